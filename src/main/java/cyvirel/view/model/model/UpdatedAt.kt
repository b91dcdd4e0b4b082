/*
 * Wraps the string under a JSON "$date" key so it can be parcelled.
 */
package cyvirel.view.model.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdatedAt(
    @SerializedName("\$date") val updatedAt: String?
) : Parcelable
