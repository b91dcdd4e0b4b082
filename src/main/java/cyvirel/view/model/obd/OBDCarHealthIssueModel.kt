/*
 * Holds one car health issue read by Gson from the id, image_url, issue_name and status keys.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * Only the recommended-service field is mutable, so it can be attached after parsing.
 */
data class OBDCarHealthIssueModel(
    @SerializedName("id")
    val id: Int? = -1,
    @SerializedName("image_url")
    val image_url: String? = "",
    @SerializedName("issue_name")
    val issue_name: String? = "",
    @SerializedName("status")
    val status: Boolean? = false,
    var obdRecommendServiceModel: OBDRecommendServiceModel? = null
)
