/*
 * Holds one address parsed by Gson from a response; as a Parcelable it can be written into Bundles
 * or Intents to pass between screens.
 */
package cyvirel.view.model.model.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All parameters have defaults, so Gson keeps them for absent keys, while an explicit JSON null
 * still yields null. isSelected reads the "recommended" key, and the unannotated isTempSelection
 * is matched by its field name.
 */
@Parcelize
data class AddressModel(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("address_1")
    var address_1: String? = "",
    @SerializedName("address_2")
    var address_2: String? = "",
    @SerializedName("landmark")
    var landmark: String? = "",
    @SerializedName("city")
    var city: String? = "",
    @SerializedName("state")
    var state: String? = "",
    @SerializedName("pin_code")
    var pin_code: String? = "",
    @SerializedName("object_id")
    var object_id: String? = "",
    @SerializedName("latitude")
    var latitude: String? = "0",
    @SerializedName("longitude")
    var longitude: String? = "0",
    @SerializedName("address_type")
    var addressType: String? = "",
    @SerializedName("is_dth_serviceable")
    val isDthServiceable: Boolean? = null,
    @SerializedName("deliverable_address")
    var deliverableAddress: Boolean? = false,
    @SerializedName("recommended")
    var isSelected: Boolean? = false,
    var isTempSelection : Boolean? = false,
): Parcelable
