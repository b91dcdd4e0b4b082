/*
 * Describes one vehicle, read by Gson and passed as a Parcelable; brand, model and type may each
 * be null, and isBike is a string, "0" by default.
 */
package cyvirel.retail.room.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarTable(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("is_bike")
    val isBike: String = "0",
    @SerializedName("brand")
    val brand: UserCarBrand? = null,
    @SerializedName("model")
    val model: UserCarModel? = null,
    @SerializedName("car_type")
    val car_type: CarType? = null

) : Parcelable
