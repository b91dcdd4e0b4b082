package cyvirel.retail.room.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * One line of the accessories cart: a row of accessoriescart_services (the columns
 * AppDatabase_Impl creates, in its order) and an entry of the accessories cart response.
 */
@Parcelize
@Entity(tableName = "accessoriescart_services")
data class AccessoriesCartServices(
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
    var goAppMoney: Int? = 0,
    var secName: String? = "",
    var freeItem: Boolean? = false
) : Parcelable
