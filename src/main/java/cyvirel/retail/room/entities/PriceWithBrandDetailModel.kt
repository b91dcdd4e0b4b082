/*
 * A pricing record for one service that Gson fills from JSON, using the key named in each field's
 * @SerializedName, and that can be passed between Android components as a Parcelable. It holds one
 * unnumbered brand and six numbered brand slots, each with a name, description, price text and
 * optional pop-up detail. It also holds totals, a stock flag, a brand list and subscription
 * details. Prices, the total and the stock flag are all strings, so callers must parse them before
 * doing any arithmetic or comparison.
 */
package cyvirel.retail.room.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.model.remote.response.homeCategories.OilDescriptionModel
import cyvirel.view.model.model.remote.response.homeCategories.SubscriptionDetailsModel
import cyvirel.view.model.servicelist.OilBrandListModel
import kotlinx.parcelize.Parcelize

/**
 * Because subscriptiondetails has no default value, Kotlin generates no no-argument constructor,
 * so Gson builds instances without running any constructor. A key missing from the JSON therefore
 * leaves its field null instead of the declared default, such as "0" or an empty list, and every
 * field must be null-checked. Parcelize writes every constructor property into the parcel, which
 * requires the three nested model types to be parcelable themselves. The var fields can be changed
 * after parsing, and since equals and hashCode use every property, changing one alters the
 * record's hash while it sits in a set or map.
 */
@Parcelize
data class PriceWithBrandDetailModel(
    @SerializedName("brand")
    val brand: String? = "",
    @SerializedName("brand_description")
    val brandDescription: String? = "",
    @SerializedName("brand_price")
    val brandPrice: String? = "0",
    @SerializedName("brand_1_description")
    val brand1Description: String? = "",
    @SerializedName("brand_1_name")
    val brand1Name: String? = "",
    @SerializedName("brand_1_price")
    val brand1Price: String? = "0",
    @SerializedName("brand_2_description")
    val brand2Description: String? = "",
    @SerializedName("brand_2_name")
    val brand2Name: String? = "",
    @SerializedName("brand_2_price")
    val brand2Price: String? = "0",
    @SerializedName("brand_3_description")
    val brand3Description: String? = "",
    @SerializedName("brand_3_name")
    val brand3Name: String? = "",
    @SerializedName("brand_3_price")
    val brand3Price: String? = "0",
    @SerializedName("brand_4_description")
    val brand4Description: String? = "",
    @SerializedName("brand_4_name")
    val brand4Name: String? = "",
    @SerializedName("brand_4_price")
    val brand4Price: String? = "0",
    @SerializedName("brand_5_description")
    val brand5Description: String? = "",
    @SerializedName("brand_5_name")
    val brand5Name: String? = "",
    @SerializedName("brand_5_price")
    val brand5Price: String? = "0",
    @SerializedName("brand_6_description")
    val brand6Description: String? = "",
    @SerializedName("brand_6_name")
    val brand6Name: String? = "",
    @SerializedName("brand_6_price")
    val brand6Price: String? = "0",
    @SerializedName("brand_pop_up")
    val brandPopUp: OilDescriptionModel? = null,
    @SerializedName("brand_1_pop_up")
    val brand1PopUp: OilDescriptionModel? = null,
    @SerializedName("brand_2_pop_up")
    val brand2PopUp: OilDescriptionModel? = null,
    @SerializedName("brand_3_pop_up")
    val brand3PopUp: OilDescriptionModel? = null,
    @SerializedName("brand_4_pop_up")
    val brand4PopUp: OilDescriptionModel? = null,
    @SerializedName("brand_5_pop_up")
    val brand5PopUp: OilDescriptionModel? = null,
    @SerializedName("brand_6_pop_up")
    val brand6PopUp: OilDescriptionModel? = null,
    @SerializedName("recommended_brand")
    val recommendedBrand: String? = "",
    @SerializedName("service_id")
    val serviceId: Int? = 0,
    @SerializedName("strike_through_price")
    val strike_through_price: String? = "0",
    @SerializedName("total")
    val total:String?="0",
    @SerializedName("out_of_stock")
    val isOutOfStock: String? = "0",
    @SerializedName("brand_lists")
    var brandLists: List<OilBrandListModel>? = emptyList(),
    @SerializedName("subscription_details")
    var subscriptiondetails: SubscriptionDetailsModel?,

    @SerializedName("brand_1_oil_name")
    val brand1OilName: String? = "",
    @SerializedName("brand_1_oil_type")
    val brand1OilType: String? = "",
    @SerializedName("brand_2_oil_name")
    val brand2OilName: String? = "",
    @SerializedName("brand_2_oil_type")
    val brand2OilType: String? = "",
    @SerializedName("brand_oil_name")
    val brandOilName: String? = "",
    @SerializedName("brand_oil_type")
    val brandOilType: String? = "",
    @SerializedName("brand_1_rate")
    var brand1Rate:String?="",
    @SerializedName("brand_2_rate")
    var brand2Rate:String?="",
    @SerializedName("oil_tag")
    var oilTag:String?="",
    @SerializedName("is_hide")
    val isHide: Boolean?=false,
    @SerializedName("go_app_money_service_level")
    var goAppMoneyServiceLevel:String?="",
):Parcelable
