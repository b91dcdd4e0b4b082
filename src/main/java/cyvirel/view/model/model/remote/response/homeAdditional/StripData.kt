/*
 * Holds one strip entry from JSON, passed between Android components as a Parcelable.
 */
package cyvirel.view.model.model.remote.response.homeAdditional

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The constructor needs all four values; amount stays text.
 */
@Parcelize
data class StripData(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("tag")
    val tag: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("amount")
    val amount: String
    ) : Parcelable
