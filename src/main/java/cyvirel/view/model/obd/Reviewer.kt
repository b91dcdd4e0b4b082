/*
 * Holds the reviewer's name and photo link nested inside a Review.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class Reviewer(
    @SerializedName("displayName")
    val displayName: String? = "",
    @SerializedName("profilePhotoUrl")
    val profilePhotoUrl: String? = ""
)
