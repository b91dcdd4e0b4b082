/*
 * Maps a JSON section with a title, subtitle, grid count and HomeCategory list, passable between
 * Android components.
 */
package cyvirel.view.model.subcat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.HomeCategory
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties, so HomeCategory must
 * itself be parcelable.
 */
@Parcelize
data class DTHServiceListModel(

    @SerializedName("data")
    val dthServiceList: List<HomeCategory?>? = null,

    @SerializedName("grid_number")
    val gridNumber: String? = "0",

    @SerializedName("sub_title")
    val subTitle: String? = "",

    @SerializedName("title")
    val title: String? = ""

) : Parcelable
