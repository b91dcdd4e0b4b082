/*
 * Describes one wallet card read by Gson from snake_case JSON keys and made Parcelable so it can
 * be passed between Android components.
 */
package cyvirel.view.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any key missing from the JSON stays null, and amount is kept as
 * text rather than a number.
 */
@Parcelize
data class Wallet (
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("arrow_color")
    val arrowColor: String? = null,
    @SerializedName("bg_image")
    val bgImage: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("deeplink")
    val deepLink: String? = null,
):Parcelable
