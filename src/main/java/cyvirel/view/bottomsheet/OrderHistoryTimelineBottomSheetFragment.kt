/*
 * Shows an order's status history as a timeline in a bottom sheet, and lets the user open or
 * download documents from the timeline rows. The order id, status id and service name come from
 * the arguments, and a fetch starts as soon as the view is created. The history observer turns the
 * grouped response into one flat list and passes it to a RecyclerView adapter; a skeleton view
 * stays visible until that list has rows. A row's action either opens a URL in the browser or
 * starts a job card, estimate or bill download, asking for storage permission first when needed.
 * isDownloadingFile and eventName are set when a download starts and read again when the download
 * result arrives.
 */
package cyvirel.view.bottomsheet

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyvirel.network.common.EventObserver
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.showShortToast
import cyvirel.retail.R
import cyvirel.retail.base.BaseResultState
import cyvirel.retail.databinding.FragmentOrderHistoryBsBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.OrderHistoryTimelineAdapter
import cyvirel.view.model.OrderHistoryTimelineModel
import cyvirel.view.model.OrderStatusHistoryResponseModel
import cyvirel.view.viewmodel.OrderHistoryViewModel
import java.util.HashSet
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Both the close icon and the adapter's rows, which receive this fragment as their listener, send
 * their taps through onClick.
 */
