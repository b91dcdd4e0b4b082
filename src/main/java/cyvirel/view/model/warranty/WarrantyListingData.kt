/*
 * Holds the data object of the warranty listing response, with one nullable section for each JSON
 * key named in its SerializedName, plus eligibility and registration-number flags. Gson fills it
 * by reflection, so only keys present in the JSON replace the defaults below.
 */
package cyvirel.view.model.warranty

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.warranty.reviews.WarrantyReviews

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and an empty instance
 * holds nulls, false flags and empty strings or list. warranty_claim and warranty_process share
 * the WarrantyClaim shape, and only termsAndConditions is a var that can be set after parsing.
 */
data class WarrantyListingData(

    @SerializedName("extended_warranty")
    val extendedWarranty: ExtendedWarranty? = null,

    @SerializedName("car_detail_section")
    val carDetail: CarDetailSectionModel? = null,

    @SerializedName("show_car_details_section")
    val isShowDetailAvailable: Boolean = false,

    @SerializedName("year_of_manufacture")
    val yearOfManufacturing: String? = null,

    @SerializedName("warranty_eligibility_section")
    val warrantyEligibleModel: WarrantyEligibleModel? = null,

    @SerializedName("is_eligible")
    val isEligible: Boolean? = false,

    @SerializedName("identifier")
    val identifier: String? = "",

    @SerializedName("invalid_reg_toast")
    val invalidRegToast: String? = "",

    @SerializedName("invalid_reg_no")
    val invalidRegNo: Boolean = false,

    @SerializedName("service_sub_categories")
    val serviceSubCategories: List<ServiceSubCategory>? = ArrayList(),

    @SerializedName("warranty_claim")
    val warrantyClaim: WarrantyClaim? = null,

    @SerializedName("warranty_process")
    val warrantyProcess: WarrantyClaim? = null,

    @SerializedName("warranty_numbers")
    val warrantyNumbers: WarrantyNumbers? = null,

    @SerializedName("warranty_savings")
    val warrantySavings: WarrantySavings? = null,

    @SerializedName("terms_and_conditions")
    var termsAndConditions: TermsConditions? = null,

    @SerializedName("warranty_reviews")
    val warrantyReviews: WarrantyReviews? = null

)
