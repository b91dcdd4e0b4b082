/*
 * Holds one user's active warranty record as Gson reads it from JSON, mapping each snake_case key
 * to a camelCase property through @SerializedName. Every property is nullable and starts at an
 * empty list, empty string, zero, false or an empty CoverageData.
 */
package cyvirel.view.model.warranty.active

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.warranty.Category
import cyvirel.view.model.warranty.SubCatId

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor, which Gson can
 * use so absent keys keep these defaults, while a key sent as explicit null still leaves null.
 * Only warrantyTabTitle is var and can change after parsing. Matching uses the key strings, so
 * "initail_odometer_reading" must stay spelled as sent.
 */
data class WarrantyUserData(
    @SerializedName("cat_ids")
    val catIds: List<Int>? = listOf(),
    @SerializedName("categories")
    val categories: List<Category>? = listOf(),
    @SerializedName("claims_available")
    val claimsAvailable: Int? = 0,
    @SerializedName("claims_available_title")
    val claimsAvailableTitle: String? = "",
    @SerializedName("claims_available_subtitle")
    val claimsAvailableSubtitle: String? = "",
    @SerializedName("cover_type")
    val coverType: String? = "",
    @SerializedName("coverage_data")
    val coverageData: CoverageData? = CoverageData(),
    @SerializedName("created_at")
    val createdAt: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("expires_at")
    val expiresAt: String? = "",
    @SerializedName("initail_odometer_reading")
    val initialOdometerReading: Int? = 0,
    @SerializedName("is_odometer_limit")
    val isOdometerLimit: Boolean? = false,
    @SerializedName("max_odometer_reading")
    val maxOdometerReading: Int? = 0,
    @SerializedName("mobile")
    val mobile: String? = "",
    @SerializedName("odometer_limit_per_year")
    val odometerLimitPerYear: Int? = 0,
    @SerializedName("order_id")
    val orderId: String? = "",
    @SerializedName("sub_cat_ids")
    val subCatIds: List<SubCatId>? = listOf(),
    @SerializedName("total_claims_allowed")
    val totalClaimsAllowed: Int? = 0,
    @SerializedName("total_claims_made")
    val totalClaimsMade: Int? = 0,
    @SerializedName("total_savings")
    val totalSavings: Int? = 0,
    @SerializedName("updated_at")
    val updatedAt: String? = "",
    @SerializedName("user_car_id")
    val userCarId: String? = "",
    @SerializedName("user_id")
    val userId: String? = "",
    @SerializedName("warranty_tab_title")
    var warrantyTabTitle: String? = "",
)
