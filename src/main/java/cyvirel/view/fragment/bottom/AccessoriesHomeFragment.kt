/*
 * Builds and drives the accessories home screen: a category request starts a chain of section
 * requests, and each response is rendered into the home list and the top bar. Responses arrive
 * through the view model's LiveData and a products flow; the on*Status handlers turn each
 * ResultState into adapter updates, toasts or further calls. The selected city, car and login
 * token are read from shared preferences on each load. A single onClick routes taps from every
 * section by view id, and usually reads the item's model or deeplink from the view's
 * tag_item_model tag. Event-bus messages refresh the toolbar, reload the home data or open the
 * cart and car screens.
 */
package cyvirel.view.fragment.bottom

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.extension.clearItemDecorators
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeInvisible
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setPaddingToView
import cyvirel.network.extension.singleTapClickListener
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BaseAccessoriesFragment
import cyvirel.retail.databinding.FragmentHomeBinding
import cyvirel.retail.room.entities.HomeAdditional
import cyvirel.retail.room.entities.HomeCategory
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.bus.AccessoriesAddToCartEventBus
import cyvirel.view.bus.ConnectivityEvent
import cyvirel.view.bus.UpdateCar
import cyvirel.view.bus.UpdateCarColor
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.bus.UpdateHomePageAfterSelectPrimeBus
import cyvirel.view.bus.UpdateManageCarAcc
import cyvirel.view.model.EmergencyInfoModel
import cyvirel.view.model.accessories.AccessoriesModel
import cyvirel.view.model.home.AccPreferredServiceBuddyReqModel
import cyvirel.view.model.home.HomeMilesSectionModel
import cyvirel.view.model.home.PreferredServiceBuddyModel
import cyvirel.view.model.home.PreferredServiceModel
import cyvirel.view.model.model.local.AccessoriesCartStripData
import cyvirel.view.model.model.remote.response.homeAdditional.OfferModel
import cyvirel.view.model.subcat.AccessoriesCategoryModel
import cyvirel.view.model.subcat.GenericListAndDetailModel
import cyvirel.view.model.subcat.PopularServiceModel
import cyvirel.view.model.workshop.AccessoriesWorkModel
import cyvirel.view.viewmodel.AccessoriesHomeViewModel
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A fragment for the accessories home tab. Cart, home and strip helpers such as cartViewModel,
 * homeViewModel, cityCar and the update*View methods come from BaseAccessoriesFragment, and this
 * class supplies the layout, the view model and the handlers.
 */
class AccessoriesHomeFragment : BaseAccessoriesFragment<AccessoriesHomeViewModel>() {

    /**
     * Binds fragment_home through the viewBinding delegate. It is touched only from view callbacks
     * and observers tied to viewLifecycleOwner.
     */
    private val binding by viewBinding(FragmentHomeBinding::bind)

    /**
     * Koin creates the view model and scopes it to this fragment, so it keeps its state when the
     * view is recreated.
     */
    override val viewModel: AccessoriesHomeViewModel by viewModel()
    override fun getLayoutRes() = R.layout.fragment_home

    /**
     * Set to true by callHomeApi on each home load.
     */
    private var isHomeApiCalled = false
    /**
     * Holds the last offers/home-additional response that setHomeAdditionalUI rendered. That
     * method reads offers and brands back from this field rather than from its parameter.
     */
    private var homeAdditionalResponse: HomeAdditional? = null
    /**
     * Holds the time callHomeApi last started a home load.
     */
    private var startTime: Date? = null

    @JvmField
    var hasApiCalled = false


    /**
     * Requests workshops near the selected city. The coordinates and the location id come from
     * preferences as strings, with defaults of "0.0", "0.0" and "1" when no city has been stored.
     * The result arrives in onWorkshopListStatus.
     */
    fun accessoriesGarageApiCall() {
        val map = HashMap<String, Any>()
        map["latitude"] = viewModel.getSharedPreferencesString("selectedCityLat", "0.0")
        map["longitude"] = viewModel.getSharedPreferencesString("selectedCityLong", "0.0")
        map["location_id"] = viewModel.getSharedPreferencesString("selectedCityId", "1")
        // The radius is sent as a string, like every other value in this map.
        map["radius"] = "50000"
        viewModel.workshopListAsync(map)
    }

    /**
     * Starts the home load chain. The categories response goes to onCategoriesStatus, and that
     * handler fires the popular, combo, best-seller, offers, service-buddy and workshop requests.
     */
    private fun callHomeApi() {
        isHomeApiCalled = true
        startTime = Calendar.getInstance().time
        val map = cityCar
        // The categories request is sent with version "3" added to the city/car parameters.
        map["version"] = "3"
        viewModel.accessoriesCategoriesApi(map)
    }

    /**
     * Requests the accessories products section. The result comes back through
     * accessoriesProductSectionFlow, which setCollectors collects. onOfferStatus calls this just
     * before it renders the offers response.
     */
    private fun getAccessoriesProductsSectionApi() {
        val map = cityCar

        viewModel.getAccessoriesProducts(map)
    }

