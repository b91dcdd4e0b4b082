/*
 * One question and its answer from a rate-us form, mapped by Gson.
 */
package cyvirel.view.model.order.request

import com.google.gson.annotations.SerializedName

data class RateUsListModel(
    @SerializedName("answer")
    val answer: String,
    @SerializedName("question")
    val question: String
)
