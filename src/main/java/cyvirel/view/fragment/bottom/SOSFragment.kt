/*
 * Runs a two-page SOS booking screen: a map with a pickup pin sits above an anchored bottom sheet.
 * The sheet's first page lists services, and its second page shows the quote, brand choices,
 * pickup slots, photo upload and the place-order button. Preferences, location callbacks and
 * event-bus events feed requests to the view models, and the LiveData observers registered in
 * initObservers fill the views and move pageNo between 201 and 202. Tapping a service tile opens
 * page 202 and requests a quote, and the quote decides whether the order is free, paid directly
 * with a saved payment app, or handed to a checkout screen. Shared fields such as isSOSFree,
 * selectedTimeModel and sosPrePaymentMethod are written by the quote observer and read by onClick,
 * so they only hold meaningful values after a quote has arrived.
 */
package cyvirel.view.fragment.bottom

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import cyvirel.libs.ui.bottomsheet.AnchorSheetBehavior
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.extension.getScreenHeight
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeGoneIf
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.makeVisibleWithNonBlankText
import cyvirel.network.extension.setActiveState
import cyvirel.network.extension.setMarginToView
import cyvirel.network.extension.setPaddingToView
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.network.extension.clearItemDecorators
import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.dimension
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.showShortToast
import cyvirel.network.extension.utils.isNotNull
import cyvirel.network.helper.KeyboardUtil
import cyvirel.network.utils.Constants
import cyvirel.retail.R
import cyvirel.retail.base.BaseMapWithImageFragment
import cyvirel.retail.databinding.DialogScanNotifySuccessBinding
import cyvirel.retail.databinding.FragmentSosBinding
import cyvirel.retail.delegates.SosPaymentImpl
import cyvirel.retail.delegates.SosPaymentInterface
import cyvirel.retail.utils.CircularTransform
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils.Companion.showToast
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.ui.images.ImagePicker
import cyvirel.view.adapter.common.BulletTextDescAdapter
import cyvirel.view.adapter.faq.FaqViewBinder
import cyvirel.view.adapter.home.initBanners
import cyvirel.view.adapter.sos.SOSBrandAdapter
import cyvirel.view.adapter.sos.SOSPickupTimeAdapter
import cyvirel.view.adapter.sos.SOSUploadImageAdapter
import cyvirel.view.adapter.sos.SosServicesAdapter
import cyvirel.view.bottomsheet.ServiceNotAvailableBottomSheet
import cyvirel.view.bus.HomeDataChangeEvent
import cyvirel.view.bus.SOSAddressUpdateEvent
import cyvirel.view.bus.SOSOrderPlacedEvent
import cyvirel.view.bus.SOSPlaceOrderEvent
import cyvirel.view.bus.UpdateCar
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.model.EmergencyInfoModel
import cyvirel.view.model.FaqTncDataModel
import cyvirel.view.model.QuestionAnswerModel
import cyvirel.view.model.TncDataModel
import cyvirel.view.model.cart.PaymentSubHeaderModel
import cyvirel.view.model.home.HomePageLiveStripModel
import cyvirel.view.model.model.local.MyCarUpdateEvent
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.model.sos.PriceDetailModel
import cyvirel.view.model.sos.SOSAvailInfoStripModel
import cyvirel.view.model.sos.SOSBrandItemModel
import cyvirel.view.model.sos.SOSImageType
import cyvirel.view.model.sos.SOSPickupLimitModel
import cyvirel.view.model.sos.SOSPlaceOrderRequestModel
import cyvirel.view.model.sos.SOSPlaceOrderResponseModel
import cyvirel.view.model.sos.SOSPlaceOrderServiceModel
import cyvirel.view.model.sos.SOSSelectServiceRequestModel
import cyvirel.view.model.sos.SOSSelectServiceResponseModel
import cyvirel.view.model.sos.SOSSelectServicesItemModel
import cyvirel.view.model.sos.SOSServiceDataModel
import cyvirel.view.model.sos.SOSServicesListModel
import cyvirel.view.model.sos.SOSUploadImageModel
import cyvirel.view.model.sos.SosMilesBanner
import cyvirel.view.viewmodel.CartViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

/**
 * Members of SosPaymentInterface are delegated by Kotlin to a SosPaymentImpl created once per
 * fragment instance, so calls made through that interface run in that object and not in this
 * class.
 */
class SOSFragment : BaseMapWithImageFragment(), SosPaymentInterface by SosPaymentImpl() {

    companion object {
        /**
         * Bundle key for the pickup address line passed to the order-placing confirmation sheet.
         */
        private const val TAG_ADDRESS = "TAG_ADDRESS"
        /**
         * Bundle key for the chosen pickup slot's tag, passed to the same confirmation sheet.
         */
        private const val TAG_RESPONSE_TIME = "TAG_RESPONSE_TIME"
        /**
         * Request code that onActivityResult matches for the location-settings result; results
         * with other codes are passed to super only.
         */
        private const val REQUEST_CHECK_SETTINGS = 222

        /** The delayed part of a free order (SOSPlaceOrderEvent "0"): placing it. */
        internal fun onDelayedRun(fragment: SOSFragment) = fragment.placeSOSOrderForFree()
    }

    /**
     * Assigned in initView, which runs only after a successful service-list response; moveToPage
     * and setUpBottomSheet read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bsBehavior: AnchorSheetBehavior<NestedScrollView>
    private var faqViewBinder: FaqViewBinder? = null
    internal val binding by viewBinding(FragmentSosBinding::bind)
    /**
     * Set once the first service-list request has been sent on resume. UpdateCar and
     * MyCarUpdateEvent refetch only when it is true, so car changes before the first load are
     * ignored.
     */
    internal var hasApiCalled = false
    /**
     * Taken from the quote: true when newSOSFlow is null or 0. It sends taps to the free path
     * (confirmation sheet, no payment) or the paid path, and picks the branch in the checkout
     * result observer.
     */
    internal var isSOSFree = false
    private var isLocPinChange = false
    /**
     * Mirrors isServiceAvailable == 1 from the latest quote; it gates slot taps, photo picking and
     * the button state after loading.
     */
    private var isSOSServiceAvailable = false
    /**
     * Holds the isSosEnabledCity flag of the last address picked from the top bar;
     * updateMapDataOnChange resets it to null.
     */
    private var isSoSEnabledCityOnLocalChange: Boolean? = null
    /**
     * True when the latest quote had no pickupLimits; such orders can be placed without a chosen
     * slot.
     */
    private var isSosNextDay = false
    /**
     * FAQ entries passed to the terms sheet; setFAQView changes the list's contents, not the
     * reference.
     */
    private var mQuestionModel: ArrayList<QuestionAnswerModel>? = ArrayList()
    /**
     * Last payment result bundle; it is reused when order status opens after a direct payment.
     */
    private var paymentBundle: Bundle = Bundle()
    /**
     * Prepayment amount from the quote, forwarded to the checkout screen; empty when the quote had
     * none.
     */
    private var prePaymentAmount: String? = ""
    /**
     * Button label from the quote; updatePlaceOrderButtonView shows it whenever an access token is
     * stored.
     */
    private var placeOrderButtonText: String? = ""
    /**
     * Only moveToPage writes it; the quote observer and the sheet callback branch on it.
     */
    private var pageNo = 201    //201-page one & 202-page second
    /**
     * Slot the order will use. setPickupTimeView resets it and picks a default, and slot taps
     * replace it. While it is null, place-order taps fall to the next-day path or a shake.
     */
    private var selectedTimeModel: SOSPickupLimitModel? = null
    private var sosBrandAdapter: SOSBrandAdapter? = null
    /**
     * Snapshot of the order request taken by placeOrder; fetchRazorPayId and successPayment write
     * payment fields onto this same object before sending it.
     */
    private var sosDetailModel: SOSPlaceOrderRequestModel? = null
    /**
     * Reused across service-list refreshes of one view; onViewCreated sets it to null so a new
     * view gets a new adapter.
     */
    private var sosGridAdapter: SosServicesAdapter? = null
    private var sosImagesAdapter: SOSUploadImageAdapter? = null
    /**
     * Upload row contents. Entries 0 and 1 are the camera and gallery tiles from resetImageList,
     * and picked photos follow them. Only VIEW_TYPE_IMAGES entries count toward the limit of three
     * and go out with the order.
     */
    private var sosImagesList: ArrayList<SOSUploadImageModel>? = null
    /**
     * Miles banner of the latest quote; while it is non-null the pickup section stays hidden and
     * the header arrow starts at 180 degrees.
     */
    private var sosMilesBanner: SosMilesBanner? = null
    /**
     * Slots from the latest quote, copied into a new list; null when the quote had none.
     */
    private var sosPickupLimits: ArrayList<SOSPickupLimitModel>? = null
    private var sosPickupTimeAdapter: SOSPickupTimeAdapter? = null
    /**
     * Saved payment method from the quote, kept only if its app package is installed. A non-null
     * value lets place-order taps pay directly instead of opening checkout.
     */
    private var sosPrePaymentMethod: PaymentSubHeaderModel? = null
    /**
     * Terms data from the FAQ response; the terms link does nothing until this is set.
     */
    private var tncFbPath: TncDataModel? = null
    /**
     * Passed to the payment handler together with homeViewModel when a paid order starts.
     */
    private val cartViewModel: CartViewModel by viewModel()
    /**
     * Deep link of the live-order strip, opened from the strip and from the track-order paths.
     */
    private var orderDeepLink = ""
    /**
     * Whether the live order allows another booking; false makes strip and tile taps open order
     * tracking instead.
     */
    private var allowNextOrder = true


    /**
     * Set to FETCH_PICK_LOC when address search opens from the top bar; SOSAddressUpdateEvent is
     * applied only under that value.
     */
    private var fetchLocationFor = ""

