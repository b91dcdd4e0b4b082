/*
 * Carries one problem entry that Gson maps from the listed JSON keys, and that can travel between
 * Android components as a Parcelable.
 */
package cyvirel.view.model.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Amount is kept as a string defaulting to "0.0", so numeric use needs parsing.
 */
@Parcelize
data class InitProblemResponse(
    @SerializedName("description") val description: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("amount") val amount: String? = "0.0",
    @SerializedName("count") val count: Int? = 0,
    @SerializedName("type") val type: String? = null,
    @SerializedName("brand") val brand: String? = null
) : Parcelable
