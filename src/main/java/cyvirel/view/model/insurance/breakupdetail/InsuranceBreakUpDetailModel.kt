/*
 * Holds one insurance policy's break-up detail as parsed from JSON, with each Gson @SerializedName
 * key mapped to a Kotlin property, and is Parcelable so it can be passed in an Intent or Bundle.
 * The vehicle and policy fields are plain strings, while the add-on, deduction, IDV, liability and
 * own-damage sections all reuse InsuranceAddOnModel. Callers still need null checks, because every
 * property is nullable.
 */
package cyvirel.view.model.insurance.breakupdetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.insurance.InsuranceCouponModel
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use. Absent keys then keep their defaults (an empty string, false or a fresh nested model),
 * though an explicit JSON null still gives null, and premiumDetail starts as null. Only buttonText
 * and wrongDocument are var, so they alone can change after parsing.
 */
@Parcelize
data class InsuranceBreakUpDetailModel(
    @SerializedName("add_on")
    val addOn: InsuranceAddOnModel? = InsuranceAddOnModel(),
    @SerializedName("body_type")
    val bodyType: String? = "",
    @SerializedName("car_brand")
    val carBrand: String? = "",
    @SerializedName("car_icon")
    val carIcon: String? = "",
    @SerializedName("car_id")
    val carId: String? = "",
    @SerializedName("car_model")
    val carModel: String? = "",
    @SerializedName("car_type_id")
    val carTypeId: String? = "",
    @SerializedName("chassis_no")
    val chassisNo: String? = "",
    @SerializedName("created_at")
    val createdAt: String? = "",
    @SerializedName("engine_no")
    val engineNo: String? = "",
    @SerializedName("fuel_type")
    val fuelType: String? = "",
    @SerializedName("policy_no")
    val policyNo: String? = "",
    @SerializedName("policy_status")
    val policyStatus: String? = "",
    @SerializedName("policy_type")
    val policyType: String? = "",
    @SerializedName("policy_upto")
    val policyUpto: String? = "",
    @SerializedName("deduction")
    val deduction: InsuranceAddOnModel? = InsuranceAddOnModel(),
    @SerializedName("blog_info_obj")
    val blogInfo: InsuranceBlogInfoModel? = InsuranceBlogInfoModel(),
    @SerializedName("idv_value")
    val idvValue: InsuranceAddOnModel? = InsuranceAddOnModel(),
    @SerializedName("insurance_company")
    val insuranceCompany: String? = "",
    @SerializedName("liability")
    val liability: InsuranceAddOnModel? = InsuranceAddOnModel(),
    @SerializedName("own_damage")
    val ownDamage: InsuranceAddOnModel? = InsuranceAddOnModel(),
    @SerializedName("premium_detail")
    val premiumDetail: InsurancePremiumDetailModel? = null,
    @SerializedName("registration_no")
    val registrationNo: String? = "",
    @SerializedName("update_at")
    val updateAt: String? = "",
    @SerializedName("user_id")
    val userId: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("processing_pdf")
    val isProcessingPDF: Boolean? = false,
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("button_text")
    var buttonText: String? = "",
    @SerializedName("wrong_document")
    var wrongDocument: Boolean? = false,
    @SerializedName("coupon_card_obj")
    val couponCard : InsuranceCouponModel? = InsuranceCouponModel(),
) : Parcelable
