/*
 * Maps the "claim_made" block of the insurance filter JSON through Gson into heading texts, a
 * more-info text and a yes and a no answer option.
 */
package cyvirel.view.model.insurance

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and keys absent from the
 * JSON keep these defaults.
 */
data class InsuranceFilterClaimMadeModel(
    @SerializedName("key")
    val key: String? = "",
    @SerializedName("more_info_text")
    val moreInfoText: String? = "",
    @SerializedName("yes_option")
    val yes: InsuranceFilterOptionModel? = null,
    @SerializedName("no_option")
    val no: InsuranceFilterOptionModel? = null,
    @SerializedName("sub_title")
    val subTitle: String? = "",
    @SerializedName("title")
    val title: String? = ""
)
