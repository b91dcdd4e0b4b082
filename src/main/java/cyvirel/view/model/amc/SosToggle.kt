/*
 * Holds SOS toggle settings read from JSON, with each snake_case key mapped to a property; nested
 * inclusion data and banner images stay nullable.
 */
package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.amc.prime.InclusiveSosPrimeModel

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and missing keys keep these
 * defaults; unannotated isMilesUser matches its own name.
 */
data class SosToggle(
    @SerializedName("free_sos_price")
    var freeSosPrice: Int = 0,
    @SerializedName("hide_toggle_view")
    val hideToggleView: Boolean = false,
    @SerializedName("old_sos_view")
    val oldSosView: Boolean = false,
    @SerializedName("sos_selected")
    var sosSelected: Boolean = false,
    @SerializedName("image")
    val image: String = "",
    @SerializedName("inclusions_data")
    val inclusionsSOSPrimeData: InclusiveSosPrimeModel? = null,
    @SerializedName("banner_images")
    val bannerImages: List<String>? = null,
    @SerializedName("text")
    val text: String = "",
    @SerializedName("title")
    val title: String = "",
    var isMilesUser: Boolean = false

)
