/*
 * Holds a service's price breakdown, parsed by Gson from the snake_case JSON keys and made
 * Parcelable by @Parcelize so it can pass between Android components.
 */
package cyvirel.view.model.accessories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessoriesPriceDetailModel(
    @SerializedName("labour_cost")
    val labourCost: String? = null,

    @SerializedName("material_cost")
    val materialCost: String? = null,

    @SerializedName("recommended_brand")
    val recommendedBrand: String? = null,

    @SerializedName("service_id")
    val serviceId: String? = null,

    @SerializedName("strike_through_price")
    val strikeThroughPrice: String? = null,

    @SerializedName("out_of_stock")
    val isOutOfStock: String? = "0",

    @SerializedName("total")
    val total: String? = null,

    @SerializedName("go_app_money_service_level")
    var goAppMoney: String? = null
) : Parcelable
