/*
 * Groups CustomPositionModel lists under homepage, accessories and miles keys; each defaults to
 * null, so callers must handle an absent list.
 */
package cyvirel.retail.room.entities

import com.google.gson.annotations.SerializedName

data class CustomItemPositionsModel(
    @SerializedName("homepage") val homepage: List<CustomPositionModel>? = null,
    @SerializedName("accessories") val accessories: List<CustomPositionModel>? = null,
    @SerializedName("miles") val miles: List<CustomPositionModel>? = null,
)
