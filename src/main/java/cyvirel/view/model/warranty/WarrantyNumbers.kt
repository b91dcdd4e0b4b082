package cyvirel.view.model.warranty

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The warranty-in-numbers section: a title and its figures.
 */
@Parcelize
data class WarrantyNumbers(
    @SerializedName("title") val title: String? = null,
    @SerializedName("list") val list: MutableList<WarrantyInNumber>? = null
) : Parcelable
