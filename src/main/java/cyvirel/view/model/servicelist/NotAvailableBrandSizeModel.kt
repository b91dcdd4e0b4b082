/*
 * One selectable entry that carries a category name together with its brand and size lists.
 */
package cyvirel.view.model.servicelist

import com.google.gson.annotations.SerializedName

/**
 * Only isSelect is a var, so the selection can change after parsing; id and value default to zero
 * and empty text.
 */
data class NotAvailableBrandSizeModel(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("is_select")
    var isSelect: Boolean = false,
    @SerializedName("value")
    val value: String? = "",
    @SerializedName("brand_list")
    val brandList: List<Brand>,
    @SerializedName("category_name")
    val categoryName: String,
    @SerializedName("size_list")
    val sizeList: List<Size>
)
