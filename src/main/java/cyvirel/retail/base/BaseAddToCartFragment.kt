/*
 * Base fragment that turns taps on service rows and cart items into add, update and remove calls
 * on a shared CartViewModel, and keeps each ServiceDetails row's count, selection and price fields
 * matched to the cart. Cart and cart-strip LiveData observers feed back into updatePriceList,
 * which re-reads the view model's cart list and rewrites the rows before it asks for an adapter
 * refresh. A second path activates a warranty without using the cart: it builds a one-item
 * CartServices list, checks out directly, and opens RazorPayActivity with the gateway response.
 * After payment it reports success through successPaymentRzp, and the observers from
 * setObserverForActivateWarranty route the outcome. Analytics events are fired alongside most add
 * actions, and the UI hooks (progressAddToCart, addCartViewToStrip, handleCartDataChanges,
 * addFragment) are inherited.
 */
package cyvirel.retail.base

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.room.entities.Cart
import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FacebookEvents
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.view.activity.RazorPayActivity
import cyvirel.view.bus.UpdateSelectedBrandEvent
import cyvirel.view.fragment.combosubs.ComboSubscriptionFragment
import cyvirel.view.fragment.rsa.RSAFragment
import cyvirel.view.model.amc.AMCResponseModel
import cyvirel.view.model.cart.payment.RazorPayResponse
import cyvirel.view.model.model.local.CartStripData
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.model.model.remote.response.homeCategories.AddOnServices
import cyvirel.view.model.request.AddToCartRequestModel
import cyvirel.view.model.servicelist.SelectedBrandModel
import cyvirel.view.model.warranty.Service
import cyvirel.view.viewmodel.CartViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Declared abstract and as a View.OnClickListener, so each concrete screen supplies onClick and
 * any other abstract members, and picks its own view model type through VM.
 */
