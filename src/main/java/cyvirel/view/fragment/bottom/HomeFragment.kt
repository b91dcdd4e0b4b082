/*
 * Builds the home screen as a chain of network requests, in which each response handler fills list
 * sections and starts the next requests. The static content request sent from init reaches
 * handleHomeStaticContent, which calls validateHomeScreen and callStripAPI. A home categories
 * success then requests banners, additional data and the services section, and the
 * popular-services result requests the remaining sections and the live strip. City, car, session
 * and cached response values live in shared preferences that each request reads. Views carry data
 * in tags read by the single onClick dispatcher, and bus events in onMessageEvent rerun parts of
 * the chain.
 */
package cyvirel.view.fragment.bottom

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import cyvirel.retail.utils.setLayoutTitleText
import cyvirel.ui.tooltip.ShowBalloonFactory
import cyvirel.view.model.ServiceInfoModel
import cyvirel.view.model.home.OfferStripModel
import cyvirel.view.model.model.local.CartStripData
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.extension.ifBlankOrNull
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeGoneIf
import cyvirel.network.extension.makeInvisible
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setPaddingToView
import cyvirel.network.extension.singleTapClickListener
import cyvirel.network.helper.KeyboardUtil
import cyvirel.network.utils.Constants
import cyvirel.retail.App
import cyvirel.retail.HomeActivity
import cyvirel.retail.R
import cyvirel.retail.base.BaseCartWithHomeFragment
import cyvirel.retail.databinding.FragmentHomeBinding
import cyvirel.retail.room.entities.HomeCategory
import cyvirel.retail.room.entities.HomeStaticContentModel
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.bus.AMCJoinNowEventBus
import cyvirel.view.bus.AddToCartEventBus
import cyvirel.view.bus.CarListing
import cyvirel.view.bus.EditRegistrationNo
import cyvirel.view.bus.GlobalSearchHomeServiceEvent
import cyvirel.view.bus.LiveStripUpdateEvent
import cyvirel.view.bus.RedirectFragmentEvent
import cyvirel.view.bus.SubmitFeedBackEvent
import cyvirel.view.bus.UpdateCar
import cyvirel.view.bus.UpdateCarColor
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.bus.UpdateHomePageAfterSelectPrimeBus
import cyvirel.view.bus.UpdateOrderPlacedEventBus
import cyvirel.view.model.EmergencyInfoModel
import cyvirel.view.model.healthcard.HealthCardListModel
import cyvirel.view.model.home.ChangeCarModel
import cyvirel.view.model.home.HomeAdditionalModel
import cyvirel.view.model.home.HomeBannersModel
import cyvirel.view.model.home.HomeMilesSectionModel
import cyvirel.view.model.home.HomePageLiveStripListModel
import cyvirel.view.model.home.HomePageLiveStripModel
import cyvirel.view.model.home.PreferredServiceBuddyModel
import cyvirel.view.model.home.PreferredServiceBuddyReqModel
import cyvirel.view.model.home.PreferredServiceModel
import cyvirel.view.model.home.Wallet
import cyvirel.view.model.model.MarkPopupFalseRequestModel
import cyvirel.view.model.model.remote.response.blogsList.BlogModel
import cyvirel.view.model.model.remote.response.homeAdditional.OfferModel
import cyvirel.view.model.position.LayoutPositionEntity
import cyvirel.view.model.subcat.AdditionalCategory
import cyvirel.view.model.subcat.GenericListAndDetailModel
import cyvirel.view.model.subcat.HomeCategoryModel
import cyvirel.view.model.subcat.PopularServiceModel
import cyvirel.view.model.subcat.ServiceReminderModel
import cyvirel.view.model.workshop.Workshop
import cyvirel.view.model.workshop.WorkshopModel
import cyvirel.view.viewmodel.HomeViewModel
import cyvirel.view.viewmodel.SearchViewModel
import cyvirel.view.viewmodel.WordPressViewModel
import cyvirel.view.viewmodel.workforce.WorkForceViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Observers and coroutines here are bound to viewLifecycleOwner, so their callbacks stop when the
 * view is destroyed. The fields below are plain instance fields, so they hold state across
 * responses for one fragment instance only.
 */
class HomeFragment : BaseCartWithHomeFragment<HomeViewModel>() {

    /**
     * Job of the last add or remove cart click. The add, minus and add-service branches of onClick
     * return early while it is active, so a second tap cannot start a parallel cart change.
     */
    private var addToCartJob: Job? = null

    /**
     * Set by callHomeApi after it issues the home categories request. validateHomeScreen reads it
     * when deciding whether to hide the activity's Lottie progress.
     */
    private var isHomeApiCalled: Boolean = false

    /**
     * View references for the fragment_home layout returned by getLayoutRes. They are usable only
     * while the fragment has a view, which is why the Firebase listener checks lifecycle state and
     * bottomToTop catches exceptions around them.
     */
    internal val binding by viewBinding(FragmentHomeBinding::bind)

    override val viewModel by viewModel<HomeViewModel>()

    /**
     * Trending, combo and miles-section requests go through this view model. Their results arrive
     * in handlePopularSearch, handleComboSearch and the miles observer in setObserver.
     */
    private val searchViewModel by viewModel<SearchViewModel>()
    /**
     * Blog list requests are made from handlePopularSearch, and their results reach
     * handleBlogList.
     */
    private val wordPressViewModel by viewModel<WordPressViewModel>()
    /**
     * Workshop list requests go through this view model, and its observer keeps the response in
     * workshopModel.
     */
    private val workForceViewModel by viewModel<WorkForceViewModel>()

    /**
     * Time of the last accepted debounced click, from SystemClock.elapsedRealtime, shared by every
     * debounced branch of onClick. With waitTime at 1500, a mid-banner tap at 10000 ms blocks a
     * monsoon-card tap at 11000 ms (1000 < 1500), while a tap at 11600 ms is accepted.
     */
    private var lastTimeClicked: Long = 0
    /**
     * True until the first successful banners response, which clears it and requests the
     * car-change pop-up data once per fragment instance.
     */
    private var isChangeCarPopUp = true
    /**
     * Debounce window in milliseconds, compared against the time elapsed since lastTimeClicked.
     */
    private var waitTime: Long = 1500
    /**
     * Last workshop list response. A tap on any workshop card passes this whole model, not only
     * the tapped workshop, to WORKSHOP_DETAIL.
     */
    private var workshopModel: WorkshopModel? = null
    /**
     * Job of the static content request. handleHomeStaticContent starts validateHomeScreen and
     * callStripAPI only while this job is non-null and not cancelled.
     */
    internal var staticContentJob: Job? = null
    /**
     * Cached city availability flag. City change events compare it with the stored value and
     * refresh the BottomFragment adapter only when the two differ.
     */
    private var isCityAvailable = false
    /**
     * Read from is_city_sos_enabled and forced to false when selectedVehicle is "1".
     */
    private var isSosEnabled = false
    /**
     * Set by city change events. While it is true, ourAdditionalAPI requests only banners;
     * handleHomeBanners then clears it and requests the additional data, so the additional request
     * follows the banners response.
     */
    private var isUpdateCity = false
    /**
     * Gate for the service detail page. It is false for 1200 ms after a service card tap, so taps
     * inside that window are ignored.
     */
    private var shouldLoadServiceDetailPage = true
    /**
     * Set by UpdateCar events that request fresh data. handlePopularSearch then skips the
     * workshop, blog, buddy and challan requests and resets the flag.
     */
    private var isUpdateCar = false
    /**
     * Requests home categories for the stored city and car, with version "3". handleHomeCategories
     * receives the result and requests banners, additional data and the services section, so each
     * call reruns that part of the chain.
     */
    private fun callHomeApi() {
        val map = getCityCar()
        map["version"] = "3"
        getViewModel().homeCategoriesApi(map)
        // Set as soon as the request is issued, whatever its outcome.
        isHomeApiCalled = true
    }

    /**
     * Requests trending and combo services with the same city and car map. The trending result,
     * handled in handlePopularSearch, starts the second group of requests.
     */
    internal fun callStripAPI() {
        val map = getCityCar()
        searchViewModel.trendingServices(map)
        searchViewModel.comboServices(map)
    }

    /**
     * Hides the walkthrough guide in India, and outside India once malaysia_walkthrough is "true".
     * Otherwise it shows the guide and disables the bottom bar. For example, outside India with
     * the default "false" the guide shows, while in India the preference is not consulted.
     */
    private fun checkIfWalkthroughShown() {
        if ((!isAvailableCountryIndia() && getHomeViewModel().getSharedPreferencesString(
                "malaysia_walkthrough",
                "false"
            ) == "true") || isAvailableCountryIndia()
        ) {
            binding.viewGuideMal.makeGone()
        } else {
            binding.viewGuideMal.makeVisible()
            // The bottom bar is disabled only when BottomFragment is the top visible fragment.
            // With another fragment on top, the guide shows and the bar stays enabled.
            val fragment = Utils.getTopVisibleFragment(requireActivity())
            if (fragment is BottomFragment) {
                fragment.bottomEnableOrDisable(false)
            }
        }
    }

    /**
     * Shows the thank-you dialog for the first strip item that has showPopup true and a
     * popupDetail, at most once per selected car while App.milesThankYouPopupShown holds that
     * car's id. For example, after the dialog for car "12", later strip refreshes for car "12"
     * show nothing, and switching to car "15" shows it again.
     */
    private fun checkThankYouPopup(list: ArrayList<HomePageLiveStripModel>) {
        val filterList = list.firstOrNull { it.showPopup == true }
        filterList?.let { item ->
            item.popupDetail?.let {
                val selectedUserCarId =
                    getHomeViewModel().getSharedPreferencesString("selectedUserCarId", "1")
                // The id is stored before the dialog opens, so a repeated strip response for the
                // same car cannot open a second dialog.
                if (App.milesThankYouPopupShown != selectedUserCarId) {
                    App.milesThankYouPopupShown = selectedUserCarId
                    val type = it.type
                    val userId = getHomeViewModel().getSharedPreferencesString("user_id", "")
                    // The user, the car and the popup type are handed to the dialog along with the
                    // popup detail.
                    val markPopupFalseRequestModel = MarkPopupFalseRequestModel(
                        userId,
                        selectedUserCarId,
                        type
                    )
                    showThankYouDialog(it, markPopupFalseRequestModel)
                }
            }
        }
    }

    /**
     * Requests the services section. The result comes through homeServicesSectionFlow, which
     * setCollectors collects.
     */
    private fun getHomeServicesSectionApi() {
        val map = getCityCar()
        viewModel.getHomeServices(map)
    }

