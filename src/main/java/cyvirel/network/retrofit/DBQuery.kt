/*
 * Declares the Room data access methods for local storage: the service cart and its items, a
 * separate accessories cart with the same structure, recent challan searches, two global search
 * histories, saved layout positions and OBD trips. Checkout does not delete cart items.
 * clearCartServices and clearAccessoriesCartServices set paymentDone to 1, and every getAll query
 * on the two item tables filters on paymentDone = 0, most of them also on quantity > 0. Those two
 * columns therefore decide what is still in a cart. LiveData queries re-emit whenever their table
 * changes, while the plain methods run synchronously on the calling thread.
 */
package cyvirel.network.retrofit

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import cyvirel.retail.room.entities.AccessoriesCart
import cyvirel.retail.room.entities.AccessoriesCartServices
import cyvirel.retail.room.entities.Cart
import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.room.entities.OBDTripsModel
import cyvirel.view.model.challan.RecentChallanSearchModel
import cyvirel.view.model.model.local.AccessoriesCartStripData
import cyvirel.view.model.model.local.CartStripData
import cyvirel.view.model.model.remote.request.Service
import cyvirel.view.model.position.LayoutPositionEntity
import cyvirel.view.model.search.model.remote.response.GlobalAccessoriesSearchModel
import cyvirel.view.model.search.model.remote.response.GlobalSearchModel

@Dao
interface DBQuery {


    /**
     * REPLACE overwrites any Cart row with the same primary key instead of failing. The returned
     * Long is the row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartData(cart: Cart): Long

    /**
     * Only cartServiceCount is mapped into CartStripData. When no Cart row has a count above zero,
     * for example a count of 0, the LiveData emits null.
     */
    @Query("select cartServiceCount from Cart where cartServiceCount >0")
    fun getCartStripData(): LiveData<CartStripData>

    @Query("select * from Cart")
    fun getLiveCartData(cartId: Int): LiveData<Cart>

    /**
     * Returns the first Cart row, or null when the table is empty.
     */
    @Transaction
    @Query("select * from Cart")
    fun getCartData(): Cart?

    @Query("delete from Cart")
    fun clearCart()

    /**
     * Marks every unpaid item as paid but keeps the rows. The getAll queries below stop returning
     * them, while getCartService and isAddedToCart still find them.
     */
    @Query("update CartServices set paymentDone = 1 where paymentDone = 0")
    fun clearCartServices()

    /**
     * Removes every item under that parent, whether or not it is marked paid.
     */
    @Query("delete from CartServices where parentId = :parentId")
    fun clearCartParentId(parentId: String)

    /**
     * Narrower overload that removes only the parent's items of one serviceType, for example its
     * 'DIY' rows, and leaves its other types in place.
     */
    @Query("delete from CartServices where parentId = :parentId and serviceType = :type")
    fun clearCartParentId(parentId: String, type: String)

    /**
     * Uses the default conflict strategy, which aborts, so inserting an item whose primary key
     * already exists throws instead of replacing the row.
     */
    @Insert
    fun addCartService(cartServices: List<CartServices>)

    @Query("select * from CartServices where parentId = :parentId and serviceId = :serviceId")
    fun getCartService(parentId: String, serviceId: String): CartServices?

    @Query("select * from CartServices where parentId = :parentId and serviceId in (:serviceIds)")
    fun getCartServicesForIds(parentId: String, vararg serviceIds: String): CartServices?


    @Query("delete from CartServices where parentId = :parentId and serviceId = :serviceId")
    fun deleteCartService(parentId: String, serviceId: String)

    /**
     * Reads CartServices rows and maps them into Service objects by matching column names. Only
     * unpaid 'Recommended' or 'Service' rows with quantity above zero are returned, so a row
     * updated to quantity 0 drops out without being deleted.
     */
    @Query("select * from CartServices where serviceType in ('Recommended','Service')  and paymentDone = 0 and  quantity > 0")
    fun getAllCartServices(): List<Service>

    /**
     * DISTINCT collapses duplicates, so two unpaid DIY DTC rows that share one serviceUniqueId
     * yield that id once. Quantity is not checked here.
     */
    @Query("select DISTINCT serviceUniqueId from CartServices where componentType = 'DTC' and serviceType = 'DIY'  and paymentDone = 0")
    fun getAllDTCItemCartServices(): List<String>

