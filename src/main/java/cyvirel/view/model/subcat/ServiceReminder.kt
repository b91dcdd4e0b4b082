/*
 * Holds one service reminder as parsed by Gson, with nested CrData and LastBookedOn objects plus
 * string ids and display text. Not every parameter has a default, so missing JSON keys can leave
 * fields null.
 */
package cyvirel.view.model.subcat

import com.google.gson.annotations.SerializedName

data class ServiceReminder(
    @SerializedName(value = "cr_data")
    val cr_data: CrData?,
    @SerializedName(value = "id", alternate = [])
    val id: String? = "",

    @SerializedName(value = "last_booked_on", alternate = [])
    val last_booked_on: LastBookedOn?,

    @SerializedName(value = "retail_name", alternate = [])
    val retail_name: String? = "",

    @SerializedName(value = "custom_text", alternate = [])
    val custom_text: String? = "",

    @SerializedName(value = "retail_service_type_id", alternate = [])
    val retail_service_type_id: String? = "",

    @SerializedName(value = "sub_category_id", alternate = [])
    val sub_category_id: String? = ""
)
