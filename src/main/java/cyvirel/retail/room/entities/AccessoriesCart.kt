/*
 * Holds a shopping cart's coupon, discount, subscription, add-on amount and pick-up details as one
 * Room table row, with its service lines nested inside the same row.
 */
package cyvirel.retail.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import cyvirel.view.model.cart.PickUpAndDropModel
import cyvirel.view.model.model.remote.response.homeCategories.OilDescriptionModel

/**
 * The primary key defaults to 1, so every instance built without an explicit id shares one key.
 * Room can store the services list and the model-typed fields only through type converters.
 * isComboServicesCart is the only constructor parameter with no default, so every caller must pass
 * it.
 */
@Entity
data class AccessoriesCart(
    @PrimaryKey var id: Int = 1,
    var coupon: String? = "",
    var couponMessage: String? = "",
    var newCouponText: String? = "",
    var gomDescription: String? = "",
    var couponDiscount: Double? = 0.0,
    var gomDiscount: Double? = 0.0,
    var insuranceDiscount: Double? = 0.0,
    var insuranceSubscriptionDiscount: Double? = 0.0,
    var isSubscription: Boolean? = false,
    var subscriptionDiscount: Double? = 0.0,
    var services: List<AccessoriesCartServices>? = null,
    var total: Double? = 0.0,
    var remark: String? = "",
    var goAppMoney: Double? = 0.0,
    var audioRemarksUrl: String? = "",
    var isComboServicesCart:Int?,
    var amcDiscount:Double? = 0.0,
    var isAmcInCart: Boolean? = false,
    var pickUpAndDrop: PickUpAndDropModel? = null,
    var isDthCart: Boolean? = false,
    var additionalAmountDisplayKey: String? = "",
    var additionalAmountPopUp: OilDescriptionModel? = null,
    var extraAmountPopUp: OilDescriptionModel? = null,
    var additionalAmount: String? = "",
    var additionalAmountInfo: String? = "",
    var extraAmountDisplayKey: String? = "",
    var extraAmount: String? = "",
    var extraAmountInfo: String? = "",
)
