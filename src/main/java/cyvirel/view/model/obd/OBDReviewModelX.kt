/*
 * Wraps the list of RatingModel reviews found under the "reviews" key.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

import cyvirel.view.model.servicedetail.RatingModel

data class OBDReviewModelX(
    @SerializedName("reviews")
    val reviews: List<RatingModel>? = emptyList(),
)
