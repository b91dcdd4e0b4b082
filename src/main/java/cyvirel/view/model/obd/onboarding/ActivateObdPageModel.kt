/*
 * Parcelable Gson model carrying a page's deeplink, image, page title, title and subtitle. Each
 * field is a nullable string that defaults to empty when the object is built in Kotlin.
 */
package cyvirel.view.model.obd.onboarding

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivateObdPageModel(
    @SerializedName("deeplink")
    val deeplink: String? = "",
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("page_title")
    val pageTitle: String? = "",
    @SerializedName("subtitle")
    val subtitle: String? = "",
    @SerializedName("title")
    val title: String? = ""
) : Parcelable
