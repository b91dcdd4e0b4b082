/*
 * Describes a policy's text, icon, car name, subtext and registration number, read by Gson and
 * passed as a Parcelable.
 */
package cyvirel.view.model.insurance.upload

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * As a plain class rather than a data class, it has no generated equals, copy or toString, and
 * every field may be null.
 */
@Parcelize
class InsuranceUploadLastPolicyModel(
    @SerializedName("text") val text:String? = "",
    @SerializedName("icon") val icon:String? = "",
    @SerializedName("car_name") val carName:String? = "",
    @SerializedName("sub_text") val subText:String? = "",
    @SerializedName("registration_no") val registrationNo:String? = ""
) : Parcelable
