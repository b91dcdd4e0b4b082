/*
 * Pairs a header with a list of offers from JSON, passed between components as a Parcelable.
 */
package cyvirel.view.model.model.remote.response.homeAdditional

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The header's JSON key is capitalized; both the list and its entries may be null.
 */
@Parcelize
data class VerticalOfferModel(
    @SerializedName("Header")
    val header: String? = "",
    @SerializedName("offers")
    val offers: List<OfferModel?>? = emptyList()
) : Parcelable
