/*
 * Gson model of one error-code entry whose annotated text fields default to empty strings.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDErrorCodeModel(
    @SerializedName("category_by_genus")
    val categoryByGenus: String? = "",
    @SerializedName("category_by_parts")
    val categoryByParts: String? = "",
    @SerializedName("category_by_position")
    val categoryByPosition: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("dtc_code")
    val dtcCode: String? = "",
    @SerializedName("error_name")
    val errorName: String? = "",
    @SerializedName("suggestions")
    val suggestions: String? = "",
    var isAddToCart:Boolean= false,

)
