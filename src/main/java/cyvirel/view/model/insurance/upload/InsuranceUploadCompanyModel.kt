/*
 * Holds one company entry for an insurance upload FAQ, with company_1, logo and text strings read
 * from JSON and parcelable between Android components.
 */
package cyvirel.view.model.insurance.upload

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceUploadCompanyModel(
    @SerializedName("company_1") val company1: String? = "",
    @SerializedName("logo") val logo: String? = "",
    @SerializedName("text") val text: String? = ""
) : Parcelable
