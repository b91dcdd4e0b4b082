/*
 * Maps the JSON key "$date"; the backslash stops Kotlin string templating.
 */
package cyvirel.retail.room.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryDate(
    @SerializedName("\$date")
    val deliverydate: String? = ""
) : Parcelable
