/*
 * Holds a brand option that Gson fills with its price and description. Unlike the nullable fields,
 * isSelected is a non-null flag.
 */
package cyvirel.view.model.sos

import com.google.gson.annotations.SerializedName

data class SOSBrandItemModel(
    @SerializedName(value = "brand") var brand: String? = "",
    @SerializedName(value = "price") var price: Int? = 0,
    @SerializedName(value = "brand_desc") var brandDesc: String? = "",
    @SerializedName(value = "isSelected") var isSelected: Boolean = false
)
