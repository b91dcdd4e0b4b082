/*
 * Holds two nullable strings that Gson maps from the given JSON keys, each defaulting to empty.
 */
package cyvirel.view.remote.response

import com.google.gson.annotations.SerializedName

data class FaqResponse(
    @SerializedName("firebase_url_subscrption")val firebase_url_subscrption: String? = "",
    @SerializedName("subscription_faq")val subscription_faq: String? = ""
)
