/*
 * Holds one optional message read from the JSON key message, empty by default.
 */
package cyvirel.view.model.model.remote.response

import com.google.gson.annotations.SerializedName

data class ReferWorkshopResponse(

    @SerializedName("message")
    val message: String? = ""
)
