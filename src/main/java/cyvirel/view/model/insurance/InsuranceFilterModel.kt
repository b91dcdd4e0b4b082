/*
 * Maps the full insurance filter response through Gson. It nests the claim-made, expiry-date and
 * NCB discount question blocks with the car details and the user's car, alongside screen texts.
 */
package cyvirel.view.model.insurance

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.model.remote.response.MyCarModel

/**
 * All fields are nullable and default to empty text or null, so a block missing from the response
 * reaches callers as null.
 */
data class InsuranceFilterModel(
    @SerializedName("bottom_button_text")
    val bottomButtonText: String? = "",
    @SerializedName("claim_made")
    val claimMade: InsuranceFilterClaimMadeModel? = null,
    @SerializedName("expiry_date")
    val expiryDate: InsuranceFilterExpiryDateModel? = null,
    @SerializedName("ncb_discount")
    val ncbDiscount: InsuranceFilterNcbDiscountModel? = null,
    @SerializedName("car_details")
    val carDetails: InsuranceCarDetailModel? = null,
    @SerializedName("user_car")
    val userCar: MyCarModel? = null,
    @SerializedName("sub_title")
    val subTitle: String? = "",
    @SerializedName("title")
    val title: String? = ""
)