class OrderHistoryTimelineBottomSheetFragment :
    BaseBottomSheetDialogFragment<BaseViewModel>(),
    View.OnClickListener {

    private val binding: FragmentOrderHistoryBsBinding by viewBinding(FragmentOrderHistoryBsBinding::bind)

    val viewModel: OrderHistoryViewModel by viewModel()
    /**
     * An empty id means no history is fetched and the download branches never start a download.
     */
    private var orderId: String? = ""
    private var timelineAdapter: OrderHistoryTimelineAdapter? = null
    /**
     * Read from the arguments and passed to the adapter unchanged.
     */
    private var statusId : Int = 0
    private var serviceName : String = ""

    /**
     * True from the start of a download until the download-status observer reports a result; while
     * true, downloadCards ignores further taps.
     */
    private var isDownloadingFile = false
    /**
     * Set by downloadCards for the chosen document type and read by setDownloadEvent when the
     * result arrives, so the result event is named after the latest attempt.
     */
    private var eventName = ""


    override fun getLayoutRes() = R.layout.fragment_order_history_bs

    companion object {
        private const val ARG_STATUS_ID = "ARG_STATUS_ID"
        private const val ARG_ORDER_ID = "ARG_ORDER_ID"
        private const val ARG_SERVICE_NAME = "ARG_SERVICE_NAME"
        /**
         * The three request codes are distinct so that onRequestPermissionsResult can tell which
         * download to resume after the grant.
         */
        private const val JOB_CARD_REQUEST_PERMISSION_ID = 201
        private const val ORDER_ESTIMATE_REQUEST_PERMISSION_ID = 202
        private const val BILLING_REQUEST_PERMISSION_ID = 203
    }

    /**
     * Once the dialog is shown, its Material design_bottom_sheet frame is fully expanded so the
     * timeline does not open at peek height, and it stays hideable so it can be dragged away.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.setOnShowListener { di ->
            val d = di as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).isHideable = true
            BottomSheetBehavior.from(bottomSheet)
        }
        return bottomSheetDialog
    }

    /**
     * init runs here rather than in onCreateDialog because it needs the view binding and
     * viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        isCancelable = true
    }

    private fun init() {
        initData()
        initView()
        initListeners()
        initObservers()
    }

    /**
     * Missing arguments leave the defaults: status 0 and empty order id and service name.
     */
    private fun initData(){
        arguments?.let {
            statusId = it.getInt(ARG_STATUS_ID,0)
            orderId = it.getString(ARG_ORDER_ID,"")
            serviceName = it.getString(ARG_SERVICE_NAME,"")
        }
        if (orderId.isNullOrEmpty().not()){
            viewModel.fetchOrderStatusHistoryData(orderId!!)
        }
    }

    private fun initListeners() {
        binding.ivCrossOHTBSF.setOnClickListener(this)
    }

    private fun initObservers() {
        viewModel.getOrderStatusHistoryLiveData().observe(
            viewLifecycleOwner,
            EventObserver { resultState ->
                when (resultState) {
                    is BaseResultState.Success -> {
                        // If the data is not an ArrayList of response models, nothing is rendered
                        // and the skeleton stays on screen.
                        @Suppress("UNCHECKED_CAST")
                        (resultState.data as? ArrayList<OrderStatusHistoryResponseModel>)?.let { list ->
                            val orderStatusHistoryList: ArrayList<OrderHistoryTimelineModel> = arrayListOf()
                            // Each response group adds its items in order. For example, group D1
                            // [Placed, Placed, Shipped] becomes Placed dated D1 and shown, then
                            // Placed undated and hidden, then Shipped undated and shown.
                            list.forEach { orderStatusHistoryResponseModel ->
                                orderStatusHistoryResponseModel.list?.let { it ->

                                    val  orderStatusSet:HashSet<String> = hashSetOf()
                                    // Only the first item of a group carries the group's date; the
                                    // others get an empty date so that the date shows once per
                                    // group.
                                    var isFirst = true
                                    it.forEach {  model ->

                                        //sets only the first element's date

                                        if(isFirst){
                                            model.date = orderStatusHistoryResponseModel.date
                                            isFirst = false
                                        }else{
                                            model.date = ""
                                        }

                                        if(orderStatusSet.contains(model.statusName)){
                                            model.toShowOrderStatus = false
                                        }else{
                                            model.toShowOrderStatus = true
                                            orderStatusSet.add(model.statusName ?: "")
                                        }
                                        orderStatusHistoryList.add(model)
                                    }
                                }
                            }
                            // Runs even when the list is empty, in which case updateTimelineView
                            // shows the skeleton instead of the list.
                            updateTimelineView(orderStatusHistoryList)
                        }
                    }
                    is BaseResultState.Failure -> {
                        // On failure only a toast is shown; the skeleton set in initView stays
                        // visible.
                        Utils.showToast(
                            requireActivity(),
                            resultState.errorMessage
                        )
                    }
                }
            }
        )

        // Any result clears the downloading state first, so a failed download also lets the user
        // try again, and then logs the outcome under eventName.
        viewModel.orderFileDownloadStatus().observe(viewLifecycleOwner, EventObserver {
            updateViewWhenDownloading(false)
            setDownloadEvent(it,orderId ?: "")
            if (it) {
                activity?.showShortToast(resources.getString(R.string.file_dowload_successful))
            } else {
                activity?.showShortToast(resources.getString(R.string.file_download_failed_msg))
            }

        })
    }

    /**
     * Logs the download outcome with the order id under the event name stored by the last
     * downloadCards call.
     */
    private fun setDownloadEvent(it: Boolean,orderId:String) {
        val bundle = Bundle()
        bundle.putBoolean("download_status", it)
        bundle.putString("order_id",orderId)
        FirebaseAnalyticsLog.trackFireBaseEventLog(eventName, bundle)
    }

    private fun initView() {

        // Shows the skeleton as a placeholder until updateTimelineView receives a non-empty list.
        setRoundProgressBar()
        binding.dummySkeletonOHTA.makeVisible()
        with(binding.rvOrderHistoryOHTBSF){
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
        }

        // The bold range is counted from the end of the string. For example, with a length of 18
        // it runs from 12 to 17, so it lines up only when the text ends with the count followed by
        // " more".
        val serviceNameText = if(serviceName.contains(" more")){
            Utils.setBoldSpannable(serviceName,serviceName.length -6, serviceName.length -1)
        }else{
            SpannableString(serviceName)
        }

        binding.tvServiceNameOHTBSF.text = serviceNameText
        // With no service name, the header line is hidden completely.
        binding.tvServiceNameOHTBSF.visibility = if(serviceNameText.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Replaces the rows on later calls instead of creating a new adapter, so the RecyclerView
     * keeps its adapter.
     */
    private fun updateTimelineView(orderStatusHistoryList:ArrayList<OrderHistoryTimelineModel>){
        if(orderStatusHistoryList.size > 0){
            binding.dummySkeletonOHTA.makeGone()
            binding.rvOrderHistoryOHTBSF.visibility = View.VISIBLE
            // A local copy of the mutable property lets the null check smart-cast it.
            val timelineAdapter = timelineAdapter
            if (timelineAdapter != null) {
                timelineAdapter.orderHistoryList = orderStatusHistoryList
                timelineAdapter.notifyDataSetChanged()
            }else{
                this.timelineAdapter = OrderHistoryTimelineAdapter(
                    orderStatusHistoryList, statusId, this
                )
                binding.rvOrderHistoryOHTBSF.adapter = this.timelineAdapter
            }
        }else{
            binding.dummySkeletonOHTA.makeVisible()
            binding.rvOrderHistoryOHTBSF.visibility = View.GONE
        }
    }

    /**
     * Keeps the progress indicator and the re-entry guard in step; every start and end of a
     * download goes through here.
     */
    private fun updateViewWhenDownloading(isDownloading: Boolean) {
        showRoundProgressBar(isDownloading)
        this.isDownloadingFile = isDownloading
    }


    /**
     * Row views carry their model and a Boolean under these tag keys; if either is missing or has
     * the wrong type, the tap is ignored.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                R.id.iv_cross_o_h_t_b_s_f -> {
                    dismiss()
                }
                R.id.tv_action_text_order_history -> {
                    val orderStatusModel = v.getTag(R.id.KEY_ORDER_STATUS_MODEL) as? OrderHistoryTimelineModel
                    val notOpenInAppBrowser = v.getTag(R.id.KEY_SHOULD_OPEN_IN_APP_BROWSER) as? Boolean

                    if(orderStatusModel != null && notOpenInAppBrowser != null){
                        // True opens actionUrl in a browser when it is not blank; false treats the
                        // row action as a document download.
                        if(notOpenInAppBrowser){
                            if (!orderStatusModel.actionUrl.isNullOrBlank()) {
                                Utils.openBrowser(Uri.parse(orderStatusModel.actionUrl), null)
                            }
                        }else{
                            downloadCards(orderStatusModel)
                        }
                    }
                }
            }
        }
    }

    /**
     * The action text is trimmed and lowercased before matching, so " JobCard " selects the job
     * card branch; any other text does nothing.
     */
    private fun downloadCards(orderStatusModel: OrderHistoryTimelineModel){

        if(isDownloadingFile){
            return
        }
        when (orderStatusModel.actionText.toString().trim().lowercase()) {
            "jobcard" -> {
                eventName = "result_download_jobcard"
                // The attempt event is logged before the permission check, so an attempt is
                // recorded even when permission still has to be requested.
                fireDownloadStartEvent(orderId.toString(),"attempt_download_jobcard")
                if (viewModel.checkForStoragePermission()) {
                    // Without an order id nothing is downloaded and the downloading state stays
                    // false.
                    if (!orderId.isNullOrEmpty()) {
                        updateViewWhenDownloading(true)
                        viewModel.downloadOrderJobCard(orderId.toString())
                    }
                } else {
                    requestPermissions(
                        arrayOf(WRITE_EXTERNAL_STORAGE),
                        JOB_CARD_REQUEST_PERMISSION_ID
                    )
                }
            }
            "estimate" -> {
                eventName = "result_order_estimate"
                fireDownloadStartEvent(orderId.toString(),"attempt_order_estimate")
                if (viewModel.checkForStoragePermission()) {
                    if (!orderId.isNullOrEmpty()) {
                        updateViewWhenDownloading(true)
                        viewModel.downloadOrderEstimate(orderId.toString())
                    }
                } else {
                    requestPermissions(
                        arrayOf(WRITE_EXTERNAL_STORAGE),
                        ORDER_ESTIMATE_REQUEST_PERMISSION_ID
                    )
                }
            }
            "bill" -> {
                eventName = "result_download_invoice"
                fireDownloadStartEvent(orderId.toString(),"attempt_order_invoice")
                if (viewModel.checkForStoragePermission()) {
                    if (!orderId.isNullOrEmpty()) {
                        updateViewWhenDownloading(true)
                        // sku_code is read from an argument key that is not among the ARG_
                        // constants; when absent, an empty string is sent.
                        val mapBody = hashMapOf(
                            "order_id" to (orderId ?: ""),
                            "sku_code" to (arguments?.getString("sku_code", "") ?: "")
                        )
                        viewModel.downloadOrderBill(mapBody)
                    }
                } else {
                    requestPermissions(
                        arrayOf(WRITE_EXTERNAL_STORAGE),
                        BILLING_REQUEST_PERMISSION_ID
                    )
                }
            }
        }
    }


    /**
     * Logs the attempt event with only the order id; unlike setDownloadEvent, its name is passed
     * in and does not touch the eventName field.
     */
    private fun fireDownloadStartEvent(orderId: String,eventName: String) {
        val eventBundle = bundleOf("order_id" to orderId)
        FirebaseAnalyticsLog.trackFireBaseEventLog(eventName, eventBundle)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Once granted, each request code starts the same download that the matching action in
        // downloadCards would have started.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // A denial, or an empty result from a cancelled request, returns without downloading
            // and leaves the downloading state false, so the user can tap again.
            return
        }
        // Only the first grant result is checked, since each request asks for the single storage
        // permission.
        when (requestCode) {
            BILLING_REQUEST_PERMISSION_ID -> {
                updateViewWhenDownloading(true)
                val mapBody = hashMapOf(
                    "order_id" to (orderId.toString()),
                    "sku_code" to (arguments?.getString("sku_code", "") ?: "")
                )
                viewModel.downloadOrderBill(mapBody)
            }
            JOB_CARD_REQUEST_PERMISSION_ID -> {
                updateViewWhenDownloading(true)
                viewModel.downloadOrderJobCard(orderId.toString())
            }
            ORDER_ESTIMATE_REQUEST_PERMISSION_ID -> {
                updateViewWhenDownloading(true)
                viewModel.downloadOrderEstimate(orderId.toString())
            }

    }
    }
}
