/*
 * Maps a pickup-and-drop service entry from JSON via Gson, and is Parcelable so it can be passed
 * in Bundles.
 */
package cyvirel.view.model.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickUpAndDropModel(
    @SerializedName("service_id")
    val serviceId: String? = null,
    @SerializedName("service_in_cart")
    val serviceInCart: Boolean? = null,
    @SerializedName("text")
    val text: String? = null
) : Parcelable
