/*
 * Holds the shopping cart as a single Room row. The row carries coupon, discount, subscription,
 * insurance and wallet figures, the list of services, remarks, and display and pop-up data for
 * additional and extra amounts. Because the key defaults to 1, every write that leaves id unset
 * targets that same row.
 */
package cyvirel.retail.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import cyvirel.view.model.cart.PickUpAndDropModel
import cyvirel.view.model.model.remote.response.OnlineDiscountModel
import cyvirel.view.model.model.remote.response.PickUpWalkinModel
import cyvirel.view.model.model.remote.response.homeCategories.OilDescriptionModel

/**
 * Room can persist services and the model-typed fields, such as pickUpAndDrop and the pop-ups,
 * only through TypeConverters. isComboServices has no default, so each constructor call must pass
 * it. The other fields fall back to an empty string, 0.0, false or null when they are omitted.
 */
@Entity
data class Cart(
    @PrimaryKey var id: Int = 1,
    var coupon: String? = "",
    var coupon_message: String? = "",
    var couponDiscount: Double? = 0.0,
    var newCouponText: String? = "",
    var gomDescription: String? = "",
    var gomDiscount: Double? = 0.0,
    var insuranceDiscount: Double? = 0.0,
    var insuranceSubscriptionDiscount: Double? = 0.0,
    var isSubscription: Boolean? = false,
    var subscriptionDiscount: Double? = 0.0,
    var services: List<CartServices>? = null,
    var total: Double? = 0.0,
    var remark: String? = "",
    var goAppMoney: Double? = 0.0,
    var audioRemarksUrl: String? = "",
    var isComboServices: Int?,
    var amcDiscount: Double? = 0.0,
    var isAmcInCart: Boolean?=false,
    var isWarrantyCart: Boolean?=false,
    var pickUpAndDrop: PickUpAndDropModel?=null,
    var additionalAmountDisplayKey: String? = "",
    var additionalAmountPopUp: OilDescriptionModel? = null,
    var extraAmountPopUp: OilDescriptionModel? = null,
    var additionalAmount: String? = "",
    var additionalAmountInfo: String? = "",
    var extraAmountDisplayKey: String? = "",
    var extraAmount: String? = "",
    var extraAmountInfo: String? = "",
    var showWidgetBanner: Boolean? = false,
    var pickUpModel: PickUpWalkinModel?=null,
    var onlineDisModel: OnlineDiscountModel?=null
)
