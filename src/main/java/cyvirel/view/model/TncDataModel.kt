package cyvirel.view.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Terms and conditions: a heading, a text and its bullet points.
 */
@Parcelize
data class TncDataModel(
    @SerializedName("text") val text: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("bullets") val bullets: ArrayList<String>? = null
) : Parcelable
