/*
 * Gson model of one name and value pair listed inside a Category.
 */
package cyvirel.view.model.obd.cardetail

import com.google.gson.annotations.SerializedName

data class Detail
  (
            @SerializedName("name")
            val name: String? = "",
            @SerializedName("value")
            val value: String? = ""
)
