/*
 * Holds three text blocks and a list of company entries for upload instructions, parsed from JSON
 * and Parcelable.
 */
package cyvirel.view.model.insurance.upload

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Empty-string and empty-list defaults mean a missing JSON key leaves blank values rather than
 * null.
 */
@Parcelize
data class InsuranceUploadInstructionModel(
    @SerializedName("text1") val text1:String = "",
    @SerializedName("text2") val text2:String = "",
    @SerializedName("company") val company:List<InsuranceUploadCompanyModel> = listOf(),
    @SerializedName("text3") val text3:String = ""
) : Parcelable
