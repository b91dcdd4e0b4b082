/*
 * Body for sendMessageAsync. The hashmap property is a plain string serialized under the hash key,
 * and all four fields are mutable.
 */
package cyvirel.view.model.signup.model.remote.request

import com.google.gson.annotations.SerializedName

data class SendMessageRequest(
    @SerializedName("number")
    var phoneNumber: String,
    @SerializedName("token")
    var token: String,
    @SerializedName("hash")
    var hashmap: String,
    @SerializedName("random_id")
    var randomID: String
)
