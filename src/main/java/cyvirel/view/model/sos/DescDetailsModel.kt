/*
 * Service description details parsed by Gson and made Parcelable by @Parcelize, so they can travel
 * in Intents or Bundles; inclusion defaults to null and the other fields to empty strings.
 */
package cyvirel.view.model.sos

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DescDetailsModel(
    @SerializedName("interval") val interval: String? = "",
    @SerializedName("inclusion")val inclusion: List<String>? = null,
    @SerializedName("time_taken") val timeTaken: String?="",
    @SerializedName("warranty") val warranty: String? = "",
    @SerializedName("match") val match: String? = ""
):Parcelable