    /**
     * One-shot callback for the fused location request made in onActivityResult: it unregisters
     * itself on the first result and turns the last location into a city lookup.
     */
    private val locationCallBack = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            val ctx = context ?: return
            // Removing the callback before handling the result means at most one location is used
            // per request.
            LocationServices.getFusedLocationProviderClient(ctx).removeLocationUpdates(this)
            result.lastLocation?.let {
                setSOSOnceMoveOnly(true)
                cityViewModel.getCityFromLatLong(it.latitude.toString(), it.longitude.toString())
            }
        }
    }


    /**
     * Requests a quote for the current selection. Loading state 101 shows shimmers and disables
     * the button first. The request carries car, pickup coordinates, city and services, and the
     * reply arrives in the selectedServicesDetail observer.
     */
    private fun callSelectServiceAPI() {
        setSecondPageViewOnLoading(101)
        val selectedUserCarId = selectedUserCarId
        val selectedCarId = selectedCarID

        // selectedCityId goes through toInt, so it must be null or a numeric string; any other
        // text throws NumberFormatException.
        val selectedCityId = selectedCityId?.toInt()
        val selectedServices = prepareSelectServiceModel()
        // Missing pickup coordinates are sent as empty strings, not null.
        val request = SOSSelectServiceRequestModel(
            selectedCarId,
            getMPickupAddressModel()?.latitude ?: "",
            getMPickupAddressModel()?.longitude ?: "",
            selectedCityId,
            selectedUserCarId,
            selectedServices
        )

        sosViewModel.setSelectedSOSServiceDetailApi(request)
    }


    /**
     * Applies a picked address. It becomes the pickup address and city, the city lookup runs again
     * from its coordinates, and on page 202 the quote is re-requested because the request carries
     * the pickup coordinates. A null address changes nothing.
     */
    private fun changeMapLocation(newAddressModel: AddressModel?) {
        newAddressModel?.let { newModel ->
            selectedCity = newModel.address_1 ?: ""
            selectedCityId = newModel.id ?: ""
            setMPickupAddressModel(newModel)
            cityViewModel.getCityFromLatLong(
                newModel.latitude ?: "",
                newModel.longitude ?: ""
            )
            if (pageNo == 202) {
                callSelectServiceAPI()
            }
        }
    }

    /**
     * Sets button and strip from the quote. For a next-day order the button is enabled. If the
     * service is available, or the order is paid, it is enabled only when a slot is chosen. For a
     * free, unavailable order it is disabled. The strip text is updated in every case.
     */
    private fun changeSosAvailabilityView(serviceAvailInfo: SOSAvailInfoStripModel?) {
        if (isSosNextDay) {
            updatePlaceOrderButtonView(true)
            updateBottomStripView(serviceAvailInfo)
        } else if (isSOSServiceAvailable || !isSOSFree) {
            updatePlaceOrderButtonView(selectedTimeModel != null)
            updateBottomStripView(serviceAvailInfo)
        } else {
            updatePlaceOrderButtonView(false)
            updateBottomStripView(serviceAvailInfo)
        }

    }

    /**
     * Starts direct checkout for sosDetailModel. It copies gateway, package and method from the
     * saved payment method, sets sosNewFlow to 1 for paid or 0 for free, and calls sosCheckout
     * with false, where placeSOSOrderForFree passes true. The sosOrderPlaceStatus observer handles
     * the reply. Nothing happens while sosDetailModel is null.
     */
    private fun fetchRazorPayId() {
        sosDetailModel?.let {
            showRoundProgressBar(true)
            sosPrePaymentMethod?.let { model ->
                it.paymentMode = model.enum_gateway
                it.packageName = model.package_name
                it.subPaymentMode = model.enum_method
                it.sosNewFlow = if (isSOSFree.not()) 1 else 0
            }
            sosViewModel.sosCheckout(
                it,
                false,
                requireContext().contentResolver,
                requireContext().cacheDir
            )
        }
    }

    /**
     * Loads FAQ and terms with the request api=sos_faq_tnc. The observer is attached before the
     * request is sent. A FAQ value that is not an ArrayList is skipped, terms go to tncFbPath, and
     * a failure shows its message as a toast.
     */
    private fun getFAQ() {
        val faqResponse = hashMapOf<String, String>()
        faqResponse["api"] = "sos_faq_tnc"
        homeViewModel.getSosFaqTncLiveData().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { data ->
                        (data as? FaqTncDataModel)?.let { faqTncDataModel ->
                            (faqTncDataModel.faq as? ArrayList<QuestionAnswerModel>)?.let { faqsList ->
                                setFAQView(faqsList)
                            }
                            faqTncDataModel.tnc?.let { tncModel ->
                                tncFbPath = tncModel
                            }
                        }
                    }
                }

                is ResultState.Failure -> {
                    requireActivity().showToast(it.errorMessage)
                }
            }
        })
        homeViewModel.getSosFaqTnc(faqResponse)
    }

    /**
     * Builds an order request from current state: car, city, pickup address and coordinates, the
     * service list, the slot value and the user car. sosImages keeps only real photos, so [camera,
     * gallery, photo A] yields [photo A], and a null list gives an empty one. selectedCarID and
     * selectedCityId must be numeric or null for toInt.
     */
    private fun getSOSRequestModel(): SOSPlaceOrderRequestModel {

        return SOSPlaceOrderRequestModel(
            null,
            selectedCarID?.toInt(),
            selectedCityId?.toInt(),
            "retail app",
            "",
            getMPickupAddressModel()?.longitude,
            getMPickupAddressModel()?.latitude,
            "sos",
            getMPickupAddressModel(),
            getPlaceOrderServiceList(),
            selectedTimeModel?.value,
            selectedUserCarId,

            sosImages = ArrayList(sosImagesList?.filter {
                it.viewType == SOSImageType.VIEW_TYPE_IMAGES
            } ?: emptyList())
        )


    }

    /**
     * Returns the entry whose id equals rsaSelectedId, so rsaSelectedId must be numeric or toInt
     * throws. With a null list or no match it returns a new empty model, and values written to
     * that model are not kept in any list.
     */
    private fun getSelectedServiceRsaModel(servicesList: ArrayList<SOSPlaceOrderServiceModel>?): SOSPlaceOrderServiceModel {
        return servicesList?.find {
            it.id == rsaSelectedId.toInt()
        } ?: SOSPlaceOrderServiceModel()
    }

    /**
     * Wires the screen in order: the horizontal service pager, map callbacks, observers,
     * preference data and listeners. The service list is requested from a RESUMED block.
     * repeatOnLifecycle reruns that block on every resume, and hasApiCalled limits the fetch to
     * the first run.
     */
    private fun init() {

        binding.includeSosBottomSheet.includeSosFirstPage.rvRsa.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        // Each fling on the service row stops on one page of tiles, and the dots indicator follows
        // these pages.
        val snap: SnapHelper = PagerSnapHelper()
        snap.attachToRecyclerView(binding.includeSosBottomSheet.includeSosFirstPage.rvRsa)
        // getMapAsync is also called in initView; each call asks for a map-ready callback to this
        // fragment.
        binding.map.getMapAsync(this)
        initObservers()
        initData()
        initListener()
        viewLifecycleOwner.launchInState {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (!hasApiCalled) {
                    initFetchDataFromApi()
                    hasApiCalled = true
                }
            }
        }
        // Without a stored access token the button asks the user to log in before any quote
        // exists.
        if (homeViewModel.getSharedPreferencesString("access_token", "").isEmpty())
            binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.btnPlaceOrder.text =
                getString(R.string.login_to_book_sos)
    }

    /**
     * City and car come from preferences, and the image tiles are reset before any response
     * arrives.
     */
    private fun initData() {
        updateCityData()
        updateCarData()
        resetImageList()
    }

    /**
     * Requests the service list for the current city and car. The serviceDetailListStatus observer
     * rebuilds page one from the reply.
     */
    internal fun initFetchDataFromApi() {
        val sosServicesRequest = getCityCar()
        sosViewModel.getServiceDetailList(sosServicesRequest)
    }

    /**
     * Taps on the back button, page-two header, location button, address bar, place-order button
     * and its overlay, terms link and track strip all go to onClick.
     */
    private fun initListener() {
        binding.apply {

            cvTopBackButtonSOSF.setOnClickListener(this@SOSFragment)
            includeSosBottomSheet.includeSosSecondPage.clSosHeaderSOSF.setOnClickListener(this@SOSFragment)
            myLocation.setOnClickListener(this@SOSFragment)
            cvTopAddressBarSOSF.setOnClickListener(this@SOSFragment)
            includeSosBottomSheet.includeSosSecondPage.includeSosBottom.btnPlaceOrder.setOnClickListener(
                this@SOSFragment
            )
            includeSosBottomSheet.includeSosFirstPage.tvSOSTnc.setOnClickListener(this@SOSFragment)
            includeSOSTrackOrderStrip.clStripSOSF.setOnClickListener(this@SOSFragment)
            includeSosBottomSheet.includeSosSecondPage.includeSosBottom.flBtnPlaceOrder.setOnClickListener(
                this@SOSFragment
            )
        }
    }

    /**
     * Registers all observers with viewLifecycleOwner, so they stop with the view. The
     * service-list and quote observers branch on ResultState: success fills views and failure
     * shows the error message as a toast.
     */
    @SuppressLint
    private fun initObservers() {
        // Live-order data decides whether a new order can be placed; see updateTrackOrderStrip.
        homeViewModel.liveStripForSOSLiveData.observe(viewLifecycleOwner) {
            updateTrackOrderStrip(it)
        }
        sosViewModel.serviceDetailListStatus().observe(viewLifecycleOwner, EventObserver {

            when (it) {
                is ResultState.Success -> {
                    it.data?.let { data ->
                        (data as? SOSServicesListModel)?.let { model ->
                            setSosServiceList(ArrayList(model.services))
                            binding.includeSosBottomSheet.includeSosFirstPage.titleText.text =
                                model.title
                            // The header banner is shown only for a non-empty rsa.image. Its deep
                            // link is kept in tag_deeplink for the ivHeaderBannerSOS click branch.
                            model.rsa?.let { rsa ->
                                if ((rsa.image ?: "").isNotEmpty()) {
                                    binding.includeSosBottomSheet.includeSosFirstPage.ivHeaderBannerSOS.makeVisible()
                                    binding.includeSosBottomSheet.includeSosFirstPage.ivHeaderBannerSOS.setTag(
                                        R.id.tag_deeplink,
                                        rsa.deeplink
                                    )
                                    binding.includeSosBottomSheet.includeSosFirstPage.ivHeaderBannerSOS.setOnClickListener(
                                        this@SOSFragment
                                    )
                                    ImageLoader.loadImage(
                                        binding.includeSosBottomSheet.includeSosFirstPage.ivHeaderBannerSOS,
                                        rsa.image ?: "",
                                        R.drawable.ic_banner_placeholder,
                                        R.drawable.ic_banner_placeholder
                                    )
                                }
                            }
                            binding.includeSosBottomSheet.includeSosFirstPage.apply {
                                rvRsa.visibility = View.VISIBLE
                                rvRsaViewLine?.visibility = View.VISIBLE
                                rvShimmerViewRSA?.makeGone()
                                if (sosGridAdapter != null) {
                                    sosGridAdapter!!.setServicesList(getSosServiceList())
                                    sosGridAdapter!!.notifyDataSetChanged()
                                } else {
                                    sosGridAdapter = SosServicesAdapter(
                                        this@SOSFragment,
                                        getSosServiceList()
                                    )
                                    rvRsa.adapter = sosGridAdapter
                                }
                                // Dots appear only for more than six services. With 7 services,
                                // (7-1)/6 = 1, so dots show. With 6, 5/6 = 0, so they are hidden.
                                // An empty list gives -1/6 = 0 in integer division, also hidden.
                                if ((getSosServiceList().size - 1) / 6 > 0) {
                                    dotsIndicatorISFP.makeVisible()
                                    // This runs on every successful refresh, so the indicator is
                                    // detached before it is attached to rvRsa again.
                                    dotsIndicatorISFP.detachFromPager()
                                    dotsIndicatorISFP.attachToRecyclerView(rvRsa)
                                    dotsIndicatorISFP.selectedDotColor =
                                        ContextCompat.getColor(
                                            dotsIndicatorISFP.context,
                                            R.color.com_primary
                                        )
                                    dotsIndicatorISFP.setCurrentPosition(0)
                                } else {
                                    dotsIndicatorISFP.makeGone()
                                }

                                // The assisted-orders label is shown only for non-blank text.
                                tvAssistedCountSOSF.makeVisibleWithNonBlankText(
                                    model.noOfSosOrdersToday
                                )
                            }
                            setSOSBannersView(model)
                            // FAQ and terms are requested again after every successful service
                            // list.
                            getFAQ()
                            binding.includeSosBottomSheet.apply {
                                shimmerFrameLayoutISBS.makeGone()
                                clBottomSheetISBS.makeVisible()
                            }
                            // initView runs after every successful service list. It builds new
                            // page-two adapters and moves back to page 201, so a refresh while on
                            // page two returns the user to page one.
                            initView()
                        }
                    }
                }

                is ResultState.Failure -> {
                    requireActivity().showToast(it.errorMessage)
                }
            }
        })
        // Quote observer. Replies are applied only on page 202; a reply that arrives after going
        // back to 201 just sets status 103, which hides the second page's loaders.
        sosViewModel.selectedServicesDetail().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { data ->
                        (data as? SOSSelectServiceResponseModel)?.let { response ->
                            when (pageNo) {
                                201 -> {
                                    setSecondPageViewOnLoading(103)
                                }

                                202 -> {
                                    val model = response.lastPaymentMethod
                                    // A saved method is kept only when its app is installed;
                                    // without one, paid taps open the checkout screen.
                                    sosPrePaymentMethod = if (model != null && isPackageInstalled(
                                            model.package_name ?: "",
                                            requireContext().packageManager
                                        )
                                    ) {
                                        model
                                    } else {
                                        null
                                    }
                                    // With a miles banner the strip gets its texts and deep link,
                                    // the pickup section is hidden and the arrow turns to 180
                                    // degrees. The let block ends in an assignment and yields
                                    // Unit, so the elvis branch that hides the strip runs only for
                                    // a null banner.
                                    response.sosMilesBanner?.let { banner ->
                                        binding.includeSosBottomSheet.includeSosSecondPage.includeMilesSosStripSOSF.root.makeVisible()
                                        binding.includeSosBottomSheet.includeSosSecondPage.includeMilesSosStripSOSF.tvMilesTagISMS.text =
                                            banner.firstText
                                        binding.includeSosBottomSheet.includeSosSecondPage.includeMilesSosStripSOSF.tvMilesMembershipISMS.text =
                                            banner.secondText
                                        binding.includeSosBottomSheet.includeSosSecondPage.includeMilesSosStripSOSF.tvMilesMembershipDescISMS.text =
                                            banner.subText
                                        binding.includeSosBottomSheet.includeSosSecondPage.includeMilesSosStripSOSF.tvBuyNowISMS.text =
                                            banner.buttonText
                                        binding.includeSosBottomSheet.includeSosSecondPage.includeMilesSosStripSOSF.root.setTag(
                                            R.id.tag_deeplink,
                                            banner.deeplink
                                        )
                                        binding.includeSosBottomSheet.includeSosSecondPage.includeMilesSosStripSOSF.root.setOnClickListener(
                                            this@SOSFragment
                                        )
                                        binding.includeSosBottomSheet.includeSosSecondPage.clPickupTimeSOSF.makeGone()
                                        binding.includeSosBottomSheet.includeSosSecondPage.ivCollapseBtnSOSF.rotation =
                                            360 / 2f

                                    } ?: binding.includeSosBottomSheet.includeSosSecondPage.includeMilesSosStripSOSF.root.makeGone()

                                    // Stored before setPickupTimeView below reads it to decide the
                                    // pickup section's visibility.
                                    sosMilesBanner = response.sosMilesBanner
                                    // With a usable method, the button area shows the pay-using
                                    // row with the method's icon and name. Each part of that row
                                    // is routed to the payment-row branch of onClick.
                                    sosPrePaymentMethod?.let { paymentMethod ->
                                        binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.apply {
                                            groupPrePaymentISBPO.makeVisible()
                                            clBottomCtaSOSF.background =
                                                ContextCompat.getDrawable(
                                                    requireContext(),
                                                    R.drawable.btn_sos_button_rounded_upi_primary
                                                )

                                            ImageLoader.loadImage(
                                                ivUpiIcon,
                                                paymentMethod.image_name
                                            )
                                            tvUpiMethodNameISBPO.text =
                                                paymentMethod.name
                                            ivUpiIcon.setOnClickListener(this@SOSFragment)
                                            tvUpiMethodNameISBPO.setOnClickListener(this@SOSFragment)
                                            viewClickSosUpiSOSF.setOnClickListener(
                                                this@SOSFragment
                                            )
                                            tvPayUsingISBPO.setOnClickListener(this@SOSFragment)
                                            ivArrowISBPO.setOnClickListener(this@SOSFragment)

                                        }
                                    }
                                    // Flags for the rest of the flow. pickupLimits null means a
                                    // next-day order. isServiceAvailable 1 means available.
                                    // newSOSFlow null or 0 means free, and 1 means paid.
                                    isSosNextDay = response.pickupLimits == null
                                    isSOSServiceAvailable = response.isServiceAvailable == 1
                                    isSOSFree = (response.newSOSFlow ?: 0) == 0
                                    prePaymentAmount = response.prepaymentAmount ?: ""
                                    // The label falls back to the pay_now string when the response
                                    // text is empty.
                                    placeOrderButtonText = response.payButtonText.handleEmptyWithText(
                                        getString(R.string.pay_now)
                                    )
                                    binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.tvPriceSOSF.text =
                                        response.cta
                                    // Price of the selected service from the reply; 0 falls back
                                    // to the selected brand's price. For example, a service price
                                    // of 0 with a brand price of 349 gives 349. A null price stays
                                    // null. The value is then written onto the matching entry of
                                    // the local service list.
                                    var price = getSelectedServiceRsaModel(
                                        (response.services as ArrayList<SOSPlaceOrderServiceModel>?)
                                    ).price
                                    if (price == 0) price = getSelectedBrandDetail()?.price
                                    sosPickupLimits =
                                        response.pickupLimits?.let { ArrayList(it) }
                                    getSelectedServiceRsaModel(getPlaceOrderServiceList()).price =
                                        price
                                    // Order matters. The slot and image views are set first.
                                    // Status 102 then shows the loaded views and sets the button
                                    // by availability, and changeSosAvailabilityView runs last, so
                                    // its rule decides the final button state.
                                    setPickupTimeView()
                                    setImagesView()
                                    setSecondPageViewOnLoading(102)
                                    changeSosAvailabilityView(response.availabilityInfoStrip)
                                    // Logged-out users always get an enabled button, so a tap can
                                    // lead to signup.
                                    if (homeViewModel.getSharedPreferencesString(
                                            "access_token",
                                            ""
                                        ).isEmpty()
                                    ) {
                                        binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.btnPlaceOrder.alpha =
                                            1f
                                        binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.btnPlaceOrder.isEnabled =
                                            true
                                    }
                                }
                            }
                        }
                    }
                }

                is ResultState.Failure -> {
                    requireActivity().showToast(it.errorMessage)
                }
            }
        })


        setSOSPlaceOrderObserver()
        // Result of placing an order after a direct payment through successPayment. In every case
        // the button, progress and payment row are restored and the cache directory is cleared.
        // Success opens order status with the stored payment bundle, and failure opens the
        // payment-failure sheet.
        sosViewModel.orderPlacedAfterPayLiveData.observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.btnPlaceOrder.isEnabled =
                true
            binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.btnPlaceOrder.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.paymentProgressISBPO.makeGone()
            setUpiMethodActiveState(true)
            sosViewModel.clearCacheDir(requireContext().cacheDir)
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { data ->
                        (data as? SOSPlaceOrderResponseModel)?.let {
                            paymentBundle.putBoolean("is_from_sos", true)
                            FragmentFactory.fragment("ORDERSTATUS", paymentBundle)?.let { fragment ->
                                addFragment(fragment)
                            }
                        }
                    }
                }

                is ResultState.Failure -> {
                    openPaymentFailPage(paymentBundle)
                }
            }
        })
        // A location from the location view model starts a city lookup, the same way the one-shot
        // callback does.
        getLocationViewModel.locationLiveData.observe(viewLifecycleOwner) {
            it?.let {
                setSOSOnceMoveOnly(true)
                cityViewModel.getCityFromLatLong(
                    it.latitude.toString(),
                    it.longitude.toString()
                )
            }
        }
        // Address label. When the pickup model or its address_1 is null the text is null and the
        // label is hidden. An empty address_1 falls back to the emitted address. City id and name
        // are then taken from the pickup model.
        getAddressChangedLiveData()?.observe(viewLifecycleOwner) { address ->
            binding.includedSOSToolbar.tvAddressSOSF?.text =
                getMPickupAddressModel()?.city.handleEmptyWithText(address ?: "")
            val addressText =
                getMPickupAddressModel()?.address_1?.handleEmptyWithText(address ?: "")
            binding.includedSOSToolbar.tvAddressSOSF?.text = addressText
            binding.includedSOSToolbar.tvAddressSOSF.setVisibilityOnCondition(
                !addressText.isNullOrEmpty()
            )
            selectedCityId = getMPickupAddressModel()?.id
            selectedCity = getMPickupAddressModel()?.city
        }

        (getImagePathLiveData()).observe(viewLifecycleOwner) {
            // States of a picked image. isComputing shows progress. A URI appends a photo tile
            // after the existing ones and refreshes the row. Anything else just hides progress.
            it?.let { model ->
                if (it.isComputing == true) {
                    showRoundProgressBar(true)
                } else if (model.imageUri?.isNotNull() == true) {
                    showRoundProgressBar(false)
                    model.imageUri?.let { uri ->
                        sosImagesList?.add(
                            SOSUploadImageModel(
                                SOSImageType.VIEW_TYPE_IMAGES,
                                model.imagePath,
                                uri
                            )
                        )
                        onImageAdapterChange()
                    }
                } else {
                    showRoundProgressBar(false)
                }
            }
        }

        // The membership strip stores the whole model in tag_deeplink; the amcStripSOSF click
        // branch reads it back as EmergencyInfoModel.
        homeViewModel.isAMCStripSOSLiveData().observe(viewLifecycleOwner) {
            it?.let {
                binding.includeSosBottomSheet.includeSosFirstPage.includeAmcStrip.clMemberShipCF.makeVisible()
                binding.includeSosBottomSheet.includeSosFirstPage.includeAmcStrip.tvMemberShipCF.text =
                    it.title ?: ""
                binding.includeSosBottomSheet.includeSosFirstPage.includeAmcStrip.tvDescAMCCF.text =
                    it.sosTextMiles ?: ""
                binding.includeSosBottomSheet.includeSosFirstPage.includeAmcStrip.root.setOnClickListener(
                    this
                )
                binding.includeSosBottomSheet.includeSosFirstPage.includeAmcStrip.root.setTag(
                    R.id.tag_deeplink,
                    it
                )
                binding.includeSosBottomSheet.includeSosFirstPage.includeAmcStrip.ivCrossAMCCF.makeGone()
                binding.includeSosBottomSheet.includeSosFirstPage.includeAmcStrip.ivForwardAMCCF.makeVisible()
            }
        }
    }

    /**
     * Builds the page-two lists and the sheet. Brands go in a 2-column grid, slots in a 4-column
     * grid and images in a horizontal row, each with a new adapter. This runs after every
     * successful service list, so clearItemDecorators runs before each addItemDecoration.
     */
    private fun initView() {
        binding.includeSosBottomSheet.includeSosSecondPage.rvBrandsSOSF.apply {
            layoutManager = GridLayoutManager(requireActivity(), 2)
            setHasFixedSize(true)
            setItemViewCacheSize(50)
            sosBrandAdapter = SOSBrandAdapter(this@SOSFragment, arrayListOf(), 0)
            adapter = sosBrandAdapter
        }
        binding.includeSosBottomSheet.includeSosSecondPage.rvSosServiceSOSF.apply {
            clearItemDecorators()
            addItemDecoration(
                SpaceItemDecorator(
                    bottomSpace = this@SOSFragment.context.getDimensionSize(R.dimen.size_small)
                )
            )
        }

        binding.includeSosBottomSheet.includeSosSecondPage.rvPickupTimeSOSF.apply {
            layoutManager = GridLayoutManager(requireActivity(), 4)
            setHasFixedSize(true)
            setItemViewCacheSize(50)
            clearItemDecorators()
            addItemDecoration(
                SpaceItemDecorator(
                    leftSpace = requireContext().resources.getDimension(R.dimen.size_xsmall).toInt()
                )
            )
            sosPickupTimeAdapter = SOSPickupTimeAdapter(this@SOSFragment, arrayListOf())
            adapter = sosPickupTimeAdapter
        }

        binding.includeSosBottomSheet.includeSosSecondPage.rvUploadImageSOSF.apply {
            layoutManager = LinearLayoutManager(
                requireActivity(),
                RecyclerView.HORIZONTAL,
                false
            )
            setHasFixedSize(true)
            setItemViewCacheSize(50)
            isNestedScrollingEnabled = false
            clearItemDecorators()
            addItemDecoration(
                SpaceItemDecorator(
                    leftSpace = requireContext().resources.getDimension(R.dimen.size_xsmall).toInt()
                )
            )
            // The image adapter gets the current sosImagesList; later changes reach it through
            // updateData.
            sosImagesAdapter = SOSUploadImageAdapter(this@SOSFragment, sosImagesList)
            adapter = sosImagesAdapter
        }
        // First assignment of bsBehavior; moveToPage and setUpBottomSheet can only run after this
        // line.
        bsBehavior = AnchorSheetBehavior.from(binding.includeSosBottomSheet.clSOSBottomSheet)
        setUpBottomSheet()
        binding.map.getMapAsync(this)
        // The map takes half the screen height, the same as the page-201 peek height. A 2000 px
        // screen gives a 1000 px map.
        binding.map.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight() / 2)
        moveToPage(201)
    }

    /**
     * Reports whether an app with this package is installed. An exact match in the
     * installed-application list returns true at once. Otherwise the enabled flag from
     * getApplicationInfo decides, and NameNotFoundException yields false.
     */
    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA).forEach { info ->
                if (info.packageName == packageName) return true
            }
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Switches the sheet page. 201 clears the page-two state, collapses the sheet to half the
     * screen and hides the keyboard. 202 shows page two with a peek 30sdp taller and adds a bottom
     * margin to the map. Other values change nothing. On a 2000 px screen, page 201 peeks at 1000
     * px and page 202 at 1000 px plus 30sdp in pixels.
     */
    internal fun moveToPage(page: Int) {
        when (page) {
            201 -> {
                pageNo = 201
                bsBehavior.peekHeight = getScreenHeight() / 2
                bsBehavior.state = AnchorSheetBehavior.STATE_COLLAPSED
                binding.includeSosBottomSheet.includeSosFirstPage.root.makeVisible()
                binding.includeSosBottomSheet.includeSosSecondPage.root.makeGone()
                binding.includeSosBottomSheet.clSOSBottomSheet.setPaddingToView(
                    bottom = requireContext().resources.getDimension(R.dimen.line_view_size).toInt()
                )
                // After this reset the next tile tap must set rsaSelectedId again before
                // getSelectedServiceRsaModel can run.
                rsaSelected = ""
                rsaSelectedId = ""
                // Photos picked on page two are dropped here, and only the camera and gallery
                // tiles remain.
                resetImageList()
                setPickupTimeView()
                setImagesView()
                binding.cvTopAddressBarSOSF.makeVisible()

                // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens
                // over the map.
                this.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                KeyboardUtil.hideKeyboard(requireActivity())

            }

            202 -> {

                pageNo = 202
                binding.includeSosBottomSheet.includeSosFirstPage.root.makeGone()
                binding.includeSosBottomSheet.includeSosSecondPage.root.makeVisible()
                binding.cvTopAddressBarSOSF.makeVisible()
                bsBehavior.peekHeight =
                    getScreenHeight() / 2 + requireContext().dimension(R.dimen._30sdp)
                bsBehavior.state = AnchorSheetBehavior.STATE_COLLAPSED
                binding.map.setMarginToView(
                    bottom = requireContext().resources.getDimensionPixelSize(R.dimen._35sdp)
                )
            }
        }
    }

    /**
     * Sends the current image list to the adapter after an add or a remove.
     */
    private fun onImageAdapterChange() {
        sosImagesAdapter?.updateData(sosImagesList)
    }

    /**
     * Opens the live order's deep link, which is empty until strip data has arrived.
     */
    private fun openOrderTrackFragment() {
        redirectGeneralURL(orderDeepLink)
    }

    /**
     * Opens the confirmation sheet for free orders with the address line and slot tag. The line is
     * address_1, address_2 and landmark joined by spaces, and it is null when address_1 is null.
     * The order itself is placed later, when SOSPlaceOrderEvent with "0" reaches onMessageEvent.
     */
    private fun openPlaceOrderWarningPopup() {
        val serviceTile = getMPickupAddressModel()?.address_1?.let {
            it + " " + getMPickupAddressModel()?.address_2 + " " + getMPickupAddressModel()?.landmark
        }
        val args = bundleOf(
            TAG_ADDRESS to serviceTile,
            TAG_RESPONSE_TIME to selectedTimeModel?.tag
        )
        (FragmentFactory.bottomSheetFragment("ORDER_PLACING_DIALOG", args))?.let {
            showBottomSheetDialog(
                requireActivity(),
                it
            )
        }
    }

    /**
     * Opens address search marked as coming from SOS; the chosen address returns as
     * SOSAddressUpdateEvent.
     */
    private fun openSearchAddressFragment() {
        val args = Bundle().apply { putBoolean("is_from_sos", true) }
        addFragment(FragmentFactory.fragment("SEARCH_ADDRESS", args))
    }

    /**
     * Direct-payment path. If the stored city_is_available value is the string "false", a
     * not-available sheet opens and nothing else happens. Otherwise the button and payment row are
     * locked with progress shown, and the request is snapshotted into sosDetailModel for later
     * payment callbacks. fetchRazorPayId then starts checkout.
     */
    private fun placeOrder() {
        if (getViewModel().getSharedPreferencesString("city_is_available", "") == "false")
            showBottomSheetDialog(requireActivity(), ServiceNotAvailableBottomSheet())
        else {
            binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.btnPlaceOrder.isEnabled =
                false
            binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.btnPlaceOrder.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.tab_border)
            )
            binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.paymentProgressISBPO.makeVisible()
            setUpiMethodActiveState(false)
            sosDetailModel = getSOSRequestModel()
            KeyboardUtil.hideKeyboard(requireActivity())
            fetchRazorPayId()
        }
    }

    /**
     * Opens the checkout-payment screen with amount, request, free and next-day flags and the
     * button text. The request is rebuilt and marked sosNewFlow 1 in every case, while isSOSFree
     * travels as its own argument.
     */
    private fun placeOrderAfterPay() {
        val args = Bundle().apply {
            val modelData: SOSPlaceOrderRequestModel = getSOSRequestModel().also {
                it.sosNewFlow = 1
            }
            putBoolean("IS_SOS_NEXT_DAY", isSosNextDay)
            putString("ARG_AMOUNT", prePaymentAmount)
            putParcelable("ARG_SOS_DETAIL", modelData)
            putBoolean("IS_FREE_SOS", isSOSFree)
            putString("BUTTON_TEXT", placeOrderButtonText)
        }
        addFragment(FragmentFactory.fragment("SOS_CHECKOUT_PAYMENT", args))
    }

    /**
     * Places a free order after the confirmation sheet's event. It disables the button, logs
     * cta_confirm_sos and calls sosCheckout with sosNewFlow 0 and the flag true. The
     * sosOrderPlaceStatus observer then opens order status.
     */
    private fun placeSOSOrderForFree() {
        updatePlaceOrderButtonView(false)
        showRoundProgressBar(true)
        setPageEvent("cta_confirm_sos", "sos")
        val modelData = getSOSRequestModel().also {
            it.sosNewFlow = 0
        }
        sosViewModel.sosCheckout(
            modelData,
            true,
            requireContext().contentResolver,
            requireContext().cacheDir
        )
    }

    /**
     * Converts the order's service list to the quote format. Ids become strings, and brand and
     * count are copied. An empty list gives an empty request list.
     */
    private fun prepareSelectServiceModel(): ArrayList<SOSSelectServicesItemModel> {
        return ArrayList<SOSSelectServicesItemModel>().apply {
            getPlaceOrderServiceList().forEach {
                add(
                    SOSSelectServicesItemModel(
                        id = it.id.toString(),
                        brand = it.brand,
                        count = it.count
                    )
                )
            }
        }
    }

    /**
     * Replaces the list with just the camera and gallery tiles; it runs on first load and on every
     * return to page 201.
     */
    private fun resetImageList() {
        sosImagesList = arrayListOf(
            SOSUploadImageModel(SOSImageType.VIEW_TYPE_CAMERA),
            SOSUploadImageModel(SOSImageType.VIEW_TYPE_GALLERY),
        )
    }

    private fun setFAQView(faqsList: ArrayList<QuestionAnswerModel>?) {
        // Null or empty lists are ignored. Others replace the contents of mQuestionModel, which
        // also feeds the terms sheet.
        if (faqsList?.isNullOrEmpty() == false) {
            mQuestionModel?.clear()
            mQuestionModel?.addAll(faqsList)
            faqViewBinder?.updateData(
                dataList = mQuestionModel,
                faqInfoModel = faqInfo()
            )
        }
    }

    /**
     * Shows the image row when the list has entries and its shimmer otherwise. After
     * resetImageList the list holds two tiles, so the row is shown.
     */
    private fun setImagesView() {
        if (sosImagesList == null || (sosImagesList?.isEmpty() == true)) {
            binding.includeSosBottomSheet.includeSosSecondPage.apply {
                rvUploadImageSOSF.makeGone()
                clShimmerUploadImageSOSF.makeVisible()
            }
        } else {
            binding.includeSosBottomSheet.includeSosSecondPage.apply {
                rvUploadImageSOSF.makeVisible()
                clShimmerUploadImageSOSF.makeGone()
                sosImagesAdapter?.updateData(sosImagesList)
            }
        }

    }

    /**
     * Chooses the default slot and the pickup section's visibility. selectedTimeModel is reset
     * first, so it stays null when limits are null. With limits, the first flagged slot is kept,
     * or the item at index 0 is flagged and chosen. When an adapter exists the method returns
     * right after updating it; otherwise control reaches the end, which hides the section and
     * shows its shimmer.
     */
    private fun setPickupTimeView() {
        selectedTimeModel = null
        sosPickupLimits?.let { it ->
            var isSelected =
                it.find { t -> t.isSelected }
            if (isSelected == null) {
                it.safeGetOrNull(0)?.isSelected = true
                isSelected = it.safeGetOrNull(0)
            }
            selectedTimeModel = isSelected
            updatePlaceOrderButtonView(true)
            // The slot section is shown only without a miles banner, matching the quote observer,
            // which hides it when a banner arrives.
            if (sosMilesBanner == null){
                binding.includeSosBottomSheet.includeSosSecondPage.apply {
                    clPickupTimeSOSF.makeVisible()
                    rvPickupTimeSOSF.makeVisible()
                }
            } else{
                binding.includeSosBottomSheet.includeSosSecondPage.apply {
                    clPickupTimeSOSF.makeGone()
                    rvPickupTimeSOSF.makeGone()
                }
            }

            binding.includeSosBottomSheet.includeSosSecondPage.clShimmerPickupTimeSOSF.makeGone()
            sosPickupTimeAdapter?.let { adapter ->
                adapter.updateData(it)
                return
            }
        }
        binding.includeSosBottomSheet.includeSosSecondPage.apply {
            clPickupTimeSOSF.makeGone()
            rvPickupTimeSOSF.makeGone()
            clShimmerPickupTimeSOSF.makeVisible()
        }
    }

    private fun setSOSBannersView(sosServiceListModel: SOSServicesListModel) {
        binding.includeSosBottomSheet.includeSosFirstPage.includeBannerTopSOSF.root.makeVisibleIf(
            !sosServiceListModel.banners.isNullOrEmpty()
        )
        initBanners(
            sosServiceListModel.banners,
            binding.includeSosBottomSheet.includeSosFirstPage.includeBannerTopSOSF.rvBannerISB,
            binding.includeSosBottomSheet.includeSosFirstPage.includeBannerTopSOSF.diBannerISB,
            this
        )
        binding.includeSosBottomSheet.includeSosFirstPage.includeBannerBottomSOSF.root.makeVisibleIf(
            !sosServiceListModel.bottomBanners.isNullOrEmpty()
        )
        initBanners(
            sosServiceListModel.bottomBanners,
            binding.includeSosBottomSheet.includeSosFirstPage.includeBannerBottomSOSF.rvBannerISB,
            binding.includeSosBottomSheet.includeSosFirstPage.includeBannerBottomSOSF.diBannerISB,
            this
        )
    }

    /**
     * Fills page two for the chosen service: header arrow, inclusions title and text, bullet list
     * of descriptions, and brand rows with prices. The first brand row becomes the selected brand,
     * and onClick reads it right after this call to build the order entry.
     */
    private fun setSOSBrandsView(serviceModel: SOSServiceDataModel) {
        if (serviceModel.sosServiceDetail == null) {
            binding.includeSosBottomSheet.includeSosSecondPage.ivCollapseBtnSOSF.makeGone()
        } else {
            // The arrow shows when the detail has a non-blank text or title or a non-empty
            // description. The == true turns the null result for a missing detail into false.
            binding.includeSosBottomSheet.includeSosSecondPage.ivCollapseBtnSOSF.makeVisibleIf(
                serviceModel.sosServiceDetail?.let {
                    it.text.orEmpty().isNotBlank() ||
                            it.title.orEmpty().isNotBlank() ||
                            it.description.orEmpty().isNotEmpty()
                } == true
            )
        }
        binding.includeSosBottomSheet.includeSosSecondPage.tvInclusionsSOSF.makeVisibleWithNonBlankText(
            serviceModel.sosServiceDetail?.title
        )
        binding.includeSosBottomSheet.includeSosSecondPage.tvInclusionsDetailSOSF.makeVisibleWithNonBlankText(
            serviceModel.sosServiceDetail?.text
        )
        // takeIf keeps the list only for a non-empty description; a null result hides the list
        // below.
        val rvSos =
            binding.includeSosBottomSheet.includeSosSecondPage.rvSosServiceSOSF.takeIf {
                serviceModel.sosServiceDetail?.description.isNullOrEmpty()
                    .not()
            }?.apply {
                makeVisible()
                layoutManager = LinearLayoutManager(context)
                adapter = BulletTextDescAdapter(
                    this@SOSFragment,
                    null,
                    R.dimen.sos_bullet_text_size
                ).apply {
                    submitList(serviceModel.sosServiceDetail?.description)
                }
            }
        if (rvSos == null) binding.includeSosBottomSheet.includeSosSecondPage.rvSosServiceSOSF.makeGone()
        // The body starts collapsed. The arrow is at 0 degrees, or at 180 when a miles banner is
        // shown.
        binding.includeSosBottomSheet.includeSosSecondPage.clSosBodySOSF.makeGone()
        binding.includeSosBottomSheet.includeSosSecondPage.ivCollapseBtnSOSF.rotation =
            if (sosMilesBanner == null) 0f else 360 / 2f
        // Prices come from the entry whose serviceId equals this service's id. With no such entry,
        // an empty PriceDetailModel yields no brand rows.
        val prices =
            serviceModel.priceDetails?.find { serviceModel.id == it.serviceId } ?: PriceDetailModel()
        // For brand services, each named brand becomes a row. The base brand costs total, and
        // brands 1 to 3 cost total plus their own price. With total 500 and brand_1_price 150,
        // brand 1 costs 650. A null brand price adds 0, and a null total gives 0.
        if (serviceModel.isBrandService == 1) {
            val brandData = ArrayList<SOSBrandItemModel>()
            if (prices.brand.isNullOrEmpty().not()) {
                brandData.add(
                    SOSBrandItemModel(
                        prices.brand,
                        prices.total,
                        prices.brand_description
                    )
                )
            }
            if (prices.brand_1_name.isNullOrEmpty().not()) {
                brandData.add(
                    SOSBrandItemModel(
                        prices.brand_1_name,
                        prices.total?.let { total -> total + (prices.brand_1_price ?: 0) } ?: 0,
                        prices.brand_1_description
                    )
                )
            }
            if (prices.brand_2_name.isNullOrEmpty().not()) {
                brandData.add(
                    SOSBrandItemModel(
                        prices.brand_2_name,
                        prices.total?.let { total -> total + (prices.brand_2_price ?: 0) } ?: 0,
                        prices.brand_2_description
                    )
                )
            }
            if (prices.brand_3_name.isNullOrEmpty().not()) {
                brandData.add(
                    SOSBrandItemModel(
                        prices.brand_3_name,
                        prices.total?.let { total -> total + (prices.brand_3_price ?: 0) } ?: 0,
                        prices.brand_3_description
                    )
                )
            }
            // The first row becomes the selected brand. When no brand has a name, the grid and the
            // earlier selection are left as they were.
            if (brandData.isNotEmpty()) {
                binding.includeSosBottomSheet.includeSosSecondPage.rvBrandsSOSF.visibility = View.VISIBLE
                sosBrandAdapter?.updateData(brandData, 0)
                setSelectedBrandDetail(brandData[0])
            }
        } else {
            // A service without brands clears the grid and the selected brand.
            binding.includeSosBottomSheet.includeSosSecondPage.rvBrandsSOSF.makeGone()
            sosBrandAdapter?.updateData(arrayListOf(), 0)
            setSelectedBrandDetail(null)
        }
    }

    /**
     * Handles the sosCheckout reply for both free and direct-payment orders. It always hides
     * progress, clears the cache directory and re-enables the button. A free order posts
     * SOSOrderPlacedEvent with an empty string, which this fragment receives to go back to page
     * 201 and show the success dialog, and opens order status with isOrderDetailDelay. A paid
     * order hands the gateway order and the saved method to handlePaymentForSOSOrder; without a
     * saved method nothing further happens.
     */
    private fun setSOSPlaceOrderObserver() {
        sosViewModel.sosOrderPlaceStatus().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            sosViewModel.clearCacheDir(requireContext().cacheDir)
            updatePlaceOrderButtonView(true)
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { data ->
                        (data as? SOSPlaceOrderResponseModel)?.let { order ->
                            if (isSOSFree) {
                                EventBus.getDefault().post(SOSOrderPlacedEvent(""))
                                val args = Bundle().apply {
                                    putBoolean("is_from_sos", true)
                                    putString("orderId", order.orderId)
                                    putBoolean("isOrderDetailDelay", true)
                                }
                                FragmentFactory.fragment("ORDERSTATUS", args)?.let { fragment ->
                                    addFragment(fragment)
                                }
                            } else sosPrePaymentMethod?.let { paymentModel ->
                                handlePaymentForSOSOrder(
                                    homeViewModel,
                                    cartViewModel,
                                    order.razorpayOrder,
                                    it.isCancel,
                                    "SOURCE_SOS_ORDER",
                                    requireActivity(),
                                    paymentModel
                                )
                            }
                        }
                    }
                }

                is ResultState.Failure -> {
                    requireActivity().showToast(it.errorMessage)
                }
            }
        })
    }

    /**
     * Loading states of page two. 101 shows shimmers and disables the button. 102 shows the loaded
     * views and enables the button only when the service is available. 103 hides loaders and
     * content alike and leaves the button as it was. Other values do nothing.
     */
    private fun setSecondPageViewOnLoading(loadingStatus: Int) {
        when (loadingStatus) {
            101 -> {
                binding.includeSosBottomSheet.includeSosSecondPage.apply {
                    includeSosBottom.tvPriceShimmerSOSF.makeVisible()
                    includeSosBottom.tvPriceSOSF.makeGone()
                    includeSosBottom.tvPriceSecondaryTextSOSF.makeGone()
                    includeSosBottom.tvPriceSecondaryTextShimmerSOSF.makeVisible()
                    clShimmerPickupTimeSOSF.makeVisible()
                    rvPickupTimeSOSF.makeGone()
                    rvUploadImageSOSF.makeGone()
                    clShimmerUploadImageSOSF.makeVisible()
                    groupAvailServiceSOSF.makeGone()
                    shimmerAvailServiceSOSF.makeVisible()
                }
                updatePlaceOrderButtonView(false)
            }

            102 -> {
                binding.includeSosBottomSheet.includeSosSecondPage.apply {
                    includeSosBottom.apply {
                        tvPriceShimmerSOSF.makeGone()
                        tvPriceSOSF.makeVisible()
                        tvPriceSecondaryTextSOSF.makeVisible()
                        tvPriceSecondaryTextShimmerSOSF.makeGone()
                    }
                    clShimmerPickupTimeSOSF.makeGone()
                    rvPickupTimeSOSF.makeVisible()
                    rvUploadImageSOSF.makeVisible()
                    clShimmerUploadImageSOSF.makeGone()
                    groupAvailServiceSOSF.makeVisible()
                    shimmerAvailServiceSOSF.makeGone()
                }
                updatePlaceOrderButtonView(isSOSServiceAvailable)
            }

            103 -> {
                //UI on loading error
                binding.includeSosBottomSheet.includeSosSecondPage.apply {
                    includeSosBottom.apply {
                        tvPriceShimmerSOSF.makeGone()
                        tvPriceSOSF.makeGone()
                        tvPriceSecondaryTextSOSF.makeGone()
                        tvPriceSecondaryTextShimmerSOSF.makeGone()
                    }
                    clShimmerPickupTimeSOSF.makeGone()
                    rvPickupTimeSOSF.makeGone()
                    rvUploadImageSOSF.makeGone()
                    groupAvailServiceSOSF.makeGone()
                    shimmerAvailServiceSOSF.makeGone()
                    clShimmerUploadImageSOSF.makeGone()
                }
            }
        }
    }

    /**
     * The sheet starts collapsed with its anchor at half height. On collapse the bottom padding
     * and the my-location button come back. Dragging on page one shrinks that button to scale 0.
     * On expand the bottom padding depends on the page.
     */
    private fun setUpBottomSheet() {
        bsBehavior.state = AnchorSheetBehavior.STATE_COLLAPSED
        bsBehavior.setAnchorOffset(0.5f)
        bsBehavior.setAnchorSheetCallback(object : AnchorSheetBehavior.AnchorSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == AnchorSheetBehavior.STATE_COLLAPSED) {
                    binding.includeSosBottomSheet.clSOSBottomSheet.setPaddingToView(
                        bottom = requireContext().resources.getDimension(R.dimen.line_view_size)
                            .toInt()
                    )
                    binding.myLocation.animate().scaleX(1f).scaleY(1f).setDuration(0L).start()
                }
                if (newState == AnchorSheetBehavior.STATE_DRAGGING && pageNo == 201) {
                    binding.myLocation.animate().scaleX(0f).scaleY(0f).setDuration(0L).start()
                }
                if (newState == AnchorSheetBehavior.STATE_EXPANDED) {
                    when (pageNo) {
                        201 -> {
                            binding.includeSosBottomSheet.clSOSBottomSheet.setPaddingToView(
                                bottom = requireContext().resources.getDimension(R.dimen._10sdp)
                                    .toInt()
                            )
                        }

                        202 -> {
                            binding.includeSosBottomSheet.clSOSBottomSheet.setPaddingToView(
                                bottom = requireContext().resources.getDimension(R.dimen.line_view_size)
                                    .toInt()
                            )
                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * Enables or disables the saved-payment row and shows the loading state while the row is
     * inactive. placeOrder makes it inactive, and the payment result paths restore it.
     */
    private fun setUpiMethodActiveState(isActive: Boolean) {
        showLoading(!isActive)
        binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.apply {
            ivUpiIcon.setActiveState(isActive)
            viewClickSosUpiSOSF.setActiveState(isActive)
            tvPayUsingISBPO.setActiveState(isActive)
            tvUpiMethodNameISBPO.setActiveState(isActive)
            ivArrowISBPO.setActiveState(isActive)
            viewDividerISBPO.setActiveState(isActive)
        }
    }

    /**
     * Shows the user what blocks booking. The availability title shakes when the service is
     * unavailable; otherwise the slot title shakes when no slot is chosen. If neither applies,
     * nothing happens.
     */
    private fun shakeOnBookService() {
        if (!isSOSServiceAvailable) {
            binding.includeSosBottomSheet.includeSosSecondPage.tvAdvancePaymentTitleSOSF.startAnimation(
                AnimationUtils.loadAnimation(
                    requireActivity(),
                    R.anim.shake
                )
            )

        } else {
            if (selectedTimeModel == null) {
                binding.includeSosBottomSheet.includeSosSecondPage.tvPickupTimeTitleSOSF.startAnimation(
                    AnimationUtils.loadAnimation(requireActivity(), R.anim.shake)
                )
            }

        }
    }

    /**
     * Shows a cancellable success dialog only while the fragment is added and visible. The tick
     * animation repeats 20 times, and any exception is passed to crashException.
     */
    internal fun showSuccessDialog() {
        try {
            if (isVisible && isAdded) {
                val dialog = Dialog(requireActivity())
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(true)
                val llResult =
                    DialogScanNotifySuccessBinding.inflate(layoutInflater)
                dialog.setContentView(llResult.root)
                llResult.tickSuccessAnimDSCN.repeatCount = 20
                llResult.tickSuccessAnimDSCN.playAnimation()
                llResult.tvCongratsDSCN.text = getString(R.string.success)
                llResult.tvCouponDSCN.makeGone()
                llResult.cvOkThanksDCNS.setOnClickListener {
                    dialog.cancel()
                }
                dialog.show()
            }
        } catch (ex: Exception) {
            crashException(ex)
        }
    }

    /**
     * A null model clears both texts.
     */
    private fun updateBottomStripView(availabilityInfoModel: SOSAvailInfoStripModel?) {
        binding.includeSosBottomSheet.includeSosSecondPage.tvAdvancePaymentTitleSOSF.text =
            availabilityInfoModel?.title
        binding.includeSosBottomSheet.includeSosSecondPage.tvAdvancePaymentDescSOSF.text =
            availabilityInfoModel?.subtitle
    }

    /**
     * Reads the registration, car id and user car id from preferences; missing keys give empty
     * strings.
     */
    internal fun updateCarData() {
        selectedCarReg =
            getViewModel().getSharedPreferencesString("selectedCarRegistration", "")
        selectedCarID = getViewModel().getSharedPreferencesString("selectedCarId", "")
        selectedUserCarId =
            getViewModel().getSharedPreferencesString("selectedUserCarId", "")

    }

    /**
     * City id defaults to "1" and the city name to empty when nothing is stored.
     */
    private fun updateCityData() {
        selectedCityId = getViewModel().getSharedPreferencesString("selectedCityId", "1")
        selectedCity = getViewModel().getSharedPreferencesString("selectedCity", "")
    }

    /**
     * Handles home-data changes. Stored city coordinates are compared with the pickup address as
     * strings; on any difference the address is rebuilt from preferences and applied through
     * changeMapLocation. Stored "12.9" against pickup "12.90" counts as a change. The local city
     * flag is cleared either way.
     */
    private fun updateMapDataOnChange() {
        val prevLat =
            getViewModel().getSharedPreferencesString("selectedCityLat", "0.0")
        val prevLong =
            getViewModel().getSharedPreferencesString("selectedCityLong", "0.0")

        isSoSEnabledCityOnLocalChange = null
        if (prevLat != getMPickupAddressModel()?.latitude ||
            prevLong != getMPickupAddressModel()?.longitude
        ) {
            updateCityData()
            changeMapLocation(
                AddressModel(
                    id = selectedCityId,
                    address_1 = getViewModel().getSharedPreferencesString("selectAddress1", ""),
                    address_2 = getViewModel().getSharedPreferencesString("selectAddress2", ""),
                    city = selectedCity,
                    latitude = prevLat,
                    longitude = prevLong
                )
            )

        }
    }

    /**
     * The label is the login prompt without a token, and placeOrderButtonText otherwise. Enabled
     * means full alpha with the overlay hidden. Disabled means alpha 0.4 with flBtnPlaceOrder
     * shown on top, so taps reach the flBtnPlaceOrder branch of onClick and shake the blocking
     * section.
     */
    private fun updatePlaceOrderButtonView(toEnable: Boolean) {
        binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.btnPlaceOrder.text =
            if (homeViewModel.getSharedPreferencesString("access_token", "").isEmpty())
                getString(R.string.login_to_book_sos)
            else placeOrderButtonText
        if (toEnable) {
            binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.btnPlaceOrder.alpha =
                1f
            binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.btnPlaceOrder.isEnabled =
                true
            binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.flBtnPlaceOrder.makeGone()
        } else {
            binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.btnPlaceOrder.alpha =
                0.4f
            binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.btnPlaceOrder.isEnabled =
                false
            binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.flBtnPlaceOrder.makeVisible()

        }
    }

    /**
     * For a non-null model the live-order strip is shown, and its deep link and allowNextOrder are
     * stored. With allowNextOrder false the button is hidden and its bottom margin set to 0; true
     * or null keep the 15sdp margin. A null model hides the strip and shows the button again.
     */
    private fun updateTrackOrderStrip(responseModel: HomePageLiveStripModel?) {
        responseModel?.let {
            binding.includeSOSTrackOrderStrip.clStripSOSF.makeVisible()
            responseModel.deeplink?.let {
                orderDeepLink = it
            }
            responseModel.allowNextOrder?.let {
                allowNextOrder = it == true
            }
            binding.includeSOSTrackOrderStrip.apply {
                // Replaces the fragment listener set in initListener, so strip taps open the deep
                // link directly rather than going through onClick.
                clStripSOSF.setOnClickListener {
                    redirectGeneralURL(orderDeepLink)
                }
                tvStripTitleSOSF.makeVisible()
                ivStripSOSF.makeVisible()
                tvStripCtaSOSF.makeVisible()
                tvStripTitleSOSF.text = responseModel.title
                tvStripCtaSOSF.text = getString(R.string.manage_order)
            }
            binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.btnPlaceOrder.makeGoneIf(responseModel.allowNextOrder == false)
            when(responseModel.allowNextOrder){
                false -> {
                    binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.root.setMarginToView(
                        bottom = 0
                    )
                }
                else -> {
                    binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.root.setMarginToView(
                        bottom = resources.getDimensionPixelSize(R.dimen._15sdp)
                    )
                }
            }
            binding.includeSOSTrackOrderStrip.ivStripSOSF.setPaddingToView(
                start = binding.includeSOSTrackOrderStrip.ivStripSOSF.context.resources.getDimensionPixelOffset(
                    R.dimen.dp8
                )
            )
            ImageLoader.setCircularCarImage(
                responseModel.icon ?: "",
                binding.includeSOSTrackOrderStrip.ivStripSOSF
            )
            binding.includeSosBottomSheet.includeSosFirstPage.includeBannerBottomSOSF.root.setMarginToView(
                bottom = requireContext().resources.getDimension(R.dimen._45sdp)
                    .toInt()
            )

        } ?: binding.includeSOSTrackOrderStrip.clStripSOSF.makeGone()
            .also {
                binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.btnPlaceOrder.makeVisible()
                binding.includeSosBottomSheet.includeSosFirstPage.includeBannerBottomSOSF.root.setMarginToView(
                    bottom = requireContext().resources.getDimension(R.dimen.size_xsmall)
                        .toInt()
                )
            }
    }

    /**
     * On page two, back returns to page one; from any other page it goes to bottom tab 0.
     */
    fun backButtonCheck() {
        when (pageNo) {
            202 -> {
                moveToPage(201)
            }

            else -> {
                redirectToBottomTab(0)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_sos
    }

    /**
     * Handles the location-settings result. When the user enables location, one fused update is
     * requested for locationCallBack on the main looper. When they decline, or the request throws,
     * the stored city name is geocoded instead, and declining also shows a toast.
     */
    @SuppressLint
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    LocationServices.getFusedLocationProviderClient(requireContext())
                        .requestLocationUpdates(
                            mLocationRequest,
                            locationCallBack,
                            Looper.getMainLooper()
                        )
                } catch (ex: Exception) {
                    crashException(ex)
                    setGeoCodingObserver()
                    cityViewModel.getLatLongFromCity(
                        getViewModel().getSharedPreferencesString(
                            "selectedCity",
                            ""
                        )
                    )
                }
            } else {
                activity?.showToast("Please turn on location settings for better results")
                setGeoCodingObserver()
                cityViewModel.getLatLongFromCity(
                    getViewModel().getSharedPreferencesString(
                        "selectedCity",
                        ""
                    )
                )
            }
        }
    }

    /**
     * When the camera stops, the pin is shown and the map centre is sent to the city lookup.
     */
    override fun onCameraIdle() {
        binding.ivGooglePinMAF.makeVisible()
        gMap?.cameraPosition?.target?.let {
            isLocPinChange = true
            cityViewModel.getCityFromLatLong(it.latitude.toString(), it.longitude.toString())
        }
    }

    /**
     * One click handler for this fragment's views and for adapters given the fragment as listener;
     * the branches take their data from view tags.
     */
    override fun onClick(view: View?) {
        view ?: return
        when (view.id) {
            R.id.cv_top_back_button_SOSF -> {
                backButtonCheck()
            }

            R.id.clSosHeader_SOSF -> {
                binding.includeSosBottomSheet.includeSosSecondPage.apply {
                    // Toggles the description body. The arrow goes from 0 to 180 degrees, and any
                    // other angle resets it to 0.
                    clSosBodySOSF.makeVisibleIf(clSosBodySOSF.visibility != View.VISIBLE)
                    ivCollapseBtnSOSF.rotation = if (ivCollapseBtnSOSF.rotation == 0f) 360 / 2f else 0f
                }

                val eventParams = bundleOf(
                    Constants.SOS.toString() to rsaSelected,
                    "fire_screen" to "sos"
                )
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_sos_issue", eventParams)


            }

            R.id.my_location -> {
                // The progress shown here is hidden by the connection failure and suspension
                // callbacks.
                showRoundProgressBar(true)
                requestLocationPermissionAndExecute()
            }

            R.id.cv_top_address_bar_SOSF -> {
                // Marks the next SOSAddressUpdateEvent as coming from this address bar.
                fetchLocationFor = "FETCH_PICK_LOC"
                openSearchAddressFragment()
            }

            R.id.includeSOSTrackOrderStrip -> {
                openOrderTrackFragment()
            }

            R.id.flBtnPlaceOrder -> {
                shakeOnBookService()
            }

            // Logged in with a slot and a pickup marker: a free order opens the confirmation
            // sheet, and a paid order logs cta_sos_pay, then pays directly if the saved method's
            // app is installed or opens checkout otherwise. Without a marker a toast is shown.
            // Without a slot, next-day orders take the same paid choice and others shake. Logged
            // out users go to signup with SOS as the source.
            R.id.btnPlaceOrder -> {
                if (homeViewModel.getSharedPreferencesString("access_token", "").isNotEmpty()) {
                    selectedTimeModel?.let {
                        setUserName(
                            getViewModel().getSharedPreferencesString("user_name", "")
                        )
                        getMPickupLocationMarker()?.also {
                            if (isSOSFree) {
                                openPlaceOrderWarningPopup()
                            } else {
                                val eventParams = bundleOf(
                                    "fire_screen" to "sos",
                                    "issue_type" to (getSelectedServiceRsaModel(getPlaceOrderServiceList()).title ?: "")
                                )
                                eventParams.putString("select_Issue_time", selectedTimeModel?.tag ?: "")
                                eventParams.putString("car_model", getViewModel().getSharedPreferencesString("selectedCarModel", ""))
                                eventParams.putString("car_brand", getViewModel().getSharedPreferencesString("selectedCarBrand", ""))
                                FirebaseAnalyticsLog.trackFireBaseEventLog("cta_sos_pay", eventParams)
                                val packageName = sosPrePaymentMethod?.let {
                                    it.package_name ?: ""
                                } ?: ""
                                if (sosPrePaymentMethod != null && isPackageInstalled(
                                        packageName,
                                        requireContext().packageManager
                                    )
                                ) {
                                    //Place Order Flow
                                    placeOrder()
                                } else {
                                    //Navigate to Next Screen
                                    placeOrderAfterPay()
                                }
                            }
                        } ?: kotlin.run {
                            activity?.showShortToast(getString(R.string.choose_company))
                        }

                    } ?: kotlin.run {
                        // On this no-slot path isSOSFree is not checked, so next-day orders always
                        // go to payment.
                        if (isSosNextDay) {
                            val packageName = sosPrePaymentMethod?.package_name ?: ""
                            if (sosPrePaymentMethod != null && isPackageInstalled(
                                    packageName,
                                    requireContext().packageManager
                                )
                            ) {
                                //Place Order Flow
                                placeOrder()
                            } else {
                                //Navigate to Next Screen
                                placeOrderAfterPay()
                            }
                            setPageEvent("tap_select_slot", "sos")
                        } else {
                            //show anim only
                            shakeOnBookService()
                        }
                    }
                } else {
                    val args = bundleOf(
                        "app_deep_link" to "https://carservice.example/SOS"
                    )
                    args.putString("login_from", Constants.SOS.toString())
                    addFragment("SIGNUP", args)
                }
            }

            // Taps on the saved-payment row follow the place-order rules, but paid orders always
            // open the checkout screen. Every part of the row except the arrow also logs
            // tap_sos_payment_option with the method's mode.
            R.id.ivUpiIcon,
            R.id.tvUpiMethodNameISBPO,
            R.id.viewClickSosUpiSOSF,
            R.id.tvPayUsingISBPO,
            R.id.ivArrowISBPO,
            -> {
                if (homeViewModel.getSharedPreferencesString("access_token", "").isNotEmpty()) {
                    selectedTimeModel?.let {
                        setUserName(
                            getViewModel().getSharedPreferencesString("user_name", "")
                        )
                        getMPickupLocationMarker()?.also {
                            if (isSOSFree) {
                                openPlaceOrderWarningPopup()
                            } else {
                                val eventParams = bundleOf(
                                    "fire_screen" to "sos",
                                    "issue_type" to (getSelectedServiceRsaModel(getPlaceOrderServiceList()).title ?: "")
                                )
                                eventParams.putString("select_Issue_time", selectedTimeModel?.tag ?: "")
                                eventParams.putString("car_model", getViewModel().getSharedPreferencesString("selectedCarModel", ""))
                                eventParams.putString("car_brand", getViewModel().getSharedPreferencesString("selectedCarBrand", ""))
                                FirebaseAnalyticsLog.trackFireBaseEventLog("cta_sos_pay", eventParams)

                                if (view.id != R.id.ivArrowISBPO) {
                                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                                        "tap_sos_payment_option",
                                        bundleOf("payment_mode" to (sosPrePaymentMethod?.enum_mode ?: ""))
                                    )

                                }
                                //Navigate to Next Screen
                                placeOrderAfterPay()
                            }
                        } ?: kotlin.run {
                            activity?.showShortToast(getString(R.string.choose_company))
                        }

                    } ?: kotlin.run {
                        if (isSosNextDay) {
                            //Navigate to Next Screen
                            placeOrderAfterPay()
                            setPageEvent("tap_select_slot", "sos")
                        } else {
                            //show anim only
                            shakeOnBookService()
                        }
                    }
                } else {
                    val args = bundleOf(
                        "app_deep_link" to "https://carservice.example/SOS"
                    )
                    args.putString("login_from", Constants.SOS.toString())
                    addFragment("SIGNUP", args)
                }
            }

            // Opens the terms sheet only after terms data has loaded; it carries the FAQ list as
            // well.
            R.id.tvSOSTnc -> {
                tncFbPath?.let {
                    FragmentFactory.bottomSheetFragment(
                        "sosTermsAndFaqs",
                        bundleOf("data" to mQuestionModel, "TNC_FB_PATH_KEY" to tncFbPath)
                    )?.let { fragment ->
                        showBottomSheetDialog(requireActivity(), fragment)
                    }
                }
            }

            // Service tile or strip tap. If the strip is visible and another order is not allowed,
            // tracking opens instead. Otherwise the service from tag_deeplink or tag_ten is
            // selected: the header is set, page 202 opens, brands are filled and analytics logged,
            // and then the order list is rebuilt before the quote request.
            R.id.clStripSOSF, R.id.clSOSGridSOSF -> {
                if (binding.includeSOSTrackOrderStrip.clStripSOSF.visibility == View.VISIBLE && !allowNextOrder) {
                    openOrderTrackFragment()
                    return
                }
                // A service tile (SOSGridAdapter) hands its service over under tag_ten.
                ((view.getTag(R.id.tag_deeplink) ?: view.getTag(R.id.tag_ten)) as? SOSServiceDataModel)?.let {
                    rsaSelected = it.name ?: ""
                    rsaSelectedId = it.id.toString()
                    binding.includeSosBottomSheet.includeSosSecondPage.tvSosHeaderTitleSOSF.text =
                        rsaSelected
                    ImageLoader.loadImage(
                        binding.includeSosBottomSheet.includeSosSecondPage.ivIconCarSOSF,
                        it.imageUrl,
                        transform = CircularTransform()
                    )
                    moveToPage(202)
                    setSOSBrandsView(it)
                    val params = bundleOf("fire_screen" to "sos")
                    params.putString("issue_type", it.name)
                    params.putString(
                        "car_model",
                        getViewModel().getSharedPreferencesString("selectedCarModel", "")
                    )
                    params.putString(
                        "car_brand",
                        getViewModel().getSharedPreferencesString("selectedCarBrand", "")
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog("select_Issue_sos", params)
                    // Clearing first keeps exactly one service in the order. setSOSBrandsView ran
                    // above, so getSelectedBrandDetail already holds this service's first brand
                    // whenever it has brand rows.
                    getPlaceOrderServiceList().clear()
                    getPlaceOrderServiceList().add(
                        SOSPlaceOrderServiceModel(
                            getSelectedBrandDetail()?.brand ?: "",
                            1,
                            it.id,
                            it.imageUrl,
                            null,
                            1,
                            null,
                            null,
                            it.retailServiceTypeId?.toString(),
                            it.subCategoryId.toString(),
                            null,
                            it.name,
                            it.type
                        )
                    )
                    callSelectServiceAPI()
                }
            }


            R.id.ivHeaderBannerSOS -> {
                (view.getTag(R.id.tag_deeplink) as? String)?.let {
                    redirectGeneralURL(it)
                }
            }

            // A non-blank video URL in tag_deeplink opens the video screen. Otherwise a non-blank
            // string in tag_video is logged and opened as a deep link.
            R.id.viewDataBindBannerVideo -> {
                val bundle =
                    ((view.getTag(R.id.tag_deeplink) ?: "") as? String)?.takeIf { it.isNotBlank() }?.let {
                        bundleOf("video_url" to it)
                    }?.also {
                        addFragment(FragmentFactory.fragment("VIDEO", it))
                    }
                if (bundle == null) {
                    val deeplink = view.getTag(R.id.tag_video) ?: ""
                    if (deeplink is String && deeplink.isNotBlank()) {
                        FirebaseAnalyticsLog.trackFireBaseEventLog("sos_screen", bundleOf("deeplink" to deeplink))
                        redirectGeneralURL(deeplink)
                    }
                }

            }

            R.id.ivCrossSOSImageSUIA -> {
                (view.getTag(R.id.tagUploadImage) as? SOSUploadImageModel)?.let {
                    // remove deletes the first equal entry; the toast, analytics and refresh run
                    // only when something was removed.
                    if (sosImagesList?.remove(it) == true) {
                        requireActivity().showToast(getString(R.string.image_removed))
                        val eventParams = bundleOf(
                            "fire_screen" to "sos",
                            "issue_type" to (getSelectedServiceRsaModel(getPlaceOrderServiceList()).title ?: "")
                        )
                        eventParams.putString("car_model", getViewModel().getSharedPreferencesString("selectedCarModel", ""))
                        eventParams.putString("car_brand", getViewModel().getSharedPreferencesString("selectedCarBrand", ""))
                        FirebaseAnalyticsLog.trackFireBaseEventLog("remove_sos_pitcure", eventParams)
                        onImageAdapterChange()
                    }
                }
            }

            // Miles banner button: it opens the deep link and logs the tap only when the tag holds
            // a non-blank string.
            R.id.tvBuyNowISMS -> {
                val deeplink = view.getTag(R.id.tag_deeplink) as? String
                if (!deeplink.isNullOrBlank()) {
                    redirectGeneralURL(deeplink)
                    val eventParams = bundleOf(
                        Constants.SOS.toString() to rsaSelected,
                        "fire_screen" to "sos"
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_miles_membership", eventParams)
                }
            }

            R.id.amcStripSOSF -> {
                (view.getTag(R.id.tag_deeplink) as? EmergencyInfoModel)?.let {
                    redirectGeneralURL(it.sosDeeplink ?: "")
                    val eventParams = bundleOf(
                        Constants.SOS.toString() to rsaSelected,
                        "fire_screen" to "sos"
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_miles_membership", eventParams)
                }
            }

            // Image tile tap. When the service is unavailable and the order is not next-day, the
            // section shakes. With three photos already, a limit toast appears. Otherwise the
            // picker opens in the tile's mode. Tiles [camera, gallery, A, B] count 2, so the
            // picker opens; after a third photo the count is 3 and further picks are refused.
            R.id.ivSOSImageSUIA -> {
                (view.getTag(R.id.tagUploadImage) as? SOSUploadImageModel)?.let {
                    val count = sosImagesList?.filter { item ->
                        item.viewType == SOSImageType.VIEW_TYPE_IMAGES
                    }?.size ?: 0
                    if (!isSOSServiceAvailable && !isSosNextDay) {
                        shakeOnBookService()
                    }else if (count == 3) {
                        requireActivity().showToast(
                            getString(
                                R.string.image_upload_limit_msg,
                                "3"
                            )
                        )

                    } else {
                        when (it.viewType) {
                            SOSImageType.VIEW_TYPE_CAMERA -> {
                                val eventParams = bundleOf(
                                    "fire_screen" to "sos",
                                    "issue_type" to (getSelectedServiceRsaModel(getPlaceOrderServiceList()).title ?: "")
                                )
                                eventParams.putString("car_model", getViewModel().getSharedPreferencesString("selectedCarModel", ""))
                                eventParams.putString("car_brand", getViewModel().getSharedPreferencesString("selectedCarBrand", ""))
                                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_sos_camera", eventParams)
                                takeImagesOrPdf(ImagePicker.Mode.CAMERA)
                            }
                            SOSImageType.VIEW_TYPE_GALLERY -> {
                                val eventParams = bundleOf(
                                    "fire_screen" to "sos",
                                    "issue_type" to (getSelectedServiceRsaModel(getPlaceOrderServiceList()).title ?: "")
                                )
                                eventParams.putString("car_model", getViewModel().getSharedPreferencesString("selectedCarModel", ""))
                                eventParams.putString("car_brand", getViewModel().getSharedPreferencesString("selectedCarBrand", ""))
                                FirebaseAnalyticsLog.trackFireBaseEventLog("upload_sos_picture", eventParams)
                                takeImagesOrPdf(ImagePicker.Mode.GALLERY)
                            }
                            else -> {
                                takeImagesOrPdf(ImagePicker.Mode.CAMERA_AND_GALLERY)
                            }
                        }
                    }
                }
            }

            // Slot taps count only while the service is available; they set the slot and enable
            // the button.
            R.id.tvPickupTimeSPTA -> {
                (view.getTag(R.id.tag_data) as? SOSPickupLimitModel)?.let {
                    if (isSOSServiceAvailable) {
                        updatePlaceOrderButtonView(true)
                        val eventParams = Bundle()
                        eventParams.putString("select_sos_time", it.tag)
                        eventParams.putString("sos_name", rsaSelected)
                        FirebaseAnalyticsLog.trackFireBaseEventLog("select_Issue_time", eventParams)
                        selectedTimeModel = it
                    }
                }
            }

            // Changing brand stores the new selection, writes its name onto the chosen service
            // entry and requests a new quote.
            R.id.rbBrandItemSBA -> {
                (view.getTag(R.id.tag_ten) as? SOSBrandItemModel)?.let {
                    setSelectedBrandDetail(it)
                    getSelectedServiceRsaModel(getPlaceOrderServiceList()).brand =
                        getSelectedBrandDetail()?.brand ?: ""
                    callSelectServiceAPI()
                }
            }
        }
    }

    override fun onConnected(connectionHint: Bundle?) {
        // A connected location client leads straight to the permission check.
        checkLocationPermission()
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        // Hides the progress shown by the my-location tap.
        showRoundProgressBar(false)
    }

    override fun onConnectionSuspended(cause: Int) {
        showRoundProgressBar(false)
    }

    /**
     * The location arrives through locationLiveData, which initObservers observes.
     */
    override fun onLocationEnabled() {
        getLocationViewModel.getLocation(
            requireActivity()
        )
    }

    /**
     * Event-bus handler; the superclass handling runs first.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)

        when (event) {
            is UpdateCityIdAndCarIDBus -> {
                // City or car changed elsewhere, so the city is looked up from the stored
                // coordinates.
                setSOSOnceMoveOnly(true)
                cityViewModel.getCityFromLatLong(
                    homeViewModel.getSharedPreferencesString(
                        "selectedCityLat",
                        "0.0"
                    ),
                    homeViewModel.getSharedPreferencesString(
                        "selectedCityLong",
                        "0.0"
                    )
                )
            }

            is SOSAddressUpdateEvent -> {
                setSOSOnceMoveOnly(true)
                val newAddressModel = event.addressModel
                newAddressModel?.let {
                    // Applied only to addresses requested from this screen's address bar.
                    if (fetchLocationFor == "FETCH_PICK_LOC") {
                        isSoSEnabledCityOnLocalChange = event.isSosEnabledCity
                        changeMapLocation(it)
                    }
                }
            }

            is UpdateCar -> {
                // Refetches car and services when the car changed outside My Car and the first
                // load has happened. The block runs at this resume and again at every later resume
                // of the view, since it has no handled flag.
                if (!event.isFromMyCar && hasApiCalled) {
                    viewLifecycleOwner.launchInState {
                        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                            updateCarData()
                            initFetchDataFromApi()
                        }
                    }
                }
            }

            is MyCarUpdateEvent -> {
                // Same refetch for car updates, for every source, once the first load has
                // happened.
                if (hasApiCalled) {
                    viewLifecycleOwner.launchInState {
                        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                            updateCarData()
                            initFetchDataFromApi()
                        }
                    }
                }
            }

            is HomeDataChangeEvent -> {

                //SOS MAP Reset View
                setSOSOnceMoveOnly(true)
                // Moves the map back to the stored city when it differs from the pickup address.
                updateMapDataOnChange()
            }

            is SOSPlaceOrderEvent -> {
                // "0" is the free-order confirmation; the order is placed 200 ms later on the main
                // thread.
                if (event.str == "0") {
                    Handler(Looper.getMainLooper()).postDelayed({
                        placeSOSOrderForFree()
                    }, 200)
                }
            }

            is SOSOrderPlacedEvent -> {
                // A blank string is the form this fragment posts after a free order succeeds. The
                // block runs once, on the next resume of the view lifecycle.
                if (event.str.isBlank()) {
                    viewLifecycleOwner.launchInState {
                        var handled = false
                        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                            if (!handled) {
                                handled = true
                                moveToPage(201)
                                showSuccessDialog()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Setup order: the binding is handed over, keyboard resizing is turned off, the map view gets
     * onCreate with the saved state, the grid adapter is dropped for the new view, the geocoding
     * and permission observers are registered, and init runs last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        provideSosBinding(binding)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        this.binding.map.onCreate(savedInstanceState)
        sosGridAdapter = null
        setSOSReverseGeoCodingObserver()
        setObserverForPermission()
        init()
    }


    /**
     * Payment-failure path. It keeps the bundle, unlocks the button and payment row, marks
     * hasChangePaymentMethod and shows the failure sheet. With a null bundle an empty one is
     * stored, and the sheet receives null.
     */
    fun openPaymentFailPage(bundle: Bundle?) {
        paymentBundle = bundle ?: Bundle()
        binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.btnPlaceOrder.isEnabled =
            true
        binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.btnPlaceOrder.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        binding.includeSosBottomSheet.includeSosSecondPage.includeSosBottom.paymentProgressISBPO.makeGone()
        setUpiMethodActiveState(true)
        bundle?.putBoolean("hasChangePaymentMethod", true)
        FragmentFactory.bottomSheetFragment("PAYMENT_FAILURE", bundle)
            ?.let { showBottomSheetDialog(requireActivity(), it) }
    }

    /**
     * Payment-success path. It writes the payment mode, the order id and the gateway order id from
     * the bundle into sosDetailModel and places the order; the reply arrives in
     * orderPlacedAfterPayLiveData. Nothing happens while sosDetailModel is null, as it is before
     * placeOrder has run.
     */
    fun successPayment(bundle: Bundle?, paymentMode: String) {
        paymentBundle = bundle ?: Bundle()

        sosDetailModel?.let {
            showRoundProgressBar(true)
            it.paymentMode = paymentMode
            it.orderId = bundle?.getString("orderId")
            it.razorPayId = bundle?.getString("razorpayOrderId")
            sosViewModel.placeSOSOrderAfterPay(
                it,
                requireContext().contentResolver,
                requireContext().cacheDir
            )
        }
    }

}
