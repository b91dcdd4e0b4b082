/*
 * Holds one referred user's entry as Gson reads it from a JSON response, matching each property to
 * its serialized key.
 */
package cyvirel.view.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin adds a no-argument constructor and keys absent from the
 * JSON keep these defaults.
 */
data class ReferredUser(
    @SerializedName("id")
    val id: String? = "",

    @SerializedName("is_referral_amount")
    var isReferralAmount: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("text")
    var text: String = "",

    @SerializedName("img")
    var image: String = "",

    @SerializedName("gradient")
    var gradients: List<String> = listOf(),

    @SerializedName("mobile")
    val mobile: String? = null,
)
