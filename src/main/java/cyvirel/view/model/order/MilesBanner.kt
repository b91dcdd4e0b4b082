/*
 * Wraps banner content with a flag that says whether to show it.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An absent "data" key yields an empty MilesBannerData, not null.
 */
@Parcelize
data class MilesBanner(
    @SerializedName("data")
    val milesBannerData: MilesBannerData? = MilesBannerData(),
    @SerializedName("display")
    val display: Boolean? = false
) : Parcelable
