package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import cyvirel.network.common.Event
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.retrofit.gomec.ApiAiRepository
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.retail.base.BaseResultState
import cyvirel.retail.room.entities.AccountIcons
import cyvirel.retail.room.entities.ChatSupport
import cyvirel.retail.room.entities.HomeStaticContentModel
import cyvirel.retail.room.entities.User
import cyvirel.view.model.EmergencyInfoModel
import cyvirel.view.model.WarrantyInfoModel
import cyvirel.view.model.home.AccountGreeting
import cyvirel.view.model.home.HomeMilesSectionModel
import cyvirel.view.model.home.HomePageLiveStripModel
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.homeCategories.OilBrands
import cyvirel.view.model.referral.LeaderBoardDataModel
import cyvirel.view.model.remote.response.GoAppMoneyResponse
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class HomeViewModel(
    val repository: ApiRepository,
    private val aiRepository: ApiAiRepository
) : BaseScopeViewModel() {

    private var homePageAdditionalLiveData = MutableLiveData<Event<ResultState>>()
    private var videoStatusLiveData = MutableLiveData<Event<ResultState>>()

    private var serviceReminderLiveData = MutableLiveData<Event<ResultState>>()
    private var offersStatusLiveData = MutableLiveData<Event<ResultState>>()
    private var evStationStatusLiveData = MutableLiveData<Event<ResultState>>()
    private var homeBannersLiveData = MutableLiveData<Event<ResultState>>()
    private var homeCategoriesStatusLiveData = MutableLiveData<Event<ResultState>>()
    private var homeServicesStatusLiveData = MutableLiveData<Event<ResultState>>()
    private var monsoonStatusLiveData = MutableLiveData<Event<ResultState>>()
    private var miscellaneousImagePathLiveData = MutableLiveData<Event<ResultState>>()
    private var searchAccessoriesStatusLiveData = MutableLiveData<Event<ResultState>>()
    private var liveStripLiveData = MutableLiveData<Event<ResultState>>()

    private var challanDetailsLiveData = MutableLiveData<Event<ResultState>>()
    private var sosFaqTncLiveData = MutableLiveData<Event<ResultState>>()
    private var verifyCommercialCarLiveData = MutableLiveData<Event<ResultState>>()
    private var valueAddedServiceLiveData = MutableLiveData<Event<ResultState>>()

    private var carChangeStatusLiveData = MutableLiveData<Event<ResultState>>()
    private var changeCarLiveData = MutableLiveData<Event<ResultState>>()
    private var chatSupportLiveData = MutableLiveData<Event<ResultState>>()
    private var homeStaticContentLiveData = MutableLiveData<Event<ResultState>>()
    private var preferredServiceBuddyLiveData = MutableLiveData<Event<ResultState>>()
    private var updatePreferredServiceBuddyLiveData = MutableLiveData<Event<ResultState>>()

    /**
     * The order holders carry BaseResultState rather than ResultState, so their observers must
     * expect that type.
     */
    private var orderAMCStatusLiveData = MutableLiveData<Event<BaseResultState>>()
    private var orderDetailStatusLiveData = MutableLiveData<Event<BaseResultState>>()
    private var orderFaqStatusLiveData = MutableLiveData<Event<BaseResultState>>()
    private var orderHealthCardStatusLiveData = MutableLiveData<Event<BaseResultState>>()
    private var orderListStatusLiveData = MutableLiveData<Event<BaseResultState>>()
    private var orderServiceDetailStatusLiveData = MutableLiveData<Event<BaseResultState>>()
    private var orderStatusLiveData = MutableLiveData<Event<BaseResultState>>()

    //Mutable LiveData
    private val referralAmountViewModel = MutableLiveData<String>()
    private val goMoneyViewModel = MutableLiveData<GoAppMoneyResponse>()


    /**
     * No replay or buffer is set, so a value emitted while nothing is collecting is dropped, and
     * emit suspends until every current collector has received it.
     */
    private val accountGreetingFlow = MutableSharedFlow<AccountGreeting>()

    /**
     * Same default configuration, so a collector that starts late misses earlier results.
     */
    private val _homeServicesSectionFlow = MutableSharedFlow<ResultState>()

    /**
     * This initializer reads the backing flow, so it must stay below that declaration because
     * Kotlin runs property initializers in order. The view is read-only, so collectors cannot emit
     * into it.
     */
    private val homeServicesSectionFlow: SharedFlow<ResultState> = _homeServicesSectionFlow.asSharedFlow()

    private val homeMilesSectionModel = MutableLiveData<HomeMilesSectionModel>()
    private val homeStaticContentModel = MutableLiveData<HomeStaticContentModel>()

    private val getLiveSubscriptionData = MutableLiveData<String>()

    private val goAppMoneyAmountLiveData = MutableLiveData<String>()
    private val isChallanEnableLiveData = MutableLiveData<Boolean>()
    private val isAMCStripSOSLiveData = MutableLiveData<EmergencyInfoModel>()
    private val shareDataLiveData = MutableLiveData<EmergencyInfoModel>()
    private val shareAccountData = MutableLiveData<AccountIcons>()
    private val warrantyInfoModel = MutableLiveData<WarrantyInfoModel>()
    private val shareChatData = MutableLiveData<ChatSupport>()
    private val isAMCSavingLiveData = MutableLiveData<Boolean>()
    /**
     * Starting at false means an observer gets a value as soon as it attaches. Holders created
     * without a value do not notify until one is first set.
     */
    private val isOBDScanAvailable = MutableLiveData(false)
    private val isAMCClaim = MutableLiveData(false)
    private val isAMCClaimFromOTP = MutableLiveData<LeaderBoardDataModel>()

    private val isAddressChange = MutableLiveData<Boolean>()
    private val isAddBackHandle = MutableLiveData<Boolean>()

    private val isBottomTabEnabled = MutableLiveData<Boolean>()
    private val isBottomTabChangeLiveData = MutableLiveData<String>()
    /**
     * Starts at false for the same reason, so the preference check sees a value before anything
     * sets it.
     */
    private val isSetPreferenceEnabled = MutableLiveData(false)
    private val isOverRevvingLiveData = MutableLiveData<String>()
    private val isCouponAppliedLiveData = MutableLiveData<CartResponse>()
    private val isFastagCouponAppliedLiveData = MutableLiveData<CartResponse>()
    private val isAccessoriesCouponAppliedLiveData = MutableLiveData<AccessoriesCartResponse>()
    private val isEngineOilPreferenceLiveData = MutableLiveData<OilBrands>()
    private val liveStripForAccessoriesLiveData = MutableLiveData<ArrayList<HomePageLiveStripModel>>()
    private val liveStripForSOSLiveData = MutableLiveData<HomePageLiveStripModel>()
    private val userLiveData = MutableLiveData<User>()
    private val applyCouponLiveData = MutableLiveData<String>()

    // Created on first use; the public-facing flow below is its read-only view
    private val _filteredServiceListFlow by lazy { MutableSharedFlow<ResultState>() }
    /**
     * Declared after the lazy delegate so the delegate exists when this runs. Reading it here
     * creates the backing flow while the view model is being constructed, not on first collection.
     */
    private val filteredServiceListFlow: SharedFlow<ResultState> = _filteredServiceListFlow.asSharedFlow()

    /**
     * This returns the mutable holder itself, the same instance on every call, so callers can set
     * values that every observer of it then receives.
     */
    fun getHomeStaticContentModel(): MutableLiveData<HomeStaticContentModel> {
        return homeStaticContentModel
    }

}
