package cyvirel.retail.room.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * One line of the service cart: a row of cart_services (the columns AppDatabase_Impl creates, in
 * its order) and an entry of the cart response's services. JSON keys are the property names.
 */
@Parcelize
@Entity(tableName = "cart_services")
data class CartServices(
    @PrimaryKey var id: String = "",
    var brand: String? = "",
    var image: String? = "",
    var count: Int? = 0,
    var discount: Double? = 0.0,
    var price: Int? = 0,
    var serviceTypeId: String? = "",
    var strikeThroughPrice: Int? = 0,
    var title: String? = "",
    var type: String? = "",
    var size: String? = "",
    var issues: String? = "",
    var maxCounts: Int? = 1,
    var subCategoryId: String? = "",
    var subscriptionCouponId: String? = "",
    var amcDiscount: String? = "",
    var code: String? = null,
    var isAmcInCart: Boolean? = false,
    var mileWithoutSos: Boolean? = false,
    var isWarrantyCart: Boolean? = false,
    var goAppMoney: Int? = 0,
    var name: String? = "",
    var warrantyJoinNowFlow: Boolean? = false,
    var preApprovedWarrantyOrder: Boolean? = false,
    var showWidgetBanner: Boolean? = false,
    var notRemoveable: Boolean = false
) : Parcelable
