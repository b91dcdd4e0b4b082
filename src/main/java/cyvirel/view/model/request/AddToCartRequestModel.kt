/*
 * Holds the body that Gson builds when a service is added to the cart. Each annotated property is
 * written under the key given in its annotation. The four unannotated vars at the end are written
 * under their Kotlin names and can be changed after construction.
 */
package cyvirel.view.model.request

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.model.remote.response.homeCategories.AddOnServices

/**
 * Under Gson's default settings, properties that are null, such as preApprovedWarrantyOrder by
 * default, are left out of the JSON. maxcount is sent as "maxCount" and starts at 1.
 */
data class AddToCartRequestModel(
    @SerializedName("service_id")
    val serviceId: String = "",
    @SerializedName("parent_id")
    val parentId: String = "",
    @SerializedName("sub_cat_id")
    val subCatId: String = "",
    @SerializedName("brand")
    val brand: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("count")
    val count: Int? = 0,
    @SerializedName("add_on_service")
    val addOnService: List<AddOnServices>? = emptyList(),
    @SerializedName("size")
    val size: String? = "",
    @SerializedName("issues")
    val issues: String? = "",
    @SerializedName("maxCount")
    val maxcount: Int? = 1,
    @SerializedName("brand_name")
    val brandName: String? = "",
    @SerializedName("oil_type")
    val oilType: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("preapproved_warranty_order")
    val preApprovedWarrantyOrder : Boolean? = null,
    var strikeThroughPrice : Int? =null,
    var price : Int? =null,
    var isAddingBoosters : Boolean? = false,
    var coupon:String? = ""
)
