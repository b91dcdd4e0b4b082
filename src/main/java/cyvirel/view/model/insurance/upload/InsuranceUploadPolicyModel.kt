/*
 * Describes the insurance policy upload screen as parsed from JSON by Gson, using the
 * SerializedName keys, and passed between Android components as a Parcelable. It carries display
 * texts, flags for the PDF-processing and cancel states, the vehicle registration number, the last
 * policy, already uploaded policies, upload instructions and premium details.
 */
package cyvirel.view.model.insurance.upload

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.insurance.breakupdetail.InsurancePremiumDetailModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every constructor property, so each nested model type must itself be
 * Parcelable. Every parameter has a default, which gives Gson a no-argument constructor, so keys
 * missing from the JSON keep these defaults. The instructions field defaults to an empty instance,
 * while features, last policy and premium detail default to null.
 */
@Parcelize
data class InsuranceUploadPolicyModel(

        @SerializedName("button_text")
        val buttonText: String = "",

        @SerializedName("processing_pdf")
        val isProcessingPDF: Boolean? = false,

        @SerializedName("show_cancel_button")
        val isShowCancelButton: Boolean? = false,

        @SerializedName("show_cancel_text")
        val showCancelText: String? = "",

        @SerializedName("unique_id")
        val uniqueID: String? = "",

        @SerializedName("registration_no")
        val regNo: String? = null,

        @SerializedName("processing_pdf_title")
        val processingPdfTitle: String? = "",

        @SerializedName("processing_pdf_text")
        val processingPdfText: String? = "",

        @SerializedName("uploading_policy_text")
        val uploadingPolicyText: String? = "",

        @SerializedName("uploading_policy_title")
        val uploadingPolicyTitle: String? = "",

        @SerializedName("coupon_text")
        val couponText: String? = "",

        @SerializedName("features")
        val features: InsuranceUploadFeatureModel? = null,

        @SerializedName("last_policy")
        val lastPolicy: InsuranceUploadLastPolicyModel? = null,

        @SerializedName("uploaded_policies")
        val uploadedPolicies: List<InsuranceUploadLastPolicyModel?>? = listOf(),

        @SerializedName("policy_upload_instructions")
        val policyUploadInstructions: InsuranceUploadPolicyInstructionsModel? = InsuranceUploadPolicyInstructionsModel(),

        @SerializedName("premium_detail")
        val premiumDetail: InsurancePremiumDetailModel? = null,

        @SerializedName("subtitle")
        val subtitle: String = "",

        @SerializedName("title")
        val title: String = ""

) : Parcelable
