/*
 * Sends an address id and user id under snake_case keys; both default to empty strings, not null.
 */
package cyvirel.view.model.model.remote.request

import com.google.gson.annotations.SerializedName

data class PatchAddressModel(
    @SerializedName("address_id")
    var addressId: String? = "",
    @SerializedName("user_id")
    var userID: String? = "",
)
