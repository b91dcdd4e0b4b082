/*
 * Gson model of the registration details for a vehicle number, with a found flag and the
 * categorised response.
 */
package cyvirel.view.model.obd.cardetail

import com.google.gson.annotations.SerializedName

data class RcDetails
  (
          @SerializedName("isDataFound")
          val isDataFound: Boolean? = false,
          @SerializedName("response")
          val response: Response? = Response(),
          @SerializedName("vehicleNumber")
          val vehicleNumber: String? = ""
)
