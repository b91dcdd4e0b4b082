/*
 * A title and text pair for an AMC savings amount, both nullable and defaulting empty.
 */
package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName

data class AMCSavingsAmountModel(@SerializedName("text") val text: String?="", @SerializedName("title") val title: String?="")