    /**
     * Starts the static content request and keeps its job for handleHomeStaticContent. It then
     * collects homeStaticContentFlow through repeatOnLifecycle, which starts the collection each
     * time the view reaches RESUMED and cancels it when the view drops below that state.
     */
    private fun getHomeStaticContentModel() {
        staticContentJob = getViewModel().getHomeStaticContentModel(hashMapOf())
        viewLifecycleOwner.launchInState {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                homeStaticContentFlow.collectHomeStaticContent(requireHomeFragment = this@HomeFragment)
            }
        }
    }

    /**
     * Sets up the screen for each new view. Observers and collectors are registered before
     * initSharedPreference and getHomeStaticContentModel send the first requests.
     */
    private fun init() {
        // A user with showHardUpdatePopup true is passed to BottomFragment when it is the top
        // visible fragment, and the LiveData is then reset to null so the popup is not handled
        // again. With another fragment on top, the value stays set.
        getHomeViewModel().userLiveData.observe(viewLifecycleOwner) { user ->
            if (user != null) {
                if (user.showHardUpdatePopup == true) {
                    val visibleFragment = Utils.getTopVisibleFragment(requireActivity())
                    if (visibleFragment is BottomFragment) {
                        visibleFragment.setHardUpdateVisibility(user)
                        getHomeViewModel().userLiveData.postValue(null)
                    }
                }
            }
        }
        // Configures the cart sticky strip with the home colour and the "home_page" page name.
        showHomeStripView(
            binding.includeCartStickViewHF.cvLiveStripColorView,
            ContextCompat.getColor(requireActivity(), R.color.colorHome),
            this, true, "home_page",
            binding.includeCartStickViewHF.rbvBlurr,
            binding.includeCartStickViewHF.cvLiveStripColorView,
            true
        )
        checkIfWalkthroughShown()
        setHomeItemDecorations()
        initView()
        initListeners()
        setCollectors()
        setObserver()
        initSharedPreference()
        getHomeStaticContentModel()
        // Hidden when selectedVehicle is "1"; the default "0" keeps the search icon shown.
        binding.ivHomeSearch.makeGoneIf(
            getHomeViewModel().getSharedPreferencesString(
                "selectedVehicle", "0"
            ) == "1"
        )
    }

    /**
     * Registers this fragment as the click listener for the header, search, chat, retry and guide
     * views. setVisibility removes and restores the car icon and address listeners, so any change
     * made here to those views must be matched there.
     */
    private fun initListeners() {
        // Click listeners
        binding.incHomeTopBar.clCarIconWithType.clCarIconWithTypeView.singleTapClickListener(this)
        binding.incHomeTopBar.tvSelectCar.setOnClickListener(this)
        binding.internetViewHfF.tvTypeAgain.setOnClickListener(this)
        binding.incHomeTopBar.tvAddress.setOnClickListener(this)
        binding.incHomeTopBar.tvAddress2.setOnClickListener(this)
        binding.incHomeTopBar.imgAddressIcon.setOnClickListener(this)
        binding.incHomeTopBar.appCompatImageView15.setOnClickListener(this)
        binding.ivHomeSearch.setOnClickListener(this)
        binding.ivChatHSVB.setOnClickListener(this)
        binding.viewGuideMal.setOnClickListener(this)
    }

    /**
     * Shows the support chat icon when the user's chat node holds any children. Each callback
     * first checks that the fragment is added and its view is at least STARTED, since the result
     * can arrive after the user has left the screen. onStop removes the listener.
     */
    private val valueListenerForListing: ValueEventListener = object : ValueEventListener {
        override fun onCancelled(databaseError: DatabaseError) {
            // A cancelled read hides the icon.
            if (isAdded && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                try {
                    binding.ivChatHSVB.makeGone()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            if (isAdded && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // Any child counts as an existing chat, so the icon is shown; an empty node hides
                // it.
                if (dataSnapshot.hasChildren()) {
                    try {
                        binding.ivChatHSVB.makeVisible()
                    } catch (e: Exception) {
                        binding.ivChatHSVB.makeGone()
                    }
                } else {
                    try {
                        binding.ivChatHSVB.makeGone()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Loads flags from preferences and sends the user to city selection when no location is
     * stored. It then starts the cart load that matches the session type.
     */
    private fun initSharedPreference() {
        // Compared ignoring case; the empty default counts as unavailable.
        isCityAvailable =
            getViewModel().getSharedPreferencesString("city_is_available", "").equals("true", true)
        isSosEnabled =
            getViewModel().getSharedPreferencesString("is_city_sos_enabled", "false")
                .equals("true", true)
        // A selectedVehicle of "1" turns SOS off, whatever the stored city flag says.
        if (getHomeViewModel().getSharedPreferencesString(
                "selectedVehicle", "1"
            ) == "1"
        ) {
            isSosEnabled = false
        }


        // Either a missing latitude or a missing first address line pushes the city screens; the
        // rest of this method still runs.
        if (getViewModel().getSharedPreferencesString("selectedCityLat", "")
                .isEmpty() || getViewModel().getSharedPreferencesString("selectAddress1", "")
                .isEmpty()
        ) {
            cityFragmentsIntoStack(false, true)
        }
        when {
            // Only the first matching branch runs, so a pending non-login flag wins over a stored
            // access token. With neither set, no cart is loaded here.
            getViewModel().getSharedPreferencesString("is_non_login_user", "").isNotEmpty() -> {
                // Non-login cart
                val cart = getCartViewModel().cartApi()
                // A null local cart skips the service cart request in this branch. A cart with
                // services is synced as a non-login cart, and an empty one is reloaded with car
                // verification turned on.
                if (cart != null) {
                    val hasCartServices = cart.services?.isNotEmpty() == true
                    if (hasCartServices) {
                        getCartViewModel().nonLoginCartAsync()
                    } else {
                        // Non-login user car verification
                        toShowCarVerificationView = true
                        getCartViewModel().cartApiAsync()
                    }
                }

                // The accessories cart is synced only when it holds services.
                val hasAccessoryCartServices =
                    getCartViewModel().accessoriesCartApi()?.services?.isNotEmpty() == true
                if (hasAccessoryCartServices) {
                    getCartViewModel().nonLoginAccessoriesCartAsync()
                }
                // Cleared so this sync runs once; later launches take the access token branch or
                // neither branch.
                getViewModel().setSharedPreferences("is_non_login_user", "")
            }

            // A logged-in user always reloads the cart with car verification turned on.
            getViewModel().getSharedPreferencesString("access_token", "").isNotEmpty() -> {
                // Login cart
                toShowCarVerificationView = true
                getCartViewModel().cartApiAsync()
            }
        }
    }

    /**
     * Sets a vertical LinearLayoutManager and the shared spacing decoration on the home list, then
     * resets its contents. resetHomeRV runs again after layout positions arrive and on city
     * changes.
     */
    private fun initView() {
        binding.rvHomeHF.run {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(false)
            addItemDecoration(defaultSpaceDecoration)
        }
        resetHomeRV()
    }

    /**
     * Error codes are handled as follows. 101 shows the offline view and detaches the header
     * listeners. 401 wipes the session and relaunches HomeActivity. Any other code shows the
     * offline view with its retry action and toasts the message.
     */
    private fun internetNotAvailableCase(errorCode: Int, errorMessage: String?) {
        // Both progress indicators are hidden first, for every error code.
        showLottieProgressOnHomeActivity(false)
        showRoundProgressBar(false)
        when (errorCode) {
            101 -> {
                setVisibility(View.GONE)
            }

            401 -> {
                // The user number is read for Crashlytics before clearAllSharedPrefrences wipes
                // it. The logged message joins the token event string and the error message.
                FirebaseCrashlytics.getInstance()
                    .setUserId(getCartViewModel().getSharedPreferencesString("user_number", ""))
                FirebaseCrashlytics.getInstance().log("${getString(R.string.eventUserToken)}\n${errorMessage}")
                // Preferences, both carts and the user are cleared and Koin is restarted before
                // the host, cast to HomeActivity, is finished and a new HomeActivity is started.
                // Under any other host, that cast throws ClassCastException.
                getProfileViewModel().clearAllSharedPrefrences()
                getCartViewModel().clearCart()
                getCartViewModel().clearAccessoriesCart()
                getProfileViewModel().clearUser()
                reStartKoin()
                (context as HomeActivity).finish()
                startActivity(Intent(activity, HomeActivity::class.java))
            }

            else -> {
                // The home categories request is made again from the retry action of the offline view.
                setVisibility(View.GONE)
                Utils.showToast(
                    requireActivity(), errorMessage
                )
            }
        }
    }

    /**
     * Requests the live strip, adding the stored slug_google_available value to the city and car
     * map. The liveStripStatus observer receives the result.
     */
    private fun liveStripAPI() {
        val map = getCityCar()
        map["slug"] = getViewModel().getSharedPreferencesString("slug_google_available", "")
        getViewModel().getLiveStripDataForHome(map)
    }

    /**
     * Opens the My Cars screen with back navigation enabled.
     */
    private fun moveToMyCars() {
        val bundle = Bundle()
        bundle.putBoolean("isBackEnable", true)
        addFragment("CARS", bundle)
    }

    /**
     * Requests banners and, unless a city change is pending, the additional data. Both use version
     * "3" and the stored coordinates, which default to "0.0". During a city change,
     * handleHomeBanners sends the additional request itself, with the same keys, after the banners
     * response.
     */
    private fun ourAdditionalAPI() {
        val map = getCityCar()
        map["version"] = "3"
        map["lat"] = getViewModel().getSharedPreferencesString("selectedCityLat", "0.0")
        map["lng"] = getViewModel().getSharedPreferencesString("selectedCityLong", "0.0")
        getViewModel().homeBannerApi(map)
        if (!isUpdateCity) getViewModel().homeAdditionalApi(map)
    }

    /**
     * Collects the services section flow in the view's lifecycleScope, so collection ends when the
     * view is destroyed. collectLatest cancels a still-suspended handler when a newer state
     * arrives.
     */
    private fun setCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().homeServicesSectionFlow.collectLatest {
                onHomeServicesSection(it)
            }
        }
    }

    /**
     * Applies the banners response. It hides the loading indicators, builds the offer list,
     * refreshes the cart strip, stores referral and bonus values, trims the car verification
     * section and starts the support chat check for logged-in users.
     */
    private fun setHomeBannersUI(data: HomeBannersModel) {
        showRoundProgressBar(false)
        binding.homeDummyRoundProgress.makeGone()
        showLottieProgressOnHomeActivity(false)
        val offers = data.offers
        if (!offers.isNullOrEmpty()) {
            // When the first offer is a small banner, the first two offers go into one grouped
            // small-banner item and the rest follow unchanged. For example, offers [A, B, C, D]
            // with A small become [group(A, B), C, D], and [A] alone becomes [group(A)]. B is
            // grouped whatever its own flag says.
            val list = if (offers[0].isSmallBanner == "1") {
                val objectList = ArrayList<OfferModel>()
                objectList.add(offers[0])
                if (offers.size > 1) {
                    objectList.add(offers[1])
                }

                val list = ArrayList<OfferModel>()
                val smallBannerModel = OfferModel()
                smallBannerModel.isSmallBanner = "1"
                smallBannerModel.smallBannerList = objectList
                list.add(smallBannerModel)
                // Indexes 0 and 1 are already in the group, so only index 2 onward is appended.
                offers.forEachIndexed { index, offerModel ->
                    if (index > 1) {
                        list.add(offerModel)
                    }
                }
                list
            } else {
                offers
            }
            updateOffersAdapter(list)
        }
        // The service reminder list is requested only when selectedVehicle is "0", which is also
        // the default.
        if (getHomeViewModel().getSharedPreferencesString("selectedVehicle", "0") == "0") {
            getViewModel().serviceReminderList()
        }
        if (data.advantages != null) {
            updateInsuranceBannerView()
        }
        // With no cart data or no total, the strip is hidden. Otherwise it shows when the data has
        // at least one item: 3 items show it, and 0 items hide it.
        if (cartStripDataLiveData.value == null || cartStripDataLiveData.value?.totalAmount == null) {
            showCartStrip(false, null)
        } else {
            showCartStrip(
                (cartStripDataLiveData.value?.items?.size
                    ?: 0) > 0, cartStripDataLiveData.value
            )
        }
        // An enabled bonus is stored as text and set as a float, with a null bonus becoming 0.0. A
        // non-numeric bonus string makes toFloat throw NumberFormatException.
        val gompromobonus = data.gompromobonus
        if (gompromobonus != null && gompromobonus.enabled) {
            getViewModel().setSharedPreferences("goMechBonus", gompromobonus.bonus.toString())
            Constants.setMY_CAR_GO_MECHANIC_BONUS((gompromobonus.bonus ?: "0.0").toFloat())
        }
        // Each referral field is stored only when present, so a missing field leaves the
        // previously stored value in place.
        data.referralData?.let {
            val title = it.title
            if (title != null) {
                getViewModel().setSharedPreferences("referralMessage", title)
            }
            val amount = it.amount
            if (amount != null) {
                getViewModel().setSharedPreferences("referalStaticAmount", amount)
                getHomeViewModel().referralAmountViewModel.postValue(amount)
            }
            val referralImage = it.referralImage
            if (referralImage != null) {
                getViewModel().setSharedPreferences("referral_share_image", referralImage)
            }
        }
        data.gomMessage?.let {
            val message = it.message
            if (message != null) {
                getViewModel().setSharedPreferences(
                    "goAppMoneyCartMessage", message
                )
            }
        }
        if (data.goMoneyPostOrder != null) {
            getHomeViewModel().goAppMoneyAmountLiveData.postValue(data.goMoneyPostOrder)
        }
        // Store proceed button text for non-login user
        val proceedButtonText = data.proceedButtonText
        if (proceedButtonText != null)
            getViewModel().setSharedPreferences(
                "non_login_checkout_text", proceedButtonText
            )

        // The four banner views receive the response values as they are, nulls included.
        updateEmergencyView(data.emergencyInfo)
        updateInformationEmergencyView(data.topBannerInfo)
        updateMidBannerView(data.midBanner)
        updateCategoryBannerView(data.catBanner)
        // Stored as text; the EditRegistrationNo handler compares it with "true".
        getViewModel().setSharedPreferences(
            "is_accessories_enabled", data.isAccessoriesEnabled.toString()
        )
        // Unless car verification is true, the first binder registered under
        // HOME_ITEM_CAR_VERIFICATION is removed from the concat adapter, provided it is a
        // RecyclerView adapter. A null flag counts as not true.
        if (data.isCarVerfication != true) {
            val homeItem = getViewBinderByIndex("HOME_ITEM_CAR_VERIFICATION")
            homeItem?.let {
                (homeItem.firstOrNull() as? RecyclerView.Adapter<*>)?.let {
                    homeConcatAdapter?.removeAdapter(it)
                }
            }

        }
        // A null challan flag is posted as false.
        getHomeViewModel().isChallanEnableLiveData()
            .postValue(data.isChallanEnable ?: false)
        getViewModel().setSharedPreferences("whatsAppStatus", data.whatsappFlag.toString())
        // Only logged-in users get the chat check, on support/supportchat/ followed by the stored
        // user number. It is a single-value read, so each banners response triggers one check and
        // later changes to the node are not followed.
        if (getViewModel().getSharedPreferencesString("access_token", "").isNotEmpty()) {
            chatDB = (
                FirebaseDatabase.getInstance().reference.child(
                    "support/supportchat/" + getViewModel().getSharedPreferencesString(
                        "user_number", ""
                    )
                )
            )
            chatDB?.addListenerForSingleValueEvent(valueListenerForListing)
        }
        // Bottom tabs are enabled once the banners have been applied.
        getHomeViewModel().isBottomTabEnabled().postValue(true)
        getHomeViewModel().isSetPreferenceEnabled
            .postValue(data.isSetPreference)
    }

    /**
     * Applies the additional response: header address, greeting, brands, wallet, membership,
     * stored info objects, parts sections, guarantee, change-car observation, referral card,
     * notification permission and mechanic chat button.
     */
    private fun setHomePageAdditionalUI(data: HomeAdditionalModel) {
        // A non-blank address replaces the header text and is stored as addressText, which
        // setToolBarData prefers over selectAddress1.
        data.topAddressText?.let {
            if (it.isNotBlank()) {
                binding.incHomeTopBar.tvAddress.text = it
                getViewModel().setSharedPreferences("addressText", it)
            }
        }
        // Emit the account greeting
        data.accountGreeting?.let { greeting ->
            viewLifecycleOwner.lifecycleScope.launch { getHomeViewModel().getAccountGreetingFlow().emit(greeting) }
        }
        // Brand section
        data.brands?.let { brands ->
            if (!brands.allBrands.isNullOrEmpty())
                // Brands are shown only when the list is non-empty; missing titles become empty
                // strings.
                updateBrandsAdapter(
                    brands.allBrands!!,
                    brands.brandsTitle ?: "",
                    brands.brandsSubTitle ?: ""
                )
        }

        data.walletInfo?.let {
            updateWalletAdapter(it)
        }
        updateMilesMemberShip(data.milesMembershipData)
        // Membership data is posted even when null.
        getHomeViewModel().isAMCStripSOSLiveData().postValue(data.milesMembershipData)

        storeServiceInfo(data.obdInfoObj, data.amcInfoObj)
        storeOfferStripData(data.offerStrip)
        getHomeViewModel().shareDataLiveData.postValue(data.shareAppObj)
        getHomeViewModel().shareAccountData.postValue(data.accountIcons)
        getHomeViewModel().warrantyInfoModel.postValue(data.extendedWarranty)
        data.carPartsSection?.let { updateCustomServicesView(it) }
        data.carPartsSectionAcc?.let { updateCustomAccServicesView(it) }
        updateGuaranteeAdapter(data.guaranteeData)
        // A successful change-car response that contains a car saves it to preferences and calls
        // callHomeApi, rerunning the categories chain for that car. The observer is registered
        // before getChangeCar, below, sends the request.
        getViewModel().changeCarStatus.observe(viewLifecycleOwner, EventObserver { response ->
            when (response) {
                is ResultState.Success -> {
                    if (response.data != null) {
                        (response.data as? ChangeCarModel)?.let {
                            it.car?.let {
                                setCarDataToSharedPreference(it)
                                callHomeApi()
                            }
                        }
                    }
                }
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), "")
                }
            }
        })
        getViewModel().getChangeCar()

        // Stored on every response, so a missing hint overwrites the previous one with an empty
        // string.
        getViewModel().setSharedPreferences(
            "acc_search_hint_text", data.searchInsideText ?: ""
        )

        //Refer and earn card
        data.bottomReferEarn?.let {

            // The refer card is added when any of the title, subtitle or either image has text.
            if (it.title?.isNotEmpty() == true || it.subTitle?.isNotEmpty() == true || it.referralImageBig?.isNotEmpty() == true || it.referralImage?.isNotEmpty() == true
            ) {
                updateReferralBannerView(it)
            }
        }

        // Runs only when the flag is true on Android 13 (TIRAMISU) or later. If notifications are
        // off and POST_NOTIFICATIONS is not granted, the system permission dialog is requested.
        // The flag is then reset to false and this owner's observers on it are removed, so the
        // check runs at most once per view.
        getCartViewModel().notifPermissionData.observe(viewLifecycleOwner) {
            if (it == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()
                ) {
                    val launcherRequest = notificationRequest
                    if (ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Trigger the native permission dialog
                        launcherRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        popBackStack()
                    }
                }
                getCartViewModel().notifPermissionData.postValue(false)
                getCartViewModel().notifPermissionData.removeObservers(viewLifecycleOwner)
            }
        }

        askForNotification()

        val mechanicChatModel = data.mechanicChatModel
        // The chat button appears only when mechanic chat is enabled. Each "{}" in its deeplink
        // becomes the stored user number, so "chat?u={}" turns into "chat?u=" followed by that
        // number; onClick opens CHAT with the result.
        if (mechanicChatModel != null && mechanicChatModel.isEnable) {
            binding.fabMechanicChat.makeVisible()
            binding.fabMechanicChat.setTag(
                R.id.tv_item_selected_data, mechanicChatModel.deeplink?.replace(
                    "{}",
                    getHomeViewModel().getSharedPreferencesString("user_number", "")
                )
            )
            binding.fabMechanicChat.setOnClickListener(this)
        }
    }

    /**
     * Draws the miles strip in one of three states chosen by milesReminder. Null hides the strip,
     * true shows the renew layout with offer text and prices, and false shows the member layout
     * with text, subtitle, end padding and the feature colour.
     */
    private fun setMilesStrip(data: HomeMilesSectionModel) {
        val milesReminder = data.milesReminder
        if (milesReminder != null) {
            binding.incMilesStripHF.clMilesStripHMVB.makeVisible()

            if (milesReminder) {
                binding.incMilesStripHF.ivArrowHMVB.makeGone()
                binding.incMilesStripHF.llMilesTextHMVB.makeGone()
                binding.incMilesStripHF.tvBtnTextHMVB.makeGone()
                binding.incMilesStripHF.lavMilesReminderHMVB.makeGone()
                binding.incMilesStripHF.viewDividerSubTitleHMVB.makeGone()

                binding.incMilesStripHF.ivMilesHMVB.makeVisible()
                binding.incMilesStripHF.llRenewMilesTextHMVB.makeVisible()
                binding.incMilesStripHF.tvMilesSubTitleHMVB.makeVisible()

                // Missing reminder text and prices fall back to fixed texts.
                binding.incMilesStripHF.tvMilesSubTitleHMVB.text =
                    data.newMilesReminderText ?: "Special Offer"
                binding.incMilesStripHF.tvMilesAmountCutHMVB.text = data.cutPrice ?: "2599"
                // The strike-through flag is OR'd into the existing paint flags, leaving the
                // others as they were.
                binding.incMilesStripHF.tvMilesAmountCutHMVB.paintFlags =
                    binding.incMilesStripHF.tvMilesAmountCutHMVB.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.incMilesStripHF.tvMilesAmountHMVB.text = data.price ?: "999"

            } else {
                binding.incMilesStripHF.ivArrowHMVB.makeVisible()
                binding.incMilesStripHF.lavMilesReminderHMVB.makeGone()
                binding.incMilesStripHF.ivMilesHMVB.makeVisible()
                binding.incMilesStripHF.tvBtnTextHMVB.makeGone()
                binding.incMilesStripHF.tvMilesTextHMVB.makeVisible()
                binding.incMilesStripHF.tvMilesSubTitleHMVB.makeVisible()
                binding.incMilesStripHF.tvMilesTextHMVB.text = data.text
                binding.incMilesStripHF.tvMilesSubTitleHMVB.text = data.subTitle
                binding.incMilesStripHF.tvMilesTextHMVB.setPaddingToView(
                    end = binding.incMilesStripHF.tvMilesTextHMVB.context.resources.getDimensionPixelSize(
                        R.dimen.dp_12
                    )
                )
                binding.incMilesStripHF.tvMilesTextHMVB.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.featureColor
                    )
                )
            }
        } else {
            binding.incMilesStripHF.clMilesStripHMVB.makeGone()
        }
        // The deeplink tag and click listener are set in every state, with "" when the deeplink is
        // absent; onClick ignores an empty tag.
        binding.incMilesStripHF.clMilesStripHMVB.setTag(
            R.id.tv_item_selected_data, data.deeplink ?: ""
        )
        binding.incMilesStripHF.clMilesStripHMVB.setOnClickListener(this)
    }

    private fun setMilesWarrantyUI(data: AdditionalCategory) {
        updateMilesWarrantyLottieView(data)
    }

    /**
     * Hides the strip when the miles response holds no model.
     */
    private fun setNoMiles() {
        binding.incMilesStripHF.clMilesStripHMVB.makeGone()
    }

    /**
     * Registers a LiveData observer for each home request against viewLifecycleOwner, each wrapped
     * in EventObserver, and finally binds the cart strip LiveData. Most failures show a toast,
     * while failures of the banners, additional and categories requests go to
     * internetNotAvailableCase.
     */
    private fun setObserver() {
        getViewModel().homeStaticContentStatus.observe(viewLifecycleOwner, EventObserver { response ->
            handleHomeStaticContent(response)
        })
        getViewModel().homeBannersStatus.observe(viewLifecycleOwner, EventObserver { response ->
            handleHomeBanners(response)
        })
        getViewModel().homePageAdditionalStatus.observe(viewLifecycleOwner, EventObserver { response ->
            handleHomePageAdditional(response)
        })

        getViewModel().homeCategoriesStatus.observe(viewLifecycleOwner, EventObserver { response ->
            handleHomeCategories(response)
        })
        wordPressViewModel.blogListStatus().observe(viewLifecycleOwner, EventObserver { response ->
            handleBlogList(response)
        })
        searchViewModel.popularServiceStatus.observe(viewLifecycleOwner, EventObserver { response ->
            handlePopularSearch(response)
        })
        searchViewModel.comboServiceStatus.observe(viewLifecycleOwner, EventObserver { response ->
            handleComboSearch(response)
        })
        // A miles model is stored in homeMilesSectionModel and drawn; a result of another type
        // stores null and hides the strip.
        searchViewModel.getMilesSectionLiveData.observe(viewLifecycleOwner, EventObserver { response ->
            when (response) {
                is ResultState.Success -> {
                    val model = response.data as? HomeMilesSectionModel
                    if (model != null) {
                        model.expiresAt?.let { expiryDate ->
                            if (expiryDate.isNotBlank()) {
                                // The expiry value is parsed as a Long and compared with
                                // System.currentTimeMillis. An unparsable or missing value counts
                                // as 0, so miles_status is logged as false.
                                val expiryTimestamp = (model.milesExpiryTime?.date?.toLongOrNull() ?: 0L)
                                val status = "miles_expiry_date" to model.expiresAt
                                val subscription = "milesSaving" to model.milesMembershipSavings
                                val active = "miles_status" to (expiryTimestamp > System.currentTimeMillis())
                                val bundle = bundleOf(status, subscription, active)
                                FirebaseAnalyticsLog.trackFireBaseEventLog("miles_status", bundle)
                            }
                        }
                        // Set synchronously with value, since this observer runs on the main
                        // thread, before the strip is drawn.
                        getHomeViewModel().homeMilesSectionModel.value = model
                        setMilesStrip(model)
                    } else {
                        getHomeViewModel().homeMilesSectionModel.value = null
                        setNoMiles()
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), "")
                }
            }
        })
        // The health card view gets null on failure or on a result of another type.
        healthCardViewModel.getHealthCardInfo().observe(viewLifecycleOwner, EventObserver { response ->
            when (response) {
                is ResultState.Success -> {
                    val model = response.data as? HealthCardListModel
                    if (model != null) {
                        updateHealthCardView(model)
                    } else {
                        updateHealthCardView(null)
                    }
                }

                is ResultState.Failure -> {
                    updateHealthCardView(null)
                }
            }
        })
        getViewModel().monsoonStatus().observe(viewLifecycleOwner, EventObserver { response ->
            when (response) {
                is ResultState.Success -> {
                    if (response.data != null) {
                        (response.data as? PopularServiceModel)?.let {
                            // The bottom monsoon view is updated only when bottomData is present.
                            updateMonsoonServicesView(it.serviceDetail, it)
                            it.bottomData?.let {
                                updateMonsoonBottomServicesView(it.serviceDetail, it)
                            }
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), "")
                }
            }
        })

        getViewModel().serviceReminderStatus.observe(viewLifecycleOwner, EventObserver { response ->
            when (response) {
                is ResultState.Success -> {
                    if (response.data != null) {
                        (response.data as? ServiceReminderModel)?.let {
                            // The analytics bundle marks the reminder as overdue, or as due with
                            // its remaining days, for example service_due with
                            // service_reminder_days "5". The card itself is added 500 ms later on
                            // the main looper.
                            val bundle = Bundle().apply { putString("fire_screen", "home_page") }
                            if (it.serviceOverdue == true) {
                                bundle.putString("service_reminder", "service_overdue")
                            } else {
                                bundle.putString("service_reminder", "service_due")
                                bundle.putString("service_reminder_days", it.daysRemaining ?: "")
                            }
                            bundle.putString("deeplink", it.deeplink ?: "")
                            FirebaseAnalyticsLog.trackFireBaseEventLog("user_service_last_info", bundle)

                            Handler(Looper.getMainLooper()).postDelayed({
                                serviceReminderAdapter(it)
                            }, 500)
                        }
                    }
                }
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), "")
                }
            }
        })

        workForceViewModel.workshopListStatus.observe(viewLifecycleOwner, EventObserver { response ->
            when (response) {
                is ResultState.Success -> {
                    if (response.data != null) {
                        (response.data as? WorkshopModel)?.let {
                            // Kept for the workshop detail screen; null entries are dropped before
                            // the list is drawn.
                            workshopModel = it
                            updateCyviRelWorkshopsView(it.workshopList.filterNotNull(), it)
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), "")
                }
            }
        })

        getViewModel().preferredServiceBuddyStatus.observe(viewLifecycleOwner, EventObserver { response ->
            when (response) {
                is ResultState.Success -> {
                    if (response.data != null) {
                        (response.data as? PreferredServiceModel)?.let {
                            updatePreferredServiceBuddyView(it)
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), "")
                }
            }
        })

        getViewModel().updatePreferredServiceBuddyStatus().observe(viewLifecycleOwner, EventObserver { response ->
            showRoundProgressBar(false)
            when (response) {
                is ResultState.Success -> {
                    if (response.data != null) {
                        (response.data as? PreferredServiceBuddyModel)?.let {
                            Utils.showToast(requireActivity(), it.successToast ?: "")
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), "")
                }
            }
        })

        getViewModel().liveStripStatus.observe(viewLifecycleOwner, EventObserver { response ->
            when (response) {
                is ResultState.Success -> {
                    // A live strip response clears the previous strip data before the new list is
                    // processed.
                    response.data?.let { data ->
                        clearLiveStripData()
                        setObserver()
                        (data as? HomePageLiveStripListModel)?.let {
                            (it.homepageLiveStripData as? ArrayList<HomePageLiveStripModel>)?.let { list ->
                                if (list.isNotEmpty()) {
                                    // Drop the app update strip when the installed version already matches
                                    var posToRemove = -1
                                    // An item is dropped only when its slug is
                                    // update-app-version-strip and its code equals the stored
                                    // slug_google_available_code, which defaults to "0". An empty
                                    // code becomes "-1", and a null code is skipped. For example,
                                    // a stored "57" drops an item with "57" and keeps one with
                                    // "58". Only the last matching index is removed, and a
                                    // non-numeric code makes toInt throw NumberFormatException.
                                    list.forEachIndexed { index, item ->
                                        var appCode = item.appCode
                                        if (appCode != null) {
                                            if (appCode.isEmpty()) {
                                                appCode = "-1"
                                            }
                                            if (item.slug == "update-app-version-strip" &&
                                                getViewModel().getSharedPreferencesString(
                                                    "slug_google_available_code", "0"
                                                ).toInt() == appCode.toInt()
                                            ) {
                                                posToRemove = index
                                            }
                                        }
                                    }
                                    if (posToRemove != -1) list.removeAt(posToRemove)

                                    // Adding the ongoing orders in strip
                                    addOngoingOrdersViewToStripNew(list)

                                    // Ongoing orders are added to the list first, so the thank-you
                                    // check runs on the final list.
                                    checkThankYouPopup(list)

                                    // The accessories screen receives the list 500 ms later,
                                    // through the main looper.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        getHomeViewModel().liveStripForAccessoriesLiveData.postValue(
                                            list
                                        )
                                    }, 500)
                                }
                            }
                            // Only the first SOS strip item is posted, and only when the list is
                            // non-empty and is an ArrayList.
                            if (it.sosLiveStrip.isNullOrEmpty().not()) {
                                (it.sosLiveStrip as? ArrayList<HomePageLiveStripModel>)?.let { sos ->
                                    getHomeViewModel().liveStripForSOSLiveData.postValue(sos.first())
                                }
                            }
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), "")
                }
            }
        })

        // A true AMC claim flag is reset to null before callHomeApi, so the observer does not
        // refresh twice for the same claim.
        getHomeViewModel().isAMCClaim().observe(viewLifecycleOwner) {
            if (it == true) {
                getHomeViewModel().isAMCClaim().postValue(null)
                callHomeApi()
            }
        }

        getViewModel().carChangeStatus().observe(viewLifecycleOwner, EventObserver { response ->
            when (response) {
                is ResultState.Success -> {
                    (response.data as? EmergencyInfoModel)?.let {
                        // The tooltip appears only when the title is non-empty and progressAmc is
                        // gone, so it is not shown while the overlay that UpdateCar fades in is
                        // visible.
                        if ((it.title
                                ?: "").isNotEmpty() && binding.progressAmc.visibility == View.GONE
                        ) {
                            createPopup(
                                binding.incHomeTopBar.clCarIconWithType.clCarIconWithTypeView,
                                binding.parentConstraintLayoutHF, it.title ?: ""
                            )
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), "")
                }
            }
        })

        // The cart strip LiveData is cast and stored for setHomeBannersUI, which reads its current
        // value, and is then observed through setObserverOnCart.
        cartStripDataLiveData = getCartViewModel().cartStripData as LiveData<CartStripData>
        setObserverOnCart(cartStripDataLiveData)

    }

    /**
     * Applies a successful banners response, then requests the car-change pop-up once per
     * instance. After a city change, it also sends the additional request that ourAdditionalAPI
     * deferred. Failures go to internetNotAvailableCase.
     */
    private fun handleHomeBanners(response: ResultState) {
        when (response) {
            is ResultState.Success -> {
                (response.data as? HomeBannersModel)?.let {
                    setHomeBannersUI(it)
                    if (isChangeCarPopUp) {
                        isChangeCarPopUp = false
                        getViewModel().carChangePopUpApi(getCityCar())
                    }
                    if (isUpdateCity) {
                        isUpdateCity = false
                        val map = getCityCar()
                        map["version"] = "3"
                        map["lat"] = getViewModel().getSharedPreferencesString("selectedCityLat", "0.0")
                        map["lng"] = getViewModel().getSharedPreferencesString("selectedCityLong", "0.0")
                        getViewModel().homeAdditionalApi(map)
                    } else {
                        Utils.showToast(requireActivity(), "")
                    }
                }
            }

            is ResultState.Failure -> {
                internetNotAvailableCase(response.errorCode, response.errorMessage)
            }
        }
    }

    private fun handleHomePageAdditional(response: ResultState) {
        when (response) {
            is ResultState.Success -> {
                (response.data as? HomeAdditionalModel)?.let {
                    setHomePageAdditionalUI(it)
                }
            }

            is ResultState.Failure -> {
                internetNotAvailableCase(response.errorCode, response.errorMessage)
            }
        }
    }

    /**
     * Progress is hidden on any result. A successful categories response fills the category list
     * and the miles warranty view, then requests banners, additional data and the services
     * section.
     */
    private fun handleHomeCategories(response: ResultState) {
        showRoundProgressBar(false)
        when (response) {
            is ResultState.Success -> {
                (response.data as? HomeCategoryModel)?.let {
                    updateCategoryAdapter(it, it.title, it.subtitle, true)
                    it.additionalCategory?.let { additionalCategory ->
                        setMilesWarrantyUI(additionalCategory)
                    }
                    ourAdditionalAPI()
                    getHomeServicesSectionApi()
                }
            }

            is ResultState.Failure -> {
                internetNotAvailableCase(response.errorCode, response.errorMessage)
            }
        }
    }

    /**
     * The cast checks only that the result is a List; its elements are not checked.
     */
    private fun handleBlogList(response: ResultState) {
        when (response) {
            is ResultState.Success -> {
                (response.data as? List<BlogModel>)?.let {
                    updateBlogAdapter(it)
                }
            }

            is ResultState.Failure -> {
                Utils.showToast(requireActivity(), "")
            }
        }
    }

    /**
     * The popular services result fills its section and starts the second group of requests.
     * Monsoon, health card and miles are always requested. Workshops, blogs, service buddy and
     * challan follow unless an UpdateCar refresh set isUpdateCar, and the live strip comes last.
     */
    private fun handlePopularSearch(response: ResultState) {
        when (response) {
            is ResultState.Success -> {
                (response.data as? PopularServiceModel)?.let {
                    updatePopularSearch(it.serviceDetail, it)
                    val map = getCityCar()
                    getViewModel().monsoonData(map)
                    healthCardViewModel.getHealthCard(map)
                    searchViewModel.milesSectionData(map)
                    if (!isUpdateCar) {
                        isUpdateCar = false
                        // Workshops are requested with the stored coordinates and city id,
                        // defaulting to "0.0" and "1", plus a fixed radius.
                        val workshopMap = HashMap<String, Any>()
                        workshopMap["latitude"] =
                            getViewModel().getSharedPreferencesString("selectedCityLat", "0.0")
                        workshopMap["longitude"] =
                            getViewModel().getSharedPreferencesString("selectedCityLong", "0.0")
                        workshopMap["location_id"] =
                            getViewModel().getSharedPreferencesString("selectedCityId", "1")
                        workshopMap["radius"] = "50000"
                        workForceViewModel.workshopListAsync(workshopMap)
                        // Blogs are requested as the first page of ten from a fixed category.
                        val blogMap = getCityCar()
                        blogMap["page"] = "1"
                        blogMap["per_page"] = "10"
                        blogMap["categories"] = "11854"
                        wordPressViewModel.blogList(blogMap)
                        val buddyMap = getCityCar()
                        getViewModel().preferredServiceBuddy(buddyMap)
                        getViewModel().getChallanDetailStatus()
                    }
                    // Reset on every result, so only the response following an UpdateCar event
                    // skips those requests.
                    isUpdateCar = false
                    liveStripAPI()
                }
            }

            is ResultState.Failure -> {
                Utils.showToast(requireActivity(), "")
            }
        }
    }

    private fun handleComboSearch(response: ResultState) {
        when (response) {
            is ResultState.Success -> {
                (response.data as? PopularServiceModel)?.let {
                    updateComboSearch(it.serviceDetail, it)
                }
            }

            is ResultState.Failure -> {
                Utils.showToast(requireActivity(), "")
            }
        }
    }

    /**
     * Posts the static content and stores layout positions under HOME_ITEMS, ACCESSORIES_ITEMS and
     * MILES_ITEMS when their lists are non-empty. It resets the list after the home positions are
     * stored, and it stores non-blank cart GIF URLs.
     */
    private fun handleHomeStaticContent(response: ResultState) {
        when (response) {
            is ResultState.Success -> {
                response.data?.let {
                    (it as? HomeStaticContentModel)?.run {
                        getHomeViewModel().getHomeStaticContentModel().postValue(this)
                        item_positions?.let { item ->
                            item.homeItems?.let {
                                if (it.isNotEmpty()) {
                                    getHomeViewModel().insertLayoutPosition(
                                        LayoutPositionEntity(
                                            "HOME_ITEMS", it
                                        )
                                    )
                                }
                            }
                            // Runs whenever item_positions is present, even with no home items,
                            // and before the accessories and miles positions are stored.
                            resetHomeRV()
                            item.accessoriesItems?.let {
                                if (it.isNotEmpty()) {
                                    getHomeViewModel().insertLayoutPosition(
                                        LayoutPositionEntity(
                                            "ACCESSORIES_ITEMS", it
                                        )
                                    )
                                }
                            }
                            item.milesItems?.let {
                                if (it.isNotEmpty()) {
                                    getHomeViewModel().insertLayoutPosition(
                                        LayoutPositionEntity(
                                            "MILES_ITEMS", it
                                        )
                                    )
                                }
                            }
                        }
                        // Stored only when the text is non-blank, so a blank value keeps the
                        // previous GIF.
                        if (!serviceCartGif.isNullOrEmpty() && serviceCartGif!!.isNotBlank()) {
                            getHomeViewModel().setSharedPreferences(
                                "service_cart_gif", serviceCartGif!!
                            )
                        }
                        if (!accessoriesCartGif.isNullOrEmpty() && accessoriesCartGif!!.isNotBlank()) {
                            getHomeViewModel().setSharedPreferences(
                                "accessories_cart_gif", accessoriesCartGif!!
                            )
                        }
                    }
                }
            }

            is ResultState.Failure -> {
                Utils.showToast(requireActivity(), "")
            }
        }
        // Runs after both success and failure, so the header check and the strip requests start
        // even when static content fails, provided the job exists and was not cancelled.
        if (staticContentJob != null && staticContentJob?.isCancelled == false) {
            validateHomeScreen()
            callStripAPI()
        }
    }

    /**
     * Fills the header from preferences: car name, address, second address line and car image. The
     * address uses selectAddress1 as the ifBlankOrNull fallback for addressText, and the image
     * uses the same placeholder for loading and error. It is called on resume and after car or
     * colour changes, so it shows values written to preferences elsewhere.
     */
    private fun setToolBarData() {
        binding.incHomeTopBar.clCarIconWithType.tvCarNameSOSF.text =
            getViewModel().getSharedPreferencesString(
                "selectedCar", ""
            )

        binding.incHomeTopBar.tvAddress.text =
            getViewModel().getSharedPreferencesString("addressText", "").ifBlankOrNull(
                getViewModel().getSharedPreferencesString("selectAddress1", "")
            )
        binding.incHomeTopBar.tvAddress2.text =
            getViewModel().getSharedPreferencesString("selectAddress2", "")

        ImageLoader.loadImage(
            binding.incHomeTopBar.clCarIconWithType.icHomeCarSOSF,
            getViewModel().getSharedPreferencesString(
                "selectedCarImage", ""
            ),
            R.drawable.comming_soon_car,
            R.drawable.comming_soon_car
        )
    }

    /**
     * GONE shows the offline view and removes the car icon and address listeners, so those header
     * taps do nothing while offline. Any other value restores the listeners and hides the offline
     * view. Notification, search and retry keep their listeners in both cases.
     */
    private fun setVisibility(status: Int) {
        if (status == View.GONE) {
            binding.incHomeTopBar.clCarIconWithType.clCarIconWithTypeView.setOnClickListener(null)
            binding.incHomeTopBar.tvAddress.setOnClickListener(null)
            binding.incHomeTopBar.tvAddress2.setOnClickListener(null)
            binding.incHomeTopBar.imgAddressIcon.setOnClickListener(null)
            binding.internetViewHfF.clInternetView.makeVisible()
        } else {
            binding.incHomeTopBar.clCarIconWithType.clCarIconWithTypeView.singleTapClickListener(this)
            binding.incHomeTopBar.tvAddress.setOnClickListener(this)
            binding.incHomeTopBar.tvAddress2.setOnClickListener(this)
            binding.incHomeTopBar.imgAddressIcon.setOnClickListener(this)
            binding.internetViewHfF.clInternetView.makeGone()
        }
    }

    /**
     * Restores the online header, fills it and requests home categories. With no stored car or
     * fuel type, the select-car prompt shows and the car views become invisible while keeping
     * their space. With both stored, the car views show the stored image. While the prompt is
     * visible, onClick sends every tap to car selection.
     */
    internal fun validateHomeScreen() {
        setVisibility(View.VISIBLE)
        setToolBarData()
        if (getViewModel().getSharedPreferencesString("selectedCar", "")
                .isEmpty() || getViewModel().getSharedPreferencesString(
                "selectedFuelType", ""
            ).isEmpty()
        ) {
            binding.incHomeTopBar.tvSelectCar.makeVisible()
            binding.incHomeTopBar.clCarIconWithType.icHomeCarSOSF.makeInvisible()
            binding.incHomeTopBar.clCarIconWithType.tvCarNameSOSF.makeInvisible()
            callHomeApi()
        } else {
            binding.incHomeTopBar.tvSelectCar.makeInvisible()
            binding.incHomeTopBar.clCarIconWithType.icHomeCarSOSF.makeVisible()
            binding.incHomeTopBar.clCarIconWithType.tvCarNameSOSF.makeVisible()
            ImageLoader.setCarImage(
                getViewModel().getSharedPreferencesString("selectedCarImage", ""),
                binding.incHomeTopBar.clCarIconWithType.icHomeCarSOSF
            )
            callHomeApi()
        }
        if (!isHomeApiCalled) {
            showLottieProgressOnHomeActivity(false)
        }
    }
    /**
     * Scrolls the home list to the top with parent hierarchy animation turned off. Any exception
     * is printed and ignored.
     */
    fun bottomToTop() {
        try {
            binding.parentConstraintLayoutHF.layoutTransition?.setAnimateParentHierarchy(false)
            binding.rvHomeHF.smoothScrollToPosition(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun getLayoutRes(): Int {
        return R.layout.fragment_home
    }

    /**
     * Handles every click registered with this fragment, after the base class. Adapters and
     * binders pass data in view tags, mostly under R.id.tv_item_selected_data, and each branch
     * casts the tag with as?, so a missing or wrongly typed tag does nothing.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        view ?: return
        // While the select-car prompt shows, any tap, from whichever view, logs begin_car_select
        // and opens the car selection screens instead.
        if (binding.incHomeTopBar.tvSelectCar.visibility == View.VISIBLE) {
            val bundle = Bundle()
            FirebaseAnalyticsLog.trackFireBaseEventLog("begin_car_select", bundle)
            carFragmentsIntoStack(false, true)

            return
        }
        when (view.id) {
            R.id.appCompatImageView15 -> {
                addFragment("NOTIFICATION", Bundle())
            }
            R.id.tvDescription -> {
                // The blog's position tag defaults to -1 when absent. The same bundle gets
                // fire_screen and is logged as tap_blog_article after the blog view is opened.
                val model = view.getTag(R.id.tv_item_selected_data) as? BlogModel
                model?.web_url?.let { webUrl ->
                    val bundle = Bundle()
                    val position = view.getTag(com.razorpay.checkout.wrapper.R.id.position) as? Int
                    bundle.putString("position_id", (position ?: -1).toString())
                    bundle.putString("title", model.headline ?: "")
                    bundle.putString("webblogurl", webUrl)
                    addFragment("BLOGS_VIEW", bundle)
                    bundle.putString("fire_screen", "home_page")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_blog_article", bundle)
                }
            }
            R.id.clExploreGuarantee -> {
                // Logged before the tag is checked, so taps without a deeplink are still counted.
                setPageEvent("tap_cyvirel_guarantee", "home_page")
                val deeplink = view.getTag(R.id.tv_item_selected_data) as? String
                if (!deeplink.isNullOrBlank()) {
                    redirectGeneralURL(deeplink)
                }
            }
            R.id.cl_body_container -> {
                // A video URL tag opens the video screen. Without one, the link under
                // tv_item_selected_month is logged as mid_banner and opened. A non-String tag
                // casts to null and is ignored.
                val videoUrl = (view.getTag(R.id.tv_item_selected_data) ?: "") as? String
                if (!videoUrl.isNullOrBlank()) {
                    val bundle = Bundle().apply { putString("video_url", videoUrl) }
                    addFragment(FragmentFactory.fragment("VIDEO", bundle))
                } else {
                    val strLink = (view.getTag(R.id.tv_item_selected_month) ?: "") as? String
                    if (!strLink.isNullOrBlank()) {
                        val bundle = Bundle().apply { putString("deeplink", strLink) }
                        FirebaseAnalyticsLog.trackFireBaseEventLog("mid_banner", bundle)
                        redirectGeneralURL(strLink)
                    }
                }
            }
            R.id.clCarIcon -> {
                // Logged-out users go to sign-up, and logged-in users get the car selection bottom
                // sheet.
                if (getViewModel().getSharedPreferencesString("access_token", "").isEmpty()
                ) {
                    val bundle = Bundle()
                    bundle.putString("login_from", "home_page")
                    bundle.putBoolean("is_from_starting_app", false)
                    addFragment("SIGNUP", bundle)
                } else {
                    setPageEvent("tap_car_icon", "home_page")
                    val bundle = bundleOf("page_name" to "home_page")
                    FragmentFactory.bottomSheetFragment("CAR_SELECTION_BOTTOM_SHEET", bundle)?.let {
                        showBottomSheetDialog(requireActivity(), it)
                    }
                }
            }
            R.id.clCatViewHF -> {
                // A category with a deeplink opens that deeplink; otherwise the services list
                // opens for the category's id. cat_click is logged in both cases with the position
                // tag, which is -1 when absent.
                val category = view.getTag(R.id.txtFrom) as? HomeCategory
                category?.let {
                    val bundle = Bundle()
                    bundle.putString("category_name", it.name)
                    bundle.putString("fire_screen", "home_page")
                    bundle.putInt("selectedPosition", (view.getTag(R.id.tag) as? Int) ?: -1)
                    val deepLink = it.deeplink ?: ""
                    if (deepLink.isNotEmpty()) {
                        bundle.putString("deeplink", deepLink)
                        redirectGeneralURL(deepLink)
                    } else {
                        bundle.putString("category_id", it.id.toString())
                        addFragment("SERVICES_LIST", bundle)
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog("cat_click", bundle)
                }
            }
            R.id.cl_update_car_view_AF -> {
                FragmentFactory.bottomSheetFragment("REGISTRATION_NUMBER_BOTTOM_SHEET", null)?.let {
                    showBottomSheetDialog(requireActivity(), it)
                }
                setPageEvent("tap_verify_car", "home_page")
            }
            R.id.clCustomServiceCentre -> {
                // Debounced by waitTime, shared with the other debounced branches.
                if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) {
                    return
                }
                lastTimeClicked = SystemClock.elapsedRealtime()
                val deeplink = view.getTag(R.id.tv_item_selected_data) as? String
                if (deeplink != null) {
                    val repairName = view.getTag(R.id.tv_item_selected_month) as? String ?: ""
                    if (deeplink.isNotEmpty()) {
                        // The accessories flag defaults to false when no tag is set and is logged
                        // as text.
                        val isAccessories = (view.getTag(com.razorpay.R.id.text) ?: false) as? Boolean
                        val bundle = bundleOf(
                            "deeplink" to deeplink,
                            "fire_screen" to "home_page",
                            "custom_repair_name" to repairName,
                            "is_accessories" to isAccessories.toString()
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_curated_custom_repairs", bundle)
                        redirectGeneralURL(deeplink)
                    }
                }
            }
            R.id.cvInsuranceBannerHF -> {
                addFragment("insurance_filter", Bundle())
            }
            R.id.llAMCStripSos -> {
                (view.getTag(R.id.tv_item_selected_data) as? EmergencyInfoModel)?.let {
                    val bundle = Bundle().apply { putString("fire_screen", "home_page") }
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_miles_membership", bundle)
                    // The membership home deeplink takes precedence; without one, the AMC screen
                    // opens.
                    if ((it.homeDeeplink ?: "").isNotEmpty()) {
                        redirectGeneralURL(it.homeDeeplink ?: "")
                    } else {
                        addFragment("AMC_FRAGMENT", null)
                    }
                }
            }
            R.id.clMilesStripHMVB,
            R.id.tv_btn_text_HMVB -> {
                val url = (view.getTag(R.id.tv_item_selected_data) ?: "") as? String
                // isRenew records whether the strip's button text is visible at the time of the
                // tap.
                if (url != null && url.length > 0) {
                    val bundle = Bundle().apply { putString("fire_screen", "home") }
                    bundle.putString(
                        "isRenew", (binding.incMilesStripHF.tvBtnTextHMVB.visibility == View.VISIBLE).toString()
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog("click_renew_miles", bundle)

                    redirectGeneralURL(url)
                }
            }
            R.id.clGoYouth -> {
                addFragment("LEADER_BOARD", Bundle())
            }
            R.id.clMonsoon -> {
                // Debounced. The seasonal banner deeplink, "" when absent, is opened before the
                // tap is logged.
                if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) {
                    return
                }
                lastTimeClicked = SystemClock.elapsedRealtime()
                (view.getTag(R.id.tv_item_selected_data) as? GenericListAndDetailModel)?.let { model ->
                    redirectGeneralURL(model.deeplink ?: "")
                    val bundle = Bundle()
                    bundle.putString("deeplink", model.deeplink)
                    bundle.putString("fire_screen", "home")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_seasonal_banner", bundle)
                }
            }
            R.id.clVehicleStartup, R.id.clRecommendServicesIRS -> {
                // Ignored while the gate is closed. A tap closes the gate and a coroutine reopens
                // it 1200 ms later, so a second tap 500 ms after the first is dropped, and one at
                // 1300 ms opens the page.
                if (!shouldLoadServiceDetailPage) {
                    return
                }
                (view.getTag(R.id.tv_item_selected_data) as? ServiceDetails)?.let { details ->
                    shouldLoadServiceDetailPage = false
                    // Blocks repeated opening of the detail page for a short while
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(1200)
                        shouldLoadServiceDetailPage = true
                    }
                    redirectToDetailPage(details)
                }
            }
            R.id.incl_refer_friend, R.id.tvReferNow -> {
                setPageEvent("tap_refer_now", "home_page")
                val bundle = Bundle()
                if (getViewModel().getSharedPreferencesString(
                        "access_token", ""
                    ).isNotEmpty()
                ) {
                    // Logged-in users go to bottom tab 6 when it exists, otherwise to the referral
                    // screen, with isReferBtnClick set only for the Refer Now button. Logged-out
                    // users go to sign-up.
                    val isTabExist = isTabExistInBottomNavigation(6)
                    if (isTabExist) {
                        redirectToBottomTab(6)
                    } else {
                        if (view.id == R.id.tvReferNow) bundle.putBoolean("isReferBtnClick", true)
                        bundle.putBoolean("isBackEnable", true)
                        addFragment("REFERRAL", bundle)
                    }
                } else {
                    val bundleData = Bundle().apply {
                        putString("login_from", "home_page")
                    }
                    addFragment("SIGNUP", bundleData)
                }
            }
            R.id.cl_wallets -> {
                (view.getTag(R.id.tv_item_selected_data) as? Wallet)?.let { tag ->
                    val bundle = bundleOf(
                        "name" to tag.title, "amount" to tag.amount, "DEEPLINK" to tag.deepLink,
                        "fire_screen" to "home_page"
                    )
                    // The wallet tap is logged with title, amount and deeplink, and the deeplink
                    // is opened only when non-blank.
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_wallets", bundle)
                    val deepLink = tag.deepLink
                    if (!deepLink.isNullOrBlank()) {
                        redirectGeneralURL(deepLink)
                    }
                }
            }
            R.id.clMidBanner -> {
                // Debounced. The mid-banner deeplink is logged and opened only when non-empty.
                if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) {
                    return
                }
                lastTimeClicked = SystemClock.elapsedRealtime()
                (view.getTag(R.id.tv_item_selected_data) as? EmergencyInfoModel)?.let { model ->
                    if ((model.deeplink ?: "").isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("deeplink", model.deeplink)
                        FirebaseAnalyticsLog.trackFireBaseEventLog("mid_banner", bundle)
                        redirectGeneralURL(model.deeplink ?: "")
                    }
                }
            }
            R.id.clHealthCard -> {
                // The health card model is passed whole, as a Parcelable, to HEALTH_CARD.
                setPageEvent("click_Health_banner", "home_page")
                (view.getTag(R.id.tv_item_selected_data) as? HealthCardListModel)?.let {
                    val bundle = Bundle()
                    bundle.putParcelable("data", it)
                    addFragment("HEALTH_CARD", bundle)
                }
            }
            R.id.gomAssuranceSHF -> {
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_gom_assurance", Bundle())
                addFragment("InsuranceProtection", null)
            }
            R.id.clWorkShop -> {
                val workshop = view.getTag(R.id.tv_item_selected_data)
                // The tag is only checked to be a Workshop; the screen receives the full stored
                // workshopModel.
                if (workshop is Workshop) {
                    setPageEvent("tap_workshops", "home_page")
                    val bundle = Bundle()
                    bundle.putParcelable("workshop_model", workshopModel)
                    addFragment("WORKSHOP_DETAIL", bundle)
                }
            }
            R.id.fabMechanicChat -> {
                // Opens CHAT with the deeplink stored by setHomePageAdditionalUI and the
                // ask_mechanic title.
                val deeplink = (view.getTag(R.id.tv_item_selected_data) ?: "") as? String
                if (!deeplink.isNullOrBlank()) {
                    val bundleData =
                        bundleOf("url" to deeplink, "title" to getString(R.string.ask_mechanic))
                    addFragment("CHAT", bundleData)
                }
            }
            // All three address views open address search sliding up, marked as coming from home.
            R.id.imgAddressIcon, R.id.tvAddress, R.id.tvAddress2 -> {
                val bundle = Bundle()
                bundle.putBoolean("is_from_home", true)
                addFragmentBottomToUpUtil("SEARCH_ADDRESS", bundle)
            }
            R.id.ivAddCountIRS -> {
                // Ignored while an earlier cart change is still running.
                if (addToCartJob?.isActive == true) {
                    return
                }
                (view.getTag(R.id.tv_item_selected_data) as? ServiceDetails)?.let {
                    addToCartJob = onAddCountClick(it)
                }
            }
            // Generic item rows open a non-empty String tag as a deeplink.
            R.id.clItemView -> {
                (view.getTag(R.id.tv_item_selected_data) as? String)?.let {
                    if (it.isNotEmpty()) redirectGeneralURL(it)
                }
            }
            R.id.iv_chat_H_S_V_B -> {
                // The support chat icon opens CHAT without a URL, unlike the mechanic chat button.
                val bundleF = Bundle().apply { putString("fire_screen", "home_page") }
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_chat", bundleF)
                addFragment("CHAT", null)
            }
            // Store and category entry points open their deeplink and log tap_home_store with the
            // category name taken from a second tag. A blank deeplink does nothing.
            R.id.clCategoryList, R.id.tvAccessoriesSellAll, R.id.tvShopNow, R.id.tv_service_title_ISI, R.id.tv_service_count_ISI, R.id.iv_forward_ISI -> {
                val url = (view.getTag(R.id.tv_item_selected_data) ?: "") as? String
                if (!url.isNullOrBlank()) {
                    redirectGeneralURL(url)
                    val categoryName = (view.getTag(com.razorpay.R.id.text) ?: "") as? String
                    val dataMap = bundleOf(
                        "category_name" to categoryName,
                        "fire_screen" to "home_page",
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_home_store", dataMap)
                }
            }
            R.id.clExploreGuaranteeHeader, R.id.tvGuaranteeViewAll -> {
                val deeplink = view.getTag(R.id.tv_item_selected_data) as? String
                if (!deeplink.isNullOrBlank()) {
                    setPageEvent("tap_cyvirel_guarantee_header", "accessories_home_page")
                    redirectGeneralURL(deeplink)
                }
            }
            R.id.ivHomeSearch, R.id.tvSearchHint -> {
                setPageEvent("tap_searches", "home_page")
                val bundle = Bundle()
                bundle.putBoolean("IS_HOME_SCREEN", true)
                addFragment("SearchService", bundle)
            }
            R.id.ivMinusCountIRS -> {
                // Uses the same job guard as the add button.
                if (addToCartJob?.isActive == true) {
                    return
                }
                (view.getTag(R.id.tv_item_selected_data) as? ServiceDetails)?.let {
                    addToCartJob = onMinusCountClick(it)
                }
            }
            R.id.ll_goMech, R.id.clOfferBanner -> {
                // General banners log tap_general_banner and open a non-blank deeplink tag.
                val tag = view.getTag(R.id.tv_item_selected_data) as? String
                if (!tag.isNullOrBlank()) {
                    val bundle = bundleOf("DEEPLINK" to tag, "fire_screen" to "home_page")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_general_banner", bundle)
                    redirectGeneralURL(tag)
                }
            }
            R.id.mid_banner_view, R.id.mid_banner_view_2, R.id.mid_banner_view_3 -> {
                // Top banner taps are debounced and logged as click_top_banner before the banner
                // deeplink, "" when absent, is opened.
                if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) {
                    return
                }
                lastTimeClicked = SystemClock.elapsedRealtime()
                val model = view.getTag(R.id.tv_item_selected_data) as? OfferModel
                model?.let {
                    val bundle = Bundle()
                    bundle.putString("deeplink", model.deeplink)
                    FirebaseAnalyticsLog.trackFireBaseEventLog("click_top_banner", bundle)
                    redirectGeneralURL(model.deeplink ?: "")
                }
            }
            R.id.tvAddServiceIRS, R.id.clAddOne -> {
                if (addToCartJob?.isActive == true) {
                    return
                }
                (view.getTag(R.id.tv_item_selected_data) as? ServiceDetails)?.let { serviceDetails ->
                    val addToCart = serviceDetails.isAddToCart
                    // init_add_to_cart is logged only when isAddToCart is 0. It uses parent_id as
                    // the category, or retail_service_type_id when parent_id is null. onAddClick
                    // gets true only for the add-service text button.
                    if (addToCart != null && addToCart == 0) {
                        val eventBundleAddCart = bundleOf(
                            "service_id" to serviceDetails.id,
                            "category_id" to (serviceDetails.parent_id ?: serviceDetails.retail_service_type_id),
                            "fire_screen" to "home_page"
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog("init_add_to_cart", eventBundleAddCart)
                    }
                    addToCartJob = onAddClick(serviceDetails, view.id == R.id.tvAddServiceIRS, "home_page")
                }
            }
            R.id.rlItem -> {
                (view.getTag(R.id.tv_item_selected_data) as? ArrayList<Parcelable>)?.let { data ->
                    val bundle = Bundle()
                    // Both news entries open GOMEC_NEWS with the tagged list and differ only in
                    // title; the cast does not check element types.
                    bundle.putParcelableArrayList("categoryList", data)
                    bundle.putString("title", getString(R.string.gomec_news_strings))
                    addFragment("GOMEC_NEWS", bundle)
                }
            }
            R.id.tvBlogSeeAllHF -> {
                (view.getTag(R.id.tv_item_selected_data) as? ArrayList<Parcelable>)?.let { data ->
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("categoryList", data)
                    bundle.putString("title", getString(R.string.gomec_vlog_strings))
                    addFragment("GOMEC_NEWS", bundle)
                }
            }
            R.id.iv_preferred_save, R.id.iv_preferred_save_sos -> {
                // Sends the preference held in the tv_item_selected_price tag, then flips that
                // tag: any value other than "0" becomes "0", and "0" becomes the nextType tag. For
                // example, with "1" and a next type of "1", the first tap sends "1" and the next
                // sends "0". Nothing is sent without an order id.
                val post = view.getTag(R.id.tv_item_selected_data) as? PreferredServiceBuddyModel
                if (post != null && !post.orderId.isNullOrEmpty()) {
                    val preferredType = (view.getTag(R.id.tv_item_selected_price) ?: "") as? String
                    if (preferredType != null) {
                        val nextType = (view.getTag(com.razorpay.R.id.text) ?: "") as? String
                        if (nextType != null) {
                            view.setTag(
                                R.id.tv_item_selected_price, if (preferredType != "0") "0" else nextType
                            )
                        }
                        val data = PreferredServiceBuddyReqModel()
                        data.orderId = post.orderId
                        data.feedbackValue = preferredType
                        data.crName = post.crName
                        data.feedbackType = post.feedbackType
                        // The progress shown here is hidden by the
                        // updatePreferredServiceBuddyStatus observer.
                        showRoundProgressBar(true)
                        getViewModel().postPreferredServiceBuddyAsync(data)
                        val bundle = Bundle()
                        bundle.putString("fire_screen", "home")
                        bundle.putString("option", preferredType)
                        bundle.putString("service_buddy_name", post.crName ?: "")
                        bundle.putString("preferred_type", post.feedbackType)
                        bundle.putString("order_id", post.orderId)
                        FirebaseAnalyticsLog.trackFireBaseEventLog("service_buddy_preference", bundle)
                    }
                }
            }
            R.id.ivFilledEmpty -> {
                // The rebook tap logs the overdue or due state and the remaining days, then opens
                // the reminder deeplink, "" when absent.
                val data = view.getTag(R.id.tv_item_selected_data) as? ServiceReminderModel
                if (data != null) {
                    val bundle = Bundle().apply { putString("fire_screen", "home_page") }
                    if (data.serviceOverdue == true) {
                        bundle.putString("service_reminder", "service_overdue")
                    } else {
                        bundle.putString("service_reminder", "service_due")
                        bundle.putString("service_reminder_days", data.daysRemaining ?: "")
                    }
                    bundle.putString("deeplink", data.deeplink ?: "")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("cta_rebook", bundle)
                    redirectGeneralURL(data.deeplink ?: "")
                }
            }
            R.id.tv_type_again -> {
                setPageEvent("retry_click", "home_page")
                // Restores the header and reruns validateHomeScreen, which requests home
                // categories again.
                setVisibility(View.VISIBLE)
                validateHomeScreen()
            }
            else -> {
                // Fallback for popular and combo cards, which is debounced and hides the keyboard.
                // With no tag, an empty model is used and an empty deeplink is redirected; a tag
                // of another type casts to null and nothing happens. isComboService 1 logs
                // tap_combo_servicee, and any other value logs tap_popular_service.
                if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) {
                    return
                }
                lastTimeClicked = SystemClock.elapsedRealtime()
                KeyboardUtil.hideKeyboard(activity)
                val model = (view.getTag(R.id.tv_item_selected_data)
                    ?: GenericListAndDetailModel()) as? GenericListAndDetailModel
                model?.let {
                    val bundle = Bundle()
                    bundle.putString("deeplink", it.deeplink)
                    bundle.putString("fire_screen", "home")
                    if ((it.isComboService ?: 0) == 1) {
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_combo_servicee", bundle)
                    } else {
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_popular_service", bundle)
                    }
                    redirectGeneralURL(it.deeplink ?: "")
                }
            }
        }
    }

    /**
     * Handles bus events after the base class. Branches are tested in order and only the first
     * match runs, so the last branch also catches any other event whose str is
     * call_miles_strip_api.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        when {
            event is GlobalSearchHomeServiceEvent -> {
                val bundle = Bundle()
                bundle.putString("category_id", event.str)
                bundle.putString("category_name", event.catName)
                bundle.putString("search_Service_id", event.serviceId)
                bundle.putString("fire_screen", "home_page")
                addFragment(
                    "SERVICES_LIST", bundle
                )
            }

            event is RedirectFragmentEvent -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // The tab switch waits 200 ms before redirecting.
                    delay(200)
                    redirectToBottomTab(event.tab)
                }
            }

            // Order status opens only when the event text equals the updateOrderPlacedEventBusAM
            // string.
            event is UpdateOrderPlacedEventBus && event.str == getString(R.string.updateOrderPlacedEventBusAM) -> {
                addFragment(
                    "ORDERSTATUS",
                    event.bundle
                )
            }

            event is UpdateCar -> {
                // Refreshes the header, moves the cart to the stored car id and updates user
                // properties.
                setToolBarData()
                getCartViewModel().changeCartCar(getViewModel().getSharedPreferencesString("selectedUserCarId", ""))
                setUserProperties()

                // A car chosen outside My Cars with isApiCall true refreshes categories and the
                // trending, combo and miles data. isUpdateCar makes the next popular-services
                // result skip the workshop, blog, buddy and challan requests.
                if (event.isApiCall && !event.isFromMyCar) {
                    isUpdateCar = true
                    callHomeApi()

                    val map = getCityCar()
                    searchViewModel.trendingServices(map)
                    searchViewModel.comboServices(map)
                    searchViewModel.milesSectionData(map)
                }

                if (event.pageName == "home_page") {
                    // From the home page, the parent is raised and the progressAmc overlay fades
                    // in with the discount text, while messageEventStateFlow is collected as long
                    // as the view is RESUMED.
                    binding.parentConstraintLayoutHF.elevation = 2f
                    fadeInAnimation(binding.progressAmc)
                    binding.tvAmcDiscountAF.text = getString(R.string.discount_info)
                    viewLifecycleOwner.launchInState {
                        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                            messageEventStateFlow.collectMessageEventState(this@HomeFragment)
                        }
                    }
                }
            }

            // Stores the edited car's id, registration and year, then navigates inside
            // launchInState(500). In India, it goes to My Cars when accessories are enabled and to
            // bottom tab 5 otherwise; outside India, it always goes to My Cars.
            event is EditRegistrationNo -> {
                //Updating the car in shared pref
                getViewModel().setSharedPreferences(
                    "selectedUserCarId", event.myCarModel?.id.toString()
                )

                getViewModel().setSharedPreferences(
                    "selectedCarRegistration", event.myCarModel?.registration_no ?: ""
                )
                getViewModel().setSharedPreferences(
                    "selectedCarYear", event.myCarModel?.year ?: ""
                )

                viewLifecycleOwner.launchInState(500) {
                    if (isAvailableCountryIndia()) {
                        if (getCartViewModel().getSharedPreferencesString("is_accessories_enabled", "false") == "true") {
                            moveToMyCars()
                        } else {
                            redirectToBottomTab(5)
                        }
                    } else {
                        moveToMyCars()
                    }
                }
            }

            event is CarListing -> {
                // Restores the car icon listener, which setVisibility(View.GONE) removes while
                // offline.
                binding.incHomeTopBar.clCarIconWithType.clCarIconWithTypeView.singleTapClickListener(this)
            }

            event is UpdateCityIdAndCarIDBus ||
                (event is UpdateHomePageAfterSelectPrimeBus && event.str == getString(R.string.prime)) -> {
                // When the city availability changes, the stored flag is updated and a coroutine
                // refreshes the BottomFragment adapter once that fragment is on top.
                if (isCityAvailable != getViewModel()
                        .getSharedPreferencesString("city_is_available", "").equals("true", true)
                ) {
                    isCityAvailable =
                        getViewModel().getSharedPreferencesString("city_is_available", "").equals("true", true)
                    // Wait for BottomFragment to be on top before refreshing its adapter
                    viewLifecycleOwner.lifecycleScope.launch {
                        var i = 0
                        // Checks every 200 ms while the counter is at most 4400, which means up to
                        // 23 waits, or 4600 ms. If BottomFragment is still not on top after that,
                        // no update is made.
                        while (Utils.getTopVisibleFragment(requireActivity()) !is BottomFragment && i <= 4400) {
                            delay(200)
                            i += 200
                        }
                        val fragment = Utils.getTopVisibleFragment(requireActivity())
                        if (fragment is BottomFragment) {
                            fragment.updateAdapter()
                        }
                    }
                }
                // isUpdateCity makes ourAdditionalAPI defer the additional request until banners
                // arrive. The list is reset, and the dummy progress shows until setHomeBannersUI
                // hides it.
                isUpdateCity = true
                resetHomeRV()
                binding.homeDummyRoundProgress.makeVisible()
                // A logged-in cart moves to the stored city, which defaults to "1"; without a
                // token, both non-login carts are reloaded.
                if (getViewModel().getSharedPreferencesString("access_token", "")
                        .isNotEmpty()
                ) {
                    getCartViewModel().changeCartCity(
                        getViewModel().getSharedPreferencesString(
                            "selectedCityId", "1"
                        )
                    )
                } else {
                    getCartViewModel().nonLoginCartAsync()
                    getCartViewModel().nonLoginAccessoriesCartAsync()
                }

                // validateHomeScreen is scheduled through launchInState with 2000, while the
                // categories, trending, combo and miles requests below go out at once.
                viewLifecycleOwner.launchInState(2000) {
                    validateHomeScreen()
                }
                val map = getCityCar()
                searchViewModel.trendingServices(map)
                searchViewModel.comboServices(map)
                searchViewModel.milesSectionData(map)
                callHomeApi()
            }

            event is AddToCartEventBus -> {
                // From a service or accessories detail page, the page is popped before the cart
                // opens. The accessories page opens the accessories cart and other pages open the
                // service cart, each with the event's coupon code.
                if (event.pageName == "service_detail_page" || event.pageName == "accessories_detail_page") {
                    popBackStack()
                }
                val bundle = Bundle()
                showRoundProgressBar(false)
                showRoundProgressBar(false)
                bundle.putString("coupon_code", event.str)
                if (event.pageName == "accessories_detail_page") {
                    addFragmentBottomToUpUtil("ACCESSORIES_CART", bundle)
                } else {
                    addFragmentBottomToUpUtil("CART", bundle)
                }
            }

            (event is LiveStripUpdateEvent && event.str == getString(R.string.refereeMFP)) ||
                event is SubmitFeedBackEvent -> {
                // Referee or feedback events register the observers again and request the live
                // strip through launchInState with 1000.
                setObserver()
                viewLifecycleOwner.launchInState(1000) {
                    liveStripAPI()
                }
            }

            (event is AMCJoinNowEventBus && event.str == getString(R.string.success_payment)) ||
                event.str == "call_miles_strip_api" -> {
                // A successful membership payment or a call_miles_strip_api event reruns static
                // content, live strip, banners, additional data and the services section. Only
                // call_miles_strip_api shows the Lottie progress, passes 2000 rather than 0 to
                // launchInState and sets isAMCSavingLiveData. The progress is hidden after
                // delay(1000) following the miles request.
                setObserver()
                getHomeStaticContentModel() // Calling static content API
                viewLifecycleOwner.launchInState(1000) {
                    liveStripAPI()
                }
                ourAdditionalAPI()
                getHomeServicesSectionApi()
                showLottieProgressOnHomeActivity(event.str == "call_miles_strip_api")
                viewLifecycleOwner.launchInState(if (event.str == "call_miles_strip_api") 2000L else 0L) {
                    val map = getCityCar()
                    searchViewModel.milesSectionData(map)
                    if (event.str == "call_miles_strip_api") getHomeViewModel().isAMCSavingLiveData().postValue(true)
                    delay(1000)
                    showLottieProgressOnHomeActivity(false)
                }
            }

            event is UpdateCarColor -> {
                // Only the header is redrawn for a colour change.
                setToolBarData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws the header on each resume, so car or address preferences written while away are
        // shown.
        setToolBarData()
    }

    override fun onStop() {
        super.onStop()
        // Removes the chat listener so that a pending read does not reach this fragment after it
        // stops. chatDB is assigned in this class only by setHomeBannersUI for logged-in users, so
        // it may be null.
        chatDB?.removeEventListener(valueListenerForListing)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Parent hierarchy animation is turned off before init adds the first sections.
        binding.parentConstraintLayoutHF.layoutTransition?.setAnimateParentHierarchy(false)
        init()
        updateBottomOffscreenLimit()
    }

    override fun progressAddToCart(toShow: Boolean) {
        // Cart progress is mirrored on the round progress bar.
        super.progressAddToCart(toShow)
        showRoundProgressBar(toShow)
    }

    /** Each services-section result of the home view model's flow goes to handleServiceState. */
    private fun onHomeServicesSection(state: ResultState) = handleServiceState(state)

    /**
     * The connected-car and membership info of the home response, kept in preferences as JSON
     * under their response keys for the screens that open from them.
     */
    private fun storeServiceInfo(obdInfo: ServiceInfoModel?, amcInfo: ServiceInfoModel?) {
        // Each non-null object is serialized with a new Gson instance; a null object leaves the
        // stored JSON unchanged.
        obdInfo?.let { getViewModel().setSharedPreferences("obd_info_obj", Gson().toJson(it)) }
        amcInfo?.let { getViewModel().setSharedPreferences("amc_info_obj", Gson().toJson(it)) }
    }

    /** The offer strip of the home response, kept in preferences as JSON under its response key. */
    private fun storeOfferStripData(offerStrip: OfferStripModel?) {
        // A null strip keeps the previously stored JSON.
        offerStrip?.let { getViewModel().setSharedPreferences("offer_strip", Gson().toJson(it)) }
    }

    /**
     * The car-change tooltip: a balloon of the shared tooltip look under the car icon, shown once
     * the parent is laid out.
     */
    private fun createPopup(anchor: View, parent: ViewGroup, text: String) {
        val popup = ShowBalloonFactory().create(requireContext(), viewLifecycleOwner)
        popup.setLayoutTitleText(text)
        // The show is posted to the parent's message queue and skipped if the fragment is no
        // longer added by the time it runs.
        parent.post { if (isAdded) popup.showAlignBottom(anchor) }
    }

    /** The delayed hand-over of the live strip to the accessories screen. */
    @Suppress("UNCHECKED_CAST")
    internal fun onListLoaded(list: ArrayList<*>) {
        // The cast is unchecked, so element types are not verified here.
        getHomeViewModel().liveStripForAccessoriesLiveData.postValue(list as ArrayList<HomePageLiveStripModel>)
    }

    /** The delayed add of the service reminder card. */
    internal fun onServiceReminderLoaded(model: ServiceReminderModel) = serviceReminderAdapter(model)
}
