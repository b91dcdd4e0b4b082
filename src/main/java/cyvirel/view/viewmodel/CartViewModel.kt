package cyvirel.view.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import cyvirel.network.common.Event
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.retrofit.DBQuery
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.retail.room.entities.HomeCategory
import cyvirel.view.model.model.local.AddRemoveCartState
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
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CartViewModel(
    private val dbQuery: DBQuery,
    private val api: ApiRepository
) : BaseScopeViewModel() {
    /**
     * Holders start without a value, so observers fire only after the first set. Those declared
     * var can be replaced by a new instance, which would leave observers registered on the old one
     * receiving nothing.
     */
    private var amcCartStripLiveData = MutableLiveData<CartAMCStripData>()
    private var accessoriesAmcCartStripLiveData = MutableLiveData<CartAMCStripData>()
    private var warrantyCartLiveData = MutableLiveData<CartResponse>()
    private var cartChangesLiveData = MutableLiveData<CartResponse>()
    private var cartFastagChangesLiveData = MutableLiveData<CartResponse>()
    private var accessoriesCartChangesLiveData = MutableLiveData<AccessoriesCartResponse>()
    private var showCartRewardsSection = MutableLiveData<Boolean>()
    private var showAccesseriesCartRewardsSection = MutableLiveData<Boolean>()
    private var isRewardsAppliedSection = MutableLiveData<Boolean>()
    private var isAccessoriesRewardsAppliedSection = MutableLiveData<Boolean>()
    private var milesSavings = MutableLiveData<MilesSavings>()
    private var accessoriesMilesSavings = MutableLiveData<MilesSavings>()
    private var amcStripData = MutableLiveData<CartAMCStripData>()
    private var milesTopSectionCartData = MutableLiveData<MilesTopSectionCartModel>()
    private var pickUpCartData = MutableLiveData<PickUpWalkinModel>()
    private var onlineCartData = MutableLiveData<OnlineDiscountModel>()
    private var joinNowLiveData = MutableLiveData<Event<ResultState>>()
    private var addRemoveCartLiveData = MutableLiveData<Event<AddRemoveCartState>>()
    private var addRemoveAccessoriesCartLiveData = MutableLiveData<Event<AddRemoveCartState>>()
    private var cartStatusLiveData = MutableLiveData<ResultState>()
    private var cartFastagStatusLiveData = MutableLiveData<ResultState>()
    private val deleteCarData = MutableLiveData<Boolean>()
    private val isJoinNowFailed = MutableLiveData<Boolean>()
    private val viewOrderData = MutableLiveData<HashMap<String, String>>()

    /**
     * These holders are assigned later, not here; reading any lateinit holder below before it is
     * set throws UninitializedPropertyAccessException.
     */
    private lateinit var serviceDetailLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var comboSubsStatusLiveData: MutableLiveData<Event<ResultState>>
    private var checkoutStatusLiveData = MutableLiveData<Event<ResultState>>()
    private var accessoriesCartStatusLiveData = MutableLiveData<ResultState>()
    private var checkoutFastagStatusLiveData = MutableLiveData<Event<ResultState>>()
    private lateinit var checkoutWithoutCartStatusLiveData: MutableLiveData<Event<ResultState>>

    private lateinit var cartAudioRemarkLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var deleteCartAudioRemarkLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var rescheduleOrderLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var rsaCouponLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var rsaStatusLiveData: MutableLiveData<Event<ResultState>>

    private var bannersLiveData = MutableLiveData<List<BannerModel>>()

    /**
     * No replay and no buffer: emit suspends until every current collector takes the value, and a
     * value emitted with no collector is dropped, so a late collector sees only later results.
     */
    private val _suggestedServicesFlow = MutableSharedFlow<ResultState>()
    /**
     * Read-only view of the flow, so only this class can emit into it.
     */
    private val suggestedServicesFlow: SharedFlow<ResultState> = _suggestedServicesFlow.asSharedFlow()

    /**
     * Separate job and scope, apart from the ViewModel's own scope. With no dispatcher in the
     * context, work launched here runs on Dispatchers.Default and lasts until completableJob is
     * cancelled.
     */
    private val completableJob: CompletableJob = Job()
    private val coroutineScope: CoroutineScope = CoroutineScope(completableJob)
    /**
     * Second independent job: cancelling completableJobA stops only work in coroutineScopeA, never
     * work in coroutineScope, and the reverse holds as well.
     */
    private val completableJobA: CompletableJob = Job()
    private val coroutineScopeA: CoroutineScope = CoroutineScope(completableJobA)

    private var paymentOfferLiveData = MutableLiveData<ResultState>()
    private var successPaymentStatusLiveData = MutableLiveData<Event<ResultState>>()
    private var referWorkshopLiveData = MutableLiveData<ResultState>()

    // Created on first access
    private val dateAndTimeStatusLiveData by lazy { MutableLiveData<Event<ResultState>>() }
    private val paymentMethodStatusLiveData by lazy { MutableLiveData<Event<ResultState>>() }

    private val notifPermissionData = MutableLiveData<Boolean>()
    private val warrantyClaimUpdateData = MutableLiveData<Boolean>()
    private var removeMapLiveData = MutableLiveData<Boolean>()
    private var claimWarrantyLiveData = MutableLiveData<List<CarProblems>>()
    private val totalAmountLiveData = MutableLiveData<String>()
    private val audioFileNameLiveData = MutableLiveData<String>()
    private val audioFileNameAccessoriesLiveData = MutableLiveData<String>()
    private val catListHomeLiveData = MutableLiveData<List<HomeCategory>>()
    private val accessoriesListHomeLiveData = MutableLiveData<ArrayList<HomeCategory>>()
    private val popularListLiveData = MutableLiveData<ArrayList<GenericListAndDetailModel>>()
    private val accessoriesBestLiveData = MutableLiveData<ArrayList<GenericListAndDetailModel>>()
    private val shareLinkLiveData = MutableLiveData<Uri>()
}
