/*
 * Holds one key/value specification pair parsed by Gson, Parcelable for passing between
 * components.
 */
package cyvirel.view.model.accessories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessoriesProductSpecificationModel(
    @SerializedName("key")
    val key: String? = "",


    @SerializedName("value")
    val value: String? = "",

) :Parcelable
