/*
 * Parcelable carousel entry whose text, sub-text, image and deeplink strings Gson maps from JSON,
 * each defaulting to empty.
 */
package cyvirel.view.model.warranty

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceCarousels(
    @SerializedName("sub_text")
    val subText: String? = "",
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("deeplink")
    val deeplink: String? = "",
) : Parcelable
