/*
 * Gson maps snake_case JSON keys onto one vehicle's coverage fields, each nullable and defaulting
 * to empty.
 */
package cyvirel.view.model.warranty.active

import com.google.gson.annotations.SerializedName

/**
 * carImage is the only var, so it can be replaced after parsing while the other fields stay fixed.
 */
data class CoverageData(
    @SerializedName("car_name")
    val carName: String? = "",
    @SerializedName("expiry_text")
    val expiryText: String? = "",
    @SerializedName("registration_no")
    val registrationNo: String? = "",
    @SerializedName("subtitle")
    val subtitle: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("tab_title")
    val tabTitle: String? = "",
    @SerializedName("car_image")
    var carImage: String? = ""
)
