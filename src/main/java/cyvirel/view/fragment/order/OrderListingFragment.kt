/*
 * Shows a paged order history split into filter tabs, caching each tab's loaded orders in orderMap
 * under the tab text. init seeds an "All" tab, requests its first page and the order-status names,
 * and the orderHistoryStatus observer turns each response into tabs (first usable response only),
 * appended rows and a fresh scroll listener that asks for the next page. Switching tabs shows the
 * cached list or fetches one, while rating success, feedback and return/cancel events wipe every
 * cached list and reload. orderListingJob links these paths: it is cancelled before a tab load,
 * cleared on every result and checked before scroll paging.
 */
package cyvirel.view.fragment.order

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.moengage.core.internal.utils.showToast
import cyvirel.network.common.EventObserver
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.retail.R
import cyvirel.retail.base.BaseResultState
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentOrderHistoryBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.itemDecorations.SingleItemDecorator
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.adapter.order.OrderHistoryAdapter
import cyvirel.view.adapter.order.OrderHistorySectionsAdapter
import cyvirel.view.bus.ConnectivityEvent
import cyvirel.view.bus.OrderReturnCancelEvent
import cyvirel.view.bus.RedirectFragmentEvent
import cyvirel.view.bus.SubmitFeedBackEvent
import cyvirel.view.model.OrderListController
import cyvirel.view.model.amc.OrderStatusDataModel
import cyvirel.view.model.model.OrderHistorySection
import cyvirel.view.model.model.OrderListingModel
import cyvirel.view.viewmodel.OrderHistoryViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderListingFragment : BaseWrapperFragment<BaseViewModel>(),
    View.OnClickListener, OrderHistoryAdapter.OnViewDetailsClickedListener {

    /**
     * Becomes true once a response yields at least one usable section; until then every successful
     * response is checked for tabs again.
     */
    private var isFilterOptionUpdated: Boolean = false
    private var isOrderTypeChanged: Boolean = false
    private var manager: LinearLayoutManager? = null
    private var orderHistoryAdapter: OrderHistoryAdapter? = null
    /**
     * Job of the listing request in flight; cancelled by getOrderListing, nulled by the status
     * observer on any result, and checked by the scroll listener to avoid a second concurrent
     * request.
     */
    private var orderListingJob: Job? = null
    /**
     * Kept so each successful page removes the previous scroll listener before adding a new one,
     * instead of stacking them.
     */
    private var orderScrollListener: RecyclerView.OnScrollListener? = null
    private val orderHistorySectionsAdapter by lazy {
        OrderHistorySectionsAdapter(this, null)
    }

    private val binding: FragmentOrderHistoryBinding by viewBinding(FragmentOrderHistoryBinding::bind)
    private var orderid: String? = ""
    /**
     * Status id to status name, filled from the order_status_data response and handed to the order
     * adapter with every list update.
     */
    private var map: HashMap<Int, String>? = HashMap()
    private var page: Int = 1
    /**
     * Tab chips in display order; index 0 is the selected "All" tab with empty params, and the
     * rest are appended from the first response that carries sections.
     */
    private val orderHistorySectionList: MutableList<OrderHistorySection> by lazy {
        ArrayList()
    }

    override val viewModel: OrderHistoryViewModel by viewModel()
    /**
     * One controller per tab text, holding that tab's accumulated orders and the number of pages
     * loaded so far; lookups with no selected tab use the key "".
     */
    private val orderMap = HashMap<String, OrderListController>()

    /**
     * Routes taps by view id; an unmatched id is ignored.
     */
    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.tv_type_again -> {
                    setPageEvent("retry_click", "order_list")
                    showRoundProgressBar(true)
                    // Hides the no-connection view and shows the list before retrying the next
                    // page.
                    setNoInternet(View.VISIBLE)
                    // With no page argument this asks for loaded pages + 1 of the selected tab.
                    getOrderListingForSelectedType()
                }
                R.id.tv_book_a_service -> {
                    goToHome()
                }
                R.id.rechargeAgainLL -> {
                    FragmentFactory.fragment("FastagCarDetail", null)?.let { fragment ->
                        addFragment(fragment)
                    }
                    // The order id comes from the view's idcard tag and becomes null when that tag
                    // is not a String.
                    val bundle = bundleOf(
                        "orderId" to ((it.getTag(R.id.idcard) ?: "") as? String),
                        "fire_screen" to "order_list",
                    )

                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_recharge_again", bundle)

                    popBackStack()
                }
                // A tab chip tap: hides the list and empty state, shows the skeleton, redraws the
                // chips, logs the selected tab's text ("" if none) and lets getOrderListing either
                // show the cache or fetch.
                R.id.clContainer -> {
                    isOrderTypeChanged = true

                    binding.rvOrderHistory.makeGone()
                    binding.clEmptyOrder.makeGone()
                    binding.dummySkeleton.visibility = View.VISIBLE

                    orderHistorySectionsAdapter.updateData(
                        orderHistorySectionList
                    )
                    val data =
                        orderHistorySectionList.firstOrNull { section -> section.isSelected }?.text ?: ""

                    bundleOf(
                        "tab" to data,
                        "fire_screen" to "order_list",
                    ).also { bundle ->

                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "order_history_sub_category", bundle
                        )
                    }

                    getOrderListing()
                }

                R.id.backBtnTBH -> popBackStack()
                R.id.helpBtnTBH -> {
                    bundleOf(
                        "fire_screen" to "order_history"
                    ).also { bundle ->
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "click_help",
                            bundle
                        )
                    }

                    addFragment("HELP_CHAT", null)
                }
            }
        }
    }

    /**
     * Opens the order status screen only while attached to an activity; a null orderType is stored
     * as the text "null" by toString(), and a null statusName as "".
     */
    override fun onHelpAndChat(
        orderID: String,
        orderType: Int?,
        statusName: String?,
        skuCode: String?,
        isFastTagOrder: Boolean,
    ) {
        if (activity != null) {
            val bundle = Bundle()
            orderid = orderID

            bundleOf(
                "order_id" to orderID,
                "fire_screen" to "order_history"
            ).also { bundle2 ->
                FirebaseAnalyticsLog.trackFireBaseEventLog("click_track_order", bundle2)
            }

            bundle.putString("orderId", orderID)
            bundle.putString("sku_code", skuCode)
            bundle.putBoolean("is_fastag_order", isFastTagOrder)
            bundle.putString("orderstatus", orderType.toString())
            if (statusName != null) {
                bundle.putString("ARG_ORDER_STATUS_NAME", statusName)
            } else {
                bundle.putString("ARG_ORDER_STATUS_NAME", "")
            }
            bundle.putString("ARG_SOURCE", "ORDER_LIST")
            addFragment(FragmentFactory.fragment("ORDERSTATUS", bundle))
        }
    }


    override fun rateOrder(
        orderID: String,
        garageName: String?,
        rating: Float?,
        isDthOrder: Boolean,
    ) {
        val bundle = Bundle()
        bundle.putString("fire_screen", "order_history")
        FirebaseAnalyticsLog.trackFireBaseEventLog("cta_rate_order", bundle)
        val bundle2 = Bundle()
        bundle2.putString("orderId", orderID)
        bundle2.putString("garageName", garageName)
        // A missing rating is passed on as 0 stars.
        bundle2.putFloat("rating_star", rating ?: 0.0f)
        bundle2.putBoolean("is_dth_order", isDthOrder)
        addFragment("RateOurService", bundle2)
    }

    /**
     * Pops this screen, then posts the home redirect event 100 ms later on the main thread, so it
     * is sent after the pop request.
     */
    override fun bookAgain() {
        popBackStack()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                EventBus.getDefault().post(RedirectFragmentEvent("home", 0))
            },
            100
        )
    }

    /**
     * First selected chip, or null if none is marked.
     */
    private fun getSelectedOrderType(): OrderHistorySection? {
        return orderHistorySectionList.firstOrNull { it.isSelected }
    }

    /**
     * Returns the number of pages already loaded for the selected tab, or 1 when the tab has no
     * controller. Passing it as the page re-requests the last loaded page.
     */
    private fun getSelectedPage(): Int {
        return orderMap[getSelectedOrderType()?.text
            ?: ""]?.page ?: 1
    }

    // Shows cached orders of the selected tab, otherwise loads them
    private fun getOrderListing() {
        // Any pending listing job is cancelled before choosing between cache and network, so only
        // this tab's request is tracked afterwards.
        showRoundProgressBar(true)
        orderListingJob?.cancel()
        getSelectedOrderType()?.let { orderListSection ->
            if (orderMap[orderListSection.text ?: ""]?.orderList?.isNotEmpty() == true) {
                orderHistoryAdapter?.updateData(
                    orderMap[orderListSection.text ?: ""]?.orderList ?: arrayListOf(),
                    map
                )
                binding.rvOrderHistory.makeVisible()
                binding.clEmptyOrder.makeGone()
                binding.dummySkeleton.makeGone()
            } else {
                getOrderListingForSelectedType()
            }
        }
    }

    /**
     * Requests a page for the selected tab; if no tab is selected nothing is sent. Example: a
     * controller at page 2 with no argument requests page 3, and a tab without a controller
     * requests page 1.
     */
    private fun getOrderListingForSelectedType(page: Int? = null) {
        getSelectedOrderType()?.let {
            val currentPage = page ?: ((orderMap[it.text ?: ""]?.page ?: 0) + 1)

            val paramsValue: HashMap<String, String> =
                hashMapOf("page" to currentPage.toString(), "comma_separated_order_types" to (it.params ?: ""))
            // The returned job is stored so paging and tab switches can see or cancel it.
            orderListingJob = viewModel.getOrderListing(paramsValue)
        }
    }


    /**
     * Builds the tabs, lists and listeners, then starts the first page request and the status-name
     * request; it depends on binding and viewLifecycleOwner, so it runs from onViewCreated.
     */
    private fun init() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            false
        ) {
            // When the callback runs, screens opened from cart payment go home instead of back.
            if (arguments?.getBoolean("IS_FROM_CART_PAYMENT") == true) {
                goToHome()
            } else {
                popBackStack()
            }
        }

        // Seeds the "All" tab with a controller at page 0 and a selected chip with empty params,
        // so the first request is page 1 unfiltered.
        orderMap[getString(R.string.all)] = OrderListController()
        orderHistorySectionList.add(OrderHistorySection("", getString(R.string.all), true))

        binding.incToolBar.titletext.text = getString(R.string.order_history)
        binding.incToolBar.rvFiltersTagTBH.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = orderHistorySectionsAdapter
            addItemDecoration(
                SingleItemDecorator(
                    endSpace = requireContext().getDimensionSize(R.dimen.spacing_normal),
                    startSpace = requireContext().getDimensionSize(R.dimen.spacing_normal)
                )
            )
        }

        setObserver()
        setCollector()
        binding.apply {
            incInternetErrorView.tvTypeAgain.setOnClickListener {
                setNoInternet(View.VISIBLE)
                showRoundProgressBar(true)
                // Re-requests the last loaded page, or page 1 when nothing has loaded yet.
                getOrderListingForSelectedType(if (getSelectedPage() != 0) getSelectedPage() else 1)
            }

            // Keeps up to 100 off-screen rows bound instead of rebinding them while scrolling.
            rvOrderHistory.setItemViewCacheSize(100)
            manager = LinearLayoutManager(activity)
            rvOrderHistory.layoutManager = manager
            orderHistoryAdapter =
                OrderHistoryAdapter(
                    this@OrderListingFragment,
                    this@OrderListingFragment
                )
            rvOrderHistory.adapter = orderHistoryAdapter

            rvOrderHistory.addItemDecoration(
                SpaceItemDecorator(
                    topSpace = requireContext().getDimensionSize(R.dimen.spacing_normal),
                    bottomSpaceIncludeFirst = requireContext().getDimensionSize(R.dimen.spacing_normal)
                )
            )

            tvBookAService.setOnClickListener(this@OrderListingFragment)
        }
        binding.incToolBar.helpBtnTBH.setOnClickListener(this)
        binding.incToolBar.backBtnTBH.setOnClickListener(this)
        // This replaces the retry lambda set above on the same button, so retry taps are handled
        // by onClick's tv_type_again branch.
        binding.incInternetErrorView.tvTypeAgain.setOnClickListener(this)

        // The selected "All" controller is at page 0, so this requests page 1.
        getOrderListingForSelectedType()

        hashMapOf<String, String>(
            "api" to "order_status_data"
        ).also {
            // Its result arrives through orderListLiveData and fills the status-name map.
            getHomeViewModel().getOrderStatus(it, 1)
        }
    }

    /**
     * Empties the adapter and every tab's cache and resets each controller to page 0, then fetches
     * page 1 of the selected tab; other tabs refetch when next opened because their lists are
     * empty.
     */
    private fun reloadOrderListing() {
        page = 1
        orderHistoryAdapter?.clearData()

        orderMap.forEach { (_, controller) ->
            controller.orderList.clear()
            controller.page = 0
        }
        binding.dummySkeleton.visibility = View.VISIBLE
        getOrderListingForSelectedType()
    }


    /**
     * Collects rating results for the view's lifetime; success resets every tab like
     * reloadOrderListing but reloads through getOrderListing, which also cancels any pending job.
     */
    private fun setCollector() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderRatingRequest.collectLatest {
                when (it) {
                    is BaseResultState.Failure -> {
                        showToast(requireContext(), it.errorMessage)
                    }

                    is BaseResultState.Success -> {
                        orderMap.forEach { (_, controller) ->
                            controller.orderList.clear()
                            controller.page = 0
                        }
                        binding.dummySkeleton.visibility = View.VISIBLE
                        getOrderListing()
                    }
                }
            }
        }
    }

    /**
     * GONE hides the list and shows the no-connection view; any other value is applied to the list
     * and hides that view.
     */
    private fun setNoInternet(status: Int) {
        binding.rvOrderHistory.visibility = status
        (status == View.GONE).also {
            if (it) {
                binding.incInternetErrorView.clInternetView.makeVisible()
            } else {
                binding.incInternetErrorView.clInternetView.makeGone()
            }
        }
    }

    /**
     * Two observers: status names into map, and listing pages into the tab cache, tabs and scroll
     * paging.
     */
    private fun setObserver() {
        getHomeViewModel().orderListLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    is BaseResultState.Success -> {
                        it.data?.let { data ->
                            (data as? List<OrderStatusDataModel>)?.forEach { model ->
                                map?.put((model.id ?: "-1").toInt(), (model.statusName ?: ""))
                            }
                        }
                    }

                    is BaseResultState.Failure -> {
                        Utils.showToast(requireActivity(), "")
                    }
                }
            }
        )

        viewModel.orderHistoryStatus().observe(
            viewLifecycleOwner,
            EventObserver {
                // Every result ends the loading state and clears the job, which lets the scroll
                // listener request again.
                binding.dummySkeleton.visibility = View.GONE
                orderListingJob = null
                when (it) {
                    is BaseResultState.Success -> {
                        it.data?.let { data ->
                            val orderListModel = data as? ArrayList<OrderListingModel>
                            if (orderListModel != null) {
                                if (isFilterOptionUpdated.not()) {
                                    // Only sections from the first element with non-blank params
                                    // and text become tabs, each with a new controller at page 0.
                                    orderListModel.safeGetOrNull(0)?.orderHistorySections?.filter { item ->
                                        item.params?.isNotBlank() == true && item.text?.isNotBlank() == true
                                    }?.forEach { orderHistorySection ->
                                        isFilterOptionUpdated = true
                                        orderMap[orderHistorySection.text ?: ""] =
                                            OrderListController(
                                                0,
                                                arrayListOf(),
                                                orderHistorySection.params
                                            )
                                        orderHistorySectionList.add(
                                            OrderHistorySection(
                                                orderHistorySection.params,
                                                orderHistorySection.text
                                            )
                                        )
                                    }
                                    orderHistorySectionsAdapter.updateData(
                                        orderHistorySectionList
                                    )
                                    // The chip row is shown only when at least one tab exists
                                    // besides "All".
                                    binding.incToolBar.rvFiltersTagTBH.makeVisibleIf(orderHistorySectionList.size > 1)
                                }

                                // An empty response shows the empty state only when the selected
                                // tab has no page loaded yet.
                                if (orderListModel.isEmpty() && orderMap[getSelectedOrderType()?.text ?: ""]?.page == 0) {
                                    binding.clEmptyOrder.makeVisible()
                                    binding.rvOrderHistory.makeGone()
                                } else {
                                    // The page is added to whichever tab is selected when the
                                    // response arrives, and its page count goes up by one even for
                                    // an empty later page.
                                    orderMap[getSelectedOrderType()?.text ?: ""]?.let { controller ->
                                        controller.orderList.addAll(orderListModel)
                                        controller.page = controller.page.inc()
                                    }

                                    // The adapter gets the tab's whole accumulated list plus the
                                    // status names, not just the new page.
                                    orderHistoryAdapter?.updateData(
                                        orderMap[getSelectedOrderType()?.text
                                            ?: ""]?.orderList
                                            ?: emptyList(), map
                                    )
                                    binding.rvOrderHistory.makeVisible()
                                    binding.clEmptyOrder.makeGone()
                                    orderScrollListener?.let { listener ->
                                        binding.rvOrderHistory.removeOnScrollListener(listener)
                                    }
                                    binding.rvOrderHistory.addOnScrollListener(object :
                                        RecyclerView.OnScrollListener() {
                                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                            manager?.let { layoutManager ->
                                                val totalItemCount = getSelectedPage() * 10
                                                if (totalItemCount - 1 == layoutManager.findLastVisibleItemPosition()) {
                                                    // Skips the request while another listing job is
                                                    // still active.
                                                    if (orderListingJob?.isActive != true) {
                                                        getOrderListingForSelectedType()
                                                    }
                                                }
                                            }
                                        }
                                    }.also { listener -> orderScrollListener = listener })
                                    // Logs an analytics event per order with status id 21 or 90,
                                    // sending its amount, or "0" when the amount is null.
                                    orderListModel.forEach { orderListingModel ->
                                        when (orderListingModel.statusId) {
                                            21 -> {
                                                val bundle = Bundle()
                                                bundle.putString(
                                                    "cart_value",
                                                    orderListingModel.amount ?: "0"
                                                )
                                                FirebaseAnalyticsLog.trackFireBaseEventLog(
                                                    "cancel_order",
                                                    bundle
                                                )
                                            }

                                            90 -> {
                                                val bundle = Bundle()
                                                bundle.putString(
                                                    "cart_value",
                                                    orderListingModel.amount ?: "0"
                                                )
                                                FirebaseAnalyticsLog.trackFireBaseEventLog(
                                                    "complete_order",
                                                    bundle
                                                )
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A payload that is not an order list shows the empty state.
                                binding.clEmptyOrder.makeVisible()
                            }
                        }

                        if (it.data == null) {
                            binding.clEmptyOrder.makeVisible()
                        }
                    }

                    is BaseResultState.Failure -> {
                        // The empty state is shown on failure only if the selected tab has no page
                        // loaded; cached rows stay in place otherwise.
                        binding.clEmptyOrder.setVisibilityOnCondition(
                            orderMap[getSelectedOrderType()?.text ?: ""]?.page == 0
                        )
                        // Error code 101 swaps the list for the no-connection view.
                        if (it.errorCode == 101) {
                            setNoInternet(View.GONE)
                        }
                    }
                }
            }
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_order_history
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Reacts to app-wide bus events that can change the order list or connectivity.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        when (event) {
            is ConnectivityEvent -> {
                // Retries the next page only if the no-connection view is showing and the event's
                // value is "true".
                if (binding.incInternetErrorView.clInternetView.isVisible && event.str == "true") {
                    this.setNoInternet(View.VISIBLE)
                    showRoundProgressBar(true)
                    getOrderListingForSelectedType()
                    return
                }
            }

            is SubmitFeedBackEvent -> {
                reloadOrderListing()
                return
            }

            is OrderReturnCancelEvent -> {
                // Waits two seconds before the full reload; launched in the view lifecycle scope,
                // so it is cancelled if the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(2000)
                    reloadOrderListing()
                }
                return
            }
        }
    }
}
