/*
 * Holds static settings that Gson parses from one JSON object: removed-service pop-up entries,
 * item positions, and cart GIF and placeholder strings.
 */
package cyvirel.retail.room.entities

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.position.ContentPosition

/**
 * Properties are read-only and default to null, so any key absent from the JSON stays null and
 * callers must null-check each one.
 */
data class HomeStaticContentModel(
    @SerializedName("removed_service_pop_up")
    val removedServicePopUp: List<RemovedServicePopUp>? = null,

    @SerializedName("item_positions")
    val item_positions: ContentPosition? = null,

    @SerializedName("accessories_cart_gif")
    val accessoriesCartGif: String? = null,
    @SerializedName("service_cart_gif")
    val serviceCartGif: String? = null,
    @SerializedName("service_cart_placeholder")
    val serviceCartPlaceholder: String? = null,
    @SerializedName("accessories_cart_placeholder")
    val accessoriesCartPlaceholder: String? = null,

    ) {
}
