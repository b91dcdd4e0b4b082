/*
 * Gson model of one feature entry for a car: text, sub text, icon and deeplink.
 */
package cyvirel.view.model.obd.cardetail

import com.google.gson.annotations.SerializedName

/**
 * subText is read from the JSON key sub_text.
 */
data class CarOptions
  (
          @SerializedName("deeplink")
          val deeplink: String? = "",
          @SerializedName("icon")
          val icon: String? = "",
          @SerializedName("sub_text")
          val subText: String? = "",
          @SerializedName("text")
          val text: String? = ""
)
