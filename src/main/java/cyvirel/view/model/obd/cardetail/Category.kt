/*
 * Gson model of one named group of detail rows, with an icon.
 */
package cyvirel.view.model.obd.cardetail

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields, isOpened has no SerializedName and is mutable; it starts as false.
 */
data class Category
  (
            @SerializedName("category_name")
            val categoryName: String? = "",
            @SerializedName("icon")
            val icon: String? = "",
            @SerializedName("details")
            val details: List<Detail>? = listOf(),
    var isOpened:Boolean=false
)
