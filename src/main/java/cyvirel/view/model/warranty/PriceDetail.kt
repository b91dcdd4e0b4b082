package cyvirel.view.model.warranty

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The price of a warranty plan.
 */
@Parcelize
data class PriceDetail(
    @SerializedName("total") val total: Int? = null,
    @SerializedName("strike_through_price") val strikeThroughPrice: Int? = null
) : Parcelable
