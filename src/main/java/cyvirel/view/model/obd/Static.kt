/*
 * Carries title, subtitle, list text and a threshold, all as strings that Gson reads from
 * snake_case keys and that can be written to a Parcel.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Keys absent from the JSON keep the empty-string defaults.
 */
@Parcelize
data class Static(
    @SerializedName("detail_subtitle")
    val detailSubtitle: String? = "",
    @SerializedName("detail_title")
    val detailTitle: String? = "",
    @SerializedName("list_info")
    val listInfo: String? = "",
    @SerializedName("threshold")
    val threshold: String? = ""
): Parcelable
