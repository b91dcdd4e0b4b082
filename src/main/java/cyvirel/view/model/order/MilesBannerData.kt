/*
 * Carries a banner's image, subtitle, button text and deeplink, each defaulting to an empty
 * string.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so a banner can be put in an Intent or Bundle.
 */
@Parcelize
data class MilesBannerData(
    @SerializedName("button_text")
    val buttonText: String? = "",
    @SerializedName("deeplink")
    val deeplink: String? = "",
    @SerializedName("img")
    val img: String? = "",
    @SerializedName("sub_title")
    val subTitle: String? = ""
) : Parcelable
