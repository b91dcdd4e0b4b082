/*
 * Holds a fastag cart read from JSON by Gson and passed between Android components as a
 * Parcelable. Amounts, discounts and balance are kept as strings, and the mutable fields can be
 * changed after parsing.
 */
package cyvirel.view.model.fastag

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * keys missing from the JSON keep these defaults, while an explicit JSON null sets the field to
 * null. Parcelize writes every primary-constructor property, so the nested car-data and amount
 * models must themselves be parcelable. isCouponSectionEnable is filled from the
 * hide_discount_section key.
 */
@Parcelize
data class FastagCartModel(
    @SerializedName("user_id")
    val userId: String? = "",

    @SerializedName("biller_code")
    var billerCode: String? = "",

    @SerializedName("car_data")
    val carData: FastagCarDataModel? = FastagCarDataModel(),

    @SerializedName("recommended_recharge_list")
    val recommendedRechargeList: List<FastagAmountModel?> = listOf(),

    @SerializedName("coupon")
    var coupon: String? = "",

    @SerializedName("coupon_discount")
    var couponDiscount: String? = "",

    @SerializedName("coupon_message")
    var couponMessage: String? = "",

    @SerializedName("created_at")
    val createdAt: String? = "",

    @SerializedName("fastag_balance")
    var fastagBalance: String? = "",

    @SerializedName("fetch_and_pay")
    var fetchAndPay: Boolean? = false,

    @SerializedName("gom_discount")
    var gomDiscount: String? = "",

    @SerializedName("validate_and_pay")
    var validateAndPay: Boolean? = false,

    @SerializedName("provider")
    val provider: String? = "",

    @SerializedName("reg_no")
    val regNo: String? = "",

    @SerializedName("top_icon")
    val topIcon: String? = "",

    @SerializedName("top_text")
    val topText: String? = "",

    @SerializedName("hide_discount_section")
    val isCouponSectionEnable: Boolean? = false,

    @SerializedName("total")
    var total: String? = "",

    ) : Parcelable
