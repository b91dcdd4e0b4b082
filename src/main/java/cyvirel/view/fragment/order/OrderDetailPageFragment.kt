/*
 * Shows one order's detail screen: a header with status, dates, tracking and cancel controls,
 * above a RecyclerView whose item list is rebuilt from the order data. initArguments sends the
 * detail request, and onOrderDetailResult stores the reply in orderDetailModel. Orders with a
 * lineItem or a non-null fastag flag are turned into list items at once. Other orders first fetch
 * status data, whose headings and status name feed updateViewByStatus. updateOrderContentList
 * picks the items from the status code and order fields, and updateOrderAdapter passes them to the
 * adapter with the shared fields. Taps are routed through onClick by view id, and downloads, calls
 * and calendar events wait on permission prompts.
 */
package cyvirel.view.fragment.order

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.provider.CalendarContract
import android.view.View
import android.widget.RatingBar
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.extension.addOnlyIf
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.not
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.utils.Constants
import cyvirel.network.extension.safeParseColor
import cyvirel.network.extension.setActiveState
import cyvirel.network.extension.showShortToast
import cyvirel.retail.App
import cyvirel.retail.R
import cyvirel.retail.base.BaseResultState
import cyvirel.retail.databinding.OrderDetailsFragmentBinding
import cyvirel.retail.room.entities.ChatSupport
import cyvirel.retail.utils.FacebookEvents
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.PersonToCall
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.activity.RazorPayActivity
import cyvirel.view.adapter.faq.FaqQueryModel
import cyvirel.view.adapter.order.OrderDetailAdapter
import cyvirel.view.adapter.order.viewHolder.CarProblemPayload
import cyvirel.view.bus.LiveStripUpdateEvent
import cyvirel.view.bus.OrderDetailUpdatedEvent
import cyvirel.view.bus.OrderReturnCancelEvent
import cyvirel.view.bus.SOSOrderPlacedEvent
import cyvirel.view.bus.UpdateLatestOrderDataEvent
import cyvirel.view.model.GSTResponseModel
import cyvirel.view.model.amc.OrderStatusDataModel
import cyvirel.view.model.model.MarkPopupFalseRequestModel
import cyvirel.view.model.model.OrderStatusModel
import cyvirel.view.model.order.CancelDetailModel
import cyvirel.view.model.order.CarProblems
import cyvirel.view.model.order.CarProblemsRequest
import cyvirel.view.model.order.Escalation
import cyvirel.view.model.order.NewOrderHistoryModel
import cyvirel.view.model.order.OrderContentModel
import cyvirel.view.model.order.ReturnSparesRequest
import cyvirel.view.model.order.UpdateWhatsAppState
import cyvirel.view.model.order.WhatsNext
import cyvirel.view.model.servicedetail.WarrantyDataModel
import cyvirel.view.model.servicelist.VideoModel
import cyvirel.view.viewmodel.CartViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

/**
 * Registered as the rating bars' change listener, so rating taps arrive in onRatingChanged. Click
 * handling comes through the overridden onClick, which first lets the base class handle the view.
 */
class OrderDetailPageFragment : BaseOrderDetailFragment(), RatingBar.OnRatingBarChangeListener {
    private val binding by viewBinding(OrderDetailsFragmentBinding::bind)

