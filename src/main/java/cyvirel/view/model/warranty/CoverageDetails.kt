/*
 * Gson maps a coverage entry's JSON (category ids, nested SubCatId items and an odometer flag)
 * into this Parcelable model.
 */
package cyvirel.view.model.warranty

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isOdometerLimit is a nullable Boolean, so test it with == true rather than a plain if.
 */
@Parcelize
data class CoverageDetails(
    @SerializedName("cat_ids")
    val catIds: List<Int>? = emptyList(),
    @SerializedName("is_odometer_limit")
    val isOdometerLimit: Boolean? = false,
    @SerializedName("sub_cat_ids")
    val subCatIds: List<SubCatId>? = emptyList(),
    @SerializedName("title")
    val title: String? = ""
) : Parcelable
