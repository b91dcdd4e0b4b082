package cyvirel.view.model.subcat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.HomeCategory
import kotlinx.parcelize.Parcelize

/**
 * The installation services section of the accessories home, shaped as DTHServiceListModel.
 */
@Parcelize
data class InstallationServicesListModel(
    @SerializedName("data") val installationServiceList: List<HomeCategory?>? = null,
    @SerializedName("grid_number") val gridNumber: String? = "0",
    @SerializedName("sub_title") val subTitle: String? = "",
    @SerializedName("title") val title: String? = ""
) : Parcelable
