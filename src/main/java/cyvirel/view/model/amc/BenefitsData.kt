/*
 * Holds a benefits section with a title, a list of Benefit entries and bottom texts, read from
 * JSON and passed between Android components as a Parcelable.
 */
package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every field is nullable and defaults to null, so callers must handle any of them being absent.
 */
@Parcelize
data class BenefitsData(
    @SerializedName("benefits")
    val benefits: List<Benefit>? = null,
    @SerializedName("bottom_title")
    val bottomTitle: String? = null,
    @SerializedName("bottom_title_text")
    val bottomTitleText: String? = null,
    @SerializedName("title")
    val title: String? = null
): Parcelable
