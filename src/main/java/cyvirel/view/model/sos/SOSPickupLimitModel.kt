/*
 * Holds a tag and value pair from JSON. The value is read-only, while isSelected stays mutable.
 */
package cyvirel.view.model.sos

import com.google.gson.annotations.SerializedName

data class SOSPickupLimitModel(
    @SerializedName(value = "tag") var tag: String? = "",
    @SerializedName(value = "value") val value: Int? = 0,
    var isSelected: Boolean = false,
)
