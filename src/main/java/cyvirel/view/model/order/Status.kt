/*
 * Models one step of an order's progress, read from JSON through Gson field names, with every
 * field nullable and defaulting to null so absent keys leave gaps.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.home.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every field type,
 * including the nested Date, must itself be parcelable.
 */
@Parcelize
data class Status(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("status")
    val status: String? = null,
    @field:SerializedName("new_status_sub_text")
    val statusSubText: String? = null,
    @field:SerializedName("status_text")
    val statusText: String? = null,
    @field:SerializedName("time")
    val time: Date? = null,
    @field:SerializedName("tracking_text")
    val trackingText: String? = null,
    @field:SerializedName("tracking_url")
    val trackingUrl: String? = null,
    @field:SerializedName("is_complete")
    val isCompleted: Boolean? = null,
    @field:SerializedName("is_current_status")
    val isCurrentStatus: Boolean? = null,
    @field:SerializedName("bold_with_this")
    val formattingMarker: String? = null
) : Parcelable
