/*
 * Models one selectable service issue that Gson parses from JSON and that is carried as a
 * Parcelable.
 */
package cyvirel.view.model.model.remote.response.homeCategories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Issues(
    @SerializedName("id") var id: Int?, @SerializedName("sub_category_id") var sub_category_id: Int?,
    @SerializedName("category_id") var categoryid: Int?,
    @SerializedName("service_name") var servicename: String?,
    @SerializedName("recommended") var recommended: String?,
    @SerializedName("diagnosis") var diagnosis: String?,
    @SerializedName("description") var description: String?,
    var isSelected:Boolean = false
) :Parcelable
