/*
 * Holds an SOS entry parsed from JSON: icon, title and an integer order value.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class SOSService(@SerializedName("icon") val icon: String? = "",
                      @SerializedName("order") val order: Int? = 0,
                      @SerializedName("title") val title: String? = "")
