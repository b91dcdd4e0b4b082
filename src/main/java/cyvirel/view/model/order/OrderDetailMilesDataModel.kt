/*
 * Carries a parsed discount summary, keyed by the snake_case JSON names, as a Parcelable.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * With every parameter defaulted, missing JSON keys keep these defaults.
 */
@Parcelize
data class OrderDetailMilesDataModel(
    @SerializedName("total_amc_discount")
    var totalAmcDiscount: Int? = 0,
    @SerializedName("is_first_amc")
    var isFirstAMC: Boolean? = false,
    @SerializedName("display_text")
    var displayText: String? = "0"
): Parcelable
