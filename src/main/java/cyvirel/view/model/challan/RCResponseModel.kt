/*
 * Holds vehicle registration details that Gson reads from JSON, one key per property, with every
 * date kept as a raw string for callers to parse.
 */
package cyvirel.view.model.challan

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson then keeps empty
 * strings for absent keys, but an explicit JSON null still yields null.
 */
data class RCResponseModel(
    @SerializedName("registrationNo") val registrationNo: String? = "",
    @SerializedName("registrationDate") val registrationDate: String? = "",
    @SerializedName("chassisNo") val chassisNo: String? = "",
    @SerializedName("engineNo") val engineNo: String? = "",
    @SerializedName("ownerName") val ownerName: String? = "",
    @SerializedName("vehicleClass") val vehicleClass: String? = "",
    @SerializedName("fuelType") val fuelType: String? = "",
    @SerializedName("makerModel") val makerModel: String? = "",
    @SerializedName("fitnessUpto") val fitnessUpto: String? = "",
    @SerializedName("insuranceUpto") val insuranceUpto: String? = "",
    @SerializedName("fuelNorms") val fuelNorms: String? = "",
    @SerializedName("roadTaxPaidUpto") val roadTaxPaidUpto: String? = "",
    @SerializedName("registeringAuthority") val registeringAuthority: String? = "",
)
