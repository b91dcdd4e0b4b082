package cyvirel.network.model

import com.google.gson.annotations.SerializedName

/**
 * Envelope of most calls. callApiWithState turns status true into Success(data) and status false
 * into Failure(error ?: message, errorCode).
 */
data class ServerResponse<T>(
    @field:SerializedName("status")
    val status: Boolean,
    @field:SerializedName("data")
    val data: T,
    @field:SerializedName("message")
    val message: String? = null,
    @field:SerializedName("error")
    val error: String? = null,
    @field:SerializedName("errorCode")
    val errorCode: Int = 0
)
