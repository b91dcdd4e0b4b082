/*
 * Wraps the string under the "$date" key, and @Parcelize makes it Parcelable.
 */
package cyvirel.view.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Date(
        @SerializedName("\$date")
        val date: String? = ""
) : Parcelable