    /**
     * Same id set as above, minus one serviceUniqueId, returned as a mutable list.
     */
    @Query("select DISTINCT serviceUniqueId from CartServices where componentType = 'DTC' and serviceType = 'DIY'  and paymentDone = 0 and serviceUniqueId != :serviceId")
    fun getAllDTCItemCartServicesExcept(serviceId: String): MutableList<String>

    /**
     * Unlike the DTC queries above, this matches componentType 'obd', excludes DIY rows and
     * returns full rows.
     */
    @Query("select * from CartServices where componentType = 'obd' and  serviceType != 'DIY'    and paymentDone = 0 ")
    fun getAllOBDDTCItemCartServices(): List<CartServices>

    /**
     * Excludes the rows whose serviceName equals the argument.
     */
    @Query("select * from CartServices where  serviceType in ('Service','Recommended')  and paymentDone = 0 and  quantity > 0 and serviceName!=:servicId")
    fun getAllCartServicesExcept(servicId: String): MutableList<Service>

    @Query("select * from CartServices where serviceType = 'Service' and serviceCategory = 'INSURANCE'  and paymentDone = 0 and  quantity > 0")
    fun getAllInsuranceItemCartServices(): List<CartServices>

    /**
     * Returns every unpaid item with positive quantity, of any type.
     */
    @Query("select * from CartServices where paymentDone = 0 and quantity > 0")
    fun getAllCartServicesData(): MutableList<CartServices>?


    @Query("select * from CartServices where serviceType != 'ITEM' and  paymentDone = 0 and  quantity > 0")
    fun getAllPurchaseItemCartServices(): List<Service>

    /**
     * Returns every type except 'ITEM', again leaving out rows whose serviceName equals the
     * argument.
     */
    @Query("select * from CartServices where serviceType != 'ITEM' and  paymentDone = 0 and  quantity > 0 and serviceName!=:servicId")
    fun getAllPurchaseItemCartServicesExcept(servicId: String): MutableList<Service>


    @Query("select * from CartServices where  componentType != 'card' and  paymentDone = 0  and  quantity > 0 ")
    fun getAllCheckOutServices(): List<CartServices>


    /**
     * Uses the same conditions as getAllCheckOutServices in a different order, so both return the
     * same rows.
     */
    @Query("select *  from CartServices where paymentDone = 0 and  componentType!='card' and  quantity > 0")
    fun getAllCheckoutPurchaseItem(): List<CartServices>

    /**
     * Matches on serviceName and ignores paymentDone, so a paid item still yields a value. Null
     * means no row has that name.
     */
    @Query("select * from CartServices where  serviceName = :serviceId")
    fun isAddedToCart(serviceId: String): String?


    @Query("select cartServiceCount from Cart")
    fun cartServicesCount(): Int

    /**
     * Sets quantity on every row with that serviceName, paid or not. A count of 0 hides the item
     * from the quantity > 0 queries without deleting it.
     */
    @Query("update CartServices set quantity = :count where serviceName = :id ")
    fun updateCartServiceCount(id: String, count: Int): Unit

    /**
     * Saving a search whose primary key already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRecentChallanDetail(challanSearchModel: RecentChallanSearchModel): Long

    /**
     * Trims challanNo only in the result, not in the stored row. With no ORDER BY, which 15 rows
     * come back follows SQLite's scan order.
     */
    @Query("select trim(challanNo) as challanNo, vehicleNo, Id from RecentChallanSearchModel LIMIT 15")
    fun getRecentChallanSearches(): List<RecentChallanSearchModel>?


    @Query("delete from RecentChallanSearchModel where Id = (select Id from RecentChallanSearchModel limit 1)")
    fun clearFirstChallanSearch()


    @Insert
    fun addGlobalAccessoriesSearch(cart: GlobalAccessoriesSearchModel): Long


    /**
     * Returns at most 15 rows in no stated order. An empty table yields an empty list.
     */
    @Query("select * from GlobalAccessoriesSearchModel LIMIT 15")
    fun getGlobalAccessoriesSearchHistory(): MutableList<GlobalAccessoriesSearchModel>?


    @Query("delete from GlobalAccessoriesSearchModel limit 1")
    fun clearFirstGlobalAccessoriesSearchItem()


    @Insert
    fun addGlobalSearch(cart: GlobalSearchModel): Long


    @Query("select * from GlobalSearchModel LIMIT 15")
    fun getGlobalSearchHistory(): MutableList<GlobalSearchModel>?


