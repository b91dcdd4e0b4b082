/*
 * Maps a titled set of inclusions from JSON, and is Parcelable so it can pass between screens.
 */
package cyvirel.view.model.model.remote.response.homeCategories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Holds two lists: named-image entries under "inclusions" and plain strings under "inclusion".
 */
@Parcelize
data class WhatsIncludeModel(
    @SerializedName("inclusions")
    val inclusions: List<NameImageModel>? = emptyList(),
    @SerializedName("inclusion")
    val inc: List<String>? = emptyList(),
    @SerializedName("title")
    val title: String? = ""

):Parcelable
