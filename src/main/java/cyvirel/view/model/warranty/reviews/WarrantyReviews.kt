/*
 * Pairs a review title with its ReviewContent entries. Both default to empty values when their
 * keys are absent.
 */
package cyvirel.view.model.warranty.reviews

import com.google.gson.annotations.SerializedName

data class WarrantyReviews(
    @SerializedName("review_content") val reviewContent: List<ReviewContent>? = emptyList(),
    @SerializedName("review_title") val reviewTitle: String? = ""
)
