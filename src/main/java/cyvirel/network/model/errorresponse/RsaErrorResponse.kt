/*
 * Error body read through a generated Moshi adapter and parcelable between Android components.
 */
package cyvirel.network.model.errorresponse

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RsaErrorResponse(
    val success: Boolean? = false,
    val reason: String
) : Parcelable
