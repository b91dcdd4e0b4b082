/*
 * Base screen logic for fragments that list services and accessories and let the user add, remove
 * or change counts in the accessories cart through the shared CartViewModel. Clicks arrive through
 * the public on*Click and redirect methods, go through the private addServiceToAccessoriesCart or
 * a direct remove, and are sent to the view model's cart API. Cart LiveData observers registered
 * by setObserverOnAccessoriesCart then resync serviceList and the cart strip. The two detail-page
 * redirect methods that debounce share one click timer, so a fast click on either blocks the other
 * for waitTime.
 */
package cyvirel.retail.base

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.common.ResultState
import cyvirel.network.extension.priceWithSymbol
import cyvirel.retail.R
import cyvirel.retail.room.entities.AccessoriesCart
import cyvirel.retail.room.entities.AccessoriesCartServices
import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.room.entities.PriceWithBrandDetailModel
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.view.bus.UpdateSelectedBrandEvent
import cyvirel.view.model.cart.PeopleAlsoBookResponseModel
import cyvirel.view.model.model.local.AccessoriesCartStripData
import cyvirel.view.model.request.AddToCartRequestModel
import cyvirel.view.model.servicelist.SelectedBrandModel
import cyvirel.view.viewmodel.CartViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Subclasses must call setObserverOnAccessoriesCart after their view exists, since both observers
 * are bound to viewLifecycleOwner, and must fill serviceList for updatePriceList to mark cart
 * state on it.
 */
