/*
 * One selectable SOS service item, mapping id, brand and count from JSON via Gson.
 */
package cyvirel.view.model.sos

import com.google.gson.annotations.SerializedName

data class SOSSelectServicesItemModel(

    @SerializedName("id")
    var id: String? = "",

    @SerializedName("brand")
    var brand: String? = "",
    @SerializedName("count")
    var count: Int? = 0
)
