/*
 * Holds a vehicle's chassis number, engine number, company name, model, variant and registration
 * date as read by Gson; it is not Parcelable.
 */
package cyvirel.view.model.insurance

import com.google.gson.annotations.SerializedName

/**
 * Fields default to empty strings rather than null, but stay nullable because a JSON null still
 * overwrites them.
 */
data class InsuranceCarDetailModel (
    @SerializedName("chassis_no")
    val chassisNo: String? = "",

    @SerializedName("company_name")
    val companyName: String? = "",

    @SerializedName("engine_no")
    val engineNo: String? = "",

    @SerializedName("model_name")
    val modelName: String? = "",

    @SerializedName("registration_date")
    val registrationDate: String? = "",

    @SerializedName("variant")
    val variant: String? = "",
)
