package cyvirel.view.model

import com.google.gson.annotations.SerializedName

/**
 * What the home response says about one offering (membership, connected car).
 */
data class ServiceInfoModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("deeplink") val deeplink: String? = null
)
