/*
 * Holds one customer review: the reviewer's profile, the review text, its date, a link and a
 * social-media label. Every field defaults to null.
 */
package cyvirel.view.model.servicedetail

data class CustomerReview(
    val logo: String? = null,
    val reviewDate: String? = null,
    val reviewLink: String? = null,
    val socialMedia: String? = null,
    val userName: String? = null,
    val userProfile: String? = null,
    val userProfileImage: String? = null,
    val userReview: String? = null
)
