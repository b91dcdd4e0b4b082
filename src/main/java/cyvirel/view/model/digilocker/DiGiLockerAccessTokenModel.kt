/*
 * Holds the token response that Gson fills by the serialized JSON names: the access and refresh
 * tokens, their type, scope and lifetime, plus the holder's profile fields.
 */
package cyvirel.view.model.digilocker

import com.google.gson.annotations.SerializedName

/**
 * Every field except expiresIn is a nullable String defaulting to empty; expiresIn is a non-null
 * Int with no default, so direct construction must supply it.
 */
data class DiGiLockerAccessTokenModel(
    @SerializedName("access_token")

    val accessToken: String? = "",
    @SerializedName("digilockerid")

    val digilockerid: String? = "",
    @SerializedName("dob")

    val dob: String? = "",
    @SerializedName("eaadhaar")

    val eaadhaar: String? = "",
    @SerializedName("expires_in")

    val expiresIn: Int,
    @SerializedName("gender")

    val gender: String? = "",
    @SerializedName("name")

    val name: String? = "",
    @SerializedName("new_account")

    val newAccount: String? = "",
    @SerializedName("reference_key")

    val referenceKey: String? = "",
    @SerializedName("refresh_token")

    val refreshToken: String? = "",
    @SerializedName("scope")

    val scope: String? = "",
    @SerializedName("token_type")

    val tokenType: String? = ""
)