    /**
     * The ordered item types the adapter renders. Each rebuild clears and refills it. It is
     * created in initView, so every ?. call made before init is skipped.
     */
    private var contentList: ArrayList<OrderContentModel>? = null
    /**
     * Created empty in initView. Its data arrives only through updateOrderAdapter, which passes
     * contentList along with the other screen state.
     */
    private var orderDetailAdapter: OrderDetailAdapter? = null
    /**
     * Filled from the order in updateViewByStatus and sent to the RateOurService screen when the
     * user rates the order.
     */
    private var garageName: String? = ""
    /**
     * headingOne, headingTwo and statusName come from the last status entry read in
     * onStatusDataResult. They are passed to the adapter, and statusName also serves as the screen
     * title and as the FAQ title to match.
     */
    private var headingOne = ""
    private var headingTwo = ""
    private var statusName = ""
    /**
     * razorPayId and paidAmount are filled from the order status reply just before
     * RazorPayActivity is started with them.
     */
    private var razorPayId: String? = ""
    private var whatHappensNext: ArrayList<WhatsNext>? = null
    private var imageList: ArrayList<String>? = null
    private var paidAmount = 0
    /**
     * When this message is non-empty, setOrderIdView hides the current-status text. getQAData also
     * sends it as the FAQ "status" parameter.
     */
    private var orderPrimaryMessage: String? = ""
    private var source: String? = ""
    /**
     * Minimum gap in milliseconds between two accepted rating changes. lastTimeClicked holds the
     * elapsedRealtime of the last accepted one.
     */
    private var waitTime = 1000L
    private var lastTimeClicked: Long = 0
    /**
     * The pending download kind, kept across a storage permission prompt so
     * onStoragePermissionResult can resume it. 0 means nothing is pending.
     */
    private var downloadType = 0
    /**
     * The GST input view disabled while its save request runs. onGstAddResult re-enables it and
     * then drops the reference.
     */
    private var etGstView: View? = null
    /**
     * The view lifecycle owners that the permission observer and the FAQ observer were last
     * registered on. They stop init, which can run again through updateorder, from stacking
     * observers on the same view.
     */
    private var permissionObserverOwner: LifecycleOwner? = null
    private var faqObserverOwner: LifecycleOwner? = null
    /**
     * Shared with the activity's other fragments through Koin. Cart clearing and the
     * warranty-claim flag live there.
     */
    private val cartViewModel: CartViewModel by sharedViewModel()

    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Registered as a property initializer, so the registration happens while the fragment is
     * created, as the result API requires. The grant result is routed to
     * onStoragePermissionResult.
     */
    private val storagePermissionActivityLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onStoragePermissionResult(isGranted)
        }

    /**
     * Observers and collectors are attached before initArguments sends the first detail request,
     * so its result has a receiver. The view and adapter are set up first, because the result
     * handlers write to contentList and the binding.
     */
    private fun init() {
        initView()
        initFragmentResultListeners()
        initObservers()
        initCollectors()
        initArguments()
        initListeners()
    }

    private fun initFragmentResultListeners() {
        // Receives results that another fragment posts under the "orderTracking" key while this
        // fragment is the listener.
        setFragmentResultListener("orderTracking") { key, bundle ->
            onFragmentResult(key, bundle)
        }
    }

    private fun onFragmentResult(key: String, bundle: Bundle) {
        if (key == "orderTracking") {
            // Only a non-blank link is opened and logged. A missing or blank value does nothing.
            bundle.getString("orderTracking")?.let {
                if (it.isNotBlank()) {
                    redirectGeneralURL(it)
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_open_tracking_link",
                        bundleOf(
                            "orderId" to orderids,
                            "id" to (orderDetailModel?.lineItem?.serviceTblId ?: "")
                        )
                    )
                }
            }
        }
    }

    private fun initListeners() {
        // The callback is bound to this fragment's lifecycle, so it stops intercepting back
        // presses once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) { onBackPressedAction() }
        // The fragment itself is the click listener, so all of these views end up in onClick under
        // their own ids.
        with(binding) {
            mainLayou.setOnClickListener(this@OrderDetailPageFragment)
            topLayoutODPF.tvCancelOrder.setOnClickListener(this@OrderDetailPageFragment)
            includeChatToolbarODPF.root.setOnClickListener(this@OrderDetailPageFragment)
            imgBackToolbarODPF.setOnClickListener(this@OrderDetailPageFragment)
            incInternetErrorView.tvTypeAgain.setOnClickListener(this@OrderDetailPageFragment)
        }
    }

    private fun onBackPressedAction() {
        // An order opened without an orderstatus argument returns to home, unless it was opened
        // from the warranty listing. With an orderstatus present, back simply pops this screen.
        if (orderstatus.isNullOrBlank()) {
            if (arguments?.getBoolean("isFromWarrantyListing").not()) {
                goToHome()
            } else {
                popBackStack()
            }
        } else {
            popBackStack()
        }
    }

    private fun initObservers() {
        // Every result stream is bound to viewLifecycleOwner, so the observers are dropped with
        // the view and are added again when the view is recreated.
        homeViewModel.orderDetailStatusLiveData.observe(viewLifecycleOwner, EventObserver {
            onStatusDataResult(it)
        })
        with(viewModel) {
            orderUpdateResponse().observe(viewLifecycleOwner, EventObserver {
                onOrderUpdateResult(it)
            })
            updateSBRatingResponse().observe(viewLifecycleOwner, EventObserver {
                onSbRatingResult(it)
            })
            gstAddStatusLiveData.observe(viewLifecycleOwner, EventObserver {
                onGstAddResult(it)
            })
            updateWhatsAppStatus().observe(viewLifecycleOwner, EventObserver {
                onWhatsAppStatusResult(it)
            })
            orderAfterServiceStatus().observe(viewLifecycleOwner, EventObserver {
                onOrderStatusModelResult(it)
            })
            orderDetailStatus().observe(viewLifecycleOwner, EventObserver {
                onOrderDetailResult(it)
            })
            carProblemsUpdateStatus.observe(viewLifecycleOwner, EventObserver {
                onCarProblemsUpdateResult(it)
            })
            orderImagesListStatus().observe(viewLifecycleOwner, EventObserver {
                onImagesListResult(it)
            })
            orderEstimateApproveStatus().observe(viewLifecycleOwner, EventObserver {
                onEstimateApproveResult(it)
            })
        }

        // A plain observer, not an EventObserver. onWarrantyClaimUpdate resets the value itself.
        val warrantyClaimUpdateData = cartViewModel.warrantyClaimUpdateData
        warrantyClaimUpdateData.observe(viewLifecycleOwner) { onWarrantyClaimUpdate(it) }

        val shareChatData = homeViewModel.shareChatData
        shareChatData.observe(viewLifecycleOwner) { onShareChatResult(it) }
    }

    private fun initCollectors() {
        // collectLatest cancels the handling of a previous rating state if a newer one arrives
        // before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderRatingRequest.collectLatest {
                handleBaseResultState(it)
            }
        }
    }

    private fun initArguments() {
        arguments?.let {
            // Missing keys fall back to empty strings. The order id and the title are shown right
            // away, before any server data arrives.
            orderids = it.getString("orderId", "")
            orderPrimaryMessage = it.getString("TAG_ORDER_DETAIL_PRIMARY_MESSAGE", "")
            source = it.getString("ARG_SOURCE", "")
            setOrderIdView(orderids ?: "")
            orderstatus = it.getString("orderstatus", "")
            setScreenTitle(it.getString("ARG_ORDER_STATUS_NAME", ""))
        }

        // This flag marks arrival straight after checkout. The screen clears the stored slot
        // choice and the cart, logs the purchase, and defers the detail load.
        if (arguments?.getBoolean("isOrderDetailDelay", false) == true) {
            blankPaymentTimeValue()
            // Accessory orders clear only the accessories cart. For other orders the main cart is
            // cleared unless both is_from_sos and isFromObdSos are true.
            val isAccessory = arguments?.getBoolean("is_accessories", false) ?: false
            if (isAccessory) {
                cartViewModel.clearAccessoriesCart()
            } else {
                if (arguments?.getBoolean("is_from_sos", false) == false) {
                    cartViewModel.clearCart()
                } else if (arguments?.getBoolean("isFromObdSos", false) == false) {
                    cartViewModel.clearCart()
                }
            }
            Utils.showToast(requireActivity(), getString(R.string.CART_SUCCESS))
            val args = arguments
            args?.let {
                // If orderAmount comes back null, return@let skips all the purchase analytics
                // below. The delayed reload still runs.
                val orderAmount = it.getString("orderAmount", "0.0") ?: return@let
                val bundle = Bundle()
                var amount = 0.0
                // A token payment reports actualAmount as it stands, and a parse failure leaves
                // 0.0. A full payment divides orderAmount by 100, so "49900" gives 499.0. An empty
                // orderAmount leaves 0.0.
                val paymentType = if (it.getBoolean("is_token_payment")) {
                    try {
                        amount = it.getString("actualAmount", "0.0").toDouble()
                    } catch (e: Exception) {
                    }
                    "pre_book"
                } else {
                    if (orderAmount.isNotEmpty()) amount = orderAmount.toDouble().div(100)
                    "full"
                }
                bundle.putString("coupon", it.getString("coupon_code") ?: "")
                bundle.putString("currency", "INR")
                bundle.putDouble("value", amount)
                bundle.putDouble("price", amount)
                bundle.putString("order_id", orderids)
                bundle.putString("category_id", it.getString("category_id", ""))
                bundle.putString("category_name", it.getString("category_name", ""))
                bundle.putString("service_id", it.getString("service_id", ""))
                bundle.putBoolean("is_accessories", isAccessory)
                bundle.putString("tax", "")
                bundle.putString("shipping", "")
                bundle.putString("transaction_id", it.getString("transaction_id") ?: "")
                bundle.putString("payment_type", paymentType)
                // The first-purchase flag is written only while the stored value is "0". The next
                // purchase therefore reads "1" and sends no is_first_purchase key.
                val isFirstPurchase =
                    viewModel.getSharedPreferencesString("is_first_purchase", "0")
                if (isFirstPurchase.isNotEmpty() && isFirstPurchase == "0") {
                    viewModel.setSharedPreferences("is_first_purchase", "1")
                    bundle.putBoolean("is_first_purchase", true)
                }
                // An accessory order logs both acc_purchase and purchase with the same bundle. Any
                // other order logs purchase only.
                if (isAccessory) {
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "acc_purchase",
                        bundle
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog("purchase", bundle)
                } else {
                    FirebaseAnalyticsLog.trackFireBaseEventLog("purchase", bundle)
                }

                FacebookEvents.logPurchasedEvent(
                    it.getInt("noitems", 0),
                    it.getString("category_name", ""),
                    it.getString("category_id", ""),
                    orderids,
                    amount.toBigDecimal()
                )
                setOrderIdView(orderids ?: "")
            }
            // The reload and the bus events are handed to launchInState with 5000L, instead of
            // running at once as in the else branch. SOS orders, from either SOS flag, also post
            // SOSOrderPlacedEvent.
            viewLifecycleOwner.launchInState(5000L) {
                getOrderDetailApi()
                if (arguments?.getBoolean("is_from_sos", false) == true || arguments?.getBoolean(
                        "isFromObdSos", false
                    ) == true
                )
                    EventBus.getDefault().post(
                        SOSOrderPlacedEvent("")
                    )

                EventBus.getDefault().post(
                    UpdateLatestOrderDataEvent(
                        "ORDERSTATUS"
                    )
                )
                EventBus.getDefault().post(LiveStripUpdateEvent(getString(R.string.home)))
            }
            // Clears the stored remarks, in the same way the checkout slot values are cleared
            // above.
            viewModel.setSharedPreferences("remarks", "")
        } else {
            // A normal open shows the progress bar and loads at once. onOrderDetailResult hides
            // the bar on both success and failure.
            showRoundProgressBar(true)
            getOrderDetailApi()
        }
    }

    private fun onOrderDetailResult(it: BaseResultState) {
        // The bar is hidden first, for both outcomes. A failure with error code 101 also shows the
        // retry view, whose button resends the request.
        showRoundProgressBar(false)
        when (it) {
            is BaseResultState.Success -> {
                it.data?.let { data ->
                    val serverRes = data as? NewOrderHistoryModel
                    serverRes?.let { orderData ->
                        if (orderData.showPopup == true) {
                            // App.orderId holds the last order whose popup was shown. It is set
                            // before the dialog opens, so reloading the same order does not show
                            // the popup again. The check uses orderids from before it is replaced
                            // below.
                            if (App.orderId != orderids) {
                                orderData.popupDetail?.let { popup ->
                                    App.orderId = orderids ?: ""
                                    showThankYouDialog(
                                        popup, MarkPopupFalseRequestModel(
                                            type = popup.type,
                                            orderId = orderids
                                        )
                                    )
                                }
                            }
                        }

                        // From here on the id from the server replaces the argument value. The
                        // click handlers, requests and analytics below all read this new value.
                        orderids = orderData.order_id.toString()
                        binding.rlToolbarDetailODPF.makeVisible()
                        setOrderIdView(orderids ?: "")

                        // The button shows only when cancelDetail is enabled. Its tag carries the
                        // model that the tvCancelOrder branch of onClick opens the cancel dialog
                        // with. Without cancelDetail the button is hidden.
                        orderData.cancelDetail?.let { cancelDetail ->
                            with(binding.topLayoutODPF.tvCancelOrder) {
                                makeVisibleIf(cancelDetail.is_enabled)
                                setTag(R.id.data, cancelDetail)
                            }
                        } ?: binding.topLayoutODPF.tvCancelOrder.makeGone()

                        binding.topLayoutODPF.run {
                            orderData.returnSpares?.let { returnSpares ->
                                groupSparePartsIODTL.makeVisible()
                                tvSparePartsIODTL.text = returnSpares.text
                                cbSparePartsIODTL.isChecked = returnSpares.value ?: false
                                // A true disableSelection greys the checkbox to grey_60 and
                                // disables it. false uses grey_80 and enables it. A null value
                                // also gets grey_80 but stays disabled, because only an explicit
                                // false enables it.
                                if (returnSpares.disableSelection == true) {
                                    val textColor = ContextCompat.getColor(
                                        root.context, R.color.grey_60
                                    )
                                    tvSparePartsIODTL.setTextColor(textColor)
                                    cbSparePartsIODTL.buttonTintList = ColorStateList.valueOf(textColor)
                                } else {
                                    val textColor = ContextCompat.getColor(
                                        root.context, R.color.grey_80
                                    )
                                    tvSparePartsIODTL.setTextColor(textColor)
                                    cbSparePartsIODTL.buttonTintList = ColorStateList.valueOf(textColor)
                                }
                                cbSparePartsIODTL.isEnabled = returnSpares.disableSelection == false
                                // Mirrors the enabled state into the view model, so
                                // onOrderUpdateResult re-enables the box after an update only if
                                // selection was allowed.
                                viewModel.isCheckBoxEnabled = returnSpares.disableSelection == false
                                cbSparePartsIODTL.setOnClickListener(this@OrderDetailPageFragment)
                            } ?: kotlin.run {
                                groupSparePartsIODTL.makeGone()
                            }
                        }

                        // Both values are stored before the driver icon, the list builders and the
                        // click handlers read them.
                        statusId = orderData.status_id
                        orderDetailModel = orderData
                        // The driver's icon opens the live tracking while a driver is on the way.
                        binding.topLayoutODPF.root.findViewById<View>(R.id.ivImgBtmDriver)?.run {
                            makeVisibleIf(orderData.driveData != null)
                            setOnClickListener(this@OrderDetailPageFragment)
                        }
                        // Three paths follow. A lineItem order builds its list here. A non-null
                        // fastag flag also builds here. Any other order asks for status data, and
                        // updateViewByStatus later builds its list.
                        orderData.lineItem?.let { lineItem ->
                            contentList?.clear()
                            setScreenTitle(lineItem.status)
                            binding.run {
                                shimmerOrderDetail.makeGone()
                                topLayoutODPF.run {
                                    lineItem.deliveryPartnerDetails?.let { deliveryPartnerDetails ->
                                        clOrderTrackingStatusODPF.makeVisibleIf(
                                            deliveryPartnerDetails.trackingId.isNullOrBlank()
                                                .not()
                                        )
                                        tvDeliveryPartnerLabelODPF.text = deliveryPartnerDetails.deliveryPartnerLabel
                                        tvDeliveryPartnerODPF.text = deliveryPartnerDetails.deliveryPartner
                                        tvTrackingIdLabelODPF.text = deliveryPartnerDetails.trackingIdLabel
                                        tvTrackingIdODPF.text = deliveryPartnerDetails.trackingId
                                        tvTrackingLinkODPF.text = deliveryPartnerDetails.deeplinkLabel
                                        tvTrackingLinkODPF.setTag(
                                            R.id.data,
                                            deliveryPartnerDetails.deeplink ?: ""
                                        )
                                        tvTrackingLinkODPF.setOnClickListener(this@OrderDetailPageFragment)
                                        tvTrackingIdODPF.setOnClickListener(this@OrderDetailPageFragment)

                                        // Remove Arrow
                                        if (deliveryPartnerDetails.showArrow == false) {
                                            tvTrackingLinkODPF.setCompoundDrawablesWithIntrinsicBounds(
                                                0,
                                                0,
                                                0,
                                                0
                                            )
                                        }
                                    } ?: kotlin.run {
                                        clOrderTrackingStatusODPF.makeGone()
                                    }
                                    lineItem.refundDetails?.let { refundDetails ->
                                        clRefundStatusODPF.makeVisibleIf(
                                            (refundDetails.refundText.isNullOrBlank()
                                                .not()) or (refundDetails.returnPickupDate.isNullOrBlank()
                                                .not())
                                        )
                                    } ?: kotlin.run {
                                        clRefundStatusODPF.makeGone()
                                    }
                                    // The cancel-detail block is hidden for every currentStatus
                                    // other than "12". For "12" it keeps whatever visibility the
                                    // layout gives it.
                                    if (lineItem.currentStatus != "12")
                                        clCancelOrderDetailODPF.makeGone()
                                }
                            }
                            updateOrderContentList(orderData)
                            updateOrderAdapter()
                        } ?: kotlin.run {
                            // let runs for any non-null flag, false included. With false the list
                            // is built here, and the status request below also runs, so a second
                            // rebuild follows when the status data arrives.
                            orderData.isFastagOrder?.let {
                                setScreenTitle(orderData.statusText)
                                binding.run {
                                    orderData.statusColorCode?.safeParseColor()?.let { color ->
                                        topLayoutODPF.tvCurrentStatusODPF.setTextColor(color)
                                    }

                                    shimmerOrderDetail.makeGone()
                                }
                                updateOrderContentList(orderData)
                                updateOrderAdapter()
                            }
                            if (orderData.isFastagOrder != true) {
                                // The status result arrives in onStatusDataResult, which rebuilds
                                // the list through updateViewByStatus.
                                homeViewModel.getOrderStatus(HashMap<String, String>().apply {
                                    put("key", statusId.toString())
                                    put("api", "order_status_data")
                                }, 0)
                            }
                        }

                        // The FAQ request is sent after every successful detail load. Its result
                        // fills the FAQ item of whichever list is current when it arrives.
                        getQAData()

                        // A failed accessory payment goes straight to the contact permission
                        // check. Any other failed payment clears the failed flag in the arguments,
                        // so a later reload does not show the retry popup again, and then opens
                        // the retry popup.
                        if (arguments?.getBoolean(
                                "failed",
                                false
                            ) == true && arguments?.getBoolean("is_accessories", false) == true
                        ) {
                            checkContactPermission(true)
                        } else if (arguments?.getBoolean("failed", false) == true) {
                            arguments?.putBoolean("failed", false)
                            rePaymentPopUp(orderData)
                        } else if (arguments?.getBoolean("isOrderDetailDelay", false) == true) {
                            checkContactPermission(true)
                        }

                        if (orderData.showAccHelpSection == true) {
                            binding.includeChatToolbarODPF.tvChatToolbarODPF.text =
                                getString(R.string.do_you_need_any_help)
                        }
                        binding.includeChatToolbarODPF.root.makeVisible()
                    }
                    // Shown for any non-null data, even when it is not a NewOrderHistoryModel.
                    binding.topLayoutODPF.topBarOrderMap.makeVisible()
                }
            }
            is BaseResultState.Failure -> {
                activity?.showShortToast(it.errorMessage)
                if (it.errorCode == 101) {
                    binding.incInternetErrorView.apply {
                        clInternetView.makeVisible()
                        tvTypeAgain.setOnClickListener(this@OrderDetailPageFragment)
                    }
                }
            }
        }
    }

    private fun onCarProblemsUpdateResult(it: ResultState) {
        showRoundProgressBar(false)
        when (it) {
            is ResultState.Success -> {
                it.data?.let { data ->
                    (data as? String)?.let { message ->
                        requireContext().showShortToast(message)
                    }
                }
            }
            is ResultState.Failure -> {
                activity?.showShortToast(it.errorMessage)
            }
            else -> Unit
        }
    }

    private fun onImagesListResult(it: BaseResultState) {
        showRoundProgressBar(false)
        when (it) {
            is BaseResultState.Success -> {
                it.data?.let { data ->
                    try {
                        // The car-images item goes just before the first FAQ item, or at the
                        // top of the list when there is none. An empty list adds nothing.
                        val list = data as? ArrayList<String> ?: ArrayList()
                        imageList = list
                        if (list.isNotEmpty()) {
                            var index = contentList?.indexOfFirst {
                                it.itemViewType == OrderDetailAdapter.ITEM_FAQ
                            } ?: -1
                            if (index == -1) index = 0
                            contentList?.add(index, OrderContentModel(OrderDetailAdapter.ITEM_ORDER_IMAGES))
                            updateOrderAdapter()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            is BaseResultState.Failure -> {
                activity?.showShortToast(it.errorMessage)
            }
        }
    }

    private fun onEstimateApproveResult(it: BaseResultState) {
        showRoundProgressBar(false)
        when (it) {
            is BaseResultState.Success -> {
                // An approved estimate changes the order, so the whole detail is reloaded. The
                // list is rebuilt from the new reply.
                getOrderDetailApi()
            }
            is BaseResultState.Failure -> {
                activity?.showShortToast(it.errorMessage)
            }
        }
    }

    private fun onWarrantyClaimUpdate(it: Boolean) {
        if (it) {
            // The shared flag is set back to false, so observing it again, for example on a
            // recreated view, does not start another reload.
            cartViewModel.warrantyClaimUpdateData.postValue(false)
            getOrderDetailApi()
        }
    }

    private fun onShareChatResult(it: ChatSupport?) {
        // A null value is ignored, and the previously shared chat support stays in place.
        it?.let { cs ->
            this.chatSupport = cs
        }
    }

    private fun onStatusDataResult(it: BaseResultState) {
        when (it) {
            is BaseResultState.Success -> {
                it.data?.let { data ->
                    val serverRes = data as? List<OrderStatusDataModel>
                    // A null field in an entry keeps the value set earlier. A later entry
                    // overwrites only the fields it carries.
                    serverRes?.forEach { osdm ->
                        osdm.statusName?.let { statusName = it }
                        osdm.statusText2?.let { headingTwo = it }
                        osdm.statusText1?.let { headingOne = it }
                        (osdm.whatHappensNext as? ArrayList<WhatsNext>)?.let { whatHappensNext = it }

                    }
                    // The list is rebuilt once, after all status entries are read, so the last
                    // entry's headings, status name and next steps are the ones shown.
                    if (!serverRes.isNullOrEmpty()) {
                        orderDetailModel?.let { orderDetailModel -> updateViewByStatus(orderDetailModel) }
                    }
                }
            }
            is BaseResultState.Failure -> {
                activity?.showShortToast(it.errorMessage)
            }
        }
    }

    private fun onOrderUpdateResult(it: BaseResultState) {
        // The checkbox was disabled on tap while the update ran. It is re-enabled only when the
        // server allowed selection, whatever the update returned.
        if (viewModel.isCheckBoxEnabled) {
            binding.topLayoutODPF.cbSparePartsIODTL.isEnabled = true
        }
    }

    private fun onSbRatingResult(it: BaseResultState) {
        when (it) {
            is BaseResultState.Success -> {
                Utils.showToast(requireActivity(), "Rating saved successfully.")
            }
            is BaseResultState.Failure -> {
                activity?.showShortToast(it.errorMessage)
            }
        }
    }

    private fun onGstAddResult(it: BaseResultState) {
        // The GST view disabled on submit is re-enabled before the outcome is checked. Success and
        // failure both free it.
        showRoundProgressBar(false)
        etGstView?.setActiveState(true)
        etGstView = null
        when (it) {
            is BaseResultState.Success -> {
                it.data?.let { data ->
                    val serverRes = data as? GSTResponseModel
                    // A missing GST in the reply stores "". The adapter is refreshed so the GST
                    // item shows the saved value.
                    orderDetailModel?.customerGst = serverRes?.customerGst ?: ""

                    updateOrderAdapter()
                    Utils.showToast(requireActivity(), getString(R.string.add_gstSuccess))
                }
            }
            is BaseResultState.Failure -> {
                activity?.showShortToast(it.errorMessage)
            }
        }
    }

    private fun onWhatsAppStatusResult(it: UpdateWhatsAppState) {
        showRoundProgressBar(false)
    }

    private fun onOrderStatusModelResult(it: BaseResultState) {
        showRoundProgressBar(false)
        when (it) {
            is BaseResultState.Success -> {
                it.data?.let { data ->
                    (data as? OrderStatusModel)?.let { order ->
                        razorPayId = order.orderid
                        paidAmount = order.paidamount ?: 0

                        val intent = Intent(activity, RazorPayActivity::class.java)
                        intent.putExtra("razorpayOrderId", razorPayId)
                        intent.putExtra("orderId", orderids)
                        intent.putExtra("orderAmount", paidAmount)
                        intent.putExtra("isOrderDetail", true)
                        intent.putExtra("category_id", "")
                        intent.putExtra("noitems", 0)
                        intent.putExtra("failed", true)
                        startActivityForResult(intent, 100)
                    }
                }
            }
            is BaseResultState.Failure -> {
                // On failure the detail is reloaded with only order_id and sku_code, without the
                // getCityCar parameters that getOrderDetailApi adds.
                viewModel.getOrderDetail(
                    hashMapOf(
                        Pair("order_id", orderids ?: ""),
                        Pair("sku_code", arguments?.getString("sku_code") ?: "")
                    )
                )
                activity?.showShortToast(it.errorMessage)
            }
        }
    }

    private fun initView() {
        contentList = ArrayList()
        // The fragment is passed in twice, in two roles the adapter constructor takes. The adapter
        // starts empty until updateOrderAdapter supplies data.
        orderDetailAdapter = OrderDetailAdapter(this, this, ArrayList())
        with(binding.rvODPF) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = orderDetailAdapter
        }
    }

    override fun getLayoutRes() = R.layout.order_details_fragment

    override fun onClick(view: View?) {
        super.onClick(view)
        view?.let { v ->
            when (v.id) {
                // Most branches below read their payload from view tags such as R.id.data,
                // R.id.data_1 or R.id.position. A missing or wrongly typed tag makes the as? cast
                // null, and the branch does nothing.
                R.id.rivCrImageODP -> {
                    val bundle = bundleOf("fire_screen" to "order_detail_screen")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_cr_whatsapp", bundle)
                    val cMobile = orderDetailModel?.cr_mobile ?: ""
                    openWhatsAppNormal(cMobile)
                }
                R.id.ivProfileImgICV -> {
                    val bundle = bundleOf("order_id" to orderids, "fire_screen" to "order_detail")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("click_call_button", bundle)
                    requestCallODP(PersonToCall.ServiceBuddy)
                }
                R.id.ivCall -> {
                    // Runs only when the driver has a mobile number. The permission observer is
                    // attached before requestCall, so the grant result is seen and the call goes
                    // to that number.
                    orderDetailModel?.let {
                        it.driveData?.let {
                            it.mobile?.let {
                                setObserverForPermission()
                                requestCall()
                            }
                        }
                    }
                }
                R.id.ivImgBtmDriver -> {
                    if (orderDetailModel?.driveData != null) {
                        val bundle = Bundle()
                        // The whole order model is parcelled for the driver tracking screen, which
                        // opens only while driveData is present.
                        bundle.putParcelable("data", orderDetailModel)
                        addFragment(FragmentFactory.fragment("DRIVER_TRACKING", bundle))
                    }
                }
                R.id.layoutGSTICV -> {
                    // Refreshes the first FAQ item in the list, if there is one.
                    contentList?.let { cl ->
                        val index = cl.indexOfFirst {
                            it.itemViewType == OrderDetailAdapter.ITEM_FAQ
                        }
                        if (index != -1)
                            orderDetailAdapter?.notifyItemChanged(index)
                    }
                }
                R.id.btnSubmitCarIssuesICV -> {
                    orderDetailModel?.carProblemsModel?.carProblems?.let { carProblems ->
                        showRoundProgressBar(true)
                        // Only problems whose isSelected is "1" are sent. The button's tag text
                        // goes with them, and "" is used when the tag is missing.
                        val carProblemsRequest = CarProblemsRequest(
                            ArrayList(carProblems.filter { it?.isSelected == "1" }),
                            v.getTag(R.id.data) as? String ?: "",
                            orderids
                        )
                        Utils.hideKeyboard(requireActivity())
                        viewModel.updateCarProblems(carProblemsRequest)

                        // The logged value joins the sent problem names with ", ", so two picks
                        // named A and B log "A, B". A null name adds an empty entry.
                        val probList = carProblemsRequest.carProblems?.joinToString(", ") {
                            it?.problem ?: ""
                        } ?: ""
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_submit_other_car_problems",
                            bundleOf(
                                "CAR_PROBLEMS" to probList,
                                "orderId" to orderids,
                                "fire_screen" to "order_detail"
                            )
                        )
                    }
                }
                R.id.ivProblem -> {
                    (v.getTag(R.id.data) as? String)?.let { text ->
                        orderDetailModel?.submitVisible = text.isNotEmpty()
                        updateOrderAdapter(CarProblemPayload(CarProblems(), 1))
                    }
                }
                R.id.ivProblemODP -> {
                    val data = v.getTag(R.id.data) as? CarProblems
                    data?.let { problem ->
                        orderDetailModel?.let { orderDetail ->
                            orderDetail.carProblemsModel?.carProblems?.let { carProblems ->
                                val pos = carProblems.indexOf(problem)
                                val modifiedCarProblems = problem.copy(
                                    isSelected = if (problem.isSelected == "1") "0" else "1"
                                )
                                try {
                                    carProblems[pos] = modifiedCarProblems
                                    updateOrderAdapter(
                                        CarProblemPayload(
                                            modifiedCarProblems,
                                            pos
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                val eventData = bundleOf(
                                    "CAR_PROBLEM_NAME" to modifiedCarProblems.problem,
                                    "IS_SELECTED" to modifiedCarProblems.isSelected,
                                    "orderId" to orderids,
                                    "fire_screen" to "order_detail"
                                )
                                FirebaseAnalyticsLog.trackFireBaseEventLog(
                                    "tap_other_car_problems",
                                    eventData
                                )
                            }
                        }
                    }
                }
                R.id.imageBasedQuicksVerticalAdapter -> {
                    // A non-blank video URL opens the video screen. Only when there is none is the
                    // R.id.data_1 deeplink used, and a blank deeplink does nothing.
                    val url = (v.getTag(R.id.data) ?: "") as? String
                    val bundle =
                        Bundle().apply { if (url.isNullOrBlank().not()) putString("video_url", url) }
                    if (bundle.isEmpty.not())
                        addFragment(FragmentFactory.fragment("VIDEO", bundle))

                    if (bundle.isEmpty) {
                        val deeplink = (v.getTag(R.id.data_1) ?: "") as? String
                        if (!deeplink.isNullOrBlank()) {
                            val bundle =
                                Bundle().apply {
                                    putString("deeplink", deeplink)
                                }
                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                "click_order_detail_bottom_banner",
                                bundle
                            )
                            redirectGeneralURL(deeplink)
                        }
                    }
                }
                R.id.Their_Car,
                R.id.ivcar_imgs -> {
                    try {
                        // The pager opens at the tapped position. If the position tag is missing,
                        // nothing opens. If reading it throws, the pager opens without a start
                        // position. Both cases use the stored imageList, or an empty list.
                        val position = v.getTag(R.id.position) as? Int
                        position?.let {
                            val bundle = Bundle().apply {
                                putStringArrayList(
                                    "carImageList",
                                    imageList ?: ArrayList()
                                )
                                putInt("carImageListPos", it)
                            }
                            addFragment("MULTI_IMAGES_PAGER", bundle)
                        }
                    } catch (e: Exception) {
                        val bundle =
                            Bundle().apply {
                                putStringArrayList(
                                    "carImageList",
                                    imageList ?: ArrayList()
                                )
                            }
                        addFragment("MULTI_IMAGES_PAGER", bundle)
                    }
                }
                R.id.tvExpertVideos -> {
                    val model = (v.getTag(R.id.data) ?: VideoModel()) as? VideoModel
                    model?.videoUrl?.let { videoUrl ->
                        if (videoUrl.isNotEmpty()) {
                            val bundle = Bundle().apply {
                                putString("video_url", videoUrl)
                            }
                            addFragment(FragmentFactory.fragment("VIDEO", bundle))
                            // The fire_screen key is added to the same bundle after it was handed
                            // to the video fragment, and then the bundle is logged.
                            bundle.putString("fire_screen", "order_detail")
                            FirebaseAnalyticsLog.trackFireBaseEventLog("tap_expert_videos", bundle)
                        }
                    }
                }
                R.id.btnApprovalODP -> {
                    showRoundProgressBar(true)
                    viewModel.approveOrderEstimate(hashMapOf<String, Any>("order_id" to (orderids ?: "")))
                }
                R.id.imgBackToolbarODPF -> {
                    // The same rule as the back press, except that the warranty-listing flag is
                    // not checked here.
                    if (orderstatus.isNullOrBlank().not()) popBackStack()
                    else goToHome()
                }
                R.id.includeChatToolbarODPF -> {
                    openChatFrag(orderids)
                }
                R.id.tvCallSupportODPF -> {
                    // isToQueryFromBuddy is set in updateQueryBuddy for status codes 100 and 101.
                    // When it is false, the call goes to the support manager.
                    if (isToQueryFromBuddy) {
                        setPersonToCall(PersonToCall.ServiceBuddy)
                        requestCallODP(getPersonToCall())
                    } else {
                        requestCallODP(PersonToCall.CustomSupportManager)
                    }
                }
                R.id.includePaymentFailedViewNew,
                R.id.tv_re_payment_NOV -> {
                    // The progress bar stays up until a result handler hides it.
                    showRoundProgressBar(true)
                    val bundle = bundleOf(
                        "fire_screen" to "order_detail_screen"
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "cta_retry_pay",
                        bundle
                    )
                    viewModel.getPayAfterAmount(orderids ?: "")
                }
                R.id.cbSparePartsIODTL -> {
                    binding.topLayoutODPF.run {
                        val bundle = bundleOf(
                            "order_id" to orderids,
                            "toggle" to cbSparePartsIODTL.isChecked,
                            "fire_screen" to "order_detail"
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_return_old_part",
                            bundle
                        )
                        // The box stays disabled while the update runs, and onOrderUpdateResult
                        // re-enables it. The request carries the new checked state.
                        cbSparePartsIODTL.isEnabled = false
                        val request = ReturnSparesRequest(
                            orderId = orderids,
                            returnSpare = cbSparePartsIODTL.isChecked,
                        )
                        viewModel.updateOrder(request)
                    }
                }
                R.id.cbWhatsAppTCFV -> {
                    val tag = v.getTag(R.id.data) as? Boolean
                    tag?.let {
                        val flag = when (it) {
                            true -> "optin"
                            false -> "optout"
                        }

                        // The preference is written before the request is sent, so the next
                        // updateOrderAdapter passes the new state to the adapter even if the
                        // request fails.
                        viewModel.setSharedPreferences("whatsAppStatus", it.toString())
                        showRoundProgressBar(true)
                        viewModel.updateWhatsAppPermission(flag)
                    }
                }
                R.id.btnWatchFullVideoInvPicFV, R.id.rlInventoryDownload -> {
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "attempt_order_inventory",
                        Bundle()
                    )
                    // Each download branch records its type before checking storage permission.
                    // With permission the dialog opens and the type is reset to 0. Without it the
                    // type stays pending for onStoragePermissionResult.
                    downloadType = 6
                    if (viewModel.checkForStoragePermissionOrderDetail()) {
                        redirectToDownloadingDialog(downloadType, "Car Pictures")
                        downloadType = 0
                    } else {
                        requestPermissionsForStorage(storagePermissionActivityLauncher)
                    }
                }
                R.id.buttonConstlayoutEPF,
                R.id.btnDownloadEPF, R.id.cl_estimatePWBH -> {
                    val bundle = Bundle()
                    bundle.putString("order_id", orderids)
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "attempt_order_estimate",
                        bundle
                    )
                    downloadType = 2
                    if (viewModel.checkForStoragePermissionOrderDetail()) {
                        redirectToDownloadingDialog(downloadType, "Best Prices")
                        downloadType = 0
                    } else {
                        requestPermissionsForStorage(storagePermissionActivityLauncher)
                    }
                }
                R.id.btnDownloadJobCardEPF, R.id.rv_downloadJobCard_ODPF -> {
                    val bundle = bundleOf("order_id" to orderids)
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "attempt_download_jobcard",
                        bundle
                    )
                    downloadType = 1
                    if (viewModel.checkForStoragePermissionOrderDetail()) {
                        redirectToDownloadingDialog(downloadType, "Best Prices")
                        downloadType = 0
                    } else {
                        requestPermissionsForStorage(storagePermissionActivityLauncher)
                    }
                }
                R.id.btnEstimateDownloadCFS,
                R.id.btnDownloadInvoiceCFS, R.id.rlDownloadBilll, R.id.rl_download_bill -> {
                    // The invoice kind depends on the order: type 12 for a lineItem order, 13 for
                    // a fastag order, and type 3 otherwise. Type 3 first asks which bill type to
                    // fetch.
                    if (orderDetailModel?.lineItem != null) {
                        downloadType = 12
                        if (viewModel.checkForStoragePermissionOrderDetail()) {
                            redirectToDownloadingDialog(
                                downloadType,
                                "Accessories Invoice"
                            )
                            downloadType = 0
                        } else {
                            requestPermissionsForStorage(storagePermissionActivityLauncher)
                        }
                    } else {
                        if (orderDetailModel?.isFastagOrder == true) {
                            downloadType = 13
                            if (viewModel.checkForStoragePermissionOrderDetail()) {
                                redirectToDownloadingDialog(
                                    downloadType,
                                    "Fastag invoice"
                                )
                                downloadType = 0
                            } else {
                                requestPermissionsForStorage(storagePermissionActivityLauncher)
                            }
                        } else {
                            downloadType = 3
                            if (viewModel.checkForStoragePermissionOrderDetail()) {
                                // The pending type is cleared only after a bill type is picked,
                                // inside billTypeWork. Dismissing the chooser leaves it set.
                                billTypeWork(downloadType, true)
                            } else {
                                requestPermissionsForStorage(storagePermissionActivityLauncher)
                            }
                        }
                    }

                    val bundle = Bundle()
                    bundle.putString("order_id", orderids)
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "attempt_order_invoice",
                        bundle
                    )
                }
                R.id.tvTrackingIdODPF -> {
                    copyToClipBoard(binding.topLayoutODPF.tvTrackingIdODPF.text.toString())
                    Utils.showToast(requireActivity(), getString(R.string.copy_text_success))
                }
                R.id.tvTrackingLinkODPF -> {
                    val data = (v.getTag(R.id.data) ?: "") as? String
                    if (!data.isNullOrBlank()) {
                        redirectGeneralURL(data)
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_open_tracking_link", bundleOf(
                                "orderId" to orderids,
                                "fire_screen" to "order_detail_screen",
                                "tracking_link_for" to if (orderDetailModel?.lineItem?.statusTrackTitle?.contains(
                                        "return"
                                    ) == true
                                    && orderDetailModel?.lineItem?.currentStatus?.contains("10.") == true
                                ) "return" else null
                            )
                        )
                    }
                }
                R.id.tv_type_again -> {
                    showRoundProgressBar(true)
                    binding.incInternetErrorView.clInternetView.makeGone()
                    // A retry hides the internet error view and reloads with order_id and sku_code
                    // only.
                    viewModel.getOrderDetail(
                        hashMapOf(
                            Pair("order_id", orderids ?: ""),
                            Pair("sku_code", arguments?.getString("sku_code") ?: "")
                        )
                    )
                }
                R.id.tvEscManager -> {
                    val data = (v.getTag(R.id.data) ?: "") as? String
                    // The manager number comes from the tag. It is stored before the call request,
                    // and a blank tag does nothing.
                    if (data.isNullOrBlank().not()) {
                        escManagerNumber = data ?: ""
                        setPersonToCall(PersonToCall.EscallationManager)
                        requestCallODP(getPersonToCall())
                    }
                }
                R.id.tvCancelOrder -> {
                    (v.getTag(R.id.data) as? CancelDetailModel)?.let { model ->
                        FragmentFactory.dialogFragment(
                            "CANCEL_ORDER_DIALOG",
                            bundleOf("data" to model, "orderId" to orderids)
                        )?.let { fragment ->
                            fragment.show(requireActivity().supportFragmentManager, fragment.fragmentTag())
                        }
                    }
                }
                R.id.layoutWhatsAppJCV -> {
                    val crMobile = orderDetailModel?.cr_mobile ?: ""
                    val crName = orderDetailModel?.cr_name ?: ""
                    openWhatsApp(crMobile, crName)
                }
                R.id.tvViewWarrantyPS -> {
                    // The warranty screen opens only when both tags are present: the parcelable
                    // list in R.id.data and the WarrantyDataModel in R.id.data_1. is_dth_order is
                    // true for lineItem orders.
                    val data = v.getTag(R.id.data) as? ArrayList<Parcelable>
                    data?.let { list ->
                        val remarks = v.getTag(R.id.data_1) as? WarrantyDataModel
                        remarks?.let { model ->
                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                "tap_warranty", bundleOf(
                                    "order_id" to orderids,
                                    "fire_screen" to "order_detail_screen"
                                )
                            )
                            val bundle = Bundle()
                            bundle.putParcelableArrayList("data", list)
                            bundle.putParcelable("model", model)
                            bundle.putString("orderId", orderids)
                            bundle.putBoolean("is_dth_order", orderDetailModel?.lineItem != null)
                            addFragment("WARRANTY", bundle)
                        }
                    }
                }
                R.id.tvMilesJoinNowBSCF -> {
                    val data = v.getTag(R.id.data) as? String
                    data?.let { url ->
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "click_miles_join_now", bundleOf(
                                "order_id" to orderids,
                                "fire_screen" to "order_detail_screen"
                            )
                        )
                        redirectGeneralURL(url)
                    }
                }
                R.id.addScheduleODPF -> {
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_order_event", bundleOf(
                            "fire_screen" to "order_detail_screen"
                        )
                    )
                    // The event is logged before the permission check, so it is counted even if
                    // the user later cancels the rationale dialog.
                    checkCalendarPermission()
                }
                else -> {
                    try {
                        val position = v.getTag(R.id.position) as? Int
                        // GST number entered in the GST item of the list
                        if (position == 103) {
                            (v.getTag(R.id.gstNumber) as? String)?.let { gst ->
                                v.setActiveState(false)
                                // The view stays disabled and is held in etGstView until
                                // onGstAddResult re-enables it.
                                etGstView = v
                                saveGst(gst)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        when (event) {
            is OrderDetailUpdatedEvent -> {
                // A null message stores "". The reload sends order_id, sku_code and the fastag
                // flag, but not the getCityCar parameters, and shows no progress bar.
                orderPrimaryMessage = event.primaryMessage ?: ""
                viewModel.getOrderDetail(
                    hashMapOf(
                        Pair("order_id", orderids ?: ""),
                        Pair("sku_code", arguments?.getString("sku_code") ?: ""),
                        Pair(
                            "is_fastag_order",
                            (arguments?.getBoolean("is_fastag_order") ?: false).toString()
                        )
                    )
                )
            }
            is OrderReturnCancelEvent -> {
                showRoundProgressBar(true)
                // The order detail is reloaded with the progress bar showing.
                getOrderDetailApi()
            }
        }
    }

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // A rating of 0 is ignored. Changes within waitTime of the last accepted one are dropped,
        // so a second change 400 ms after the first is ignored because 400 < 1000. Only an
        // accepted change moves lastTimeClicked.
        if (rating.toInt() > 0) {
            if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) {
                return
            }
            lastTimeClicked = SystemClock.elapsedRealtime()
            // The ratingBar id saves the rating straight away through the view model. Any other
            // rating bar opens the RateOurService screen with the stars and the garage name.
            if (ratingBar?.id == R.id.ratingBar) {
                val request = ReturnSparesRequest(
                    rating = rating.toInt().toString(),
                    orderId = orderids,
                    returnSpare = null
                )
                viewModel.updateSBRating(request)
            } else {
                FirebaseAnalyticsLog.trackFireBaseEventLog(
                    "cta_rate_order",
                    bundleOf("fire_screen" to "order_detail")
                )
                val bundle =
                    Bundle().apply {
                        putString("orderId", orderids)
                        putString("garageName", garageName)
                        putFloat("rating_star", rating)
                        putString(
                            "ARG_SOURCE",
                            "ORDERSTATUS"
                        )
                        putBoolean("is_dth_order", orderDetailModel?.lineItem != null)
                    }
                addFragment("RateOurService", bundle)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // For 104, the service buddy is saved only on a grant, but makeCall runs either way.
            104 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveServiceBuddy()
                }
                makeCall()
            }
            // Request code 105 comes from checkCalendarPermission. The calendar insert screen
            // opens whatever the user chose.
            105 -> {
                addCalendarEvent()
            }
            // Request code 102 comes from requestCallODP.
            102 -> {
                handleCallPermissionResult(grantResults)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun handleCallPermissionResult(grantResults: IntArray) {
        // Collects the indexes of denied grants. An empty grantResults array gives no denied
        // entries and so takes the first branch.
        val deniedPermissions =
            grantResults.indices.filter { grantResults[it] != PackageManager.PERMISSION_GRANTED }

        when {
            deniedPermissions.isEmpty() -> {
                // Every requested permission was granted, so the same contact permission step runs
                // that requestCallODP takes when the call permission is already held.
                checkContactPermission(false)
            }
            else -> {
                view?.let {
                    Snackbar.make(it, "You denied calling permission request", Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    private fun setObserverForPermission() {
        // One observer per view is enough; later taps reuse it.
        if (permissionObserverOwner === viewLifecycleOwner) return
        permissionObserverOwner = viewLifecycleOwner
        // A grant calls the driver's current mobile, or "" when there is none. A denial posts null
        // to permissionsLiveData and shows the denied toast.
        permissionLiveData?.observe(viewLifecycleOwner) { permissionModel ->
            permissionModel?.let {
                if (it.isGranted == true) {
                    val no = orderDetailModel?.driveData?.mobile ?: ""
                    makeCall(no)
                } else {
                    permissionsLiveData?.postValue(null)
                    Utils.showToast(requireActivity(), getString(R.string.callPermissionDenied))
                }
            }
        }
    }

    private fun setOrderIdView(orderIdText: String) {
        binding.topLayoutODPF.run {
            tvOrderIdODPF.text = orderIdText
            // The current-status text is hidden whenever a primary message was supplied.
            if (orderPrimaryMessage.isNullOrEmpty())
                tvCurrentStatusODPF.visibility = View.VISIBLE
            else tvCurrentStatusODPF.visibility = View.GONE
        }
    }

    private fun setScreenTitle(title: String?) {
        // A null or empty title keeps the old text, but the colour is still set from the current
        // status code.
        if (title.isNullOrEmpty().not()) binding.topLayoutODPF.tvCurrentStatusODPF.text = title

        // 101: cancelled / rejected order
        if (getOrderStatusCode() == 101) {
            binding.topLayoutODPF.tvCurrentStatusODPF.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.red_order)
            )
        } else {
            binding.topLayoutODPF.tvCurrentStatusODPF.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.primaryBlackFontColor)
            )
        }
    }

    private fun setUserFeedbackView(serverRes: NewOrderHistoryModel): Boolean {
        // Feedback is offered only within the 7-day window and only when no star rating exists.
        // Even then it is withheld when the escalation view would show.
        var showFeedback = false
        if (serverRes.in7days == true) {
            serverRes.order_feedback?.noOfStars?.let {
                // Already Given feedback
                showFeedback = false
            } ?: kotlin.run {
                showFeedback = !toShowEscalationView(serverRes)
            }
        }
        return showFeedback
    }

    private fun onStoragePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // downloadType was stored before the permission prompt, and this resumes that download
            // once permission is granted. Types 1, 2, 3, 6, 12 and 13 are resumed here. On denial,
            // downloadType keeps its value.
            when (downloadType) {
                // Types 1 and 2 open the same "Best Prices" dialog with their own type values.
                // Type 3 opens the bill type chooser first.
                1 ->
                    redirectToDownloadingDialog(downloadType, "Best Prices")
                2 ->
                    redirectToDownloadingDialog(downloadType, "Best Prices")
                3 -> billTypeWork(downloadType, false)
                6 ->
                    redirectToDownloadingDialog(downloadType, "Car Pictures")
                12 ->
                    redirectToDownloadingDialog(downloadType, "Accessories Invoice")
                13 ->
                    redirectToDownloadingDialog(downloadType, "Fastag invoice")
            }
            // Reset after any grant, so a later grant from another prompt does not repeat this
            // download.
            downloadType = 0
        } else {
            Timber.d("Location permission denied")
        }
    }

    private fun updateOrderAdapter(data: CarProblemPayload? = null) {
        orderDetailAdapter?.apply {
            // Every refresh sends the whole screen state. data is a car-problem payload for a
            // partial update and is null for a full refresh.
            updateData(
                contentList,
                orderDetailModel,
                getOrderStatusCode(),
                faqInfo(),
                arguments?.getString("transaction_id", ""),
                headingOne,
                headingTwo,
                whatHappensNext,
                imageList,
                viewModel.getSharedPreferencesString("whatsAppStatus", "false"),
                data, isAvailableCountryIndia(), orderDetailModel?.videoDataList, orderDetailModel?.carSafetyChecks, orderDetailModel?.submitVisible ?: false
            )
        }
    }

    private fun addCalendarEvent() {
        // The visit time is read from pickDate.updatedAt, and the event lasts 4 hours. A begin of
        // 1,000,000 ms gives an end of 15,400,000 ms. With no pick date, both times are 0.
        val orderDateTime = orderDetailModel?.pickDate?.updatedAt?.toLong()
        val beginTime = orderDateTime ?: 0
        val endTime = orderDateTime?.plus(TimeUnit.HOURS.toMillis(4)) ?: 0
        val intent = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
            .putExtra(CalendarContract.Events.TITLE, "Vehicle Service Experience")
        startActivity(intent)
    }

    private fun checkCalendarPermission() {
        if (isAdded) {
            // Either calendar permission is enough to open the insert screen. Otherwise a
            // rationale dialog asks first, and Allow requests both permissions with code 105.
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
            ) {
                addCalendarEvent()
            }
            else {
                AlertDialog.Builder(requireActivity()).setMessage(getString(R.string.calendar_info))
                    .setPositiveButton(getString(R.string.allow)) { _, _ ->
                        requestPermissions(
                            arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
                            105
                        )
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog?.dismiss() }
                    .create().show()
            }
        }
    }

    private fun updateViewByStatus(serverRes: NewOrderHistoryModel) {
        binding.run {
            // The status code is set twice. It is first derived from statusName and status_id,
            // then overridden to 101 when showRejectedText is true. The list builder below reads
            // the final value.
            contentList?.clear()
            rvODPF.makeVisible()
            shimmerOrderDetail.makeGone()

            topLayoutODPF.groupSparePartsIODTL.makeVisibleIf(serverRes.returnSpares != null)
            setOrderStatusCode(getOrderStatusCode(statusName, serverRes.status_id))
            val status = if (serverRes.showRejectedText == true) 101
            else getOrderStatusCode()
            setOrderStatusCode(status)
            updateBasicOrderInfo(serverRes)
            garageName = serverRes.garageName ?: ""
            // A null customer_care falls back to this fixed number.
            customerSupportNumber = serverRes.customer_care ?: "5550100100"
            updateOrderContentList(serverRes)
            updateOrderAdapter()
        }
    }

    private fun updateBasicOrderInfo(serverRes: NewOrderHistoryModel) {
        setCrNumber(serverRes)
        crName = serverRes.cr_name ?: ""
    }

    private fun updateOrderContentList(serverRes: NewOrderHistoryModel) {
        // The header is filled first. The items are then appended in display order, and a later
        // add lands lower on the screen.
        updateHeaderValues(serverRes)

        when (getOrderStatusCode()) {
            100 -> {
                setScreenTitle(getString(R.string.book_slot))
                updateQueryBuddy(serverRes)
            }
            101 -> {
                setScreenTitle(if (serverRes.showRejectedText == true) serverRes.rejectedText else getString(R.string.pd_confirmed))
                updateQueryBuddy(serverRes)
            }
            102 -> setScreenTitle(statusName)
            103, 104 -> setScreenTitle(getString(R.string.work_in_progress))
            105 -> setScreenTitle(getString(R.string.ready_for_delivery))
            106 -> {
                setScreenTitle(statusName)
                setCrNumber(serverRes)
            }
            107 -> {
                setScreenTitle(statusName)
                viewModel.getImagesList(orderids ?: "")
            }
            108, 109, 110, 111, 112 -> setScreenTitle(statusName)
        }

        // The CR number is refreshed for these codes. Code 106 already did so in the title step
        // above.
        when (getOrderStatusCode()) {
            104, 106, 109, 110, 111 -> setCrNumber(serverRes)
        }

        // The retry payment view is shown only for an online, not-prepaid order whose server flag
        // asks for a retry. This method only shows it and never hides it.
        if (serverRes.isOnlinePayment == 1 && serverRes.isPrepaid == 0 && serverRes.showRetryPayment == true) {
            binding.topLayoutODPF.includePaymentFailedView.includePaymentFailedViewNewView.makeVisible()
            binding.topLayoutODPF.includePaymentFailedView.tvRePaymentNOV.setOnClickListener(this)
        }

        serverRes.carProblemsModel?.let { carProblemsModel ->
            if (carProblemsModel.carProblems.isNullOrEmpty().not())
                contentList?.add(OrderContentModel(OrderDetailAdapter.ITEM_CAR_PROBLEMS))
        }

        val carSafetyData = serverRes.carSafetyChecks?.carSafetyData
        if (carSafetyData.isNullOrEmpty().not() &&
            carSafetyData?.any { it.subSectionData.isNullOrEmpty().not() } == true
        ) {
            contentList?.add(OrderContentModel(OrderDetailAdapter.ITEM_CAR_SAFETY))
        }

        // Refund data is turned into a raised escalation, and an escalation item is added for it.
        // The escalation is set on serverRes before the toShowEscalationView check below runs.
        serverRes.refundData?.let { refundData ->
            serverRes.escalation = Escalation(
                isRefund = true,
                customerRemark = refundData.description ?: "",
                escManagerName = serverRes.cr_name ?: "",
                status = refundData.status ?: "",
            )
            contentList?.add(OrderContentModel(OrderDetailAdapter.ITEM_ESCALATION))
        }

        // Appended only when toShowEscalationView approves the order, after any refund escalation
        // was set on it above.
        contentList?.addOnlyIf(toShowEscalationView(serverRes), OrderContentModel(OrderDetailAdapter.ITEM_ESCALATION))

        // The buyback item is added only when rateServiceBuddy exists and is enabled.
        serverRes.rateServiceBuddy?.let {
            if (it.enabled)
                contentList?.add(OrderContentModel(OrderDetailAdapter.ITEM_BUYBACK))
        }

        // For lineItem orders, setUserFeedbackView decides whether the rate-us item is added.
        serverRes.lineItem?.let {
            contentList?.addOnlyIf(setUserFeedbackView(serverRes), OrderContentModel(OrderDetailAdapter.ITEM_RATE_US))
        }

        // isOnlyMiles must be explicitly false, so null leaves the item out. The code must be 100
        // and the order within 7 days.
        if (serverRes.isOnlyMiles == false && getOrderStatusCode() == 100 && serverRes.in7days == true) {
            contentList?.addOnlyIf(setUserFeedbackView(serverRes), OrderContentModel(OrderDetailAdapter.ITEM_RATE_US))
        }

        // The banner data goes in the twelfth constructor slot. The item is added only when
        // display is exactly true.
        contentList?.addOnlyIf(
            serverRes.milesBanner?.display == true,
            OrderContentModel(
                OrderDetailAdapter.ITEM_MILES_BANNER, null, null, null, null, null, null, null, null, null, null,
                serverRes.milesBanner?.milesBannerData
            )
        )

        when (getOrderStatusCode()) {
            // For codes 100 and 101 the buddy-and-summary item is built with false in the eighth
            // slot, without a queue-query flag.
            100, 101 -> {
                contentList?.add(
                    OrderContentModel(OrderDetailAdapter.ITEM_BUDDY_AND_SUMMARY, null, null, null, null, null, null, false)
                )
            }
            102, 106, 107, 112 -> {
                // For code 112, the buddy-and-summary item is built hidden and with the queue-query
                // flag set. Codes 102, 106 and 107 get it visible without that flag.
                val isVisible = getOrderStatusCode() != 112
                val addQueueQuery = getOrderStatusCode() == 112
                contentList?.add(
                    OrderContentModel(OrderDetailAdapter.ITEM_BUDDY_AND_SUMMARY, null, null, null, null, null, null, isVisible, addQueueQuery)
                )
            }
            103 -> contentList?.add(OrderContentModel(OrderDetailAdapter.ITEM_SHARE_DOC))
            104, 105, 109, 111 -> {
                // Codes 104 and 105 mark the job-card item as delivered. Codes 109 and 111 add the
                // same item without that flag.
                val isDelivered = getOrderStatusCode() == 104 || getOrderStatusCode() == 105
                contentList?.add(
                    OrderContentModel(OrderDetailAdapter.ITEM_JOBCARD_WITH_BUDDY, null, null, null, null, null, null, null, isDelivered)
                )
            }
            108 -> contentList?.add(OrderContentModel(OrderDetailAdapter.ITEM_PROGRESS_WITH_BUDDY))
            110 -> contentList?.add(OrderContentModel(OrderDetailAdapter.ITEM_APPROVAL_WITH_BUDDY))
        }

        when {
            // The FAQ, GST and warranty items are added only for status codes other than 100 and
            // 101, and only when the order has neither a lineItem nor a true fastag flag. Every other
            // order gets an FAQ item built with different flags.
            getOrderStatusCode() != 100 && getOrderStatusCode() != 101
                    && (serverRes.lineItem == null) && (serverRes.isFastagOrder != true) -> {
                // addFaqsGstWarrantyItems reads orderDetailModel, not serverRes. Both callers set
                // it to this same object before the rebuild.
                addFaqsGstWarrantyItems()
            }
            else -> {
                contentList?.add(
                    OrderContentModel(OrderDetailAdapter.ITEM_FAQ, null, null, null, null, false, true)
                )
            }
        }

        // For code 100 the GST item is added only when isOnlyMiles is false and
        // isAvailableCountryIndia() approves.
        if (serverRes.isOnlyMiles == false && getOrderStatusCode() == 100)
            contentList?.addOnlyIf(isAvailableCountryIndia(), OrderContentModel(OrderDetailAdapter.ITEM_ORDER_GST))

        // The banner item is always added, even when banners is null.
        contentList?.add(
            OrderContentModel(OrderDetailAdapter.ITEM_BANNER, null, serverRes.banners)
        )

        contentList?.addOnlyIf(
            serverRes.videoDataList?.video.isNullOrEmpty().not(),
            OrderContentModel(OrderDetailAdapter.ITEM_VIDEO)
        )
    }

    private fun updateHeaderValues(serverRes: NewOrderHistoryModel) {
        // Only a payment option equal to "Razorpay", ignoring case, reads as paid online. Null or
        // anything else shows the pay-to-CR text.
        binding.topLayoutODPF.tvModeODPF.text = if ((serverRes.payment_option
                ?: "").equals("Razorpay", ignoreCase = true)
        ) {
            getString(R.string.online_paid)
        } else {
            getString(R.string.pay_to_crtxt)
        }

        binding.topLayoutODPF.tvOrderDateODPF.text = serverRes.picked_date_time_str ?: ""

        when (getOrderStatusCode()) {
            102 -> {
                binding.topLayoutODPF.tvOrderSlotTextODPF.text =
                    getString(R.string.delivery_time_txt)
                // A null arrival_mode is treated as 1, the walk-in mode.
                binding.topLayoutODPF.tvOrderTimeODPF.text = if ((serverRes.arrival_mode ?: 1) == 1) {
                    getString(R.string.walk_in_mode)
                } else {
                    getString(R.string.walk_out_mode)
                }
            }
            // For code 100 the preferred-slot row replaces the order-date row. Other codes leave
            // these visibilities as the layout or an earlier pass set them.
            100 -> {
                binding.topLayoutODPF.tvOrderSlotTextODPF.text =
                    getString(R.string.your_preferred_slot)
                binding.topLayoutODPF.tvOrderTimeODPF.text = Utils.getOrderFormattedDateTime(
                    serverRes.delivery_date?.deliverydate,
                    "EE, dd MMM, yyyy"
                )
                binding.topLayoutODPF.viewDashODPF3.makeVisible()
                binding.topLayoutODPF.tvOrderSlotTextODPF.makeVisible()
                binding.topLayoutODPF.tvOrderTimeODPF.makeVisible()
                binding.topLayoutODPF.viewDashODPF2.makeGone()
                binding.topLayoutODPF.tvOrderDateTextODPF.makeGone()
                binding.topLayoutODPF.tvOrderDateODPF.makeGone()
            }
            112, 107, 105, 110, 108 -> {
                binding.topLayoutODPF.tvOrderSlotTextODPF.text =
                    getString(R.string.pick_time_txt)
                // A missing estimated delivery date is converted from "0".
                binding.topLayoutODPF.tvOrderTimeODPF.text =
                    Utils.convertLongToTime(serverRes.estimated_delivery?.date ?: "0")
            }
        }
    }

    private fun addFaqsGstWarrantyItems() {
        contentList?.add(OrderContentModel(OrderDetailAdapter.ITEM_FAQ))
        // As above, the GST item needs isOnlyMiles to be exactly false.
        if (orderDetailModel?.isOnlyMiles == false)
            contentList?.addOnlyIf(isAvailableCountryIndia(), OrderContentModel(OrderDetailAdapter.ITEM_ORDER_GST))
    }

    private fun updateQueryBuddy(serverRes: NewOrderHistoryModel) {
        // Calls go to the service buddy only when no escalation view is shown and a CR mobile
        // exists. The tvCallSupportODPF branch reads this flag.
        isToQueryFromBuddy = !toShowEscalationView(serverRes) && serverRes.cr_mobile.isNullOrEmpty().not()
    }

    private fun requestCallODP(ptc: PersonToCall) {
        // The person is stored first, so the permission result path can read it. Without the call
        // permission, request code 102 leads to handleCallPermissionResult.
        setPersonToCall(ptc)
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            checkContactPermission(false)
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                102
            )
        }
    }

    private fun redirectToDownloadingDialog(downloadType: Int, title: String, billType: String = "") {
        // The dialog receives the order and the line item's sku code, with "" for each missing
        // value. billType stays "" except for warranty bills.
        val bundle = bundleOf(
            "type" to downloadType,
            "title" to title,
            "bill_type" to billType,
            "orderId" to (orderids ?: ""),
            "sku_code" to (orderDetailModel?.lineItem?.skuCode ?: "")
        )
        FragmentFactory.dialogFragment("download_pdf", bundle)?.let { fragment ->
            fragment.show(requireActivity().supportFragmentManager, fragment.fragmentTag())
        }
    }

    private fun billTypeWork(downloadType: Int, isNeedToRemove: Boolean) {
        showBillTypeDialog { billType ->
            redirectToDownloadingDialog(
                downloadType, "Warranty", billType
            )
            // Only the direct path clears the pending type here. The permission path passes false
            // because onStoragePermissionResult resets it.
            if (isNeedToRemove) {
                this@OrderDetailPageFragment.downloadType = 0
            }
        }
    }

    private fun getOrderDetailApi() {
        // getCityCar supplies the base map, and the order id, sku code and fastag flag are added
        // to it. This is the full-parameter form of the detail request.
        val params = getCityCar()
        params["order_id"] = orderids ?: ""
        params["sku_code"] = arguments?.getString("sku_code") ?: ""
        params["is_fastag_order"] = (arguments?.getBoolean("is_fastag_order") ?: false).toString()
        viewModel.getOrderDetail(params)
    }

    private fun getQAData() {
        val params = getCityCar()
        params["api"] = "support"
        params["status"] = orderPrimaryMessage ?: ""
        params["key"] = "faq_c_order"
        // The FAQ entry whose title matches statusName writes its list into the 102 item. Nothing
        // changes when there is no 102 item. The result observer is registered once per view.
        val observeFaq = faqObserverOwner !== viewLifecycleOwner
        faqObserverOwner = viewLifecycleOwner
        if (observeFaq) homeViewModel.getOrderFaqStatusLiveData().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is BaseResultState.Success -> {
                    it.data?.let { data ->
                        val serverRes = data as? List<FaqQueryModel>
                        serverRes?.let { faqList ->
                            faqList.forEach { faq ->
                                if (statusName == faq.title.orEmpty()) {
                                    // For each FAQ entry whose title equals statusName, the first
                                    // FAQ item in the list gets a copy of that entry's list, or an
                                    // empty list when it is null.
                                    val index = contentList?.indexOfFirst {
                                        it.itemViewType == OrderDetailAdapter.ITEM_FAQ
                                    } ?: -1
                                    if (index != -1) {
                                        contentList?.get(index)?.questionAnswerModel = ArrayList(faq.list ?: emptyList())
                                    }
                                }
                                val index = contentList?.indexOfFirst {
                                    it.itemViewType == OrderDetailAdapter.ITEM_FAQ
                                } ?: -1
                                if (index != -1 && statusName == faq.title.orEmpty()) {
                                    val orderDetailQuestionsModel = contentList?.safeGetOrNull(
                                        index
                                    )
                                    orderDetailQuestionsModel?.questionAnswerModel = ArrayList(faq.list ?: emptyList())
                                }
                            }
                            // The adapter is refreshed once per successful reply, whether or not
                            // any title matched.
                            updateOrderAdapter()
                        }
                    }
                }
                is BaseResultState.Failure -> Utils.showToast(requireActivity(), "")
            }
        })
        homeViewModel.getOrderFaq(params)
    }

    private fun setCrNumber(serverRes: NewOrderHistoryModel) {
        when {
            // An on-leave CR with a non-blank alternate mobile is replaced by that number.
            // Otherwise cr_mobile is used, and a null cr_mobile keeps the previous number.
            serverRes.isOnLeave == 1 && serverRes.altCrData?.mobile.isNullOrBlank()
                .not() -> {
                serverRes.altCrData?.mobile?.let {
                    crNumber = it
                }
            }
            else -> {
                serverRes.cr_mobile?.let { crNumber = it }
            }
        }
    }

    override fun updateorder() {
        // Reruns the whole setup, which sends a new detail request. The owner guards stop the
        // permission and FAQ observers from being added twice on the same view.
        init()
    }

    /**
     * After a paid order the date and time picked at checkout are cleared, as the payment screen
     * does, so the next booking starts without them.
     */
    private fun blankPaymentTimeValue() {
        // Writes "" to each stored slot key, so the slot choice is cleared.
        listOf(
            "selected_date_mode_str", "selected_time_mode_str", "selected_time_mode_index",
            "selected_date_mode_index", "selected_actual_date_mode_str"
        ).forEach { viewModel.setSharedPreferences(it, "") }
    }

    /** Asks which bill of a warranty order to download: parts or service. */
    private fun showBillTypeDialog(onSelected: (String) -> Unit) {
        val types = arrayOf(Constants.BillType.PARTS, Constants.BillType.SERVICE)
        AlertDialog.Builder(requireActivity())
            .setItems(types) { dialog, which ->
                dialog.dismiss()
                // which is the index of the tapped row, so it selects the matching type. The
                // dialog is dismissed before the callback runs.
                onSelected(types[which])
            }
            .show()
    }
}
