/*
 * Gson reads claim button text and a disable flag, which defaults to false.
 */
package cyvirel.view.model.warranty.active

import com.google.gson.annotations.SerializedName

data class WarrantyClaimButtonModel(
    @SerializedName("button_text") val buttonText: String? = "",
    @SerializedName("disable_claim_button") val disableClaimButton: Boolean? = false
)
