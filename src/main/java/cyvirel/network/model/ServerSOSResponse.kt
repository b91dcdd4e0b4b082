/*
 * Generic Gson-mapped envelope carrying a status flag, a message and a typed payload.
 */
package cyvirel.network.model

import com.google.gson.annotations.SerializedName

data class ServerSOSResponse<T>(
    @field:SerializedName("message")
    val message: String = "",
    @field:SerializedName("status")
    val status: Boolean,
    @field:SerializedName("data")
    val data: T
)
