package cyvirel.view.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import cyvirel.network.common.Event
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.retrofit.DBQuery
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.retail.room.entities.HomeCategory
import cyvirel.view.model.cart.payment.RazorPayResponse
import cyvirel.view.model.model.local.AddRemoveCartState
import cyvirel.view.model.model.remote.request.SingleAccessoriesCartApiRequest
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import cyvirel.view.model.model.remote.response.CartAMCStripData
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.MilesSavings
import cyvirel.view.model.model.remote.response.MilesTopSectionCartModel
import cyvirel.view.model.model.remote.response.OnlineDiscountModel
import cyvirel.view.model.model.remote.response.PickUpWalkinModel
import cyvirel.view.model.model.remote.response.homeAdditional.BannerModel
import cyvirel.view.model.order.CarProblems
import cyvirel.view.model.subcat.GenericListAndDetailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import retrofit2.Response

class CartViewModel(
    app: Application,
    private val dbQuery: DBQuery,
    val api: ApiRepository
) : BaseScopeViewModel(app) {
    private var amcCartStripLiveData: MutableLiveData<CartAMCStripData> =
        MutableLiveData<CartAMCStripData>()
    private var accessoriesAmcCartStripLiveData: MutableLiveData<CartAMCStripData> =
        MutableLiveData<CartAMCStripData>()
    private var warrantyCartLiveData: MutableLiveData<CartResponse> =
        MutableLiveData<CartResponse>()
    var cartChangesLiveData: MutableLiveData<CartResponse?> =
        MutableLiveData<CartResponse?>()
    private var cartFastagChangesLiveData: MutableLiveData<CartResponse> =
        MutableLiveData<CartResponse>()
    var accessoriesCartChangesLiveData: MutableLiveData<AccessoriesCartResponse?> =
        MutableLiveData<AccessoriesCartResponse?>()
    var showCartRewardsSection: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var showAccesseriesCartRewardsSection: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    private var isRewardsAppliedSection: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private var isAccessoriesRewardsAppliedSection: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    var milesSavings: MutableLiveData<MilesSavings> = MutableLiveData<MilesSavings>()
    private var accessoriesMilesSavings: MutableLiveData<MilesSavings> =
        MutableLiveData<MilesSavings>()
    private var amcStripData: MutableLiveData<CartAMCStripData> =
        MutableLiveData<CartAMCStripData>()
    var milesTopSectionCartData: MutableLiveData<MilesTopSectionCartModel?> =
        MutableLiveData<MilesTopSectionCartModel?>()
    var pickUpCartData: MutableLiveData<PickUpWalkinModel?> =
        MutableLiveData<PickUpWalkinModel?>()
    var onlineCartData: MutableLiveData<OnlineDiscountModel?> =
        MutableLiveData<OnlineDiscountModel?>()
    private var bannersLiveData: MutableLiveData<List<BannerModel?>?> =
        MutableLiveData<List<BannerModel?>?>()

    /**
     * With replay = 1, a collector that subscribes late still receives the most recent
     * ResultState.
     */
    private val _suggestedServicesFlow = MutableSharedFlow<ResultState>(replay = 1)
    private val suggestedServicesFlow = _suggestedServicesFlow.asSharedFlow()

    /**
     * This is a plain Job, not a SupervisorJob. One failing child cancels the Job, which cancels
     * every other coroutine in this scope, and later launches in it will not run.
     */
    private val completableJob = Job()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + completableJob)

    /**
     * This is a separate Job and scope, so cancelling or failing work in one scope leaves the
     * other untouched.
     */
    private val completableJobA = Job()
    private val coroutineScopeA = CoroutineScope(Dispatchers.IO + completableJobA)

    private var paymentOfferLiveData = MutableLiveData<ResultState>()
    private var checkoutStatusLiveData = MutableLiveData<Event<ResultState>>()
    private var checkoutFastagStatusLiveData = MutableLiveData<Event<ResultState>>()
    private var successPaymentStatusLiveData = MutableLiveData<Event<ResultState>>()

    private var cartStatusLiveData = MutableLiveData<ResultState>()
    private var cartFastagStatusLiveData = MutableLiveData<ResultState>()
    private var accessoriesCartStatusLiveData = MutableLiveData<ResultState>()
    private var referWorkshopLiveData = MutableLiveData<ResultState>()

    var addRemoveCartLiveData = MutableLiveData<Event<AddRemoveCartState?>?>()

    private var joinNowLiveData = MutableLiveData<Event<ResultState>>()

    var addRemoveAccessoriesCartLiveData = MutableLiveData<Event<AddRemoveCartState?>?>()

    /**
     * These are created on first access, so no LiveData instance exists until something reads
     * them.
     */
    private val dateAndTimeStatusLiveData by lazy { MutableLiveData<ResultState>() }
    private val paymentMethodStatusLiveData by lazy { MutableLiveData<ResultState>() }

    private val deleteCarData = MutableLiveData<Boolean>()
    private val notifPermissionData = MutableLiveData<Boolean>()
    private val warrantyClaimUpdateData = MutableLiveData<Boolean>()
    private val isJoinNowFailed = MutableLiveData<Boolean>()

    private var removeMapLiveData = MutableLiveData<Boolean>()

    private var claimWarrantyLiveData = MutableLiveData<List<CarProblems>>()

    private val viewOrderData = MutableLiveData<HashMap<String, String>>()

    private val totalAmountLiveData = MutableLiveData<String>()

    private val audioFileNameLiveData = MutableLiveData<String>()
    private val audioFileNameAccessoriesLiveData = MutableLiveData<String>()

    private val catListHomeLiveData = MutableLiveData<List<HomeCategory>>()
    private val accessoriesListHomeLiveData = MutableLiveData<ArrayList<HomeCategory>>()
    private val popularListLiveData = MutableLiveData<ArrayList<GenericListAndDetailModel>>()
    private val accessoriesBestLiveData = MutableLiveData<ArrayList<GenericListAndDetailModel>>()

    private val shareLinkLiveData = MutableLiveData<Uri>()

    /**
     * This returns the Deferred without awaiting it, so the network call's result and errors
     * appear only when the caller awaits.
     */
    private fun getCheckOutAsync(
        pickUp: Boolean,
        pickUpDate: String,
        timeSlot: String,
        addressId: String,
        paymentMode: String, slotAmount: String,
        isTokenApplicable: Boolean,
        tokenAmount: Int,
        subPaymentMode: String,
        orderId: String = "",
        paymentType: String = "",
        razorPayOrderId: String = "", isRepeat: Boolean = false, isAccessories: Boolean = false,
        pickupFees: Double = 0.0, onlineFees: Double = 0.0
    ): Deferred<Response<ServerRazorPayResponse<RazorPayResponse>>> {
        // Only the non-accessories request receives pickupFees and onlineFees. The accessories
        // request is built without them, and its insuranceOrderId always keeps the default "".
        return if (isAccessories) api.checkoutAccessoriesAsync(
            getAccessoriesCheckOutReq(
                pickUp,
                pickUpDate,
                timeSlot,
                addressId,
                paymentMode,
                slotAmount,
                isTokenApplicable,
                tokenAmount,
                subPaymentMode,
                orderId,
                paymentType,
                razorPayOrderId,
                isRepeat = isRepeat
            )
        ) else api.checkoutApiAsync(
            getCheckOutReq(
                pickUp,
                pickUpDate,
                timeSlot,
                addressId,
                paymentMode,
                slotAmount,
                isTokenApplicable,
                tokenAmount,
                subPaymentMode,
                orderId,
                paymentType,
                razorPayOrderId,
                isRepeat = isRepeat, pickupFees = pickupFees, onlineFees = onlineFees
            )
        )

    }
    private fun getAccessoriesCheckOutReq(
        pickUp: Boolean,
        pickUpDate: String,
        timeSlot: String,
        addressId: String,
        paymentMode: String,
        slotAmount: String,
        isTokenApplicable: Boolean,
        tokenAmount: Int,
        subPaymentMode: String,
        orderId: String = "",
        paymentType: String = "",
        razorPayOrderId: String = "", insuranceOrderId: String = "", isRepeat: Boolean = false
    ): SingleAccessoriesCartApiRequest{

        // Services and cart fields come from the local database rather than from parameters. A
        // missing cart turns each cart field below into its zero or empty default rather than
        // failing.
        val allSelectedService = dbQuery.getAccessoriesAllCheckOutServices()
        val accessoriesCartData = dbQuery.getAccessoriesCartData()

        val couponAccessories = accessoriesCartData?.coupon ?: ""
        val audioFileName = accessoriesCartData?.audioRemarksUrl ?: ""

        setDefaultValue()



        // Both IDs are parsed with toInt() inside the request constructor. A stored value that is
        // not an integer string throws NumberFormatException. Absent keys become car 0 and city 1.
        val carID = getSharedPreferencesString("selectedCarId", "0")
        val cityID = getSharedPreferencesString("selectedCityId", "1")

        val couponDiscount = accessoriesCartData?.couponDiscount ?:0.0
        val gomDiscount = accessoriesCartData?.gomDiscount ?: 0.0

        val insuranceDiscount = accessoriesCartData?.insuranceDiscount ?: 0.0

        val subscriptionDiscount = accessoriesCartData?.subscriptionDiscount ?: 0.0

        val localPickUp = pickUp.toString()
        val remark = accessoriesCartData?.remark ?: ""
        // This reads a different key from carID above ("selectedUserCarId", not "selectedCarId").
        // It stays a String, and an empty string is sent when the key is unset.
        val selectedCarId = getSharedPreferencesString("selectedUserCarId", "")
        // Coordinates are forwarded as strings, defaulting to "0.0" when no city location is
        // stored.
        val selectedCityLat = getSharedPreferencesString("selectedCityLat", "0.0")
        val selectedCityLong = getSharedPreferencesString("selectedCityLong", "0.0")
        // No cart or no total sends 0; a zero total sends 1; otherwise the computed cart total
        val totalAmount = if (accessoriesCartData?.total != null) {
            if (accessoriesCartData.total!!.toDouble() == 0.0) 1 else getTotalAmount(accessoriesCartData)
        } else {
            0
        }

        // The AMC flag is passed on as the stored string ("false" when unset) and is never parsed
        // to a Boolean.
        val isAmcApplied = getSharedPreferencesString("isAmc", "false")

        // additionalAmount and extraDiscount fall back to the string "0.0", while the discounts
        // above fall back to the Double 0.0. Each default has to keep the type its field expects.
        val additionalAmount = accessoriesCartData?.additionalAmount ?: "0.0"

        val extraDiscount = accessoriesCartData?.extraAmount ?: "0.0"

        // The arguments are positional, so their order must match the
        // SingleAccessoriesCartApiRequest constructor exactly. Adding or moving a field here
        // silently shifts every value after it.
        return SingleAccessoriesCartApiRequest(
            carID.toInt(),
            "retail app",
            cityID.toInt(),
            couponAccessories,
            couponDiscount,
            gomDiscount,
            insuranceDiscount,
            subscriptionDiscount,
            "apporder",
            paymentMode,
            pickUpDate,
            localPickUp,
            remark,
            timeSlot,
            selectedCarId,
            addressId,
            allSelectedService,
            selectedCityLat,
            selectedCityLong,
            totalAmount,
            slotAmount,
            isTokenApplicable,
            tokenAmount,
            subPaymentMode,
            isAmcApplied,
            0,
            orderId,
            paymentType,
            razorPayOrderId,
            insuranceOrderId,
            audioFileName,
            isRepeat,
            additionalAmount,
            extraDiscount
        )

    }

}
