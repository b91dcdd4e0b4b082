/*
 * Holds one billed line with its package, service, quantity, price and CGST/SGST tax fields, which
 * Gson fills from the snake_case JSON keys named in each annotation. Parcelize lets the item pass
 * between Android components. Amounts stay as strings, with "0.0" as the default.
 */
package cyvirel.view.model.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * packageName has no default, so the class has no no-argument constructor. Gson then skips Kotlin
 * defaults, and absent keys arrive as null.
 */
@Parcelize
data class UpdateItem(
    // CGST amount
    @SerializedName("cgst_amount")
    val cgstAmount: String? = "0.0",

    @SerializedName("object_id")
    val objectId: String? = "",

    @SerializedName("object_type")
    val objectType: String? = "",

    @SerializedName("package_id")
    val packageId: Int? = 0,

    @SerializedName("package_name")
    val packageName: String?,

    @SerializedName("price")
    val price: String? = "0.0",

    // Quantity
    @SerializedName("quantity")
    val quantity: Int? = 0,

    @SerializedName("service_id")
    val serviceId: String? = "",

    @SerializedName("service_name")
    val serviceName: String? = "",

    @SerializedName("update_item_name")
    val updateItemName: String? = "",

    // SGST amount
    @SerializedName("sgst_amount")
    val sgstAmount: String? = "0.0",

    @SerializedName("taxable_amount")
    val taxableAmount: String? = "0.0",

    @SerializedName("total")
    val total: String? = "0.0"
) : Parcelable
