/*
 * Carries a challan lookup response: registration details, challan details, the last insurance
 * policy and car update info, plus flags and messages, all bound by Gson keys.
 */
package cyvirel.view.model.challan

import com.google.gson.annotations.SerializedName

import cyvirel.view.model.insurance.upload.InsuranceUploadLastPolicyModel

/**
 * All parameters have defaults, so Gson keeps them for missing keys; only toastMessage and
 * skipVahanApi are var and can change after parsing.
 */
data class ChallanResponseModel(
    @SerializedName("rc_details")
    val rc_details: RCDetailModel? = null,
    @SerializedName("challan_msg")
    val challan_msg: String? = "",
    @SerializedName("enable_scan_and_notify")
    val enableScanAndNotify: Boolean? = false,
    @SerializedName("is_insurance_expired")
    val isInsuranceExpired: Boolean? = false,
    @SerializedName("challan_details")
    val challan_details: ChallanDetailModel? = null,
    @SerializedName("last_policy")
    val lastPolicy: InsuranceUploadLastPolicyModel? = null,
    @SerializedName("car_update_info")
    val carUpdateInfo: CarUpdateInfoModel? = null,
    @SerializedName("vehicle_type")
    val vehicle_type: String? = "",
    @SerializedName("vehicle_category")
    val vehicle_category: String? = "",
    @SerializedName("toast_message")
    var toastMessage: String? = "",
    @SerializedName("skip_vahan_api") var skipVahanApi: Boolean? = false
)
