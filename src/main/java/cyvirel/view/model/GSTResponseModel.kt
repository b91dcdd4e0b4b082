/*
 * Gson model carrying the customer_gst value as a nullable string.
 */
package cyvirel.view.model

import com.google.gson.annotations.SerializedName

data class GSTResponseModel(
    @SerializedName("customer_gst") val customerGst: String? = ""
)
