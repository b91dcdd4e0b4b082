/*
 * Wraps a list of customer reviews. The list itself may be null.
 */
package cyvirel.view.model.servicedetail

data class CustomerReviews(
    val reviews: List<CustomerReview>? = null
)
