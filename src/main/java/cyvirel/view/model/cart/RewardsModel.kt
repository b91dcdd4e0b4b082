/*
 * Describes a reward read from JSON by Gson, with a code, text, an icon, two deeplinks and expiry
 * dates, and is Parcelable so it can be passed between components.
 */
package cyvirel.view.model.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.model.remote.response.DateModel
import kotlinx.parcelize.Parcelize

/**
 * String fields default to empty strings but stay nullable, since an explicit JSON null still
 * overrides the default; both date fields default to null.
 */
@Parcelize
data class RewardsModel(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("deeplink")
    val deeplink: String? = "",
    @SerializedName("cart_not_exist_deeplink")
    val cartNotExistDeeplink: String? ="",
    @SerializedName("expire")
    val expire: DateModel? = null,
    @SerializedName("expiry_time")
    val expiryTime: DateModel? = null
):Parcelable
