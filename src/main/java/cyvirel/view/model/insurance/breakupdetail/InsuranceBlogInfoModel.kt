/*
 * Holds an info card parsed from JSON, with title, text, icon, button label and deeplink;
 * Parcelize makes it Parcelable.
 */
package cyvirel.view.model.insurance.breakupdetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceBlogInfoModel(
    @SerializedName("button_text")
    val buttonText: String = "",
    @SerializedName("deeplink")
    val deeplink: String? = "",
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("title")
    val title: String? = ""
) : Parcelable
