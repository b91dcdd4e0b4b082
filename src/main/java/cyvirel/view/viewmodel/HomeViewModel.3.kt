package cyvirel.view.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.retrofit.gomec.ApiAiRepository
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.retail.room.entities.AccountIcons
import cyvirel.retail.room.entities.ChatSupport
import cyvirel.retail.room.entities.HomeStaticContentModel
import cyvirel.retail.room.entities.User
import cyvirel.view.model.EmergencyInfoModel
import cyvirel.view.model.WarrantyInfoModel
import cyvirel.view.model.challan.RecentChallanSearchModel
import cyvirel.view.model.home.AccountGreeting
import cyvirel.view.model.home.HomeMilesSectionModel
import cyvirel.view.model.home.HomePageLiveStripModel
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.homeCategories.OilBrands
import cyvirel.view.model.referral.LeaderBoardDataModel
import cyvirel.view.model.remote.response.GoAppMoneyResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * LiveData holders here keep their last value for each new observer, while the SharedFlows replay
 * nothing to late collectors.
 */
class HomeViewModel(app: Application, val repository: ApiRepository, private val aiRepository: ApiAiRepository) :
    BaseScopeViewModel(app) {

    /**
     * Created without an initial value, so value reads null until something is set.
     */
    private val referralAmountViewModel = MutableLiveData<String>()
    private val goMoneyViewModel = MutableLiveData<GoAppMoneyResponse?>()
    private val accountGreetingFlow = MutableSharedFlow<AccountGreeting>()

    /**
     * Default settings: replay 0, no buffer. A value emitted while nothing collects is dropped,
     * and emit suspends until every active collector has taken it.
     */
    private val _homeServicesSectionFlow = MutableSharedFlow<ResultState>()
    /**
     * Same instance as the mutable flow, typed read-only so emits can't go through this reference.
     */
    private val homeServicesSectionFlow: SharedFlow<ResultState> = _homeServicesSectionFlow

    private val homeMilesSectionModel = MutableLiveData<HomeMilesSectionModel?>()

    private val homeStaticContentModel = MutableLiveData<HomeStaticContentModel?>()

    private val getLiveSubscriptionData = MutableLiveData<String?>()
    private val goAppMoneyAmountLiveData = MutableLiveData<String?>()
    private val isChallanEnableLiveData = MutableLiveData<Boolean?>()
    private val isAMCStripSOSLiveData = MutableLiveData<EmergencyInfoModel?>()
    private val shareDataLiveData = MutableLiveData<EmergencyInfoModel?>()
    private val shareAccountData = MutableLiveData<AccountIcons?>()
    private val warrantyInfoModel = MutableLiveData<WarrantyInfoModel?>()
    private val shareChatData = MutableLiveData<ChatSupport?>()
    private val isAMCSavingLiveData = MutableLiveData<Boolean?>()
    private val isOBDScanAvailable = MutableLiveData<Boolean?>()
    private val isAMCClaim = MutableLiveData<Boolean?>()
    private val isAMCClaimFromOTP = MutableLiveData<LeaderBoardDataModel?>()
    private val isAddressChange = MutableLiveData<Boolean?>()
    private val isAddBackHandle = MutableLiveData<Boolean?>()
    private val isBottomTabEnabled = MutableLiveData<Boolean?>()
    private val isBottomTabChangeLiveData = MutableLiveData<String?>()
    private val isSetPreferenceEnabled = MutableLiveData<Boolean?>()
    private val isOverRevvingLiveData = MutableLiveData<String?>()
    private val isCouponAppliedLiveData = MutableLiveData<CartResponse?>()
    private val isFastagCouponAppliedLiveData = MutableLiveData<CartResponse?>()
    private val isAccessoriesCouponAppliedLiveData = MutableLiveData<AccessoriesCartResponse?>()
    private val isEngineOilPreferenceLiveData = MutableLiveData<OilBrands?>()
    private val liveStripForAccessoriesLiveData =
        MutableLiveData<ArrayList<HomePageLiveStripModel>?>()
    private val liveStripForSOSLiveData = MutableLiveData<HomePageLiveStripModel?>()

    private val userLiveData = MutableLiveData<User?>()

    private val applyCouponLiveData = MutableLiveData<String?>()

    // Lazy delegation
    private val _filteredServiceListFlow by lazy { MutableSharedFlow<ResultState>() }
    /**
     * Reading the lazy property here initializes it during construction, so both names always
     * refer to one flow instance.
     */
    private val filteredServiceListFlow: SharedFlow<ResultState> = _filteredServiceListFlow

    /**
     * Calls the repository on the caller's thread; no coroutine scope is involved here.
     */
    fun addRecentChallanDetail(recentChallanSearchModel: RecentChallanSearchModel) {
        repository.addRecentChallanDetail(recentChallanSearchModel)
    }


}
