/*
 * Pairs an icon with a title, read from JSON by Gson and Parcelable for passing in Android
 * bundles.
 */
package cyvirel.view.model.subcat

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class TyreWheelSpecification(
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("title")
    val title: String = ""
): Parcelable
