package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName

/**
 * The highlighted benefits of the membership page.
 */
data class AmcHighlightedSection(
    @SerializedName("benefits") val benefits: List<AmcBenefits>? = null
)
