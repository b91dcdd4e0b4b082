/*
 * Gson model for an error body holding one string under the error key.
 */
package cyvirel.network.model.errorresponse

import com.google.gson.annotations.SerializedName

data class SingleErrorResponse(

    @field:SerializedName("error")
    val error: String
)
