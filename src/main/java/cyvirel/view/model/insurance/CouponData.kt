/*
 * Holds one coupon record as Gson reads it from JSON, with each property bound to a snake_case key
 * by its SerializedName annotation. Beyond the equality, hashing, copy and toString that Kotlin
 * generates for data classes, it has no behaviour of its own, so callers only read its values
 * after deserialization.
 */
package cyvirel.view.model.insurance

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson uses. A key missing from the JSON therefore leaves its property at the default: 0, 0.0, an
 * empty string or an empty list. The three Any-typed properties take whatever JSON type arrives:
 * Gson turns a number into a Double, an object into a map and an array into a list, while an
 * absent key leaves a bare Any instance. Flags such as isDisplay and isVoucherCoupon stay Int
 * rather than Boolean, so callers must compare them with numbers.
 */
data class CouponData(
    @SerializedName("applicable_per_order")
    val applicablePerOrder: Int = 0,
    @SerializedName("bucket_value")
    val bucketValue: String = "",
    @SerializedName("car_brand_id")
    val carBrandId: String = "",
    @SerializedName("car_fuel_id")
    val carFuelId: String = "",
    @SerializedName("car_model_id")
    val carModelId: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("coupon_frequency")
    val couponFrequency: Any = Any(),
    @SerializedName("coupon_type")
    val couponType: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("detail_page_cat_ids")
    val detailPageCatIds: List<Int> = listOf(),
    @SerializedName("detail_page_coupon_sub_text")
    val detailPageCouponSubText: String = "",
    @SerializedName("detail_page_coupon_text")
    val detailPageCouponText: String = "",
    @SerializedName("discount_on")
    val discountOn: String = "",
    @SerializedName("discount_type")
    val discountType: String = "",
    @SerializedName("display_name")
    val displayName: String = "",
    @SerializedName("end_time")
    val endTime: String = "",
    @SerializedName("gm_num")
    val gmNum: String = "",
    @SerializedName("gm_num_arr")
    val gmNumArr: List<String> = listOf(),
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("is_display")
    val isDisplay: Int = 0,
    @SerializedName("is_voucher_coupon")
    val isVoucherCoupon: Int = 0,
    @SerializedName("lmt_per_user")
    val lmtPerUser: Int = 0,
    @SerializedName("location_id")
    val locationId: Any = Any(),
    @SerializedName("logo_image")
    val logoImage: String = "",
    @SerializedName("max_discount_amount")
    val maxDiscountAmount: Int = 0,
    @SerializedName("minimum_order")
    val minimumOrder: Int = 0,
    @SerializedName("offer_coupon_icon_type")
    val offerCouponIconType: String = "",
    @SerializedName("over_all_lmt")
    val overAllLmt: Int = 0,
    @SerializedName("overall_lmt_used")
    val overallLmtUsed: Int = 0,
    @SerializedName("package_ids")
    val packageIds: String = "",
    @SerializedName("package_ids_arr")
    val packageIdsArr: List<String> = listOf(),
    @SerializedName("partner_id")
    val partnerId: Int = 0,
    @SerializedName("percentage")
    val percentage: Double = 0.0,
    @SerializedName("service_ids")
    val serviceIds: String = "",
    @SerializedName("service_type_id")
    val serviceTypeId: Int = 0,
    @SerializedName("start_time")
    val startTime: String = "",
    @SerializedName("strip_text")
    val stripText: String = "",
    @SerializedName("terms")
    val terms: List<String> = listOf(),
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("user_id")
    val userId: Any = Any(),
    @SerializedName("voucher_image")
    val voucherImage: String = ""
)
