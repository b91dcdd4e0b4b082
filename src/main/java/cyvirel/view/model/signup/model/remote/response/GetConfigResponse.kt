/*
 * Holds one configuration entry that Gson reads from a JSON response, mapping each snake_case key
 * onto its property.
 */
package cyvirel.view.model.signup.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Key, value and value_type all arrive as strings, while is_hard is a nullable integer rather than
 * a boolean.
 */
data class GetConfigResponse(
    @SerializedName(value = "id")
    var id: Int?,

    @SerializedName(value = "key")
    var key: String? = "",

    @SerializedName(value = "value")
    var value: String? = "",

    @SerializedName(value = "value_type")
    var value_type: String? = "",

    @SerializedName(value = "custom_token")
    var customToken: String? = "",

    @SerializedName(value = "access_token")
    var accessToken: String? = "",

    @SerializedName(value = "is_hard")
    var is_hard: Int?
)
