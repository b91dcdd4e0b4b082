/*
 * Carries the reply to a PDF upload as five nullable strings, each filled by Gson from the JSON
 * key its annotation names.
 */
package cyvirel.view.model.insurance.upload

import com.google.gson.annotations.SerializedName

data class InsuranceUploadPDFResponseModel(
    @SerializedName("policy_status_path")val policyStatusPath: String? = "",
    @SerializedName("status")val status: String? = "",
    @SerializedName("title")val title: String? = "",
    @SerializedName("text")val  text: String? = "",
    @SerializedName("unique_id")val uniqueId: String? = ""
)
