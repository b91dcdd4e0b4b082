/*
 * Pairs a warranty's id and name with its optional banner content, for Gson parsing and passing as
 * a Parcelable.
 */
package cyvirel.view.model.warranty.banner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarrantyDetail(
    @SerializedName("id")
    val id: String? = "0",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("warranty_banner_detail")
    val warrantyBannerDetail: WarrantyBannerDetail? = null
) : Parcelable
