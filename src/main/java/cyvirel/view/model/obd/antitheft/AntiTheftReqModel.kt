/*
 * Gson-mapped request holding a name, day strings and a from/to pair; each field is nullable but
 * defaults to an empty value.
 */
package cyvirel.view.model.obd.antitheft

import com.google.gson.annotations.SerializedName

data class AntiTheftReqModel(

    @SerializedName("days")
    val days: List<String>? = emptyList(),

    @SerializedName("from")
    val from: String? = "",

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("to")
    val to: String? = ""

)