abstract class BaseAddToCartFragment<VM : BaseViewModel>:BaseWrapperGenericCart<VM>(),
    View.OnClickListener {

    /**
     * String tags for other screens to use as keys and add-to-cart sources; each constant's value
     * is the same as its name.
     */
    companion object {
        const val CART_RESPONSE_ADD_REMOVE = "CART_RESPONSE_ADD_REMOVE"
        const val CART_RESPONSE_COUPON = "CART_RESPONSE_COUPON"
        const val CART_RESPONSE_USER_CART = "CART_RESPONSE_USER_CART"
        const val SOURCE_HEALTH_CARD = "SOURCE_HEALTH_CARD"
        const val SOURCE_SERVICE_LIST = "SOURCE_SERVICE_LIST"
    }

    /**
     * The cart strip is shown from the observers below only when the cart's isWarrantyCart equals
     * this flag, so a warranty screen and a normal screen each ignore the other kind of cart.
     */
    var isWarrantyFragment = false
    /**
     * Holds the last one-item list built by openActivateHealthCard or openActivateNoCostEmi; the
     * repeat-order branch of the viewOrderData observer checks out with it again.
     */
    var cartServices: List<CartServices>? = null
    /**
     * Written by the cart observer: couponDiscount when it is non-null, otherwise gomDiscount plus
     * subscriptionDiscount with nulls as 0.0. For example, with a null coupon, gom 50.0 and
     * subscription 20.0, it becomes 70.0.
     */
    private var totalDiscount = 0.0
    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException;
     * setObserverOnCart works on its own parameter of the same name.
     */
    lateinit var cartStripDataLiveData: LiveData<CartStripData>
    /**
     * Points at cartViewModel.cartData while observing and is set to null when a null cart
     * arrives; the observer itself stays registered.
     */
    private var cartLiveData: LiveData<Cart>? = null
    /**
     * After updatePriceList it scrolls to the row matched by searchServiceId; while it is null, no
     * scroll happens.
     */
    var linearLayoutManager: GridLayoutManager? = null
    /**
     * Latest brand choice from UpdateSelectedBrandEvent; onBoosterAdd reads its full name, header
     * name, oil type and oil name into the add request.
     */
    private var selectedBrandsModel: SelectedBrandModel? = null
    /**
     * Item count from the latest cart-strip data; the cart observer checks it, so a cart update
     * never shows the strip while the strip data holds no items.
     */
    private var numCartItems = 0
    /**
     * Shown as category_name on the detail pages opened from this fragment.
     */
    var categoryName: String? = ""
    /**
     * updatePriceList marks every row as a tyre row when this is "21" and as a battery row when it
     * is "-4", whatever the row's own type id.
     */
    var categoryId: String? = ""
    /**
     * Index of the last row whose id equals searchServiceId in the latest updatePriceList pass.
     */
    private var searchScrollPosition = 0
    /**
     * Empty hook; successPaymentRzp calls it in place of the success-payment API when this
     * fragment is an RSAFragment or a ComboSubscriptionFragment.
     */
    open fun updateSuccessPayment(bundle: Bundle?,paymentMode:String) {

    }

    /**
     * The parent handles every event first; only an UpdateSelectedBrandEvent changes state here.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        when (event) {
            is UpdateSelectedBrandEvent -> {
                selectedBrandsModel = event.selectedBrandModel
            }
        }
    }

    /**
     * Registers two observers tied to viewLifecycleOwner, so call it after the view exists;
     * calling it again adds more observers rather than replacing them. The cart observer decides
     * visibility from the cart, and the strip observer refreshes rows and the strip content.
     */
    open fun setObserverOnCart(cartStripDataLiveData: LiveData<CartStripData>) {
        cartLiveData = cartViewModel.cartData
        cartLiveData?.observe(viewLifecycleOwner, Observer { cartData ->
            handleCartDataChanges(false)
            if (cartData != null) {
                // The coupon discount alone wins when present; the gom and subscription discounts
                // are added only when couponDiscount is null.
                totalDiscount = cartData.couponDiscount ?: ((cartData.gomDiscount
                    ?: 0.0) + (cartData.subscriptionDiscount ?: 0.0))
                // Reuses the strip LiveData's current value as content, so the strip shows the
                // last strip data under the new cart's visibility rule.
                showCartStrip((numCartItems>0 && cartData.isWarrantyCart == isWarrantyFragment), cartStripDataLiveData.value)
            } else {
                cartLiveData = null
            }
        })
        // numCartItems is set first so the visibility check below and the later cart observer see
        // the new count.
        cartStripDataLiveData.observe(viewLifecycleOwner, Observer{ cartStripData:CartStripData? ->
            numCartItems= cartStripData?.items?.size ?: 0
            // With no rows loaded (for example a screen showing only the cart), it just takes a
            // copy of the cart list; otherwise updatePriceList copies it and also rewrites every
            // row.
            if (serviceList.isEmpty()) {
                // A new ArrayList, so adding to or removing from this list does not change the
                // view model's list, though both hold the same CartServices objects.
                cartServiceList =
                    ArrayList(cartViewModel.cartServiceList ?: ArrayList())
            } else{
                updatePriceList()
            }
            // Clears the spinner that the add and remove methods below turn on, once fresh strip
            // data arrives.
            progressAddToCart(false)
            // Titles come from cartServiceList, which both branches above have just refreshed.
            cartStripData?.cartTitles = Utils.convertCartServiceListToItemNames(cartServiceList)
            // A null totalAmount, or null strip data, hides the strip and passes no content.
            if (cartStripData?.totalAmount != null) {
                showCartStrip((cartStripData.isWarrantyCart == isWarrantyFragment && numCartItems > 0), cartStripData)
            } else {
                showCartStrip(false, null)
            }

        })

    }

    /**
     * On each cart change it reads cartViewModel.cartApi() rather than the emitted value. It
     * reports the AMC as added only when some service's id equals amcServiceId as a string; a null
     * cart reports false.
     */
    fun setObserverOnCartForAmc() {
        cartViewModel.cartData.observe(viewLifecycleOwner, Observer {
            val cart = cartViewModel.cartApi()
            if (cart != null) {
                val amcService = cart.services?.firstOrNull { service ->
                    (service?.id ?: "") == amcServiceId.toString()
                }
                amcAddToCartStatus(amcService != null)
            } else {
                amcAddToCartStatus(false)
            }
        })
    }

    /**
     * Registers the observers that finish the warranty flows, so register them once per view
     * before openActivateHealthCard or openActivateNoCostEmi runs. Checkout and payment results
     * arrive as single-use events through EventObserver.
     */
    fun setObserverForActivateWarranty() {
        // The round progress bar from the activate methods is cleared on any result; a success
        // whose data is not a RazorPayResponse does nothing more.
        cartViewModel.checkoutWithoutCartStatusStatus.observe(viewLifecycleOwner, EventObserver { resultState ->
            showRoundProgressBar(false)
            when (resultState) {
                is ResultState.Success -> {
                    resultState.data?.let {
                        (it as? RazorPayResponse)?.let { response ->
                            startPaymentRzp(response, resultState)
                        }
                    }
                }
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), resultState.errorMessage)
                }
            }
        })
        // Reacts only to a non-empty map, then posts an empty map so a value delivered again to a
        // later observer is skipped by the isNotEmpty check.
        cartViewModel.viewOrderData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                cartViewModel.viewOrderData.postValue(HashMap())
                // "1" under is_repeat_order checks out again with the stored cartServices and the
                // saved address; any other value opens the order status page for the id under
                // duplicat_order_id.
                if(it["is_repeat_order"]=="1"){
                    showRoundProgressBar(true)
                    // The progress bar is shown before this check, so with no stored cartServices
                    // no checkout starts and the bar stays on.
                    cartServices?.let { services ->
                        cartViewModel.checkOutWithoutCartAsync(
                            true, "", "",
                            homeViewModel.getSharedPreferencesString("selectedAddressID", "0"),
                            "razorpay", "0", false, 0, "", "", "",
                            isRepeat = true,
                            services = services,
                            preApprovedWarranty = services.safeGetOrNull(0)?.preApprovedWarrantyOrder,
                            warrantyJoinNowFlow = true
                        )
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putString("orderId", it["duplicat_order_id"])
                    bundle.putBoolean("isFromWarrantyListing", true)
                    addFragment(FragmentFactory.fragment("ORDERSTATUS", bundle))
                }

            }
        }
        // The bundle used is the one stored by successPaymentRzp; success opens the order status
        // page, and failure reopens the payment-failure sheet with the same bundle.
        cartViewModel.getSuccessPaymentLiveDataStatus().observe(viewLifecycleOwner, EventObserver { resultState ->
            showRoundProgressBar(false)
            when (resultState) {
                is ResultState.Success -> {
                    paymentBundleRzp.putBoolean("isFromWarrantyListing", true)
                    FragmentFactory.fragment("ORDERSTATUS", paymentBundleRzp)?.let {
                        addFragment(it)
                    }
                }
                is ResultState.Failure -> {
                    openPaymentFailPageRzp(paymentBundleRzp)
                }
            }
        })
    }
    /**
     * Checks out a single warranty without going through the cart. It wraps the service as one
     * CartServices with count 1, price and strike-through price from the first price detail, and
     * the parent id falling back to the retail type id. The preapproved argument is fixed to true.
     * The result comes back through the checkout observer in setObserverForActivateWarranty.
     */
    fun openActivateHealthCard(warranty: Service) {
        showRoundProgressBar(true)
        val carts= ArrayList<CartServices>()
        val list = listOf(warranty)
        list.forEach {
            carts.add(
                CartServices(
                    it.id ?: "", "", it.imageUrl, 1, 0.0,
                    it.priceDetails?.firstOrNull()?.total,
                    it.parentId ?: it.retailServiceTypeId ?: "",
                    it.priceDetails?.firstOrNull()?.strikeThroughPrice,
                    it.name, it.type, "", "", 1, it.subCategoryId, "", "0",
                    null, null, null, null, null, "", true
                )
            )
        }
        // Kept so that a repeat order reported through viewOrderData can resend the same list.
        cartServices = carts
        // A saved address id is sent on its own; when none is saved (blank), an AddressModel
        // rebuilt from the saved user, city and address preferences goes along, while the address
        // id argument falls back to "0".
        if (cartViewModel.getSharedPreferencesString("selectedAddressID","").isNotBlank()){
            cartViewModel.checkOutWithoutCartAsync(
                true, "", "",
                homeViewModel.getSharedPreferencesString("selectedAddressID","0"),
                "razorpay", "0", false, 0, "", "", "",
                services = carts, preApprovedWarranty = true, warrantyJoinNowFlow = true)
        } else {
            val addressData = AddressModel()
            addressData.object_id = cartViewModel.getSharedPreferencesString("user_id","0")
            addressData.latitude = cartViewModel.getSharedPreferencesString("selectedCityLat","0")
            addressData.longitude = cartViewModel.getSharedPreferencesString("selectedCityLong","0")
            addressData.address_1 = cartViewModel.getSharedPreferencesString("selectAddress1","")
            addressData.address_2 = cartViewModel.getSharedPreferencesString("selectAddress2","")
            addressData.city = cartViewModel.getSharedPreferencesString("selectedCity","")
            addressData.state = cartViewModel.getSharedPreferencesString("selectedCity","")
            cartViewModel.checkOutWithoutCartAsync(
                true, "", "",
                homeViewModel.getSharedPreferencesString("selectedAddressID","0"),
                "razorpay", "0", false, 0, "", "", "",
                services = carts, preApprovedWarranty = true, address = addressData, warrantyJoinNowFlow = true)
        }
    }

    /**
     * Same flow as openActivateHealthCard, except that the last two CartServices values, the
     * preapproved flag and the join-now flag all come from the service's
     * warrantyEmi.preApprovedWarrantyOrder. They are null when warrantyEmi is null.
     */
    fun openActivateNoCostEmi(warranty:Service) {
        showRoundProgressBar(true)
        val carts= ArrayList<CartServices>()
        val list = listOf(warranty)
        list.forEach {
            carts.add(
                CartServices(
                    it.id ?: "", "", it.imageUrl, 1, 0.0,
                    it.priceDetails?.firstOrNull()?.total,
                    it.parentId ?: it.retailServiceTypeId ?: "",
                    it.priceDetails?.firstOrNull()?.strikeThroughPrice,
                    it.name, it.type, "", "", 1, it.subCategoryId, "", "0",
                    null, null, null, null, null, "",
                    it.warrantyEmi?.preApprovedWarrantyOrder,
                    it.warrantyEmi?.preApprovedWarrantyOrder
                )
            )
        }
        // Kept for the repeat-order branch of the viewOrderData observer.
        cartServices = carts
        if (cartViewModel.getSharedPreferencesString("selectedAddressID","").isNotBlank()){
            cartViewModel.checkOutWithoutCartAsync(
                true, "", "",
                homeViewModel.getSharedPreferencesString("selectedAddressID","0"),
                "razorpay", "0", false, 0, "", "", "",
                services = carts,
                preApprovedWarranty = carts.safeGetOrNull(0)?.preApprovedWarrantyOrder,
                warrantyJoinNowFlow = carts.safeGetOrNull(0)?.preApprovedWarrantyOrder)
        } else {
            val addressModelData = AddressModel()
            addressModelData.object_id = cartViewModel.getSharedPreferencesString("user_id","0")
            addressModelData.latitude = cartViewModel.getSharedPreferencesString("selectedCityLat","0")
            addressModelData.longitude = cartViewModel.getSharedPreferencesString("selectedCityLong","0")
            addressModelData.address_1 = cartViewModel.getSharedPreferencesString("selectAddress1","")
            addressModelData.address_2 = cartViewModel.getSharedPreferencesString("selectAddress2","")
            addressModelData.city = cartViewModel.getSharedPreferencesString("selectedCity","")
            addressModelData.state = cartViewModel.getSharedPreferencesString("selectedCity","")
            cartViewModel.checkOutWithoutCartAsync(
                true, "", "",
                homeViewModel.getSharedPreferencesString("selectedAddressID","0"),
                "razorpay", "0", false, 0, "", "", "",
                services = carts,
                preApprovedWarranty = carts.safeGetOrNull(0)?.preApprovedWarrantyOrder,
                address = addressModelData,
                warrantyJoinNowFlow = carts.safeGetOrNull(0)?.preApprovedWarrantyOrder)
        }
    }

    /**
     * Keeps the result bundle for a later retry or success call, using a fresh empty bundle when
     * null. A non-null bundle is the same object as paymentBundleRzp, so the two flags below land
     * in both.
     */
    fun openPaymentFailPageRzp(bundle: Bundle?) {
        paymentBundleRzp = bundle ?: Bundle()
        // With a null bundle these puts are skipped and the sheet factory receives null.
        bundle?.putBoolean("hasChangePaymentMethod", true)
        bundle?.putBoolean("is_warranty_without_cart",true)
        FragmentFactory.bottomSheetFragment("PAYMENT_FAILURE", bundle)?.let {
            showBottomSheetDialog(requireActivity(), it)
        }
    }

    /**
     * Last payment result bundle; the success observer and successPaymentRzp read it, and the flag
     * added on success stays in it.
     */
    var paymentBundleRzp: Bundle = Bundle()
    /**
     * Gateway name sent as the method extra to the payment activity and as the gateway argument to
     * successPaymentAsync.
     */
    var gateWayRzp = ""
    /**
     * Optional order ids are added only when non-null, while amount, item count (1), the failed
     * flag and the source tag are always set. isCancel is the cancel flag of the checkout result,
     * turned into a string.
     */
    private fun openRazorPayPageRzp(res: RazorPayResponse, isCancel:String) {
        val intent = Intent(activity, RazorPayActivity::class.java)
        intent.apply {
            res.id?.let { putExtra("razorpayOrderId", it) }
            res.insuranceOrderId?.let { putExtra("insurance_order_id", it) }
            res.notes?.orderId?.let { putExtra("orderId", it) }
            res.notes?.hiddenInfo?.let { putExtra("hidden", it) }
            putExtra("orderAmount", res.amountDue)
            putExtra("actualAmount",res.servicesTotal ?: "0")
            putExtra("is_warranty_without_cart", true)
            putExtra("category_id",getCategoryIdEvent().toString())
            putExtra("service_id",getServiceIdEvent().toString())
            putExtra("category_name",getCatStrEvent().toString())
            putExtra("noitems", 1)
            putExtra("failed", true)
            putExtra("payment_source", "SOURCE_NORMAL_ORDER")
            putExtra("is_token_payment", res.notes?.is_token_payment)
            putExtra("is_cancel_flow", isCancel)
            putExtra(
                "method",gateWayRzp
            )
        }
        // Request code 100, so the outcome comes back to this fragment's onActivityResult with
        // that code.
        startActivityForResult(intent, 100)
    }



    /**
     * Adds the cart's warranty flag to the map from getCityCar and collects the people-also-book
     * flow in the view's lifecycle scope, so collection stops when the view is destroyed.
     * collectLatest cancels handling of an older emission when a newer one arrives.
     */
    fun fetchDataForPeoplePairBoosters(cartData: Cart) {
        val hashMap = getCityCar()
        hashMap["is_warranty_cart"] = cartData.isWarrantyCart.toString()

        viewLifecycleOwner.lifecycleScope.launch {
            cartViewModel.peopleAlsoBookGetData(hashMap).collectLatest(
                PeoplePairBoostersHandler(this@launch, this@BaseAddToCartFragment)::handle
            )
        }
    }


    /**
     * Single place where both cart observers hand visibility and content to the inherited strip
     * view.
     */
    private fun showCartStrip(boolean: Boolean, cartStripData: CartStripData?) {
        addCartViewToStrip(boolean, cartStripData)
    }

    /**
     * Source tag that callers can set before add actions.
     */
    var sourceForAddToCart: String? =""
    /**
     * Row id that updatePriceList flags as isSearch and scrolls to; empty means no scroll.
     */
    var searchServiceId: String = ""
    /**
     * Compared as a string with service ids in setObserverOnCartForAmc and sent as item_id in the
     * AMC add event.
     */
    var amcServiceId: String? = ""
    var amcSubCatId: String? = ""
    var amcCatId:String?=""
    /**
     * Debounce window in milliseconds. lastTimeClicked is shared by both debounced redirect
     * methods, so a tap on either one blocks the other for 1.5 s.
     */
    private var waitTime: Long = 1500
    private var lastTimeClicked: Long = 0
    /**
     * Local copy of the cart's services; the add-on selection, the strip titles and the row
     * refresh all read this copy.
     */
    private var cartServiceList: ArrayList<CartServices>? =  ArrayList()

    /**
     * AMC add event; price and value are both the dcpm total (0.0 when missing), and quantity is
     * sent empty.
     */
    fun addToCartEventFireAMC(amcModel: AMCResponseModel, pos: String) {
        val bundle = Bundle()
        bundle.apply {
            putString("quantity", "")
            putString("fire_screen", "amc")
            putString("position", pos)
            putString("item_name", amcModel.name)
            putString("item_id", amcServiceId)
            putString("item_category", amcCatId)
            putString("category_id", amcModel.serviceTypeId ?: "")
            putDouble("price", amcModel.dcpm?.total?.toDouble() ?: 0.0)
            putDouble("value", amcModel.dcpm?.total?.toDouble() ?: 0.0)
            putString("currency", "INR")
            putString("sub_category_id", amcSubCatId)
        }
        FirebaseAnalyticsLog.trackFireBaseEventLog("add_to_cart", bundle)
    }

    /**
     * Cart-page add event with price and value both taken from the cart item's price.
     */
    private fun addToCartEventCartFire(model: CartServices) {
        val bundle = Bundle()
        val price = model.price?.toDouble() ?: 0.0
        bundle.apply {
            putString("quantity", "")
            putString("fire_screen", "cart_page")
            putString("item_name", model.title)
            putString("item_id", model.id)
            putString("category_id", model.serviceTypeId ?: "")
            putString("location_id", "")
            putDouble("price", price)
            putDouble("value", price)
            putString("currency", "INR")
        }
        FirebaseAnalyticsLog.trackFireBaseEventLog("add_to_cart", bundle)

    }

    /**
     * Tyre add event: value is the unit price times the row count, for example price 2500.0 and
     * count 4 give 10000.0. category_id and item_category are fixed to "21".
     */
    private fun addToCartTyreEvent(tyreDetail: ServiceDetails, cartService: CartServices) {
        val bundle = Bundle()
        val price = cartService.price?.toDouble() ?: 0.0
        bundle.apply {
            putString("quantity", tyreDetail.count.toString())
            putString("fire_screen", "service_list_page")
            putString("category_id", "21")
            putString("item_category", "21")
            putString("item_name", tyreDetail.name)
            putString("item_id", tyreDetail.id)
            putString("location_id", "")
            putDouble("price", price)
            putDouble("value", price * tyreDetail.count)
            putString("sub_category_id", tyreDetail.subCatId)
            putString("currency", "INR")
        }
        FirebaseAnalyticsLog.trackFireBaseEventLog("add_to_cart", bundle)
        FacebookEvents.logAddedToCartEvent(
            tyreDetail.name.toString(),
            tyreDetail.id,
            tyreDetail.parent_id.toString(),
            price
        )

    }


    /**
     * A count of 0 removes the item by id; any other count is sent as the new quantity. The event
     * fires before either call. An exception is printed and gives null instead of a Job.
     */
    fun addTyreToCart(cartServices: CartServices, tyreCount:Int): Job? {
       progressAddToCart(true)
        return try {
            addToCartEventCartFire(cartServices)
            if(tyreCount==0) {
                cartViewModel.removeFromCartApi(cartServices.id)
            } else cartViewModel.addToCartApi(
                AddToCartRequestModel(
                    serviceId = cartServices.id,
                    parentId = cartServices.serviceTypeId.toString(),
                    subCatId = cartServices.subCategoryId ?: "",
                    brand = cartServices.brand ?: "",
                    type = cartServices.type ?: "",
                    count = tyreCount,
                    addOnService = null,
                    size = cartServices.size ?: "",
                    issues = cartServices.issues ?: "",
                    maxcount = cartServices.maxCounts
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Sends a request built only from AddToCartRequestModel's default values; a thrown exception
     * goes to crashException and gives null.
     */
    fun addPickUpWalkInToCart(): Job? {
        progressAddToCart(true)
        return try {
            cartViewModel.addToCartApi(AddToCartRequestModel())
        } catch (e: Exception) {
            crashException(e)
            null
        }
    }

    /**
     * Marks each add-on by membership in cartServiceList, so updatePriceList refreshes that list
     * before calling this.
     */
    private fun updateAddOnServices() {
        try {
            serviceList.forEach { serviceDetail ->
                serviceDetail?.add_on_services?.forEach { addOnService ->
                    // an add-on is selected when it is already in the cart
                    addOnService.isSelected = cartServiceList?.firstOrNull { cartService ->
                        cartService.id == addOnService.id?.toString()
                    } != null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Makes every row match the cart. It takes a new copy of the cart list, refreshes add-ons and
     * miscellaneous data, then looks each row up in the cart by its type id and candidate ids.
     * Count and isAddToCart come from the cart entry. The tyre option selection follows what is in
     * the cart, and the price fields come from the first price or package entry. An exception
     * stops the pass part way.
     */
    fun updatePriceList(serviceList: ArrayList<ServiceDetails> = this.serviceList) {
        cartServiceList =
            ArrayList(cartViewModel.cartServiceList ?: ArrayList())
        updateAddOnServices()
        updateMiscellaneousDB()
        try {
            serviceList.forEachIndexed { index, it ->
                it?.apply {
                    // A row with tyre options is looked up by all of its option ids, so whichever
                    // option is in the cart is found; null option ids become "".
                    val serviceIds = extraTyreOptions?.map { tyreDetail ->tyreDetail?.id?:""
                    } ?: listOf(id?:"")
                    // The type id prefers retail_service_type_id and falls back to parent_id.
                    val cartService = cartViewModel.getCartServiceForIds(
                        (retail_service_type_id ?: parent_id ?: "").toString(),
                        *serviceIds.toTypedArray()
                    )
                    // Reset before the lookup, so a row whose item has left the cart goes back to
                    // 0 and not-added.
                    count = 0
                    isAddToCart = 0
                    // Flags the searched row; if several rows share the id, the last index is
                    // kept.
                    if (searchServiceId == this.id?:"") {
                        isSearch = true
                        searchScrollPosition = index
                    }
                    if (cartService != null) {
                        count = cartService.count?:0
                        isAddToCart = 1
                        //tyre didselected update
                        if (extraTyreOptions?.isNotEmpty() == true) {
                            extraTyreOptions?.forEach {
                                it?.isSelected = it?.id == cartService.id
                            }
                        }
                    } else if (extraTyreOptions?.firstOrNull { tyre -> tyre?.isSelected == true } == null) {
                        extraTyreOptions?.forEachIndexed { tyreIndex, servicesDetail -> servicesDetail?.isSelected = tyreIndex==0
                        }
                    }
                    isFromTyre = categoryId == "21" || this.retail_service_type_id==21
                    isFromBatteries = categoryId == "-4" || this.retail_service_type_id==-4

                    // package_details is applied after price_details, so when both are present the
                    // package values win.
                    if (!price_details.isNullOrEmpty()) {
                        strike_through_price = price_details?.get(0)?.strike_through_price
                        strikethrough = price_details?.get(0)?.strike_through_price
                        totalPrice = price_details?.get(0)?.total
                        goAppMoney = price_details?.get(0)?.goAppMoneyServiceLevel
                    }
                    if (!package_details.isNullOrEmpty()) {
                        strike_through_price = package_details?.get(0)?.strike_through_price
                        strikethrough = package_details?.get(0)?.strike_through_price
                        totalPrice = package_details?.get(0)?.total
                        goAppMoney = package_details?.get(0)?.goAppMoneyServiceLevel
                    }

                }
            }
            // Called once after every row has been rewritten.
            handleCartDataChanges(null, true)
            if (searchServiceId.isNotEmpty()) {
                linearLayoutManager?.scrollToPositionWithOffset(searchScrollPosition, 0)
            }
            // Clears the add or remove spinner, then refreshes the subcategory adapter so the
            // changed rows are shown.
            progressAddToCart(false)
            updateSubCategoryAdapter()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rows shown by the screen; the methods here change these objects in place rather than
     * replacing them.
     */
    var serviceList: ArrayList<ServiceDetails> = ArrayList()

    /**
     * Shared through Koin with the host activity's scope, so every fragment using it sees the same
     * cart.
     */
    val cartViewModel: CartViewModel by sharedViewModel()

    /**
     * A brand-service row tapped to add while its count is 1 is reset to 0 and opens the
     * zero-price sheet instead of being added. Otherwise the row's count is set and sent. The type
     * is "battery" when the parent id string is "-4" and "tyre" otherwise.
     */
    private fun addTyreServiceToCart(count: Int, model: ServiceDetails, isFromAdd:Boolean): Job? {
        return if (model.isBrandService==1 && model.count==1 && isFromAdd) {
            model.count=0
            openBottomSheetForZeroPrice(model)
            null
        }else {
            progressAddToCart(true)
            model.count = count
            val tyreType =
                if ((model.parent_id ?: model.retail_service_type_id ?: "").toString() == "-4") "battery" else "tyre"
            val tyreIds = ArrayList<String>()
            if(model.extraTyreOptions!=null){
                model.extraTyreOptions!!.forEach {tyre->
                    tyreIds.add(tyre?.id?:"")
                }
            } else {
                tyreIds.add(model.id?:"")
            }
            // This lookup prefers retail_service_type_id, while the type choice above prefers
            // parent_id.
            val cartService = cartViewModel.getCartServiceForIds(
                (model.retail_service_type_id ?: model.parent_id).toString(),
                *tyreIds.toTypedArray()
            )
            // An existing cart entry fires the tyre event and reuses its brand; a new item fires
            // the general event and sends an empty brand.
            val tyreSku = if (cartService != null) {
                addToCartTyreEvent(model, cartService)
                cartService.brand ?: ""
            } else {
                addToCartEventFire(model, "service_list_page")
                ""
            }
            cartViewModel.addToCartApi(
                AddToCartRequestModel(
                    serviceId = getSelectedService(model)?.id ?: "",
                    parentId = model.parent_id.toString(),
                    subCatId = model.subCatId ?: "",
                    brand = tyreSku,
                    type = tyreType,
                    count = count,
                    addOnService = null,
                    size = getSelectedService(model)?.tyreSize ?: "",
                    issues = "",
                    maxcount = model.maxCounts,
                )
            )
        }
    }

    /**
     * Handles the add button and returns the cart call's Job, or null when a sheet opens or the
     * model is null. Count-based rows are sent with their current count. Rows already in the cart
     * are removed, and brand or add-on rows open the zero-price sheet.
     */
    fun onAddClick(
        serviceModel: ServiceDetails?,
        isFromRecommendedServices: Boolean = false,
        page: String? =null
    ): Job? {
        var job : Job? = null
        serviceModel?.apply {
            job = if (this.isCountService == 1) {
                // For a row whose parent id is -4 and subcategory is "16", items under parent "-4"
                // are cleared from the cart before the add goes out.
                if(this.parent_id == -4&&this.subCatId=="16"){
                    cartViewModel.clearCartParentId("-4")
                }
                if (this.isFromTyre) {
                    // From recommended services, a count of 0 goes through the minus path, which
                    // removes the item.
                    if (isFromRecommendedServices) {
                        if (this.count == 0) {
                            onMinusCountClick(serviceModel)
                        } else {
                            addTyreServiceToCart(this.count, this,true)
                        }
                    } else {
                        addTyreServiceToCart(this.count, this,true)
                    }
                } else {
                    if (isFromRecommendedServices) {
                        if (count == 0) {
                            onMinusCountClick(serviceModel)
                        } else {
                            addServiceToCart(this)
                        }
                    } else {
                        addServiceToCart(this)
                    }
                }
            } else if (isAddToCart == 1) {
                // A non-count row that is already in the cart acts as a toggle and is removed;
                // page defaults to service_list_page.
                progressAddToCart(true)
                removeCart(
                    (retail_service_type_id ?: this.parent_id).toString(),
                    this.id ?: "",page?:"service_list_page"
                )
                cartViewModel.removeFromCartApi(this.id ?: "")
            } else {
                // Brand services and rows typed as add-ons open the extras sheet instead of being
                // added directly.
                if (isBrandService == 1 || type == getString(R.string.add_ons) || type == getString(R.string.add_on)) {
                    openBottomSheetForZeroPrice(this)
                    null
                } else addServiceToCart(this)
            }
        }
        return job
    }

    /**
     * Sends the row's current count as is, so the caller sets the new count on the model first.
     * isFromAdd is false, so a brand-service row at count 1 is added rather than opening the
     * sheet.
     */
    fun onAddCountClick(serviceModel: ServiceDetails?,):Job? {
       var job: Job? = null
       serviceModel?.apply {
            handleCartDataChanges(true)
           if(this.parent_id == -4&&this.subCatId=="16"){
               cartViewModel.clearCartParentId("-4")
           }
           job = if (isFromTyre) {
                addTyreServiceToCart(this.count, this,false)
            } else {
                addServiceToCart(this)
            }
        }
        return job
    }

    /**
     * A count below 1 removes the item by the selected tyre option's id, else the row's own id;
     * otherwise the lower count is sent as an update.
     */
    fun onMinusCountClick(serviceModel: ServiceDetails?): Job? {
        var job: Job? = null
        serviceModel?.apply {
            handleCartDataChanges(true)
            job = if (count < 1) {
                progressAddToCart(true)
                cartViewModel.removeFromCartApi(getSelectedService(serviceModel)?.id?:id?:"")
            } else if (isFromTyre) {
                addTyreServiceToCart(count, serviceModel,false)
            } else {
                addServiceToCart(serviceModel)
            }
        }
        return job
    }

    /**
     * Adds a booster with the chosen brand data. Tyre and battery rows are forced to count 1, and
     * the other rows carry their add-on list in the request. The brand falls back to the row's
     * brand through handleEmptyWithText. An exception is printed and the request is not sent.
     */
    fun onBoosterAdd(serviceDetail: ServiceDetails?) {
        progressAddToCart(true)
        val brandId = selectedBrandsModel?.selectedBrandFullName.handleEmptyWithText(serviceDetail?.brand ?: "")
        if (serviceDetail == null) return
        try {
            if ((serviceDetail.type ?: "") == "tyre" || (serviceDetail.type ?: "") == "battery") {
                serviceDetail.count = 1
                addToCartTyreEventFire(serviceDetail, "service_list_page")
                val tyreType =
                    if ((serviceDetail.parent_id ?: serviceDetail.retail_service_type_id ?: "").toString() == "-4") "battery" else "tyre"
                cartViewModel.addToCartApi(
                    AddToCartRequestModel(
                        serviceId = serviceDetail.id ?: "",
                        parentId = serviceDetail.parent_id.toString(),
                        subCatId = serviceDetail.subCatId ?: "",
                        type = tyreType,
                        count = serviceDetail.count,
                        addOnService = null,
                        size = serviceDetail.tyreSize ?: "",
                        issues = "",
                        brand = brandId,
                        maxcount = serviceDetail.maxCounts,
                        isAddingBoosters = true,
                        brandName = selectedBrandsModel?.selectedBrandHeaderName,
                        name = selectedBrandsModel?.selectedOilTypeName,
                        oilType = selectedBrandsModel?.selectedOilName
                    )
                )

            } else {
                //Booster's Service Updated CartviewModel
                val addOnServices = serviceDetail.add_on_services ?: arrayListOf()
                addBoostersEvents(serviceDetail, addOnServices)
                cartViewModel.addToCartApi(
                    model = AddToCartRequestModel(
                        serviceId = serviceDetail.id ?: "",
                        parentId = (serviceDetail.retail_service_type_id
                            ?: serviceDetail.parent_id ?: "").toString(),
                        subCatId = serviceDetail.subCatId ?: "",
                        type = serviceDetail.type,
                        count = serviceDetail.count,
                        size = "",
                        issues = "",
                        brand = brandId,
                        maxcount = serviceDetail.maxCounts,
                        isAddingBoosters = true,
                        brandName = selectedBrandsModel?.selectedBrandHeaderName,
                        name = selectedBrandsModel?.selectedOilTypeName,
                        oilType = selectedBrandsModel?.selectedOilName,
                        addOnService = addOnServices
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Acts as a toggle for services that are not count-based: if one is already in the cart, it is
     * removed. The return inside run exits this function directly, and a caught exception
     * returns null.
     */
    private fun addServiceToCart(model: ServiceDetails) : Job? {
       progressAddToCart(true)
        return try {
            model.run {
                // Removal happens only for a non-count row already in the cart; anything else is
                // added.
                return if (model.isAddToCart == 1 && model.isCountService == 0) {
                    removeCart(
                        (model.retail_service_type_id
                            ?: model.parent_id ?: "").toString(),
                        model.id ?: "",
                        "service_list_page"
                    )

                    cartViewModel.removeFromCartApi(model.id ?: "")
                } else {
                    addToCartEventFire(model, "service_list_page")
                    cartViewModel.addToCartApi(
                        AddToCartRequestModel(
                            serviceId = model.id ?: "",
                            parentId = (model.retail_service_type_id
                                ?: model.parent_id ?: "").toString(),
                            subCatId = model.subCatId ?: "",
                            type = model.type,
                            count = if (model.count == 0) 1 else model.count,
                            addOnService = null,
                            size = "",
                            issues = "",
                            brand = model.brand ?: "",
                            maxcount = model.maxCounts
                        )
                    )
                }
            }
        }catch (e: Exception) {
            crashException(e)
            null
        }

    }



    /**
     * Uses the first price_details total as an Int, else the first package_details total. A
     * price_details list that is present but empty gives 0 without looking at packages; for
     * example, null price_details and a package total of 499 give 499.
     */
    private fun getPriceFromService(model: ServiceDetails): Int {
        var packagePrice=0
        val priceDetails = model.price_details
        if (priceDetails != null) {
            if (priceDetails.isNotEmpty()) {
                packagePrice = priceDetails[0]?.total?.toInt() ?: 0
            }
        } else if(model.package_details?.isNotEmpty() == true){
            packagePrice = model.package_details?.get(0)?.total?.toInt() ?: 0
        }
        return packagePrice
    }

    /**
     * Rows without tyre options return themselves; rows with options return the first selected
     * option, or null when none is selected.
     */
    private fun getSelectedService( serviceModel: ServiceDetails?):ServiceDetails?{
        return if(serviceModel?.extraTyreOptions.isNullOrEmpty()){
            serviceModel
        }else{
            serviceModel?.extraTyreOptions?.firstOrNull {tyreService->
                tyreService?.isSelected==true
            }
        }
    }
    /**
     * Logs the package_service event, then opens the accessories or service detail page. The whole
     * model is attached only when it has carousel images; otherwise the page gets the ids and
     * category only.
     */
    private fun openDetailPage(model: ServiceDetails, categoryName: String?) {
        val bundle = Bundle()
        bundle.apply {
            putString("service_name", model.name)
            putString("item_name", model.name)
            putInt("item_id", model.service_type_id?.toInt()?:0)
        }

        FirebaseAnalyticsLog.trackFireBaseEventLog("package_service", bundle)
        val bundleData = Bundle()
        if ((model.carousel_images ?: emptyList()).isNotEmpty()) {
            bundleData.putParcelable("serviceModel", model)
        }
        bundleData.putString("service_parent_id", model.service_type_id.toString())
        bundleData.putString("category_name", categoryName)
        bundleData.putString(
            "category_id",
            (model.retail_service_type_id ?: model.parent_id ?: "").toString()
        )
        bundleData.putString("id", model.id ?: "")
        if (model.type == "accessories") {
            addFragment("ACCESSORIES_DETAIL_PAGE", bundleData)
        } else {
            addFragment("SERVICE_DETAIL_PAGE", bundleData)
        }
    }

    /**
     * Routes a row tap. Count-based rows open the detail page. Rows whose type id is 38 or -2 and
     * whose price is 0 act as an add and remove toggle, or open the zero-price sheet, except
     * promo-code and refer-a-friend rows. Tyre and battery rows open the new detail page with the
     * model attached. Every path except the count-based one is skipped while progress is showing.
     */
    fun redirectToServiceDetailPage(serviceDetails: ServiceDetails?) {
        serviceDetails?.let { service ->
            if (service.type != "battery" && service.type != "tyre") {
                if (service.isCountService == 1) {
                    openDetailPage(service, categoryName)
                } else if (!isShowingProgress) {
                    val serviceTypeId = service.retail_service_type_id ?: service.parent_id
                    if ((serviceTypeId == 38 || serviceTypeId == -2) && getPriceFromService(service) == 0) {
                        if (service.isAddToCart == 1) {
                            progressAddToCart(true)
                            removeCart(
                                (service.retail_service_type_id ?: service.parent_id).toString(),
                                service.id ?: "",
                                "service_list_page"
                            )
                            cartViewModel.removeFromCartApi(service.id ?: "")
                        } else if (service.type != getString(R.string.promo_code) && service.type != getString(
                                R.string.refer_a_friend
                            )
                        ) {
                            openBottomSheetForZeroPrice(service)
                        } else {
                            openDetailPage(service, categoryName)
                        }
                    } else {
                        openDetailPage(service, categoryName)
                    }
                }
            } else if (!isShowingProgress) {
                val bundle = Bundle()
                bundle.putParcelable("tyremodel", service)
                bundle.putString("service_parent_id", service.parent_id.toString())
                bundle.putString("category_name", categoryName)
                addFragment("NEW_SERVICE_DETAIL", bundle)
            }
        }
    }

    /**
     * Debounced by waitTime. Tyre and battery items open the new detail page. Add-on and warranty
     * items do nothing. Ids "8215" and "7194" open the RSA page and the AMC page, and AMC items in
     * the cart open nothing. Everything else opens the service detail page.
     */
    fun redirectToServiceDetailPage(model: CartServices?) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        model?.let { cartService ->
            val bundle = Bundle()
            bundle.putString("category_id", cartService.serviceTypeId ?: "")
            bundle.putString("id", cartService.id)
            when (cartService.type ?: "") {
                "tyre", "battery" -> addFragment("NEW_SERVICE_DETAIL", bundle)
                "add_on", "add_ons", "warranty" -> Unit
                else -> when {
                    cartService.id == "8215" -> addFragment("RSA", bundle)
                    cartService.id == "7194" -> addFragment("cyvirel.retail://app/?pagename=AMC_FRAGMENT", bundle)
                    cartService.isAmcInCart != true -> addFragment("SERVICE_DETAIL_PAGE", bundle)
                }
            }
        }
    }

    /**
     * Same debounce and clock as the cart-item overload; the category id here is the row's
     * parent_id, and only add-on types are skipped.
     */
    fun redirectToServiceDetail(model: ServiceDetails?) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        model?.let { service ->
            val bundle = Bundle()
            bundle.putString("category_id", (service.parent_id ?: "").toString())
            bundle.putString("id", service.id)
            when (service.type ?: "") {
                "tyre", "battery" -> addFragment("NEW_SERVICE_DETAIL", bundle)
                "add_on", "add_ons" -> Unit
                else -> addFragment("SERVICE_DETAIL_PAGE", bundle)
            }
        }
    }

    /**
     * No debounce or progress check. The service_parent_id falls back from service_type_id to
     * retail_service_type_id to parent_id, and the category id from retail_service_type_id to
     * parent_id.
     */
    fun redirectToDetailPage(serviceModel: ServiceDetails?) {
        serviceModel?.let { service ->
            val bundle = bundleOf(
                "openScreenType" to "home_page",
                "service_parent_id" to ((service.service_type_id ?: service.retail_service_type_id
                    ?: service.parent_id)?.toString() ?: ""),
                "category_id" to ((service.retail_service_type_id ?: service.parent_id)?.toString() ?: ""),
                "id" to (service.id ?: ""),
                "category_name" to (service.catName ?: "")
            )
            if (service.type != "battery" && service.type != "tyre") {
                addFragment("SERVICE_DETAIL_PAGE", bundle)
            } else {
                addFragment("NEW_SERVICE_DETAIL", bundle)
            }
        }
    }

    /**
     * With notes present, it saves the order ids, amounts, category data and flags to shared
     * preferences and opens the payment activity. Without notes it pops the current page and opens
     * order status directly.
     */
    fun startPaymentRzp(
        razorPayResponse: RazorPayResponse,
        resultState: ResultState.Success
    ) {
        val notes = razorPayResponse.notes
        if (notes != null) {
            razorPayResponse.notes?.orderId?.let { homeViewModel.setSharedPreferences("orderId", it) }
            razorPayResponse.id?.let { homeViewModel.setSharedPreferences("razorpayOrderId", it) }
            razorPayResponse.insuranceOrderId?.let { homeViewModel.setSharedPreferences("insurance_order_id", it) }
            homeViewModel.setSharedPreferences("orderAmount", razorPayResponse.amountDue ?: "0")
            homeViewModel.setSharedPreferences("actualAmount", razorPayResponse.servicesTotal ?: "0")
            homeViewModel.setSharedPreferences("service_id", getServiceIdEventAcc().toString())
            homeViewModel.setSharedPreferences("category_id", getCategoryIdEventAcc().toString())
            homeViewModel.setSharedPreferences("category_name", getCatStrEventAcc().toString())
            homeViewModel.setSharedPreferences("noitems", "1")
            homeViewModel.setSharedPreferences("payment_source", "SOURCE_NORMAL_ORDER")
            homeViewModel.setSharedPreferences("is_cancel_flow", resultState.isCancel.toString())
            homeViewModel.setSharedPreferences("is_token_payment", notes.is_token_payment.toString())
            openRazorPayPageRzp(razorPayResponse, resultState.isCancel.toString())
        } else {
            // nothing left to pay, go straight to the order status page
            val bundle = Bundle()
            // The order id falls back to insuranceOrderId when the gateway id is null.
            val orderId = razorPayResponse.id
            if (orderId != null) {
                bundle.putString("orderId", orderId)
            } else {
                bundle.putString("orderId", razorPayResponse.insuranceOrderId)
            }
            bundle.putString("category_id", getCategoryIdEvent().toString())
            bundle.putString("service_id", getServiceIdEvent().toString())
            bundle.putString("category_name", getCatStrEvent().toString())
            // An amount above zero is passed through and anything else becomes "0"; a null amount
            // leaves orderAmount out of the bundle.
            razorPayResponse.amount?.let { amount ->
                if (amount.toFloat() > 0f) {
                    bundle.putString("orderAmount", amount)
                } else {
                    bundle.putString("orderAmount", "0")
                }
            }
            bundle.putBoolean("isOrderDetailDelay", true)
            bundle.putInt("noitems", 1)
            // The current page is popped before the status page is added.
            popBackStack()
            addFragment("ORDERSTATUS", bundle)
        }
    }

    /**
     * Stores the bundle, then reports the payment unless this is an RSAFragment or a
     * ComboSubscriptionFragment, which handle it in updateSuccessPayment. The order id comes from
     * the incoming bundle and the gateway ids from paymentBundleRzp. The result arrives through
     * the observer in setObserverForActivateWarranty.
     */
    fun successPaymentRzp(bundle: Bundle?, paymentMode: String) {
        showRoundProgressBar(true)
        paymentBundleRzp = bundle ?: Bundle()
        if (this !is RSAFragment && this !is ComboSubscriptionFragment) {
            cartViewModel.successPaymentAsync(
                true, null, null,
                cartViewModel.getSharedPreferencesString("selectedAddressID", ""),
                gateWayRzp, "0", false, 0, "",
                bundle?.getString("orderId", "") ?: "",
                paymentMode,
                paymentBundleRzp.getString("razorpayOrderId", ""),
                paymentBundleRzp.getString("insurance_order_id", ""),
                false, true
            )
        } else {
            updateSuccessPayment(bundle, paymentMode)
        }
    }

    /**
     * The price is the row's totalPrice plus the first price-detail total of each selected add-on.
     * For example, "1200" with selected add-ons of 300 and an unselected 150 gives 1500.0. The
     * same value is sent as price and value.
     */
    private fun addBoostersEvents(serviceDetails: ServiceDetails?, servicesList: List<AddOnServices>) {
        val bundle = Bundle()
        var serviceTotal = 0.0
        servicesList.forEach { addOnServices ->
            serviceTotal += if (addOnServices?.isSelected == true) {
                addOnServices.addonpricedetails?.firstOrNull()?.total?.toDouble() ?: 0.0
            } else {
                0.0
            }
        }
        val priceInt =
            (serviceDetails?.totalPrice ?: "0").toDouble() + serviceTotal
        FacebookEvents.logAddedToCartEvent(
            serviceDetails?.name.toString(),
            serviceDetails?.service_type_id.toString(),
            serviceDetails?.id,
            priceInt
        )
        bundle.putString("quantity", "")
        bundle.putString(
            "category_id",
            (serviceDetails?.retail_service_type_id ?: serviceDetails?.parent_id ?: "").toString()
        )
        bundle.putString(
            "item_category",
            (serviceDetails?.retail_service_type_id ?: serviceDetails?.parent_id ?: "").toString()
        )
        bundle.putString("item_name", serviceDetails?.name.toString())
        bundle.putString("item_id", serviceDetails?.id)
        bundle.putString("location_id", "")
        bundle.putString("sub_category_id", serviceDetails?.subCatId)
        bundle.putDouble("price", priceInt)
        bundle.putDouble("value", priceInt)
        bundle.putString("currency", "INR")
        FirebaseAnalyticsLog.trackFireBaseEventLog("add_to_cart", bundle)
    }

    /**
     * Same condition that makes onAddClick open the zero-price sheet instead of adding.
     */
    private fun isEligibleForAddOns(serviceModel: ServiceDetails?): Boolean {
        return serviceModel != null && (serviceModel.isBrandService == 1
                || serviceModel.type == getString(R.string.add_ons)
                || serviceModel.type == getString(R.string.add_on))
    }

    /**
     * Ineligible or null rows are ignored; eligible ones log tap_edit_service before the sheet
     * opens.
     */
    fun openAddExtrasSheetToItem(serviceDetail:ServiceDetails?, screenName:String) {
        if(serviceDetail!=null && isEligibleForAddOns(serviceDetail)){
            val bundle = Bundle().apply {
                putString("fire_screen", screenName)
                putString("item_id", serviceDetail.id?:"")
                putString("item_name", serviceDetail.name?:"")
                putString("category_id",serviceDetail.cateid.toString())
            }
            FirebaseAnalyticsLog.trackFireBaseEventLog("tap_edit_service", bundle)
            openBottomSheetForZeroPrice(serviceDetail)
        }
    }

    /**
     * Adds an AMC service to the cart.
     * */
    fun onAmcAdd(serviceId: String?, subCatId: String?, parentId: String?,isJoinNow:Boolean =false,cartCount:Int =1){
        // Null ids are sent as empty strings. cartCount defaults to 1, and isJoinNow is passed to
        // the view model as given.
        cartViewModel.addToCartApi(
            AddToCartRequestModel(
                serviceId = serviceId?:"",
                parentId = parentId?:"",
                subCatId = subCatId?:"",
                count = cartCount
                ), isJoinNow = isJoinNow)
    }

    /**
     * Fires removeCart with the cart_page source, then returns the API removal Job.
     */
    fun removeItemFromCart(parentId: String, id: String): Job {
        removeCart(parentId,id, "cart_page")
        return cartViewModel.removeFromCartApi(
            id
        )
    }


     /**
      * A rate-card list that is not an ArrayList fails the safe cast and is stored as null; a null
      * rate-card list opens nothing.
      */
     fun viewRateCard(serviceModel: ServiceDetails?) {
        serviceModel?.rateCardImages?.let { rateCardImages ->
        Bundle().apply{
            putStringArrayList("carImageList",rateCardImages as? ArrayList<String>)
        }.also {
            addFragment("MULTI_IMAGES_PAGER",it)
        }
        }
    }

}
