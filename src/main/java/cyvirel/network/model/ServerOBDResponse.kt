package cyvirel.network.model

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the connected-car calls. A status false keeps the HTTP code in callApiWithState.
 */
data class ServerOBDResponse<T>(
    @field:SerializedName("message")
    val message: String? = null,
    @field:SerializedName("status")
    val status: Boolean,
    @field:SerializedName("data")
    val data: T
)
