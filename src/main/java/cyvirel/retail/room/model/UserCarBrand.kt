/*
 * Car brand record mapped from JSON by Gson and passed between Android components as a Parcelable.
 */
package cyvirel.retail.room.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserCarBrand(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("is_luxury")
    val isLuxury: String? = ""
) : Parcelable
