/*
 * Order status details parsed by Gson: type, status name, two status texts and the list of next
 * steps in JSON order. Parcelable, so it can pass between Android components.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, so callers must handle keys missing from the response.
 */
@Parcelize
data class WhatHappenRespnse(
    @SerializedName("order_type") val order_type: Int? = null,
    @SerializedName("status_name") val status_name: String? = null,
    @SerializedName("status_text_1") val status_text_1: String? = null,
    @SerializedName("status_text_2") val status_text_2: String? = null,

    @SerializedName("what_happens_next") var what_happens_next: ArrayList<WhatsNext>? = null,
): Parcelable