    /**
     * Called once from onViewCreated. The steps set up the cart strip, the list, click listeners,
     * LiveData observers, the flow collector and the cart-strip observer, in that order, before
     * the resumed-state block starts loading data.
     */
    private fun init() {
        showHomeStripView(
            binding.includeCartStickViewHF.cvLiveStripColorView,
            ContextCompat.getColor(requireActivity(), R.color.colorGrey11),
            this,
            true, "accessories_home_page",
            binding.includeCartStickViewHF.rbvBlurr,
            binding.includeCartStickViewHF.cvLiveStripColorView
        )

        // Decorations and the layout manager are set before any observer can deliver data into the
        // list.
        setHomeItemDecorations()
        initView()
        initListeners()
        setObserver()
        setCollectors()
        setStriveData()

        // repeatOnLifecycle runs this block on every resume of the view. hasApiCalled is a
        // fragment field, so it outlives view recreation: the home load runs once per fragment
        // instance, not once per resume or per view. A logged-in user's shop cart is fetched with it.
        launchInState(viewLifecycleOwner) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) { initHomeData() }
        }
    }

    /**
     * The car chip uses singleTapClickListener while the other views use plain listeners. Every
     * tap ends in onClick.
     */
    private fun initListeners() {
        binding.incHomeTopBar.clCarIconWithType.clCarIconWithTypeView.singleTapClickListener(this)
        binding.incHomeTopBar.tvSelectCar.setOnClickListener(this)
        binding.internetViewHfF.tvTypeAgain.setOnClickListener(this)
        binding.ivHomeSearch.setOnClickListener(this)
    }

    /**
     * Sets up the home RecyclerView. Existing decorators are cleared before defaultSpaceDecoration
     * is added, so calling this again from onMessageEvent's reload paths does not stack spacing.
     */
    private fun initView() {
        with(binding.rvHomeHF) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(false)
            clearItemDecorators()
            addItemDecoration(defaultSpaceDecoration)
        }
    }

    /**
     * Opens the CARS screen with a back button enabled. UpdateManageCarAcc uses this path.
     */
    private fun moveToMyCars() {
        val bundle = Bundle()
        bundle.putBoolean("isBackEnable", true)
        addFragment("CARS", bundle)
    }

    /**
     * collectLatest cancels the handling of a products section that is still running when a newer
     * one is emitted. The coroutine runs in the view's lifecycle scope and stops when the view is
     * destroyed.
     */
    private fun setCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.accessoriesProductSectionFlow.collectLatest { collectProductSection(it) }
        }
    }

    /**
     * Renders the home-additional response. The filter section is shown only when both its model
     * and a non-empty serviceDetail list exist. After that come the custom parts, mid and category
     * banners, offers, brands, cart strip, referral data, search hint, bottom refer-and-earn
     * banner and guarantee block. Each section whose field is null is skipped, except the cart
     * strip, the search hint and the guarantee block.
     */
    private fun setHomeAdditionalUI(it: HomeAdditional) {
        // The response is stored first because the offers and brands steps below read it from this
        // field.
        homeAdditionalResponse = it
        showRoundProgressBar(false)
        binding.homeDummyRoundProgress.makeGone()
        showLottieProgressOnHomeActivity(false)

        // Filter data setup
        it.accessoriesFilteredSectionModel?.serviceDetail?.takeIf { it.isNotEmpty() }?.let { subItems ->
            it.accessoriesFilteredSectionModel?.let { section -> updateFilterItems(subItems, section) }
        }

        // Custom section setup
        it.carPartsSectionAcc?.let { updateCustomServicesView(it) }

        it.midBannerInfo?.let { updateMidBannerView(it) }

        it.catBannerInfo?.let { updateCatBannerView(it) }

        // Offers are grouped only when the first offer has isSmallBanner "1". For example, offers
        // [A, B, C, D] become [S(A, B), C, D], where S is a new OfferModel that carries the first
        // two offers. A single offer [A] becomes [S(A)]. The second offer is grouped whatever its
        // own flag is. Otherwise the list goes to the adapter unchanged.
        homeAdditionalResponse?.offers?.takeIf { it.isNotEmpty() }?.let { offers ->
            if (offers[0].isSmallBanner == "1") {
                // The first two offers are shown together as one small-banner item
                val smallBannerList = arrayListOf<OfferModel>()
                smallBannerList.add(offers[0])
                offers.getOrNull(1)?.let { smallBannerList.add(it) }

                val list = arrayListOf<OfferModel>()
                val smallBannerModel = OfferModel()
                smallBannerModel.isSmallBanner = "1"
                smallBannerModel.smallBannerList = smallBannerList
                list.add(smallBannerModel)

                // Indices 0 and 1 are already inside the small-banner item, so only index 2 onward
                // is appended.
                offers.forEachIndexed { index, model -> if (index > 1) list.add(model) }

                updateOffersAdapter(list)
            } else {
                updateOffersAdapter(offers)
            }
        }

        homeAdditionalResponse?.accessoriesBrandsModel?.let { updateAccessoriesBrandsAdapter(it) }

        // The strip is shown only when the cart data has a non-null totalAmount and at least one
        // item. Null data, a null total or an empty item list all hide it.
        if (cartStripDataLiveData.value != null && (cartStripDataLiveData.value as AccessoriesCartStripData?)?.totalAmount != null) {
            ((cartStripDataLiveData.value as AccessoriesCartStripData?)?.items?.size ?: 0).let {
                showCartStrip(it > 0, cartStripDataLiveData.value)
            }
        } else {
            showCartStrip(false, null)
        }

        // refer and earn setup
        it.referralData?.apply {
            // Referral title, amount and share image are stored in preferences for other screens
            // to read. A null field leaves any value stored earlier in place.
            title?.let { viewModel.setSharedPreferences("accReferralMessage", it) }
            amount?.let { viewModel.setSharedPreferences("accReferalStaticAmount", it) }
            referralImage?.let { viewModel.setSharedPreferences("accReferral_share_image", it) }
            // Here `it` is the HomeAdditional parameter, not referralData, because apply binds
            // `this`. The miles membership view is still updated only when referralData is
            // non-null, because the call sits inside this block.
            it.milesMemberShipData?.let { updateMilesMemberShip(it) }
        }

        // A null search hint is stored as an empty string, so the value stored before is
        // overwritten on every render.
        viewModel.setSharedPreferences("acc_search_hint_text", it.searchInsideText ?: "")

        it.bottomReferEarn?.run {
            // The bottom refer-and-earn banner is shown when at least one of its four text or
            // image fields is non-empty.
            if (!title.isNullOrEmpty() || !subTitle.isNullOrEmpty() || !referralImageBig.isNullOrEmpty() || !referralImage.isNullOrEmpty()) {
                updateReferralBannerView(this)
            }
        }

        // Called even when guaranteeData is null, so updateGurantee receives that null.
        updateGurantee(it.guaranteeData)


    }

    /**
     * Renders the miles strip in one of three states. A null milesReminder hides the strip. true
     * shows the reminder form: button text and animation, milesReminderText in the error colour,
     * and a 15sp end padding. false shows the info form: arrow, icon, text and subtitle in the
     * primary colour, with a 23sp end padding.
     */
    private fun setMilesStrip(model: HomeMilesSectionModel) {
        model.milesReminder?.let {
            binding.incMilesStripHF.clMilesStripHMVB.makeVisible()
            if (it) {
                binding.incMilesStripHF.ivArrowHMVB.makeGone()
                binding.incMilesStripHF.tvBtnTextHMVB.makeVisible()
                binding.incMilesStripHF.lavMilesReminderHMVB.makeVisible()
                binding.incMilesStripHF.tvMilesTextHMVB.text = model.milesReminderText
                binding.incMilesStripHF.tvMilesSubTitleHMVB.makeGone()
                binding.incMilesStripHF.ivMilesHMVB.makeGone()
                binding.incMilesStripHF.tvMilesTextHMVB.setPaddingToView(
                    end = binding.incMilesStripHF.tvMilesTextHMVB.context.resources.getDimensionPixelSize(R.dimen._15sp)
                )
                binding.incMilesStripHF.tvMilesTextHMVB.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorError))
            } else {
                binding.incMilesStripHF.ivArrowHMVB.makeVisible()
                binding.incMilesStripHF.lavMilesReminderHMVB.makeGone()
                binding.incMilesStripHF.ivMilesHMVB.makeVisible()
                binding.incMilesStripHF.tvBtnTextHMVB.makeGone()
                binding.incMilesStripHF.tvMilesTextHMVB.makeVisible()
                binding.incMilesStripHF.tvMilesSubTitleHMVB.makeVisible()
                binding.incMilesStripHF.tvMilesTextHMVB.text = model.text
                binding.incMilesStripHF.tvMilesSubTitleHMVB.text = model.subTitle
                binding.incMilesStripHF.tvMilesTextHMVB.setPaddingToView(
                    end = binding.incMilesStripHF.tvMilesTextHMVB.context.resources.getDimensionPixelSize(R.dimen._23sp)
                )
                binding.incMilesStripHF.tvMilesTextHMVB.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
            }
        } ?: binding.incMilesStripHF.clMilesStripHMVB.makeGone()

        // The tag and the listener are set in every state, including a hidden strip. A null
        // deeplink is stored as "", which the clMilesStripHMVB branch of onClick ignores.
        binding.incMilesStripHF.clMilesStripHMVB.setTag(R.id.tag_item_model, model.deeplink ?: "")
        binding.incMilesStripHF.clMilesStripHMVB.setOnClickListener(this)
    }

    /**
     * Called when the home view model has no miles section model.
     */
    private fun setNoMiles() {
        binding.incMilesStripHF.clMilesStripHMVB.makeGone()
    }

    /**
     * Registers every LiveData handler against viewLifecycleOwner, so a recreated view registers
     * them again. The view model's statuses are wrapped in EventObserver, while the home view
     * model's miles model and live strip are observed directly.
     */
    fun setObserver() {
        viewModel.accessoriesOfferStatus.observe(viewLifecycleOwner, EventObserver { onOfferStatus(it) })
        viewModel.updateAccPreferredServiceBuddyStatus.observe(viewLifecycleOwner, EventObserver { onUpdateAccPreferredServiceBuddy(it) })
        homeViewModel.homeMilesSectionModel.observe(viewLifecycleOwner) { onHomeMiles(it) }
        viewModel.accessoriesCategoriesStatus.observe(viewLifecycleOwner, EventObserver { onCategoriesStatus(it) })
        viewModel.accPreferredServiceBuddyStatus.observe(viewLifecycleOwner, EventObserver { onPreferredServiceBuddyStatus(it) })
        viewModel.accessoriesPopularStatus.observe(viewLifecycleOwner, EventObserver { onPopularStatus(it) })
        viewModel.accessoriesComboStatus.observe(viewLifecycleOwner, EventObserver { onComboStatus(it) })
        viewModel.accessoriesBestSellerStatus.observe(viewLifecycleOwner, EventObserver { onBestSellerStatus(it) })
        viewModel.workshopListStatus.observe(viewLifecycleOwner, EventObserver { onWorkshopListStatus(it) })
        homeViewModel.liveStripForAccessoriesLiveData.observe(viewLifecycleOwner) { onLiveStrip(it) }
    }

    /**
     * On a HomeAdditional response, the products section is requested first and the screen is
     * rendered second. Error code 101 also calls setNoInternetScreen with View.GONE. Other
     * failures only show the toast, and a success whose data is not a HomeAdditional does nothing.
     */
    private fun onOfferStatus(it: ResultState) {
        when (it) {
            is ResultState.Success -> {
                val data = it.data
                if (data != null) {
                    val result = data as? HomeAdditional
                    if (result != null) {
                        getAccessoriesProductsSectionApi()
                        setHomeAdditionalUI(result)
                    }
                }
            }
            is ResultState.Failure -> {
                Utils.showToast(requireActivity(), it.errorMessage)
                if (it.errorCode == 101) {
                    setNoInternetScreen(View.GONE, binding.internetViewHfF.clInternetView)
                }
            }
        }
    }

    /**
     * Handles the result of the preference update sent from the service-buddy branch of onClick.
     * The progress shown there is hidden first, whatever the result.
     */
    private fun onUpdateAccPreferredServiceBuddy(it: ResultState) {
        // Hidden before the branch so that the progress also disappears on a failure or on an
        // unexpected data type.
        showRoundProgressBar(false)
        when (it) {
            is ResultState.Success -> {
                val data = it.data
                if (data != null) {
                    val result = data as? PreferredServiceBuddyModel
                    if (result != null) {
                        Utils.showToast(requireActivity(), result.successToast ?: "")
                    }
                }
            }
            is ResultState.Failure -> {
                Utils.showToast(requireActivity(), it.errorMessage)
            }
        }
    }

    /**
     * A null miles model hides the strip; any other model is rendered.
     */
    private fun onHomeMiles(model: HomeMilesSectionModel?) {
        if (model != null) {
            setMilesStrip(model)
        } else {
            setNoMiles()
        }
    }

    /**
     * On a valid category model, the installation and DTH grids are filled when present, with a
     * missing grid count becoming "0". The remaining section requests are then fired. Those
     * requests are sent even when installation data is null, but only when the response really is
     * an AccessoriesCategoryModel. A failure shows a toast and stops the chain, so no other
     * section loads.
     */
    private fun onCategoriesStatus(it: ResultState) {
        showRoundProgressBar(false)
        when (it) {
            is ResultState.Success -> {
                val data = it.data
                if (data != null) {
                    val model = data as? AccessoriesCategoryModel
                    if (model != null) {
                        // Each list is used only when it is actually an ArrayList<HomeCategory>.
                        // Any other list type skips that grid without an error.
                        model.dthPlusInstallationData?.let { installationData ->
                            installationData.installationServices?.let { service ->
                                service.installationServiceList?.let { list ->
                                    (list as? ArrayList<HomeCategory>)?.let {
                                        updateCategoryAdapter(it, service.gridNumber ?: "0", service.title, service.subTitle)
                                    }
                                }
                            }
                            installationData.dthServices?.let { service ->
                                service.dthServiceList?.let { list ->
                                    (list as? ArrayList<HomeCategory>)?.let {
                                        updateDTHCategoryAdapter(it, service.gridNumber ?: "0", service.title, service.subTitle)
                                    }
                                }
                            }
                        }
                        // The same map object is shared by all of the calls below. Its results go
                        // to onPopularStatus, onComboStatus, onBestSellerStatus, onOfferStatus and
                        // onPreferredServiceBuddyStatus.
                        val map = cityCar
                        viewModel.accessoriesPopularApi(map)
                        viewModel.accessoriesComboApi(map)
                        viewModel.accessoriesBestSellerApi(map)

                        // The version key is put into the map after the popular, combo and
                        // best-seller calls and before the offers and service-buddy calls.
                        map["version"] = "3"
                        viewModel.accessoriesOffersApi(map)

                        viewModel.getAccPreferredServiceBuddy(map)
                        // Builds its own map from preferences rather than using cityCar.
                        accessoriesGarageApiCall()
                    }
                }
            }
            is ResultState.Failure -> {
                Utils.showToast(requireActivity(), it.errorMessage)
            }
        }
    }

    /**
     * Fills the preferred service-buddy section on success. A success with a different data type
     * does nothing.
     */
    private fun onPreferredServiceBuddyStatus(it: ResultState) {
        when (it) {
            is ResultState.Success -> {
                val data = it.data
                if (data != null) {
                    val result = data as? PreferredServiceModel
                    if (result != null) {
                        updatePreferredServiceBuddyView(result)
                    }
                }
            }
            is ResultState.Failure -> {
                Utils.showToast(requireActivity(), "")
            }
        }
    }

    /**
     * Unlike combo and best seller, a failure here also clears the popular section by passing an
     * empty list and a default model.
     */
    private fun onPopularStatus(it: ResultState) {
        showRoundProgressBar(false)
        when (it) {
            is ResultState.Success -> {
                val data = it.data
                if (data != null) {
                    val result = data as? PopularServiceModel
                    if (result != null) {
                        updatePopularSearch(result.serviceDetail, result)
                    }
                }
            }
            is ResultState.Failure -> {
                Utils.showToast(requireActivity(), it.errorMessage)
                // The default PopularServiceModel has no data, so the section is redrawn empty
                // rather than left with stale items.
                updatePopularSearch(emptyList(), PopularServiceModel())
            }
        }
    }

    /**
     * A combo failure only shows a toast, so any combo section already shown stays on screen.
     */
    private fun onComboStatus(it: ResultState) {
        showRoundProgressBar(false)
        when (it) {
            is ResultState.Success -> {
                val data = it.data
                if (data != null) {
                    val result = data as? PopularServiceModel
                    if (result != null) {
                        updateComboSearch(result.serviceDetail, result)
                    }
                }
            }
            is ResultState.Failure -> {
                Utils.showToast(requireActivity(), it.errorMessage)
            }
        }
    }

    private fun onBestSellerStatus(it: ResultState) {
        showRoundProgressBar(false)
        when (it) {
            is ResultState.Success -> {
                val data = it.data
                if (data != null) {
                    val result = data as? PopularServiceModel
                    if (result != null) {
                        updateBestSellerView(result.serviceDetail, result)
                    }
                }
            }
            is ResultState.Failure -> {
                Utils.showToast(requireActivity(), "")
            }
        }
    }

    /**
     * On success, the workshops are stored in workshopModel before the view is updated. onClick's
     * clWorkShop branch opens the workshop detail only after that field is set.
     */
    private fun onWorkshopListStatus(it: ResultState) {
        when (it) {
            is ResultState.Success -> {
                val data = it.data
                if (data != null) {
                    val workshops = data as? AccessoriesWorkModel
                    if (workshops != null) {
                        // A null workshopImages list becomes an empty list for the view.
                        workshopModel = workshops
                        updateShopsView(workshops.workshopImages ?: emptyList(), workshopModel)
                    }
                }
            }
            is ResultState.Failure -> {
                Utils.showToast(requireActivity(), "")
            }
        }
    }

    /**
     * Only a non-empty list rebuilds the ongoing-order strip. The strip is cleared and the cart
     * observer is attached again before the orders are added.
     */
    private fun onLiveStrip(list: ArrayList<*>?) {
        if (list != null && list.isNotEmpty()) {
            clearLiveStripData()
            setStriveData()
            addOngoingOrdersViewAccessories(list)
            // Posting null consumes the list. LiveData would otherwise hand the same list back to
            // a new observer after the view is recreated, and the orders would be added twice. The
            // null update that follows is ignored by the guard above.
            homeViewModel.liveStripForAccessoriesLiveData.postValue(null)
        }
    }

    /**
     * Takes the accessories cart strip LiveData from cartViewModel and hands it to the base-class
     * cart observer. Called from init and from onLiveStrip.
     */
    private fun setStriveData() {
        cartStripDataLiveData = cartViewModel.accessoriesCartStripData
        setObserverOnCart(cartStripDataLiveData)
    }

    /**
     * Fills the top bar's car name, address and car image from preferences. Missing values show as
     * empty text and the placeholder image.
     */
    fun setToolBarData() {
        binding.incHomeTopBar.clCarIconWithType.tvCarNameSOSF.text = viewModel.getSharedPreferencesString("selectedCar", "")
        binding.incHomeTopBar.tvAddress.text = viewModel.getSharedPreferencesString("selectAddress1", "")

        binding.incHomeTopBar.tvAddress.text = viewModel.getSharedPreferencesString("selectAddress2", "")
        ImageLoader.loadImage(
            binding.incHomeTopBar.clCarIconWithType.icHomeCarSOSF,
            viewModel.getSharedPreferencesString("selectedCarImage", ""),
            R.drawable.ic_car_place_holder, R.drawable.ic_car_place_holder
        )
    }

    /**
     * Puts the car chip back to a single-tap listener and hides the no-internet view before a
     * reload.
     */
    private fun setVisibility() {
        // The old listener is cleared before singleTapClickListener is attached again.
        binding.incHomeTopBar.clCarIconWithType.clCarIconWithTypeView.setOnClickListener(null)
        binding.incHomeTopBar.clCarIconWithType.clCarIconWithTypeView.singleTapClickListener(this)
        binding.internetViewHfF.clInternetView.makeGone()

    }

    /**
     * Refreshes the top bar and reloads the home data. A car counts as chosen only when both
     * selectedCar and selectedFuelType are non-empty. Otherwise the select-car prompt replaces the
     * car icon and name, and the home API is still called.
     */
    fun validateHomeScreen() {
        setVisibility()
        setToolBarData()
        when {
            viewModel.getSharedPreferencesString("selectedCar", "").isEmpty() ||
                viewModel.getSharedPreferencesString("selectedFuelType", "").isEmpty() -> {
                binding.incHomeTopBar.tvSelectCar.makeVisible()
                binding.incHomeTopBar.clCarIconWithType.icHomeCarSOSF.makeInvisible()
                binding.incHomeTopBar.clCarIconWithType.tvCarNameSOSF.makeInvisible()
                callHomeApi()
            }
            else -> {
                binding.incHomeTopBar.tvSelectCar.makeInvisible()
                binding.incHomeTopBar.clCarIconWithType.icHomeCarSOSF.makeVisible()
                binding.incHomeTopBar.clCarIconWithType.tvCarNameSOSF.makeVisible()
                ImageLoader.setCarImage(viewModel.getSharedPreferencesString("selectedCarImage", ""), binding.incHomeTopBar.clCarIconWithType.icHomeCarSOSF)
                callHomeApi()
            }
        }
    }


    /**
     * A single timestamp is shared by every debounced branch of onClick. For example, a
     * best-seller tap at 10,000 ms stores 10,000, and a banner tap at 11,200 ms is dropped because
     * 1,200 < 1,500. A tap at 11,600 ms goes through.
     */
    private var lastTimeClicked: Long = 0
    /**
     * Routes each tap by view id. Most branches read a deeplink or a model from the view's
     * tag_item_model tag, log an analytics event and then call redirectGeneralURL or open a screen
     * by name through addFragment.
     */
    override fun onClick(view: View?) {
        // The base class handles every tap first, and this when then handles the same view again.
        super.onClick(view)
        view?.let {
            when (it.id) {
                // The tap is logged even when the tag has no deeplink, in which case nothing else
                // happens.
                R.id.llRatingBZKF -> {
                    setPageEvent("tap_cyvirel_guarantee", "accessories_home_page")
                    val deepLink = it.getTag(R.id.tag_item_model) as? String
                    if (!deepLink.isNullOrBlank()) {
                        redirectGeneralURL(deepLink)
                    }
                }

                // A tag that is not a String reads as null here, so the tap falls through to the
                // deeplink path.
                R.id.ivMidBanner -> {
                    // A tagged video is played; otherwise the banner's deeplink is opened
                    val videoUrl = (it.getTag(R.id.tag_item_model) ?: "") as? String
                    if (!videoUrl.isNullOrBlank()) {
                        val bundle = bundleOf("video_url" to videoUrl)
                        addFragment(FragmentFactory.fragment("VIDEO", bundle))
                    } else {
                        val deeplink = (it.getTag(R.id.deeplink) ?: "") as? String
                        if (!deeplink.isNullOrBlank()) {
                            val bundle = bundleOf("deeplink" to deeplink, "fire_screen" to "accessories_home_page")
                            FirebaseAnalyticsLog.trackFireBaseEventLog("mid_banner", bundle)
                            redirectGeneralURL(deeplink)
                        }
                    }
                }

                R.id.bestSellerParentLayout, R.id.clBestSellerlayout -> {
                    // SystemClock.elapsedRealtime counts from boot and is not affected by
                    // wall-clock changes, so the 1,500 ms window stays accurate.
                    if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) {
                        return
                    } else {
                        lastTimeClicked = SystemClock.elapsedRealtime()
                        val model = it.getTag(R.id.tag_item_model) as? GenericListAndDetailModel
                        if (model != null) {
                            // Navigation happens before logging and is not skipped when the
                            // model's deeplink is null, in which case "" is passed.
                            redirectGeneralURL(model.deeplink ?: "")
                            val bundle = Bundle()
                            bundle.putString("deeplink", model.deeplink)
                            bundle.putString("fire_screen", "accessories_home_page")
                            FirebaseAnalyticsLog.trackFireBaseEventLog("tap_best_sellar", bundle)
                        }
                    }
                }

                // A user with no access token is sent to sign-up instead of the car-selection
                // sheet.
                R.id.clCarIconWithTypeView -> {
                    if (viewModel.getSharedPreferencesString("access_token", "").isEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("login_from", "accessories_home_page")
                        bundle.putBoolean("is_from_starting_app", false)
                        addFragment("SIGNUP", bundle)
                    } else {
                        setPageEvent("acc_tap_car_icon", "accessories_home_page")
                        val bundle = bundleOf("page_name" to "accessories_home_page")

                        // The sheet is shown only when the factory returns a fragment for this
                        // name.
                        val bottomSheetDialogFragment = FragmentFactory.bottomSheetFragment("CAR_SELECTION_BOTTOM_SHEET", bundle)
                        if (bottomSheetDialogFragment != null) showBottomSheetDialog(requireActivity(), bottomSheetDialogFragment)
                    }
                }

                // Logs acc_cat_click in both cases, with the bundle holding either the deeplink or
                // the category id. A category with a deeplink is redirected; one without opens the
                // accessories list by id.
                R.id.tv_view_all_ISCF -> {
                    val model = it.getTag(R.id.tag_item_model) as? HomeCategory
                    if (model != null) {
                        val bundle = Bundle()
                        bundle.putString("category_name", model.name)
                        bundle.putString("fire_screen", "accessories_home_page")
                        // A missing or non-Int position tag is sent as -1.
                        bundle.putInt("selectedPosition", it.getTag(R.id.tag_item_pos) as? Int ?: -1)
                        val deeplink = model.deeplink ?: ""
                        if (deeplink.isNotEmpty()) {
                            bundle.putString("deeplink", deeplink)
                            redirectGeneralURL(deeplink)
                        } else {
                            bundle.putString("category_id", model.id.toString())
                            addFragment("ACCESSORIES_LIST", bundle)
                        }
                        FirebaseAnalyticsLog.trackFireBaseEventLog("acc_cat_click", bundle)
                    }
                }

                R.id.ivBanner -> {
                    if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) {
                        return
                    }
                    // The timestamp is updated even when the tag turns out not to be a deeplink
                    // String, so the tap still starts a new wait window.
                    lastTimeClicked = SystemClock.elapsedRealtime()
                    (it.getTag(R.id.tag_item_model) as? String)?.let { deeplink ->
                        val customRepairName = it.getTag(R.id.deeplink) as? String ?: ""
                        if (deeplink.isNotEmpty()) {
                            val bundle = Bundle()
                            bundle.putString("deeplink", deeplink)
                            bundle.putString("fire_screen", "accessories_home_page")
                            bundle.putString("custom_repair_name", customRepairName)
                            bundle.putString("is_accessories", "true")
                            FirebaseAnalyticsLog.trackFireBaseEventLog("tap_curated_custom_repairs", bundle)
                            redirectGeneralURL(deeplink)
                        }
                    }
                }

                // The brand tap is logged under the key "DEEPLINK" even when the deeplink is blank
                // and no redirect happens.
                R.id.accessoriesBrandsFocusParent -> {

                    ((it.getTag(R.id.tag_item_model) ?: "") as? String)?.let { deeplink ->
                        if (deeplink.isNotBlank()) {
                            redirectGeneralURL(deeplink)
                        }
                        val bundle = bundleOf("DEEPLINK" to deeplink, "fire_screen" to "accessories_home_page")
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_brand_in_focus", bundle)
                    }
                }

                // Logs the membership tap, then follows homeDeeplink when it is set and otherwise
                // opens AMC_FRAGMENT.
                R.id.rlMilesBoxView_IMSBV -> {
                    val model = it.getTag(R.id.tag_item_model) as? EmergencyInfoModel
                    if (model != null) {
                        val bundle = Bundle()
                        bundle.putString("fire_screen", "accessories_home_page")
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_miles_membership", bundle)
                        if (model.homeDeeplink.isNullOrEmpty().not()) {
                            redirectGeneralURL(model.homeDeeplink ?: "")
                        } else {
                            addFragment("AMC_FRAGMENT", null)
                        }
                    }
                }

                // Each view's own tag is read. In this file, setMilesStrip tags only the strip
                // container.
                R.id.clMilesStripHMVB,
                R.id.tvMilesSubTitleHMVB -> {
                    (it.getTag(R.id.tag_item_model) as? String)?.let { deeplink ->
                        if (deeplink.isNotEmpty()) {
                            val bundle = Bundle()
                            bundle.putString("fire_screen", "accessories_home_page")
                            // isRenew is "true" only while the strip is in its reminder form,
                            // because only that form shows the button text.
                            bundle.putString("isRenew", (binding.incMilesStripHF.tvBtnTextHMVB.visibility == View.VISIBLE).toString())
                            FirebaseAnalyticsLog.trackFireBaseEventLog("click_renew_miles", bundle)
                            redirectGeneralURL(deeplink)
                        }
                    }
                }

                R.id.clAllServiceSBI -> {
                    if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) {
                        return
                    } else {
                        lastTimeClicked = SystemClock.elapsedRealtime()
                        val model = it.getTag(R.id.tag_item_model) as? GenericListAndDetailModel
                        if (model != null) {
                            redirectGeneralURL(model.deeplink ?: "")
                            val bundle1 = Bundle()
                            bundle1.putString("filtered_section", model.displayTitle)
                            bundle1.putString("fire_screen", "accessories_home_page")
                            FirebaseAnalyticsLog.trackFireBaseEventLog("acc_below_price_store", bundle1)
                        }
                    }
                }

                // The flag blocks the detail page for 1,200 ms after a tap. The time is measured
                // with delay in the view's lifecycle scope, not with the shared click timestamp.
                R.id.clRootIMAS -> {
                    if (!shouldLoadAccessoriesDetailPage) return
                    (it.getTag(R.id.tag_item_model) as? AccessoriesModel)?.let { item ->
                        // Blocks repeated taps from opening the detail page twice
                        shouldLoadAccessoriesDetailPage = false
                        // This coroutine is tied to the view lifecycle, so it ends if the view is
                        // destroyed before the delay runs out.
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(1200)
                            shouldLoadAccessoriesDetailPage = true
                        }
                        redirectToServiceDetailPage(item)
                    }
                }

                // Both views require login. Tab 6 is opened when it exists in the bottom
                // navigation. Otherwise the referral screen is added, and only tvViewAll marks the
                // visit as a refer-button click.
                R.id.tvReferNow,
                R.id.tvViewAll -> {
                    setPageEvent("tap_refer_now", "accessories_home_page")

                    if (viewModel.getSharedPreferencesString("access_token", "").isEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("login_from", "accessories_home_page")
                        addFragment("SIGNUP", bundle)
                    } else {
                        if (isTabExistInBottomNavigation(6)) {
                            redirectToBottomTab(6)
                        } else {
                            val bundle = Bundle()
                            if (it.id == R.id.tvViewAll) {
                                bundle.putBoolean("isReferBtnClick", true)
                            }
                            bundle.putBoolean("is_accessories", true)
                            bundle.putBoolean("isBackEnable", true)
                            addFragment("REFERRAL", bundle)
                        }
                    }
                }

                // Does nothing until onWorkshopListStatus has stored a workshop model.
                R.id.clWorkShop -> {
                    if (workshopModel != null) {
                        setPageEvent("tap_workshops", "accessories_home_page")
                        val bundle = Bundle()
                        bundle.putBoolean("is_accessories", true)
                        bundle.putParcelable("workshop_model", workshopModel)
                        addFragment("WORKSHOP_DETAIL", bundle)
                    }
                }

                // Each of the three location views opens the address search from the bottom.
                R.id.rb_location_firsts, R.id.rb_location_second, R.id.rb_location_third -> {
                    val bundle = bundleOf(
                        "is_from_home" to true
                    )

                    addFragmentBottomToUpUtil(
                        "SEARCH_ADDRESS", bundle
                    )
                }

                // addToCartJob is shared by the plus, minus and add-to-cart branches. While one
                // cart change is still running, a tap on any of them is ignored.
                R.id.ivPlusIAIC -> {
                    if (addToCartJob?.isActive == true) return
                    (it.getTag(R.id.tag_item_model) as? AccessoriesModel)?.let { item ->
                        addToCartJob = onAddCountClick(item)
                    }

                }

                // Logs tap_home_store with the category name from the R.id.text tag and then
                // redirects. A blank deeplink does nothing.
                R.id.rvOnline, R.id.ivPreOrder, R.id.tvPreOrder -> {
                    val deeplink = it.getTag(R.id.tag_item_model) as? String
                    if (!deeplink.isNullOrBlank()) {
                        val categoryName = (it.getTag(R.id.text) ?: "") as? String
                        val bundle = bundleOf("category_name" to categoryName, "fire_screen" to "accessories_home_page")
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_home_store", bundle)
                        redirectGeneralURL(deeplink)
                    }
                }

                // Logs the guarantee-header tap and redirects only when the tag holds a non-blank
                // deeplink.
                R.id.ll_miles_box_IMHUR, R.id.tv_miles_box_type_IMHUR -> {
                    (it.getTag(R.id.tag_item_model) as? String)?.let { deeplink ->
                        if (deeplink.isNotBlank()) {
                            setPageEvent(
                                "tap_cyvirel_guarantee_header",
                                "accessories_home_page"
                            )
                            redirectGeneralURL(deeplink)
                        }
                    }
                }

                // Each of the three search views opens the accessories search with IS_HOME_SCREEN
                // set.
                R.id.ivSearch, R.id.etSearch, R.id.ivHomeSearch -> {
                    setPageEvent("acc_tap_searches", "accessories_home_page")
                    val bundle = Bundle()
                    bundle.putBoolean("IS_HOME_SCREEN", true)
                    addFragment("SearchAccessories", bundle)
                }

                // This row's root decrements the item count. It shares the addToCartJob guard with
                // the plus and add buttons.
                R.id.clRootIAIC -> {
                    if (addToCartJob?.isActive == true) return
                    (it.getTag(R.id.tag_item_model) as? AccessoriesModel)?.let { item ->
                        addToCartJob = onMinusCountClick(item)
                    }
                }

                R.id.ivBanner1SBISA, R.id.ivBanner2SBISA, R.id.ivBanner3SBISA -> {
                    if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) {
                        return
                    } else {
                        lastTimeClicked = SystemClock.elapsedRealtime()
                        val model = it.getTag(R.id.tag_item_model) as? OfferModel
                        if (model != null) {
                            val bundle = Bundle()
                            bundle.putString("deeplink", model.deeplink)
                            FirebaseAnalyticsLog.trackFireBaseEventLog("acc_banner_clicked", bundle)
                            redirectGeneralURL(
                                model.deeplink ?: ""
                            )
                        }
                    }
                }

                // Starts an add-to-cart job for the tagged item with source accessories_home_page,
                // unless a cart change is already running.
                R.id.tvAddToCartItem, R.id.tvAddToCartAccessory -> {
                    if (addToCartJob?.isActive == true) return
                    (it.getTag(R.id.tag_item_model) as? AccessoriesModel)?.let { item ->
                        addToCartJob = addToCart(item, false, false, "accessories_home_page")
                    }
                }

                // Toggles a service-buddy preference on an order. The tag_sort_type tag holds the
                // current value, and the request sends that value before it flips. With option
                // "1", the first tap sends "1" and stores "0", and the next tap sends "0" and
                // stores "1" again. A non-String tag stops the branch, and an order with no id is
                // ignored.
                R.id.tv_reaching_in_preference_SBRBPS, R.id.tv_reaching_in_prefencforerence_SBRBPS -> {
                    val model = it.getTag(R.id.tag_item_model) as? PreferredServiceBuddyModel
                    if (model != null && !model.orderId.isNullOrEmpty()) {
                        val type = (it.getTag(R.id.tag_sort_type) ?: "") as? String
                        if (type != null) {
                            val opt = (it.getTag(R.id.text) ?: "") as? String
                            if (opt != null) {
                                // The stored value flips between "0" and the option taken from
                                // R.id.text. It is written only when that option tag is a String
                                // or missing.
                                it.setTag(R.id.tag_sort_type, if (type != "0") "0" else opt)
                            }
                            val req = AccPreferredServiceBuddyReqModel()
                            req.orderId = model.orderId
                            req.id = model.id
                            req.feedbackType = model.feedbackType
                            req.feedback = type
                            // The progress is hidden again in onUpdateAccPreferredServiceBuddy
                            // when the result arrives.
                            showRoundProgressBar(true)
                            viewModel.updateAccPreferredServiceBuddyModel(req)

                            val bundle = Bundle()
                            bundle.putString(
                                "fire_screen",
                                "accessories_home_page"
                            )
                            bundle.putString("option", type)
                            bundle.putString("service_buddy_name", model.crName ?: "")
                            bundle.putString("preferred_type", model.feedbackType)
                            bundle.putString("order_id", model.orderId)
                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                "service_buddy_preference", bundle
                            )
                        }
                    }
                }

                // The retry button logs the tap, calls setNoInternetScreen with View.VISIBLE and
                // shows progress. It then requests categories through cartViewModel, not through
                // this fragment's view model.
                R.id.tv_type_again -> {
                    setPageEvent("retry_click", "accessories_home_page")
                    setNoInternetScreen(View.VISIBLE, binding.internetViewHfF.clInternetView)
                    showRoundProgressBar(true)
                    val map = cityCar
                    cartViewModel.accessoriesCatApiAsync(map)
                }

                else -> {
                    // The fallback branch is debounced with the shared timestamp and hides the
                    // keyboard. A view without a tag gets a default GenericListAndDetailModel, so
                    // any unmatched tap is still redirected, with "" when there is no deeplink.
                    if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) {
                        return
                    } else {
                        lastTimeClicked = SystemClock.elapsedRealtime()
                        KeyboardUtil.hideKeyboard(activity)
                        val model = (it.getTag(R.id.tag_item_model) ?: GenericListAndDetailModel()) as? GenericListAndDetailModel
                        if (model != null) {
                            val bundle = Bundle()
                            bundle.putString("deeplink", model.deeplink)
                            bundle.putString("fire_screen", "accessories_home_page")
                            // isComboService 1 is logged as a combo tap; null or any other value
                            // is logged as a generic accessories tap.
                            if ((model.isComboService ?: 0) == 1) {
                                FirebaseAnalyticsLog.trackFireBaseEventLog("acc_tap_combo_service", bundle)
                            } else {
                                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_accesories_screen", bundle)
                            }
                            redirectGeneralURL(model.deeplink ?: "")
                        }
                    }
                }

            }
        }

    }

    /**
     * Handles bus events after the base class has handled them first.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        when (event) {

            is UpdateCar -> {
                setToolBarData()
                // The toolbar is refreshed on every UpdateCar. The data is reloaded only when the
                // event asks for an API call, it did not come from the my-cars flow and the home
                // data has loaded before. repeatOnLifecycle then runs validateHomeScreen each time
                // the view reaches RESUMED.
                if (event.isApiCall && !event.isFromMyCar && hasApiCalled) {
                    initView()
                    launchInState(viewLifecycleOwner) { repeatOnLifecycle(Lifecycle.State.RESUMED) { validateHomeScreen() } }
                }

            }

            is UpdateCityIdAndCarIDBus,
            is UpdateHomePageAfterSelectPrimeBus -> {
                // The prime-selection event counts only when its string matches the accessories
                // label. Any other prime event is dropped before the toolbar is touched.
                if (event is UpdateHomePageAfterSelectPrimeBus && event.str != getString(R.string.accessories)) return

                launchInState(viewLifecycleOwner) { repeatOnLifecycle(Lifecycle.State.RESUMED) { setToolBarData() } }

                // The reload waits for an earlier home load, as in the UpdateCar case.
                if (hasApiCalled) {
                    initView()
                    launchInState(viewLifecycleOwner) {
                        repeatOnLifecycle(Lifecycle.State.RESUMED) { validateHomeScreen() }
                    }
                }
            }

            is AccessoriesAddToCartEventBus -> {
                // Hides progress and opens the accessories cart from the bottom, passing the
                // event's string as the coupon code.
                val bundle = Bundle()
                showRoundProgressBar(false)
                bundle.putString("coupon_code", event.str)
                addFragmentBottomToUpUtil("ACCESSORIES_CART", bundle)
            }

            is ConnectivityEvent -> {
                // Retries only when three things hold at once: the no-internet view is showing,
                // the event string is "true" in any case, and the user has an access token.
                if (binding.internetViewHfF.clInternetView.visibility == View.VISIBLE && event.str.equals(
                        "true",
                        ignoreCase = true
                    ) && viewModel.getSharedPreferencesString("access_token", "").isNotEmpty()
                ) {
                    setNoInternetScreen(
                        View.VISIBLE,
                        binding.internetViewHfF.clInternetView
                    )
                    showRoundProgressBar(true)
                    val map = cityCar
                    cartViewModel.accessoriesCatApiAsync(map)
                }
            }

            is UpdateCarColor -> {
                setToolBarData()
            }
            is UpdateManageCarAcc -> {
                // Stores the chosen car's id, registration and year. A null car or id is stored as
                // the string "null" by Kotlin's toString, while a null registration or year
                // becomes "".
                viewModel.setSharedPreferences("selectedUserCarId", event.myCarModel?.id.toString())
                viewModel.setSharedPreferences("selectedCarRegistration", event.myCarModel?.registration_no ?: "")
                viewModel.setSharedPreferences("selectedCarYear", event.myCarModel?.year ?: "")
                // launchInState receives 500 as an extra argument before the navigation runs.
                launchInState(viewLifecycleOwner, 500) {
                    // In India, the my-cars screen opens only when is_accessories_enabled is
                    // "true", and bottom tab 5 opens otherwise. Elsewhere, my-cars always opens.
                    if (isAvailableCountryIndia()) {
                        val isAccessEnable = cartViewModel.getSharedPreferencesString("is_accessories_enabled", "false")
                        if (isAccessEnable.equals("true")) {
                            moveToMyCars()
                        } else {
                            redirectToBottomTab(5)
                        }
                    } else {
                        moveToMyCars()
                    }
                }
            }

        }
    }

    /**
     * The cart job now running, if any. The plus, minus and add-to-cart taps check it before
     * starting another.
     */
    private var addToCartJob: Job? = null
    /**
     * Set by onWorkshopListStatus, and read by the clWorkShop branch of onClick.
     */
    private var workshopModel: AccessoriesWorkModel? = null
    /**
     * Debounce window in milliseconds for the branches that share lastTimeClicked.
     */
    private var waitTime: Long = 1500
    /**
     * Cleared on a product tap and set back 1,200 ms later, so one tap opens at most one detail
     * page.
     */
    private var shouldLoadAccessoriesDetailPage = true
    /**
     * Sets up the view and then calls init, which registers the observers and starts loading.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout transition is stopped from animating parent views, so section changes animate
        // only inside this layout.
        binding.parentConstraintLayoutHF.layoutTransition?.setAnimateParentHierarchy(false)
        // The callback is tied to this fragment's lifecycle, so the back press pops the back stack
        // only while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        // init runs after super.onViewCreated, when the binding's views exist and
        // viewLifecycleOwner is available.
        init()
        updateBottomOffscreenLimit()
    }


}
