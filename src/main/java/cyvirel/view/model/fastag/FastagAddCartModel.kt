/*
 * Carries one cart entry's registration, amount, biller and provider values, which Gson maps to
 * the snake_case JSON keys shown.
 */
package cyvirel.view.model.fastag

import com.google.gson.annotations.SerializedName

/**
 * Fields are mutable; only the icon defaults to null.
 */
data class FastagAddCartModel(

    @SerializedName("reg_no")
    var regNo: String? = "",

    @SerializedName("amount")
    var amount: String? = "",

    @SerializedName("biller_code")
    var billerCode: String? = "",

    @SerializedName("selected_provider")
    var selectedProvider: String? = "",
    @SerializedName("selected_provider_icon")
    var selectedProviderIcon: String? = null
)