    @Query("delete from GlobalSearchModel limit 1")
    fun clearFirstGlobalSearchItem()


    /**
     * Removes every history row whose serviceName matches, so all duplicates of one name go
     * together.
     */
    @Query("delete from GlobalAccessoriesSearchModel where serviceName = :name")
    fun deleteGlobalAccessoriesSearch(name: String)

    @Query("delete from GlobalSearchModel where searchString = :name")
    fun deleteGlobalSearch(name: String)



    @Query("delete from GlobalAccessoriesSearchModel")
    fun deleteWholeGlobalAccessoriesSearch()

    @Query("delete from GlobalSearchModel")
    fun deleteWholeGlobalSearch()


    /**
     * Returns null when no position has been saved for that section.
     */
    @Query("select * from LayoutPositionEntity where section =:layoutName ")
    fun getLayoutPosition(layoutName: String): LayoutPositionEntity?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLayoutPosition(layoutPosition: LayoutPositionEntity)


    @Query("delete from Services")
    fun deleteServices()



    /**
     * Lists trips with the highest tripTime first.
     */
    @Query("select * from OBDTripsModel order by tripTime DESC")
    fun getAllOBDTrips(): List<OBDTripsModel>

    @Query("select driverRating from OBDTripsModel where tripId = :tripId")
    fun getRatingBasedTripId(tripId: String): String

    /**
     * REPLACE lets a re-fetched trip overwrite the stored row that has the same primary key. That
     * also replaces any driverRating written earlier through updateDriverRating.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOBDTrips(trips: List<OBDTripsModel>)

    @Query("update OBDTripsModel set driverRating = :rating where tripId = :tripId")
    fun updateDriverRating(rating: String, tripId: String)


    /*accessories cart retail*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAccessoriesCartData(cart: AccessoriesCart): Long

    /**
     * Works like getCartStripData for the accessories cart and emits null until
     * accessoriesCartServiceCount is above zero.
     */
    @Query("select accessoriesCartServiceCount from AccessoriesCart where accessoriesCartServiceCount >0")
    fun getAccessoriesCartStripData(): LiveData<AccessoriesCartStripData>

    @Query("select * from AccessoriesCart")
    fun getAccessoriesLiveCartData(cartId: Int): LiveData<AccessoriesCart>

    @Transaction
    @Query("select * from AccessoriesCart")
    fun getAccessoriesCartData(): AccessoriesCart?

    @Query("delete from AccessoriesCart")
    fun clearAccessoriesCart()

    /**
     * Marks unpaid accessories items as paid and keeps the rows, whereas clearAccessories below
     * deletes every row.
     */
    @Query("update AccessoriesCartServices set paymentDone = 1 where paymentDone = 0")
    fun clearAccessoriesCartServices()

    @Query("delete from AccessoriesCartServices")
    fun clearAccessories()

    @Insert
    fun addAccessoriesCartService(cartServices: List<AccessoriesCartServices>)

    @Query("select * from AccessoriesCartServices where parentId = :parentId and serviceId = :serviceId")
    fun getAccessoriesCartService(parentId: String, serviceId: String): AccessoriesCartServices?

    @Query("select * from AccessoriesCartServices where  paymentDone = 0 and  quantity > 0 and serviceType in ('Recommended','Service')")
    fun getAllAccessoriesCartServices(): List<Service>

    /**
     * Returns unpaid 'Recommended' or 'Service' accessories with positive quantity, minus rows
     * whose serviceName equals the argument.
     */
    @Query("select * from AccessoriesCartServices where  paymentDone = 0 and  quantity > 0 and serviceName!=:servicId and serviceType in ('Recommended','Service')")
    fun getAllAccessoriesCartServicesExcept(servicId: String): MutableList<Service>

    @Query("select * from AccessoriesCartServices where paymentDone = 0 and quantity > 0")
    fun getAllAccessoriesCartServicesData(): MutableList<AccessoriesCartServices>?


    @Query("select * from AccessoriesCartServices where  componentType != 'card' and  paymentDone = 0  and  quantity > 0 ")
    fun getAccessoriesAllCheckOutServices(): List<AccessoriesCartServices>


    /**
     * Ignores paymentDone, as isAddedToCart does.
     */
    @Query("select * from AccessoriesCartServices where  serviceName = :serviceId")
    fun isAddedToAccessoriesCart(serviceId: String): String?

}
