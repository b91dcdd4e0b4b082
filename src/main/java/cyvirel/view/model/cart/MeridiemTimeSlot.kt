/*
 * Groups TimeSlotModel entries under an icon and title; Gson reads it from JSON and Parcelize
 * makes it Parcelable.
 */
package cyvirel.view.model.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MeridiemTimeSlot(
        @SerializedName("icon") val icon: String? = null,
        @SerializedName("slots") val slots: List<TimeSlotModel>? = null,
        @SerializedName("title") val title: String? = null
) : Parcelable