abstract class BaseAddToInsuranceCartFragment<VM : BaseViewModel> : BaseWrapperGenericCart<VM>(),
    View.OnClickListener {
    var linearLayoutManager: GridLayoutManager? = null

    /**
     * A cart item whose id equals this value is never opened by
     * redirectToServiceDetailPage(AccessoriesCartServices).
     */
    var isPickUpAndDropId: String = ""
    /**
     * When non-empty, every strip update re-marks these items through updatePriceList.
     */
    var serviceList: ArrayList<ServiceDetails> = ArrayList()
    val cartViewModel: CartViewModel by sharedViewModel()
    /**
     * Last accepted click time in elapsedRealtime milliseconds, shared by both debounced redirect
     * methods.
     */
    private var lastTimeClicked: Long = 0

    var sourceForAddToCart: String? = ""
    var categoryName: String? = ""
    lateinit var cartStripDataLiveData: LiveData<AccessoriesCartStripData>
    private var cartLiveData: LiveData<AccessoriesCart>? = null
    private var totalDiscount = 0.0

    fun redirectToServiceDetailPage(serviceModel: ServiceDetails?) {
        if (serviceModel == null)
            return
        openDetailPage(serviceModel, categoryName)
    }

    /**
     * The timer is updated before the null check, so a click with a null model still starts a new
     * wait window. Example: a click at 10000 ms is accepted, one at 11000 ms is dropped (1000 <
     * 1500) and one at 11600 ms passes.
     */
    fun redirectToServiceDetailPage(model: AccessoriesCartServices?) {
        // Ignore repeated clicks within waitTime
        if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        if (model != null) {
            if (model.id == isPickUpAndDropId)
                return
            val bundle = Bundle()
            bundle.putString("category_id", model.serviceTypeId ?: "")
            bundle.putString("id", model.id)
            addFragment("ACCESSORIES_DETAIL_PAGE", bundle)
        }
    }

    /**
     * Removes the item locally, tagged with the cart page source, then asks the server to remove
     * it by id.
     */
    fun removeItemFromCart(parentId: String, id: String) {
        removeAccessoriesCart(parentId, id, "accessories_cart_page")
        cartViewModel.removeFromAccessoriesCartApi(id)
    }

    /**
     * The parameter hides the lateinit property of the same name, which this method does not
     * assign.
     */
    fun setObserverOnAccessoriesCart(cartStripDataLiveData: LiveData<AccessoriesCartStripData>) {
        cartLiveData = cartViewModel.getAccessoriesCartData()

        cartLiveData?.observe(viewLifecycleOwner) {cart->
            handleCartDataChanges(false)
            if (cart != null) {
                // Elvis binds looser than plus, so a non-null couponDiscount is used alone;
                // otherwise the other two are summed. Example: coupon null, gom 50, subscription
                // 20 gives 70; coupon 30 gives 30.
                totalDiscount = cart.couponDiscount ?: (cart.gomDiscount ?: 0.0) + (cart.subscriptionDiscount ?: 0.0)
                // Relies on numCartItems and the strip value set by the strip observer below.
                showCartStrip(numCartItems > 0, cartStripDataLiveData.value)
            }else {
                // This only drops the reference; the observer already registered stays attached
                // until the view lifecycle ends.
                cartLiveData = null
            }
        }

        cartStripDataLiveData.observe(viewLifecycleOwner) { stripData ->
            numCartItems = stripData?.items?.size?:0


            // updatePriceList refreshes cartServiceList itself; without a list the snapshot is
            // refreshed directly, because the titles below are built from it.
            if (serviceList.isNotEmpty()) {
                updatePriceList()
            } else {
                cartServiceList = ArrayList(cartViewModel.getAccessoriesCartServiceList() ?: ArrayList())
            }
            progressAddToCart(false)
            stripData.cartTitles = Utils.convertCartServiceListToItemNames1(cartServiceList)
            // The strip is shown only when a total amount exists and the strip holds at least one
            // item.
            if (stripData.totalAmount != null){
                showCartStrip(numCartItems > 0, stripData)
            }else{
                showCartStrip(false,null)
            }

        }
    }

    /**
     * Shows the top banner with the formatted AMC discount only when that discount is above zero;
     * a missing cart or zero discount hides it with empty text.
     */
    private fun fetchCartInfo(){
        val cart = cartViewModel.accessoriesCartApi()
        if (cart != null){
            val amcDiscountString = Utils.numberToCurrencyString(cart.amcDiscount ?: 0.0)
            val showTopView = (cart.amcDiscount ?: 0.0) > 0.0
            val amcDisconText = getString(R.string.str_amc_congratulation, priceWithSymbol(requireContext(),amcDiscountString))
            addTopViewToStrip(showTopView, amcDisconText)
        }else{
            addTopViewToStrip(false, "")
        }
    }

    private fun showCartStrip(show: Boolean, cartstripLiveData: AccessoriesCartStripData?) {
        addAccessoriesCartViewToStrip(
            show,
            cartstripLiveData,
            "https://shop.example?pagename=accessories_cart"
        )
    }

    /**
     * Snapshot of the cart's services, rebuilt from the view model before each use.
     */
    private var cartServiceList: ArrayList<AccessoriesCartServices>? = ArrayList()
    /**
     * Item count taken from the latest strip data; 0 when the strip has no items.
     */
    private var numCartItems = 0
    /**
     * Index in serviceList of the last item matching searchServiceId.
     */
    private var searchScrollPosition = 0
    /**
     * Id of the item to mark as a search hit and scroll to; an empty value turns scrolling off.
     */
    var searchServiceId = ""
    /**
     * Compared literally in updatePriceList to set the tyre and battery flags.
     */
    var categoryId: String? = ""
    private var selectedBrandsModel: SelectedBrandModel? = null
    /**
     * Each item is first reset to count 0 and not in cart, then filled from the cart entry looked
     * up by its parent id (retail_service_type_id, else parent_id, else empty) and id. An
     * exception in any step ends the update, skips the remaining steps and reports nothing.
     */
    fun updatePriceList() {
        cartServiceList = ArrayList(cartViewModel.getAccessoriesCartServiceList() ?: ArrayList())
        updateMiscellaneousDB()
        try {
            for ((i, servicemodel) in serviceList.withIndex()) {
                if(servicemodel == null) continue
                val value = cartViewModel.getAccessoriesCartService((servicemodel.retail_service_type_id ?: servicemodel.parent_id ?: "").toString(),servicemodel.id ?: "")


                servicemodel.count = 0

                servicemodel.isAddToCart = 0
                if (searchServiceId == (servicemodel.id ?: "")){
                    servicemodel.isSearch = true
                    // If several items match, the last one sets the scroll position.
                    searchScrollPosition = i
                }
                if (value != null){
                    servicemodel.count = value.count ?: 0
                    servicemodel.isAddToCart = 1
                }
                servicemodel.isFromTyre = categoryId == "21"
                servicemodel.isFromBatteries = categoryId == "-4"

            }
            handleCartDataChanges(notifyAdapter = true)
           if (searchServiceId.isNotEmpty()) {
               linearLayoutManager?.scrollToPositionWithOffset(searchScrollPosition, 0)
           }
            progressAddToCart(false)
            updateSubCategoryAdapter()

        } catch (e: Exception) {}
    }

    /**
     * A non-null price_details list always decides the result, so an empty one returns 0 without
     * checking package_details. Example: price_details [{total "499"}] gives 499. A total that is
     * not a plain integer makes parseInt throw NumberFormatException.
     */
    private fun getPriceFromService(serviceModel: ServiceDetails): Int {
        if (serviceModel.getPrice_details() != null) {
            if (serviceModel.getPrice_details().isNotEmpty()) {
                val priceDetailsModel: PriceWithBrandDetailModel? =
                    serviceModel.getPrice_details().get(0)
                return Integer.parseInt(priceDetailsModel?.total ?: "0")
            }
        } else if (serviceModel.package_details != null && serviceModel.package_details.isNotEmpty()) {
            val priceDetailsModel: PriceWithBrandDetailModel? =
                serviceModel.package_details.get(0)
            return Integer.parseInt(priceDetailsModel?.total ?: "0")
        }

        return 0;

    }

    /**
     * Items of type "accessories" open the accessories detail page; every other type opens the
     * service detail page with the same arguments.
     */
    private fun openDetailPage(serviceModel: ServiceDetails, categoryName: String?) {
        val bundle = Bundle()
        bundle.putParcelable("serviceModel", serviceModel)
        bundle.putString("service_parent_id", serviceModel.service_type_id.toString())
        bundle.putString("category_name", categoryName)
        bundle.putString(
            "category_id",
            (serviceModel.retail_service_type_id ?: serviceModel.parent_id ?: "").toString()
        )
        bundle.putString("id", (serviceModel.id) ?: "")
        if (serviceModel.type == "accessories") {
            addFragment("ACCESSORIES_DETAIL_PAGE", bundle)
        } else {
            addFragment("SERVICE_DETAIL_PAGE", bundle)
        }
    }

    /**
     * Acts as a toggle: an item already in the cart that is not a count service is removed, and
     * anything else is sent as an add request carrying its current count and maxCounts. Any
     * exception is passed to crashException.
     */
    private fun addServiceToAccessoriesCart(serviceModel: ServiceDetails) {
        progressAddToCart(true)
        try {
            if (serviceModel.isAddToCart() != null && serviceModel.isAddToCart() == 1 && serviceModel.isCountService() != null && serviceModel.isCountService() == 0){
                val parentID = (serviceModel.retail_service_type_id ?: serviceModel.parent_id ?: "").toString()
                removeAccessoriesCart(parentID, serviceModel.id ?: "", "accessories_list_page")
                cartViewModel.removeFromAccessoriesCartApi(serviceModel.id ?:"")
            }else{
                addToAccessoriesCartEventFire(serviceModel)
                cartViewModel.addToAccessoriesCartApi(
                    AddToCartRequestModel(
                        serviceModel.id ?: "",
                        (serviceModel.retail_service_type_id ?: serviceModel.parent_id ?: "").toString(),
                        serviceModel.subCatId ?: "",
                        serviceModel.brand ?: "",
                        serviceModel.type,
                        serviceModel.count ?: null,
                        null,
                        "",
                        "",
                        serviceModel.maxCounts ?: null
                    )
                )
            }
        } catch (ex: Exception) {
            crashException(ex)
        }
    }

    /**
     * Logs an add-to-cart analytics event whose value is price times count, with a null count
     * taken as 1. Example: price "250" and count 3 give value 750.0.
     */
    private fun addToCartEventCartFire(model: CartServices) {
        val bundle = Bundle()

        val price = model.price?.toDouble() ?: 0.0

        val quantity = model.count.toString()
        val screenName = "cart_page"

        val item_name = model.title
        bundle.putString("quantity", quantity)
        bundle.putString("fire_screen", screenName)
        bundle.putString("item_name", item_name)
        bundle.putString("item_id", model.id)

        bundle.putString("category_id", model.serviceTypeId ?: "")
        bundle.putString("location_id", "")

        bundle.putDouble("price", price)
        bundle.putDouble("value", price * (model.count ?: 1))
        bundle.putString("currency", "INR")

        FirebaseAnalyticsLog.trackFireBaseEventLog(
            "acc_add_to_cart",
            bundle
        )
    }

    /**
     * Debounce window in milliseconds for the detail-page redirects.
     */
    private var waitTime = 1500L
    /**
     * Count services always go through addServiceToAccessoriesCart, so their current count is
     * sent; other items toggle between remove and add.
     */
    fun onAccessoriesAddClick(serviceModel: ServiceDetails?) {
        if (serviceModel == null) return
        if (serviceModel.isCountService() != null && serviceModel.isCountService() == 1) {
            addServiceToAccessoriesCart(serviceModel)
        } else if (serviceModel.isAddToCart() != null && serviceModel.isAddToCart() == 1) {
            progressAddToCart(true)
            val parentID = (serviceModel.retail_service_type_id ?: serviceModel.parent_id ?: "").toString()
            removeAccessoriesCart(parentID, serviceModel.id ?: "", "accessories_list_page")
            cartViewModel.removeFromAccessoriesCartApi(serviceModel.id ?:"")
        } else {
            addServiceToAccessoriesCart(serviceModel)
        }
    }


    /**
     * Same toggle as onAccessoriesAddClick but without the count-service branch.
     */
    fun onAddClick(serviceModel: ServiceDetails?) {
        if (serviceModel == null) return
        if (serviceModel.isAddToCart() != null && serviceModel.isAddToCart() == 1) {
            progressAddToCart(true)
            val parentID = (serviceModel.retail_service_type_id ?: serviceModel.parent_id ?: "").toString()
            removeAccessoriesCart(parentID, serviceModel.id ?: "", "accessories_list_page")
            cartViewModel.removeFromAccessoriesCartApi(serviceModel.id ?:"")
        } else {
            addServiceToAccessoriesCart(serviceModel)
        }
    }


    fun onAddCountClick(serviceModel: ServiceDetails?) {
        if (serviceModel == null) return
        // The cart change is flagged before the request, so it is handled even if the data looks
        // unchanged.
        handleCartDataChanges(removeListeners = true)
        addServiceToAccessoriesCart(serviceModel)

    }

    /**
     * A count under 1 removes the item through the API only, without the local
     * removeAccessoriesCart call the other removal paths make; otherwise the current count is sent
     * as an update.
     */
    fun onMinusCountClick(serviceModel: ServiceDetails?) {
        if (serviceModel == null) return
        handleCartDataChanges(removeListeners = true)
        if (serviceModel.count < 1) {
            progressAddToCart(true)
            cartViewModel.removeFromAccessoriesCartApi(serviceModel.id ?:"")
        } else {
            addServiceToAccessoriesCart(serviceModel)
        }

    }

    /**
     * Keeps the latest selected brand from the event bus after the base class has handled the
     * event.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        if (event is UpdateSelectedBrandEvent) {
            selectedBrandsModel = event.selectedBrandModel
        }
    }

    /**
     * Adds the accessories flag to the city and car request map. Results are collected in the view
     * lifecycle scope, where collectLatest cancels handling of an older emission when a newer one
     * arrives. Success without a PeopleAlsoBookResponseModel hides the boosters through a null
     * argument, failure shows a toast, and any other result state is ignored.
     */
    fun fetchDataForPeoplePairBoosters() {
        val requestModel = getCityCar()
        requestModel["is_accessories"] = "true"
        viewLifecycleOwner.lifecycleScope.launch {
            cartViewModel.peopleAlsoBookGetData(
                requestModel
            ).collectLatest { result ->
                when (result) {
                    is ResultState.Success -> {
                        if (result.data != null && result.data is PeopleAlsoBookResponseModel) {
                            handleBoostersView(result.data as PeopleAlsoBookResponseModel)
                        } else {
                            handleBoostersView(null)
                        }
                    }
                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), result.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Shares the click timer with redirectToServiceDetailPage. Unlike the other routes, the
     * category id comes from parent_id alone. Tyre and battery items open the new detail page,
     * add_on and add_ons items open nothing, and all other types open the service detail page.
     */
    fun redirectToServiceDetail(model: ServiceDetails?) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        model?.let {
            val bundle = Bundle()
            bundle.putString("category_id", (it.parent_id ?: "").toString())
            bundle.putString("id", it.id)
            if ((it.type ?: "") == "tyre" || (it.type
                    ?: "") == "battery"
            ) {
                addFragment("NEW_SERVICE_DETAIL", bundle)
            } else if ((it.type ?: "") != "add_on" && (it.type ?: "") != "add_ons") {
                addFragment("SERVICE_DETAIL_PAGE", bundle)
            }
        }
    }

    /**
     * Keys used to tell cart responses and the list source apart.
     */
    companion object {
        const val CART_RESPONSE_ADD_REMOVE = "CART_RESPONSE_ADD_REMOVE"
        const val CART_RESPONSE_COUPON = "CART_RESPONSE_COUPON"
        const val CART_RESPONSE_USER_CART = "CART_RESPONSE_USER_CART"
        const val SOURCE_SERVICE_LIST = "SOURCE_ACCESSORIES_LIST"
    }


}
