/*
 * Shows the user's ongoing orders with promo banners, a selected-car card and help, FAQ and
 * retry-payment actions. init registers the LiveData observers, wires click listeners and asks the
 * shared view model for the latest order listing. The listing observer builds the list adapter
 * through getAllData, which then requests status names from homeViewModel; the status observer
 * pushes those names into the adapter. viewVisibility then switches between the list and the
 * empty-state screen. Retry-pay clicks store the order id before requesting the amount, and the
 * amount observer reads that stored id when it launches RazorPayActivity.
 */
package cyvirel.view.fragment.bottom

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.common.EventObserver
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeGoneIf
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.showShortToast
import cyvirel.retail.R
import cyvirel.retail.base.BaseResultState
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragOrderHelpBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.activity.RazorPayActivity
import cyvirel.view.adapter.home.initBanners
import cyvirel.view.adapter.order.OnGoingOrderAdapter
import cyvirel.view.bus.ConnectivityEvent
import cyvirel.view.bus.HomeDataChangeEvent
import cyvirel.view.bus.OrderReturnCancelEvent
import cyvirel.view.bus.UpdateCar
import cyvirel.view.bus.UpdateCarColor
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.bus.UpdateLatestOrderDataEvent
import cyvirel.view.model.amc.OrderStatusDataModel
import cyvirel.view.model.model.OrderListingModel
import cyvirel.view.model.model.OrderStatusModel
import cyvirel.view.viewmodel.OrderHistoryViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OngoingOrderFragment : BaseWrapperFragment<BaseViewModel>() {

    /**
     * Binds the already inflated frag_order_help layout lazily, so it is only usable between view
     * creation and view destruction.
     */
    private val binding by viewBinding(FragOrderHelpBinding::bind)
    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so other fragments in that
     * activity see the same order state.
     */
    override val viewModel: OrderHistoryViewModel by sharedViewModel()
    private var onGoingAdapter: OnGoingOrderAdapter? = null
    /**
     * paidAmount and razorPayId are filled only by the orderAfterServiceStatus observer, just
     * before they are passed as extras to RazorPayActivity.
     */
    private var paidAmount: Int = 0
    private var razorPayId: String? = ""
    /**
     * Set by the retry-pay click before getPayAfterAmount runs; the payment observer reads it
     * later, so it must be assigned before the request is made.
     */
    private var orderids: String = ""
    /**
     * Maps status id to status name and accumulates across responses; a repeated id overwrites the
     * earlier name, and the same map instance is handed to every new adapter.
     */
    private var map: HashMap<Int, String>? = HashMap()

    override fun getLayoutRes(): Int = R.layout.frag_order_help


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Each call replaces the adapter, so status names are fetched again afterwards and re-applied
     * to the new adapter by the order-status observer.
     */
    private fun getAllData(orderListing: OrderListingModel) {
        onGoingAdapter = OnGoingOrderAdapter(orderListing.orderList, this)
        binding.rvOnGoingOrderOGHF.apply {
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            adapter = onGoingAdapter
        }
        val banners = orderListing.banners
        initBanners(banners, binding.rvBannerFOH, binding.diBannerFOH, this)
        // This local map only carries request parameters and hides the status-name field of the
        // same name.
        val map = HashMap<String, String>()
        map["api"] = "order_status_data"
        homeViewModel.getOrderStatus(map, 5)
    }

    /**
     * The progress bar shown here is hidden by the latestOrderLiveData observer on both success
     * and failure.
     */
    private fun getOrderListing() {
        showRoundProgressBar(true)
        viewModel.getLatestOrderDetail(101)
    }

    /**
     * Both branches toggle the list and empty state the same way; they differ only in whether the
     * car card, top view and FAQ are shown and the car data is filled.
     */
    private fun viewVisibility() {
        val isAccesoriesEnabled = viewModel.getSharedPreferencesString(
            "is_accessories_enabled",
            "false"
        ) == "true"
        // The preference is stored as a string, so only the exact value "true" enables
        // accessories; the car card is hidden only when accessories are off and the country is not
        // India.
        if (!isAccesoriesEnabled && !isAvailableCountryIndia()) {
            makeGone(binding.cvMyCarOGF)
            makeGone(binding.topView)

            // Elvis binds tighter than the comparison, so a missing adapter counts as zero items:
            // null or 0 items shows the empty screen, and 3 items shows the list.
            if ( binding.rvOnGoingOrderOGHF.adapter?.itemCount ?: 0 > 0 )
            {
                makeVisible(binding.tvNeedHelp)
                makeGone(binding.noOngoin.noOngoingOrderScreenView)
                makeVisible(binding.ongoinOrderLayout)
                makeVisible(binding.rvOnGoingOrderOGHF)
                makeVisible(binding.tvYouRated)

            }
            else {
                makeVisible(binding.noOngoin.noOngoingOrderScreenView)
                makeGone(binding.tvYouRated)
                makeGone(binding.rvOnGoingOrderOGHF)
                makeGone(binding.tvNeedHelp)

            }
        } else {
            makeVisible(binding.cvMyCarOGF)
            makeVisible(binding.topView)
            makeVisible(binding.tvFaq)
            setCarData()

            if ( binding.rvOnGoingOrderOGHF.adapter?.itemCount ?: 0 > 0 )
            {
                makeVisible(binding.tvNeedHelp)
                makeGone(binding.noOngoin.noOngoingOrderScreenView)
                makeVisible(binding.ongoinOrderLayout)
                makeVisible(binding.rvOnGoingOrderOGHF)
                makeVisible(binding.tvYouRated)

            }
            else {
                makeVisible(binding.noOngoin.noOngoingOrderScreenView)
                makeGone(binding.tvYouRated)
                makeGone(binding.rvOnGoingOrderOGHF)
                makeGone(binding.tvNeedHelp)

            }
        }
    }

    /**
     * Observers are registered before the first listing request so that its result reaches the
     * latestOrderLiveData observer.
     */
    private fun init() {
        binding.titletext.setText(R.string.ongoing_orders)
        showBackButton()
        // Hides the car card early; viewVisibility can show it again once a listing result arrives
        // if accessories are enabled.
        if (!isAvailableCountryIndia()) {
            makeGone(binding.cvMyCarOGF)
            makeGone(binding.topView)
        }
        setObserver()
        binding.tvNeedHelp.setOnClickListener(this)
        binding.tvFaq.setOnClickListener(this)
        binding.clGoToCarOGF.setOnClickListener(this)
        binding.noOngoin.bookNowNoingoin.setOnClickListener(this)
        binding.internetErrorView.tvTypeAgain.setOnClickListener(this)


        viewLifecycleOwner.launchInState {
            getOrderListing()
        }

        // The go-to-car row is hidden only when selectedVehicle equals "1"; when the key is
        // absent, the default "0" keeps it visible.
        binding.clGoToCarOGF.makeGoneIf(
            homeViewModel.getSharedPreferencesString("selectedVehicle", "0") == "1"
        )
    }

    /**
     * The car_brand_model format gets an empty brand argument and the stored car name, so only the
     * name fills the text.
     */
    private fun setCarData() {
        ImageLoader.loadImage(
            binding.ivCarImageOGF,
            homeViewModel.getSharedPreferencesString("selectedCarImage", "")
        )
        binding.tvCarNameOGF.text = getString(
            R.string.car_brand_model,
            "",
            viewModel.getSharedPreferencesString("selectedCar", "")
        )
    }

    /**
     * Besides this fragment's own views, the adapter and banners receive this listener, so item
     * clicks land here and carry their data in view tags.
     */
    override fun onClick(view: View?) {
        view ?: return
        when (view.id) {
            R.id.img_back2 -> {
                redirectToBottomTab(0)
            }
            R.id.tvNeedHelp -> {
                setPageEvent("click_help", "help")
                addOngoingOrder()
            }
            R.id.tvFaq -> {
                setPageEvent("tap_faq", "help")
                addFragment("HELP_CHAT", null)
            }
            R.id.tv_service_reminder, R.id.text_data -> {
                // A missing, non-String or blank tag skips both the redirect and the analytics
                // event.
                val url = view.getTag(com.razorpay.R.id.text) as? String
                if (!url.isNullOrBlank()) {
                    redirectGeneralURL(url)
                    setPageEvent("tap_service_reminder", "help")
                }
            }
            // Logs the tracking event first, then opens the order status screen with the same
            // order id and optional SKU.
            R.id.cardOrderDetail -> {
                (view.getTag(R.id.orderModel) as? OrderListingModel)?.let { orderListingModel ->
                    val bundleLog = Bundle().apply {
                        putString(
                            "order_id",
                            orderListingModel.orderId ?: ""
                        )
                        val sku = (view.getTag(R.id.partCode) as? String ?: "")
                        // The SKU is added only when the tag holds non-blank text, so a missing
                        // tag leaves the key out rather than storing an empty value.
                        if (!sku.isBlank()) {
                            putString("sku_code", sku)
                        }
                        putString("fire_screen", "help_and_support")
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "click_track_order",
                        bundleLog
                    )
                    val bundle = Bundle()
                    bundle.putString("orderId", (orderListingModel.orderId ?: ""))
                    val sku = (view.getTag(R.id.partCode) as? String ?: "")
                    if (!sku.isBlank()) {
                        bundle.putString("sku_code", sku)
                    }
                    // A missing tag becomes "", so navigation still happens; only a tag that is
                    // present but not a String yields null and skips opening the screen.
                    val orderStatus = (view.getTag(R.id.status_name) ?: "") as? String

                    if (orderStatus != null) {
                        bundle.putString("orderstatus", orderStatus)
                        addFragment(FragmentFactory.fragment("ORDERSTATUS", bundle))
                    }


                }
            }
            R.id.deeplinkTxt -> {
                val videoUrl = (view.getTag(R.id.common) ?: "") as? String
                // A non-blank video URL opens the video screen and takes precedence; the deeplink
                // tag is read only when no video URL was found.
                val bundle = if (!videoUrl.isNullOrBlank()) {
                    val videoBundle = Bundle().apply {
                        putString("video_url", videoUrl)
                    }
                    addFragment(FragmentFactory.fragment("VIDEO", videoBundle))
                    videoBundle
                } else {
                    null
                }
                if (bundle == null) {
                    (view.getTag(R.id.sku) as? String)?.let { deeplink ->
                        if (!deeplink.isBlank()) {
                            val bundleLog = Bundle().apply {
                                putString("deeplink", deeplink)
                            }
                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                "help",
                                bundleLog
                            )
                            redirectGeneralURL(deeplink)
                        }
                    }
                }
            }
            R.id.clGoToCarOGF -> {
                setPageEvent("tap_goto_mycar", "help")
                val bundle = Bundle().apply {
                    putBoolean("isBackEnable", true)
                }
                addFragment("CARS", bundle)
            }
            // Stores the order id in orderids before requesting the amount, because the payment
            // observer builds the RazorPay intent from that field.
            R.id.btn_retry_pay -> {
                if (view.getTag(R.id.common) is OrderListingModel) {
                    (view.getTag(R.id.common) as? OrderListingModel)?.let { order ->
                        showRoundProgressBar(true)
                        val bundleLog = Bundle().apply {
                            putString("fire_screen", "help_and_support")
                        }
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "cta_retry_pay",
                            bundleLog
                        )
                        orderids = order.orderId ?: ""
                        viewModel.getPayAfterAmount(orderids)
                    }
                }

            }

            // Shows progress and reloads the listing after the retry tap.
            R.id.clickIneternet -> {
                setPageEvent("retry_click", "help_and_support")
                setNoInternetScreen(View.VISIBLE, binding.internetErrorView.clInternetView)
                showRoundProgressBar(true)
                getOrderListing()
            }
        }
    }

    /**
     * Events received from the event bus refresh car data or reload the listing; the listing
     * reloads are gated on a non-empty access_token.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        when (event) {
            is ConnectivityEvent -> {
                // Reloads only while the no-internet view is on screen, connectivity reports
                // exactly "true", and a token is stored.
                if (binding.internetErrorView.clInternetView.visibility == View.VISIBLE) {
                    if (event.str == "true" && viewModel.getSharedPreferencesString(
                            "access_token",
                            ""
                        ).isNotEmpty()
                    ) {
                        setNoInternetScreen(
                            View.VISIBLE,
                            binding.internetErrorView.clInternetView
                        )
                        showRoundProgressBar(true)
                        getOrderListing()
                    }
                }
            }
            is UpdateLatestOrderDataEvent, is HomeDataChangeEvent -> {
                if (viewModel.getSharedPreferencesString("access_token", "")
                        .isNotEmpty()
                ) {
                    getOrderListing()
                }
            }
            is UpdateCar, is UpdateCityIdAndCarIDBus -> {
                setCarData()
            }
            is UpdateCarColor -> {
                setCarData()
                getOrderListing()
            }
            is OrderReturnCancelEvent -> {
                // The delayed reload runs in the view's lifecycle scope, so it is cancelled if the
                // view is destroyed within the two seconds.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(2000)
                    getOrderListing()
                }
            }
        }
    }

    /**
     * With no arguments nothing happens; with the order_list flag set, the fragment pops back
     * instead of adding a new order screen.
     */
    private fun addOngoingOrder() {
        arguments?.let {
            if (it.getBoolean("order_list")) {
                popBackStack()
            } else {
                Bundle().putBoolean("help and support", false)
                addFragment(FragmentFactory.fragment("ORDER", null))
            }
        }
    }

    private fun setObserver() {

        // Fills the status-name map from the response and passes it to the current adapter; a null
        // adapter simply ignores the update.
        homeViewModel.getOrderStatusLiveData().observe(viewLifecycleOwner, EventObserver { result ->
            when (result) {
                is BaseResultState.Success -> {
                    val data = result.data as? List<OrderStatusDataModel>
                    data?.let { statusList ->
                        statusList.forEach {
                            // An entry without an id is stored under key -1; an id that is not a
                            // whole number makes toInt throw.
                            map?.put((it.id ?: "-1").toInt(), it.statusName ?: "")
                        }
                        onGoingAdapter?.addData(map)
                    }
                }
                is BaseResultState.Failure -> {
                    activity?.showShortToast(result.errorMessage)
                }
            }
        })

        // viewVisibility runs after every result, so after a failure the item count of any earlier
        // adapter decides whether the list or the empty screen shows.
        viewModel.latestOrderLiveData.observe(viewLifecycleOwner, EventObserver { result ->
            showRoundProgressBar(false)
            when (result) {
                is BaseResultState.Success -> {
                    (result.data as? OrderListingModel)?.let { orderList ->
                        getAllData(orderList)
                    }
                }

                is BaseResultState.Failure -> {
                    // Only error code 101 changes the no-internet view; other failures update the
                    // visibility alone.
                    if (result.errorCode == 101) {
                        setNoInternetScreen(View.GONE, binding.internetErrorView.clInternetView)
                    }
                }
            }
            viewVisibility()
        })

        // On success this launches RazorPayActivity for result with request code 100, combining
        // the returned RazorPay order id and amount with the orderids stored on click.
        viewModel.orderAfterServiceStatus().observe(viewLifecycleOwner, EventObserver { result ->
            showRoundProgressBar(false)
            when (result) {
                is BaseResultState.Success -> {
                    (result.data as? OrderStatusModel)?.let { orderStatusModel ->
                        razorPayId = orderStatusModel.orderid
                        // A missing paid amount falls back to 0, which is still sent as
                        // orderAmount.
                        paidAmount = (orderStatusModel.paidamount ?: 0)
                        val intent = Intent(activity, RazorPayActivity::class.java)
                        intent.apply {
                            putExtra("razorpayOrderId", razorPayId)
                            putExtra("orderId", orderids)
                            putExtra("orderAmount", paidAmount)
                            putExtra("isOrderDetail", false)
                            putExtra("category_id", "")
                            putExtra("noitems", 0)
                            putExtra("failed", false)
                        }
                        startActivityForResult(intent, 100)
                    }
                }

                is BaseResultState.Failure -> {
                    activity?.showShortToast(result.errorMessage)
                }
            }
        })
    }
}
