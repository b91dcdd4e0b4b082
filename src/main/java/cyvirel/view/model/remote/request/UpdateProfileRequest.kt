/*
 * Holds a profile update body that Gson serializes, writing each property under its SerializedName
 * key.
 */
package cyvirel.view.model.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null, so each request must supply all six values.
 */
data class UpdateProfileRequest(
    @SerializedName("name")
    var name: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("gender")
    var gender: String,
    @SerializedName("dob")
    var dob: String,
    @SerializedName("claim_name_gocoins")
    var claimNameGocoins: Boolean,
    @SerializedName("claim_email_gocoins")
    var claimEmailGocoins: Boolean,
)
