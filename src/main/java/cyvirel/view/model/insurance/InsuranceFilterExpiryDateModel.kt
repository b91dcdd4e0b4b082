/*
 * Maps the "expiry_date" block through Gson, in the same shape as the claim-made block but with
 * expired and not-expired options.
 */
package cyvirel.view.model.insurance

import com.google.gson.annotations.SerializedName

/**
 * An explicit JSON null still replaces a default here, so each field can be null.
 */
data class InsuranceFilterExpiryDateModel(
    @SerializedName("key")
    val key: String? = "",
    @SerializedName("more_info_text")
    val moreInfoText: String? = "",
    @SerializedName("expired")
    val expired: InsuranceFilterOptionModel? = null,
    @SerializedName("not_expired")
    val notExpired: InsuranceFilterOptionModel? = null,
    @SerializedName("sub_title")
    val subTitle: String? = "",
    @SerializedName("title")
    val title: String? = ""
)
