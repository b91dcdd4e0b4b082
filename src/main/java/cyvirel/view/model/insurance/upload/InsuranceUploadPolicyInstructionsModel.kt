/*
 * Holds the instructions for uploading a policy, read by Gson from the annotated JSON keys: lock
 * texts, three nested instruction objects and a FAQ list whose items may be null, defaulting to
 * empty strings, empty instruction objects and an empty list.
 */
package cyvirel.view.model.insurance.upload

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceUploadPolicyInstructionsModel(
    @SerializedName("created_at") val createdAt: String? = "",
    @SerializedName("identifier") val identifier: String? = "",
    @SerializedName("lock_text") val lockText: String? = "",
    @SerializedName("lock_text_below") val lockTextBelow: String? = "",
    @SerializedName("instruction_1") val instruction1: InsuranceUploadInstructionModel? = InsuranceUploadInstructionModel(),
    @SerializedName("instruction_2") val instruction2: InsuranceUploadInstructionModel? = InsuranceUploadInstructionModel(),
    @SerializedName("instruction_3") val instruction3: InsuranceUploadInstructionModel? = InsuranceUploadInstructionModel(),
    @SerializedName("faq") val faq: List<InsuranceUploadFaqItem?>? = listOf(),
):Parcelable
