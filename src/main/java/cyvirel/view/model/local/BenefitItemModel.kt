/*
 * Carries one benefit's title and description, read from JSON by key, plus an isvisible flag that
 * defaults to false.
 */
package cyvirel.view.model.local

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitItemModel(
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("description")
    var description: String? = "",
    var isvisible:Boolean=false
):Parcelable
