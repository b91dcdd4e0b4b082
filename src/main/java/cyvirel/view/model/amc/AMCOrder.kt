/*
 * Holds one order record read from JSON through Gson, where each annotated property takes the
 * value of the snake_case key named in its annotation, and a missing key leaves that property at
 * its default.
 */
package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName

/**
 * Dates, ids and savings stay strings as sent, with their display titles kept beside them;
 * isOpened is the only mutable field and has no key annotation, so it starts false.
 */
data class AMCOrder(
    @SerializedName("show_download_button")
    val showDownloadButton: Boolean? = null,
    @SerializedName("completed_on")
    val completedOn: String? = null,
    @SerializedName("completed_on_title")
    val completedOnTitle: String? = null,
    @SerializedName("cr_title")
    val crTitle: String? = null,
    @SerializedName("cr_name")
    val crName: String? = null,
    @SerializedName("order_title")
    val orderTitle: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("savings")
    val savings: String? = null,
    @SerializedName("savings_title")
    val savingsTitle: String? = null,
    @SerializedName("sub_title")
    val subTitle: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("status_id")
    val statusId: String? = null,
    @SerializedName("final_amc_savings")
    val finalAmcSavings: String? = null,
    var isOpened: Boolean = false
)
