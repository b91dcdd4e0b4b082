/*
 * Holds one warranty summary read by Gson from JSON, each property bound to a snake_case key
 * through @SerializedName, with nested warranty, insight, user-data, benefit and claim-button
 * models.
 */
package cyvirel.view.model.warranty.active

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.warranty.ExtendedWarranty

data class WarrantySummaryModel(

    @SerializedName("coverage_title")
    val coverageTitle: String? = "",
    @SerializedName("extended_warranty")
    val extendedWarranty: ExtendedWarranty? = ExtendedWarranty(),
    @SerializedName("identifier")
    val identifier: String? = "",
    @SerializedName("warranty_insights")
    val warrantyInsights: WarrantyInsights? = WarrantyInsights(),
    @SerializedName("warranty_user_data")
    val warrantyUserData: List<WarrantyUserData>? = emptyList(),
    @SerializedName("warranty_benefits")
    val extendedWarrantyBenefitsModel: ExtendedWarrantyBenefitsModel? = null,
    @SerializedName("warranty_button")
    val warrantyClaimButton: WarrantyClaimButtonModel? = null,
    var selectedTab : Int = 0
)
