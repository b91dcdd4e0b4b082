/*
 * Holds one titled service section decoded by Gson, with an optional subtitle, body text and a
 * list of service entries read from the data key.
 */
package cyvirel.view.model.subcat

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so missing JSON keys keep them.
 */
data class MonsoonServiceModel(
    @SerializedName("data")     val serviceDetails: List<GenericListAndDetailModel>? = emptyList(),
    @SerializedName("subtitle") val subtitle      : String?                         = "",
    @SerializedName("text")     val text          : String?                         = "",
    @SerializedName("title")    val title         : String?                         = ""
)
