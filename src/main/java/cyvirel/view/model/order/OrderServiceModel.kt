/*
 * Carries one service line of an order as Gson reads it from JSON. Prices, quantity and tax
 * amounts sit in mutable nullable fields, and Parcelize lets the object pass between Android
 * components.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderServiceModel(
    @SerializedName("lead_id")
    var lead_id: String? = "",
    @SerializedName("order_id")
    var order_id: Long? = 0L,
    @SerializedName("service_name")
    var service_name: String? = "",
    @SerializedName("package_name")
    var package_name: String? = "",
    @SerializedName("update_item_name")
    var update_item_name: String? = "",
    @SerializedName("price")
    var price: String? = "0.0",
    @SerializedName("quantity")
    var quantity: Int? = 0,
    @SerializedName("taxable_amount")
    var taxable_amount: String? = "0.0",
    @SerializedName("cgst_amount")
    var cgst_amount: String? = "0.0",
    @SerializedName("sgst_amount")
    var sgst_amount: String? = "0.0",
    @SerializedName("total")
    var total: String? = "0.0",
    @SerializedName("brand")
    var brand: String? = ""    // Brand name
) : Parcelable
