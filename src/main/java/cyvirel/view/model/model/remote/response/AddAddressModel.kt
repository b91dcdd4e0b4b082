/*
 * Models one address with its coordinates, type, pin code and delivery flags, mapped to JSON keys
 * through the Gson annotations, and made Parcelable by the parcelize plugin so it can be passed
 * inside an Android Intent or Bundle.
 */
package cyvirel.view.model.model.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is a nullable var with a default, so an instance can be built empty and filled in
 * later; latitude and longitude start at -1.0f rather than null, the two delivery flags start
 * false, and only is_selection_change and status start as null.
 */
@Parcelize
data class AddAddressModel(@SerializedName("id") var id: String? = "",
                           @SerializedName("address_1") var address_1: String? = "",
                           @SerializedName("address_2") var address_2: String? = "",
                           @SerializedName("city") var city: String? = "",
                           @SerializedName("state") var state: String? = "",
                           @SerializedName("object_id") var object_id: String? = "",
                           @SerializedName("latitude") var latitude: Float? = -1.0f,
                           @SerializedName("longitude") var longitude: Float? = -1.0f,
                           @SerializedName("landmark") var landmark: String? = "",
                           @SerializedName("address_type") var addressType: String? = "",
                           @SerializedName("pin_code") var pinCode: String? = "",
                            @SerializedName("deliverable_address") var deliverableAddress: Boolean? = false,
                           @SerializedName("recommended") var recommended: Boolean? = false,
                           // Sent only by the address sheet's tap-to-select (null is left out of the JSON).
                           @SerializedName("is_selection_change") var isSelectionChange: Boolean? = null,
                           @SerializedName("status") var status: Boolean? = null
                           ) : Parcelable
