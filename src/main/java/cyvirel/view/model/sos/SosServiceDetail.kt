/*
 * Gson fills title, text and description, the last from JSON key "array"; @Parcelize generates the
 * Parcelable code so it can travel in Bundles.
 */
package cyvirel.view.model.sos

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SosServiceDetail(

    @SerializedName("array")
    val description: List<String>? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("title")
    val title: String? = null
) : Parcelable
