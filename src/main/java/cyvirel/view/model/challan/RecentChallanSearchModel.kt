/*
 * Stores one recent challan lookup per vehicle number as a Room row, which also travels between
 * Android components as a Parcelable and parses from JSON.
 */
package cyvirel.view.model.challan

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class RecentChallanSearchModel(
    @SerializedName("vehicle_no") @PrimaryKey val vehicle_no: String,
    @SerializedName("challan_count") val challan_count: Int? = 0,
    @SerializedName("latest_challan_date") val latest_challan_date: String? = "",
) : Parcelable
