/*
 * Reviewer name and photo URL read by Gson; as a plain class, equality is by reference.
 */
package cyvirel.view.model.servicedetail

import com.google.gson.annotations.SerializedName

class Reviewer(
    @SerializedName("displayName")
    val displayName: String? = "",
    @SerializedName("profilePhotoUrl")
    val profilePhotoUrl: String? = ""
)
