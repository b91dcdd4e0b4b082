/*
 * Wraps the order list with the page headings and a savings image reference, all read from one
 * JSON object.
 */
package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName

/**
 * amcOrders is null, not empty, when the key is absent.
 */
data class AMCOrderData(
    @SerializedName("amc_orders")
    val amcOrders: List<AMCOrder>? = null,
    @SerializedName("main_title")
    val mainTitle: String? = null,
    @SerializedName("savings_img")
    val savingsImg: String? = null,
    @SerializedName("sub_title")
    val subTitle: String? = null,
    @SerializedName("title")
    val title: String? = null
)
