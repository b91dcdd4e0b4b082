/*
 * Connects a list screen to the accessories cart held in the activity-shared CartViewModel. It
 * observes the cart and cart-strip LiveData, copies each item's in-cart count and added flag back
 * onto the displayed lists, and redraws the cart strip. setObserverOnAccessoriesCart must be
 * called once the view exists. After that, each strip emission refreshes numCartItems and the cart
 * snapshot. Click handlers choose between adding and removing from isAddToCart and isCountService,
 * log the action, and return the view model's Job. The two detail-page redirects share one click
 * timestamp, so a tap on either blocks both for the wait window.
 */
package cyvirel.retail.base

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.priceWithSymbol
import cyvirel.retail.R
import cyvirel.retail.room.entities.AccessoriesCart
import cyvirel.retail.room.entities.AccessoriesCartServices
import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.view.bus.UpdateSelectedBrandEvent
import cyvirel.view.model.cart.PeopleAlsoBookResponseModel
import cyvirel.view.model.model.local.AccessoriesCartStripData
import cyvirel.view.model.request.AddToCartRequestModel
import cyvirel.view.model.servicelist.SelectedBrandModel
import cyvirel.view.viewmodel.CartViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Subclasses choose the view model type VM, and the class also receives View.OnClickListener
 * callbacks.
 */
