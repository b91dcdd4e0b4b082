/*
 * Maps a Gson-parsed response holding earnings, money balance, rewards and transactions to
 * nullable fields.
 */
package cyvirel.view.model.cart

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null.
 */
data class GoAppMoneyResponseModel(
    @SerializedName("go_app_earning") val goAppEarning: String? = null,
    @SerializedName("go_app_money") val goAppMoney: String? = null,
    @SerializedName("rewards_data") val rewardsData: RewardsModel? = null,
    @SerializedName("transacations") val transactions: List<GoAppTransactionModel>? = null
)
