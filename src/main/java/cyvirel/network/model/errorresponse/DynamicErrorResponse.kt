/*
 * Gson model for error bodies mapping each field name to its messages.
 */
package cyvirel.network.model.errorresponse

import com.google.gson.annotations.SerializedName

data class DynamicErrorResponse(
    @field:SerializedName("errors")
    val errors: Map<String, List<String>>
)
