/*
 * Gson maps a description's JSON (an inclusion list and several text fields) into this model,
 * which Parcelize lets travel in a Bundle.
 */
package cyvirel.view.model.warranty

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The key New_4 must match the JSON exactly, case included, and a JSON null still overrides each
 * default.
 */
@Parcelize
data class DescDetails(
    @SerializedName("inclusion")
    val inclusion: List<String>? = emptyList(),
    @SerializedName("interval")
    val interval: String? = "",
    @SerializedName("New_4")
    val new4: String? = "",
    @SerializedName("time_taken")
    val timeTaken: String? = "",
    @SerializedName("warranty")
    val warranty: String? = ""
) : Parcelable