abstract class BaseAddToAccessoriesCartFragment<VM : BaseViewModel> : BaseWrapperGenericCart<VM>(),
    View.OnClickListener {

    companion object {
        const val CART_RESPONSE_ADD_REMOVE = "CART_RESPONSE_ADD_REMOVE"
        const val CART_RESPONSE_USER_CART = "CART_RESPONSE_USER_CART"
        const val CART_RESPONSE_COUPON = "CART_RESPONSE_COUPON"
        const val SOURCE_SERVICE_LIST = "SOURCE_ACCESSORIES_LIST"
    }

    private var totalDiscount: Double = 0.0
    /**
     * Kept so that a null cart emission can drop the reference; each setObserverOnAccessoriesCart
     * call replaces it.
     */
    private var cartLiveData: LiveData<AccessoriesCart>? = null
    /**
     * A cart entry whose id equals this value is never opened by
     * redirectToServiceDetailPage(AccessoriesCartServices).
     */
    var isPickUpAndDropId = ""

    /**
     * While empty, strip changes only snapshot the cart; once filled, updatePriceList rewrites
     * each item's count and added flag.
     */
    var serviceList: ArrayList<ServiceDetails> = ArrayList()
    /**
     * Items whose id matches are flagged isSearch, and the list scrolls to them when this is not
     * empty.
     */
    var searchServiceId = ""
    var categoryId: String? = ""
    var categoryName: String? = ""
    var sourceForAddToCart: String? = ""
    private var selectedBrandsModel: SelectedBrandModel? = null

    /**
     * Koin's sharedViewModel scopes this to the host activity, so every fragment in that activity
     * sees the same cart state.
     */
    val cartViewModel: CartViewModel by sharedViewModel()

    /**
     * Not assigned in this class, so reading it before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cartStripDataLiveData: LiveData<AccessoriesCartStripData>

    /**
     * Debounce window in milliseconds. With accepted taps at 10,000 and a new tap at 11,200, the
     * gap of 1,200 is under 1,500, so the new tap is ignored.
     */
    private var waitTime = 1500L
    private var lastTimeClicked = 0L

    var linearLayoutManager: GridLayoutManager? = null
    var filterServiceList = ArrayList<ServiceDetails?>()
    /**
     * Copy of the view model's cart service list, used to build the strip titles.
     */
    private var cartServiceList: ArrayList<AccessoriesCartServices>? = ArrayList()
    /**
     * Set only from strip data, and onAccessoriesCartChanged reuses the last value when it decides
     * whether the strip is visible.
     */
    private var numCartItems: Int = 0
    /**
     * Holds the index of the last match found; filterServiceList is scanned second, so its index
     * wins when both lists contain the item.
     */
    private var searchScrollPosition: Int = 0

    /**
     * Uses viewLifecycleOwner, so it must run while a view exists; the observers are removed when
     * the view is destroyed. Each call registers another pair of observers.
     */
    fun setObserverOnAccessoriesCart(
        cartStripDataLiveData: LiveData<AccessoriesCartStripData>
    ) {
        // The parameter shadows the lateinit property of the same name, and the property is not
        // assigned here.
        cartLiveData = cartViewModel.getAccessoriesCartData()
        cartLiveData?.observe(viewLifecycleOwner) { data ->
            onAccessoriesCartChanged(cartStripDataLiveData, data)
        }
        cartStripDataLiveData.observe(viewLifecycleOwner) { cartStripData ->
            onCartStripDataChanged(cartStripData)
        }
    }

    private fun onCartStripDataChanged(cartStripData: AccessoriesCartStripData?) {
        // A null strip or a null item list counts as 0 items.
        numCartItems = cartStripData?.items?.size ?: 0
        // updatePriceList also takes the snapshot, so both branches refresh cartServiceList before
        // the titles below are built from it.
        if (serviceList.isEmpty()) {
            cartServiceList =
                ArrayList(this.cartViewModel.getAccessoriesCartServiceList() ?: ArrayList())
        } else {
            updatePriceList()
        }
        progressAddToCart(false)
        // Must follow the snapshot above, otherwise the titles would come from the previous cart
        // contents.
        cartStripData?.cartTitles =
            Utils.convertCartServiceListToItemNames1(cartServiceList)
        // The strip is visible only with a total and at least one item; for example, a total of
        // 500 with 0 items passes the data but keeps the strip hidden.
        if (cartStripData?.totalAmount != null) {
            showCartStrip(numCartItems > 0, cartStripData)
        } else {
            showCartStrip(false, null)
        }
    }

    private fun onAccessoriesCartChanged(
        data: LiveData<AccessoriesCartStripData>,
        cart: AccessoriesCart?
    ) {
        // Called before the null check, so pending cart changes are cleared even when the cart is
        // gone.
        handleCartDataChanges(false)
        if (cart != null) {
            // Null parts count as zero; coupon 50, gom null and subscription 20 give 70.
            totalDiscount = (cart.couponDiscount ?: 0.0) + (cart.gomDiscount
                ?: 0.0) + (cart.subscriptionDiscount ?: 0.0)
            // Takes the strip's current value, which may be null, and the item count from the last
            // strip emission.
            showCartStrip(numCartItems > 0, data.value)
        } else {
            // The observer stays registered on the old LiveData; only this reference is dropped.
            cartLiveData = null
        }
    }

    private fun showCartStrip(showCartStrip: Boolean, cartStripData: AccessoriesCartStripData?) {
        addAccessoriesCartViewToStrip(
            showCartStrip,
            cartStripData,
            "https://shop.example?pagename=accessories_cart",
            0
        )
    }

    /**
     * A null model is ignored, and the fragment's current categoryName is passed along.
     */
    fun redirectToServiceDetailPage(serviceDetails: ServiceDetails?) {
        serviceDetails?.also {
            openDetailPage(it, categoryName)
        }
    }

    /**
     * Takes a new cart snapshot, then for each displayed item looks up its cart entry by (type id,
     * id). It resets the item's count and added flag and sets them again from that entry. An item
     * in the cart with count 3 ends with count 3 and isAddToCart 1; an item not in the cart ends
     * with 0 and 0.
     */
    fun updatePriceList() {
        cartServiceList = ArrayList(this.cartViewModel.getAccessoriesCartServiceList() ?: ArrayList())
        updateMiscellaneousDB()
        try {
            serviceList.forEachIndexed { index, serviceDetails ->
                    serviceDetails?.apply {
                        val serviceDetail = this@BaseAddToAccessoriesCartFragment.cartViewModel
                            .getAccessoriesCartService(
                                (retail_service_type_id ?: parent_id ?: "").toString(),
                                id ?: ""
                            )

                        // The reset is needed so that items removed from the cart stop showing as
                        // added.
                        count = 0
                        isAddToCart = 0
                        if (searchServiceId == (id ?: "")) {
                            // isSearch is only ever set to true here, never cleared.
                            isSearch = true
                            searchScrollPosition = index
                        }
                        serviceDetail?.also {
                            // A cart entry with a null count still marks the item as added, with
                            // count 0.
                            count = it.count ?: 0
                            isAddToCart = 1
                        }

                            // Recomputed from categoryId on every pass, so a changed categoryId
                            // shows up on the next refresh.
                            this.isFromTyre = categoryId == "21"
                            this.isFromBatteries = categoryId == "-4"
                    }

            }
            // Same marking as above, applied to the filtered list so that both lists stay
            // consistent with the cart.
            filterServiceList.forEachIndexed { index, serviceDetails ->
                    serviceDetails?.apply {
                        val serviceDetail = this@BaseAddToAccessoriesCartFragment.cartViewModel
                            .getAccessoriesCartService(
                                (retail_service_type_id ?: parent_id ?: "").toString(), this.id ?: ""
                            )

                        count = 0
                        isAddToCart = 0
                        if (searchServiceId == (id ?: "")) {
                            isSearch = true
                            searchScrollPosition = index
                        }
                        serviceDetail?.also {
                            count = it.count ?: 0
                            isAddToCart = 1
                        }

                            this.isFromTyre = categoryId == "21"
                            this.isFromBatteries = categoryId == "-4"
                    }

            }

            handleCartDataChanges(null, true)
            // Offset 0 places the matched row at the top of the grid.
            if(searchServiceId.isNotEmpty()) linearLayoutManager?.scrollToPositionWithOffset(searchScrollPosition, 0)
            progressAddToCart(false)
            updateSubCategoryAdapter()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun openDetailPage(detailsModel: ServiceDetails, categoryName: String?) {
        val bundle = Bundle()
        // Falls back from retail_service_type_id to parent_id and then to an empty string, and is
        // passed as "category_id".
        val retailServiceTypeId = detailsModel.retail_service_type_id ?: detailsModel.parent_id ?: ""
        bundle.putParcelable("serviceModel", detailsModel)
        bundle.putString("service_parent_id", detailsModel.service_type_id.toString())
        bundle.putString("category_name", categoryName)
        bundle.putString("category_id", retailServiceTypeId.toString())
        bundle.putString("id", detailsModel.id ?: "")
        // The match is case-sensitive: only exactly "accessories" opens the accessories page, and
        // every other type opens the service page.
        if (detailsModel.type == "accessories") {
            addFragment("ACCESSORIES_DETAIL_PAGE", bundle)
        } else {
            addFragment("SERVICE_DETAIL_PAGE", bundle)
        }
    }

    /**
     * The logged value is price times count, with a null count treated as 1; a price of 250 and
     * count 2 give 500.0. The quantity string of a null count is "null".
     */
    private fun addToCartEventCartFire(serviceDetails: CartServices) {
        val productBundle = Bundle()
        val itemPrice = (serviceDetails.price?.toDouble()) ?: 0.0
        productBundle.putString("quantity", serviceDetails.count.toString())
        productBundle.putString("fire_screen", "cart_page")
        productBundle.putString("item_name", serviceDetails.title)
        productBundle.putString("item_id", serviceDetails.id)
        productBundle.putString("category_id", serviceDetails.serviceTypeId ?: "")
        productBundle.putString("location_id", "")
        productBundle.putDouble("price", itemPrice)
        productBundle.putString("BRAND", serviceDetails.brand)
        productBundle.putDouble("value", itemPrice * (serviceDetails.count ?: 1))
        productBundle.putString("currency", "INR")
        FirebaseAnalyticsLog.trackFireBaseEventLog("acc_add_to_cart", productBundle)
    }

    /**
     * Same event name and fields as the CartServices version, except that no brand is logged.
     */
    private fun addToAccessoriesEventCartFire(serviceDetails: AccessoriesCartServices) {
        val productBundle = Bundle()
        val itemPrice = (serviceDetails.price?.toDouble()) ?: 0.0
        productBundle.putString("quantity", serviceDetails.count.toString())
        productBundle.putString("fire_screen", "cart_page")
        productBundle.putString("item_name", serviceDetails.title)
        productBundle.putString("item_id", serviceDetails.id)
        productBundle.putString("category_id", serviceDetails.serviceTypeId ?: "")
        productBundle.putString("location_id", "")
        productBundle.putDouble("price", itemPrice)
        productBundle.putDouble("value", itemPrice * (serviceDetails.count ?: 1))
        productBundle.putString("currency", "INR")
        productBundle.putString("quantity", serviceDetails.count.toString())
        FirebaseAnalyticsLog.trackFireBaseEventLog("acc_add_to_cart", productBundle)
    }

    fun fetchDataForPeoplePairBoosters() {
        // Adds the accessories flag to the map returned by getCityCar before the request is sent.
        val requestModel = getCityCar().apply { put("is_accessories", "true") }
        // The view lifecycle scope cancels collection when the view is destroyed; collectLatest
        // drops work on an older emission when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            cartViewModel.peopleAlsoBookGetData(requestModel)
                .collectLatest { resultState ->
                    when (resultState) {
                        is ResultState.Failure -> {
                            Utils.showToast(requireActivity(), resultState.errorMessage)
                        }

                        is ResultState.Success -> {
                            if (resultState.data != null) {
                                // Data of a different type becomes null through the safe cast, the
                                // same as empty data.
                                handleBoostersView(resultState.data as? PeopleAlsoBookResponseModel)
                            } else {
                                handleBoostersView(null)
                            }

                        }
                    }
                }
        }
    }

    /**
     * Toggle: an item already added is logged as removed and deleted by id, and anything else goes
     * through the add path. A null model returns null.
     */
    fun onAddClick(serviceModel: ServiceDetails?): Job? {
        serviceModel?.let {
            return if (it.isAddToCart == 1) {
                progressAddToCart(true)
                val removeFromCartServiceType = (serviceModel.retail_service_type_id ?: serviceModel.parent_id ?: "").toString()
                val removeFromCartServiceId = serviceModel.id ?: ""
                removeAccessoriesCart(removeFromCartServiceType , removeFromCartServiceId, "accessories_list_page")
                cartViewModel.removeFromAccessoriesCartApi(it.id ?: "")
            } else {
                addServiceToAccessoriesCart(it)
            }
        }
        return null
    }

    /**
     * Marks changes as pending, then sends the model's current count, so the caller sets the new
     * count on the model first.
     */
    fun onAddCountClick(serviceModel: ServiceDetails?) : Job? {
        return serviceModel?.let {
            handleCartDataChanges(true)
            addServiceToAccessoriesCart(it)
        }
    }

    fun onMinusCountClick(serviceModel: ServiceDetails?) {
        serviceModel?.let {
            handleCartDataChanges(true)
            // A count below 1 removes the item; otherwise the count is sent as a minus update, so
            // a count of 2 is sent as quantity 2.
            if (it.count < 1) {
                progressAddToCart(true)
                this.cartViewModel.removeFromAccessoriesCartApi(it.id ?: "")
            } else {
                addServiceToAccessoriesCart(it, true)
            }
        }
    }

    fun onAccessoriesAddClick(serviceModel: ServiceDetails?) {
        serviceModel?.let {
            // Count services always go through the add path; other items toggle between added and
            // removed. The Job is not returned to the caller.
            if (it.isCountService == 1) {
                addServiceToAccessoriesCart(it)
            } else if (it.isAddToCart == 1) {
                progressAddToCart(true)
                val removeFromCartServiceType = (serviceModel.retail_service_type_id ?: serviceModel.parent_id ?: "").toString()
                val removeFromCartServiceId = serviceModel.id ?: ""
                removeAccessoriesCart(removeFromCartServiceType, removeFromCartServiceId, "accessories_cart_page")
                this.cartViewModel.removeFromAccessoriesCartApi(it.id ?: "")
            } else {
                addServiceToAccessoriesCart(it)
            }
        }
    }

    /**
     * A non-count item that is already added is removed instead, which makes repeated taps toggle
     * it. Otherwise the step is logged as an add, or as a removal when it comes from minus. The
     * request then carries the model's count. Any exception is passed to crashException and null
     * is returned.
     */
    private fun addServiceToAccessoriesCart(mModel: ServiceDetails, isFromMinus: Boolean = false): Job? {
        progressAddToCart(true)
        try {
            if (mModel.isAddToCart == 1 && mModel.isCountService == 0) {
                removeAccessoriesCart(
                    (mModel.retail_service_type_id ?: mModel.parent_id ?: "").toString(),
                    mModel.id ?: "",
                    "accessories_list_page"
                )
                return this.cartViewModel
                    .removeFromAccessoriesCartApi(mModel.id ?: "")
            }
            if (!isFromMinus) {
                addToAccessoriesCartEventFire(mModel)
            } else {
                removeAccessoriesCart(
                    (mModel.retail_service_type_id ?: mModel.parent_id ?: "").toString(),
                    mModel.id ?: "",
                    "accessories_list_page",
                    mModel.count.toString()
                )
            }
            return this.cartViewModel.addToAccessoriesCartApi(
                AddToCartRequestModel(
                    mModel.id ?: "",
                    (mModel.retail_service_type_id ?: mModel.parent_id ?: "").toString(),
                    mModel.subCatId ?: "",
                    mModel.brand ?: "",
                    mModel.type,
                    if (mModel.count != 0) mModel.count else 1,
                    null,
                    "",
                    "",
                    mModel.maxCounts
                )
            )
        } catch (e: Exception) {
            crashException(e)
            return null
        }
    }

    /**
     * Sends a request built with all default values and returns its Job; on an exception it
     * returns null.
     */
    fun addPickUpWalkInToCart(): Job? {
        progressAddToCart(true)
        try {
            return cartViewModel.addToAccessoriesCartApi(
                AddToCartRequestModel()
            )
        } catch (e: Exception) {
            crashException(e)
        }
        return null
    }

    fun redirectToServiceDetailPage(model: AccessoriesCartServices?) {
        // The timestamp is set before the null check, so a tap on a null model still starts the
        // wait window.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        if (model?.id != isPickUpAndDropId && model != null) {
            val bundle = Bundle()
            bundle.putString("category_id", model.serviceTypeId ?: "")
            bundle.putString("id", model.id)
            addFragment("ACCESSORIES_DETAIL_PAGE", bundle)
        }
    }

    fun redirectToServiceDetail(model: ServiceDetails?) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        if (model != null) {
            val bundle = Bundle()
            // The category comes from parent_id alone, unlike openDetailPage, which tries
            // retail_service_type_id first.
            bundle.putString("category_id", (model.parent_id ?: "").toString())
            bundle.putString("id", model.id)
            val type = model.type ?: ""
            when {
                // Types are compared ignoring case: tyre or battery opens the new detail page,
                // add_on or add_ons opens nothing, and anything else opens the service page.
                type.equals("tyre", true) || type.equals("battery", true) ->
                    addFragment("NEW_SERVICE_DETAIL", bundle)
                // add-ons have no detail page
                type.equals("add_on", true) || type.equals("add_ons", true) -> return
                else -> addFragment("SERVICE_DETAIL_PAGE", bundle)
            }
        }
    }

    /**
     * Reads the first price_details total when that list is non-null, otherwise the first
     * package_details total, and defaults to "0". A non-null but empty price_details gives 0
     * without checking packages. A decimal string such as "499.5" makes toInt throw
     * NumberFormatException.
     */
    private fun getPriceFromService(serviceModel: ServiceDetails): Int {
        var price = "0"
        if (serviceModel.price_details != null) {
            serviceModel.price_details?.let {
                if (it.isNotEmpty()) {
                    val priceDetail = it[0]
                    priceDetail?.let { price = it.total ?: "0" }
                }
            }
        } else {
            serviceModel.package_details?.let {
                if (it.isNotEmpty()) {
                    val priceDetail = it[0]
                    priceDetail?.let { price = it.total ?: "0" }
                }
            }
        }
        return price.toInt()
    }

    /**
     * The superclass handles the event first; only UpdateSelectedBrandEvent updates the cached
     * brand selection.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        (event as? UpdateSelectedBrandEvent)?.also { selectedBrandModel ->
            selectedBrandsModel = selectedBrandModel.selectedBrandModel
        }
    }

    private fun fetchCartInfo() {
        cartViewModel.accessoriesCartApi()?.also {
            // The top strip is shown only when the AMC discount is above zero, although its text
            // is formatted either way. A null cart hides it with empty text.
            val couponDiscount = (it.amcDiscount ?: 0.0) > 0
            addTopViewToStrip(
                couponDiscount, requireContext().getString(
                    R.string.coupon_amc_final_price,
                    requireContext().priceWithSymbol(
                        Utils.numberToCurrencyString(
                            it.amcDiscount
                                ?: 0.0
                        )
                    )
                )
            )
        } ?: addTopViewToStrip(false, "")
    }

    /**
     * parentId is used only for the removal log; the API removes by id alone.
     */
    fun removeItemFromCart(parentId: String, id: String): Job {
        removeAccessoriesCart(parentId, id, "accessories_cart_page")
        return cartViewModel.removeFromAccessoriesCartApi(id)
    }

    /**
     * A minus update is logged as a removal and anything else as an add. A count of 0 then deletes
     * the item, and any other count is sent as given. A null serviceTypeId is sent as the string
     * "null" but logged as an empty string. Exceptions are printed and null is returned.
     */
    fun addAccessoriesToCart(cartServices: AccessoriesCartServices, count: Int, isMinus: Boolean = false) : Job? {
        try {
            if (!isMinus) {
                addToAccessoriesEventCartFire(cartServices)
            }
            else removeAccessoriesCart(
                cartServices.serviceTypeId ?: "",
                cartServices.id,
                "acc_add_to_cart"
            )
            if (count == 0) {
                return cartViewModel.removeFromAccessoriesCartApi(
                    cartServices.id
                )
            } else {
                return cartViewModel.addToAccessoriesCartApi(
                    AddToCartRequestModel(
                        cartServices.id, cartServices.serviceTypeId.toString(), cartServices.subCategoryId ?: "",
                        cartServices.brand ?: "", cartServices.type ?: "",
                        count, null, cartServices.size ?: "", cartServices.issues ?: "", cartServices.maxCounts
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
