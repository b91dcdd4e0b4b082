package cyvirel.view.model.amc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One membership benefit of the reminder page: its image and text.
 */
@Parcelize
data class Benefit(
    @SerializedName("image") val image: String? = null,
    @SerializedName("text") val text: String? = null
) : Parcelable
