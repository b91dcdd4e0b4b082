/*
 * Describes a response that Gson fills from JSON, with amounts kept as strings and nested referral
 * and how-to objects.
 */
package cyvirel.view.model.remote.response

import com.google.gson.annotations.SerializedName

import cyvirel.view.model.warranty.WarrantyClaim

/**
 * Every field is nullable, so readers must handle null even though defaults are given.
 */
data class GoAppMoneyResponse(
    @SerializedName("go_app_earning")
    var go_app_earning: String? = "0.0",
    @SerializedName("go_app_money")
    var go_app_money: String? = "0.0",
    @SerializedName("customer_code")
    var customer_code: String? = "",
    @SerializedName("referred_users_data")
    var referredUsersData: ReferredUsersData? = null,
    @SerializedName("how_to_info")
    val howToInfo: WarrantyClaim? = null
)
