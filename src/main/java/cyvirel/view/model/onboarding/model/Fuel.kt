/*
 * Holds one fuel option of a car, read from the fuel array in CarListModel's JSON and parcelled
 * along with it.
 */
package cyvirel.view.model.onboarding.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Fuel(

    @SerializedName("car_type_id") val car_type_id: Int? = 0,
    @SerializedName("icon") val icon: String? = "",
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("name") val name: String? = ""

) : Parcelable
