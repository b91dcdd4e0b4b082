/*
 * Maps one transaction record from JSON through Gson, using the snake_case keys in its
 * SerializedName annotations.
 */
package cyvirel.view.model.cart

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so missing JSON keys keep them: totalAmount null, userId "0",
 * go_app_money_used 0L, the rest empty strings.
 */
data class GoAppTransactionModel(
    @SerializedName("transaction_id") val transactionId: String? = "",
    @SerializedName("transaction_type") val transactionType: String? = "",
    @SerializedName("total_amount") val totalAmount: String? = null,
    @SerializedName("channel") val channel: String? = "",
    @SerializedName("source") val source: String? = "",
    @SerializedName("transaction_time") val transactionTime: String? = "",
    @SerializedName("order_id") val orderId: String? = "",
    @SerializedName("user_id") val userId : String? = "0",
    @SerializedName("go_app_money_used") val go_app_money_used : Long? = 0L,
    @SerializedName("remark") val remark : String? = "",
    @SerializedName("expiry_time") val expiryTime : String? = ""
)
