/*
 * Gson model wrapping the list of detail categories for a vehicle.
 */
package cyvirel.view.model.obd.cardetail

import com.google.gson.annotations.SerializedName

data class Response
  (
            @SerializedName("category")
            val category: List<Category>? = listOf()
)
