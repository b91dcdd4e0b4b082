/*
 * Gson model for an error body holding a message and an optional type.
 */
package cyvirel.network.model.errorresponse

import com.google.gson.annotations.SerializedName

data class DefaultErrorResponse(

    @field:SerializedName("type")
    val type: String?,

    @field:SerializedName("message")
    val message: String,
)
