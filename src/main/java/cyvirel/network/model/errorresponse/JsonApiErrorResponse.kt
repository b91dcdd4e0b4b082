/*
 * Gson model for an error body whose errors key holds a list of entries.
 */
package cyvirel.network.model.errorresponse

import com.google.gson.annotations.SerializedName

data class JsonApiErrorResponse(
    @field:SerializedName("errors")
    val errorList: List<Error>,
) {
    /**
     * Each entry carries a numeric status and code plus title, message and detail text.
     */
    data class Error(
        @field:SerializedName("status")
        val status: Int,
        @field:SerializedName("code")
        val code: Int,
        @field:SerializedName("title")
        val title: String,
        @field:SerializedName("message")
        val message: String,
        @field:SerializedName("detail")
        val detail: String,
    )
}
