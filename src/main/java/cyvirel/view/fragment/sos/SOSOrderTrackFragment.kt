/*
 * Shows the tracking screen for one SOS order. It loads the order detail through SOSViewModel,
 * fills the header and a status timeline, and lets the user close the screen, call or message the
 * assigned person, or download estimate, job card and bill files through OrderHistoryViewModel.
 * onViewCreated starts init, which sets up data, views, listeners and observers in that order and
 * only then fetches. The order id and crData saved by the detail observer are what the call,
 * WhatsApp and download actions later read. isDownloadingFile blocks overlapping downloads until
 * the download-status observer clears it. Permission results restart a download by request code.
 */
package cyvirel.view.fragment.sos

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.showLongToast
import cyvirel.network.extension.showShortToast
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.SosTrackOrderBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.faq.FaqViewBinder
import cyvirel.view.adapter.sos.SOSOrderTrackAdapter
import cyvirel.view.model.OrderHistoryTimelineModel
import cyvirel.view.model.sos.SOSCRDataModel
import cyvirel.view.model.sos.SOSPlaceOrderResponseModel
import cyvirel.view.viewmodel.OrderHistoryViewModel
import cyvirel.view.viewmodel.SOSViewModel
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is the click listener for its own views and also for timeline rows, because it
 * passes itself to SOSOrderTrackAdapter. So onClick dispatches on ids from both sources.
 */
class SOSOrderTrackFragment : BaseWrapperFragment<BaseViewModel>(), View.OnClickListener {
    private val binding by viewBinding(SosTrackOrderBinding::bind)
    override val viewModel: SOSViewModel by viewModel()
    private val historyViewModel by viewModel<OrderHistoryViewModel>()

    private var isFromSOSFrag: Boolean = false
    /**
     * Holds the order id from the last successful detail load. It stays null before that, so
     * download taps and permission results do nothing until the order has loaded.
     */
    private var previousSosOrderId: String? = null
    /**
     * Supplies the name and mobile number for calling and WhatsApp. It is null before the detail
     * loads, and then both actions fall back to empty strings.
     */
    private var crData: SOSCRDataModel? = null
    private var faqViewBinder: FaqViewBinder? = null
    /**
     * Set to true when a download starts and back to false when orderFileDownloadStatus fires.
     * While it is true, further timeline action taps are ignored.
     */
    private var isDownloadingFile: Boolean = false

    /**
     * initView runs before initObservers so the skeleton is showing when the success branch hides
     * it. The fetch runs last, after the observers are attached.
     */
    private fun init() {
        initData()
        initView()
        initListeners()
        initObservers()
        initFetchDataFromApi()
    }

    private fun initData() {
        // When there are no arguments, the flag keeps its default of false.
        arguments?.let {
            isFromSOSFrag = it.getBoolean("FROM_SOS_FRAG", false)
        }
    }

    private fun initFetchDataFromApi() {
        viewModel.getSOSOrderDetail()
    }

    private fun initListeners() {
        // The callback is bound to this fragment's lifecycle. While it is active, back pops the
        // back stack instead of running the default behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        binding.ivCrossROTF.setOnClickListener(this)
        binding.ivBuddyCallROTF.setOnClickListener(this)
        binding.ivBuddyWhatsappROTF.setOnClickListener(this)
    }

    private fun initObservers() {
        viewModel.orderDetailStatus().observe(viewLifecycleOwner, EventObserver { state ->
            if (state is ResultState.Failure) activity?.showShortToast(state.errorMessage)
            // A Failure state shows a toast and then falls through. Anything that is not a Success
            // holding SOSPlaceOrderResponseModel returns here, so the skeleton stays visible and
            // the details stay hidden.
            val order = (state as? ResultState.Success)?.data as? SOSPlaceOrderResponseModel ?: return@EventObserver
            previousSosOrderId = order.orderId
            crData = order.crData
            binding.tvOrderIdROTF.text = getString(R.string.text_order_id, order.orderId ?: "")
            // Titles are joined with the default ", " separator and null titles become empty. For
            // example, titles "A" and null give "A, ".
            binding.tvServiceNameROTF.text = order.services.orEmpty().joinToString { it.title ?: "" }
            binding.tvOrderDateROTF.text = order.creationDate
            binding.tvBuddyNameROTF.text = order.crData?.crName
            val steps = order.statusData.orEmpty().map {
                OrderHistoryTimelineModel(text = it.text, statusName = it.statusName, statusId = it.statusId, actionText = it.actionText, actionUrl = it.actionUrl)
            }
            // The last status id marks the current step and is 0 when there are no steps. Each
            // success event replaces the adapter, and passing this sends row clicks to onClick.
            binding.rvOrderHistoryROTF.adapter = SOSOrderTrackAdapter(ArrayList(steps), steps.lastOrNull()?.statusId ?: 0, this)
            binding.dummySkeletonROTF.makeGone()
            binding.dummySkeletonTopROTF.makeGone()
            binding.rvOrderHistoryROTF.makeVisible()
            binding.groupSosDetail.makeVisible()
        })
        historyViewModel.orderFileDownloadStatus().observe(viewLifecycleOwner, EventObserver { downloaded ->
            updateViewWhenDownloading(false)
            if (!downloaded) {
                activity?.showShortToast(resources.getString(R.string.some_error_occurred_getting_order_file))
            } else {
                activity?.showShortToast(resources.getString(R.string.order_file_downloaded))
            }
        })
    }

    private fun initView() {
        binding.dummySkeletonROTF.makeVisible()
        binding.dummySkeletonTopROTF.makeVisible()
        binding.rvOrderHistoryROTF.makeGone()
        binding.groupSosDetail.makeGone()
        binding.rvOrderHistoryROTF?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Sends a plain-text ACTION_SEND intent limited to the com.whatsapp package. If that app is
     * missing, startActivity throws ActivityNotFoundException, which the catch handles by logging
     * it and showing a toast.
     */
    private fun openWhatsApp() {
        try {
            val message = "Hi ${crData?.crName ?: ""}, Attaching the documents for sos service here for Order ID:$previousSosOrderId"
            val whatsappIntent = Intent(Intent.ACTION_MAIN)
            whatsappIntent.putExtra("jid", "91" + (crData?.crMobile ?: "") + "@s.whatsapp.net")
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, message)
            whatsappIntent.action = Intent.ACTION_SEND
            whatsappIntent.setPackage("com.whatsapp")
            whatsappIntent.type = "text/plain"
            if (activity != null) startActivity(whatsappIntent)
        } catch (e: Exception) {
            crashException(e)
            activity?.showLongToast(getString(R.string.something_went_wrong))
        }
    }

    /**
     * On a grant, the observer dials crMobile through makeCall. On a denial, it resets the shared
     * permissions LiveData and shows a toast.
     */
    private fun setObserverForPermission() {
        val permissionLiveData = getPermissionLiveData()
        // One observer per view; later taps reuse it.
        if (permissionLiveData.hasObservers()) return
        permissionLiveData?.observe(viewLifecycleOwner) {
            // Null values are skipped, so the reset posted in the denial branch does not trigger
            // this observer again.
            if (it != null) {
                val isPermissionGranted = it.isGranted ?: false
                if (isPermissionGranted) {
                    val phoneNum = crData?.crMobile ?: ""
                    makeCall(phoneNum)
                } else {
                    val permissions = getPermissionsLiveData()
                    permissions?.postValue(null)
                    Utils.showToast(requireActivity(), getString(R.string.call_and_storage_permission_denied))
                }
            }
        }
    }

    /**
     * Keeps the round progress bar and the guard flag in step, so every path that starts or ends a
     * download updates both.
     */
    private fun updateViewWhenDownloading(isDownloadingFile: Boolean) {
        showRoundProgressBar(isDownloadingFile)
        this.isDownloadingFile = isDownloadingFile
    }

    override fun getLayoutRes(): Int = R.layout.sos_track_order

    override fun onClick(v: View?) {
        v?.let { view ->
            when (view.id) {
                R.id.itemSTO -> {
                    // The launch is tied to viewLifecycleOwner, so the delayed scroll is cancelled
                    // if the view is destroyed during the 200 ms wait.
                    val isMassgeForDetail = view.getTag(R.id.tag_clicked_view) as? Boolean?
                    if (isMassgeForDetail == true) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(200)
                            binding.scrollviewSTO.smoothScrollBy(0, requireContext().resources.getDimension(R.dimen.dp_300).toInt())
                        }
                    }
                    faqViewBinder?.updateOpenState()
                }
                R.id.btnPrimaryTob -> {
                    // A non-blank video URL tag opens the VIDEO fragment. The deep link is tried
                    // only when there was no video, and it is logged to analytics before the
                    // redirect. If both tags are blank, the tap does nothing.
                    var youtubeUrl = view.getTag(R.id.tag_json_data) as? String ?: ""
                    var bundle: Bundle? = null
                    if (youtubeUrl.isNotBlank()) {
                        bundle = Bundle().apply { putString("video_url", youtubeUrl) }
                        addFragment(FragmentFactory.fragment("VIDEO", bundle))
                    }
                    if (bundle == null) {
                        val deepLink = view.getTag(R.id.tag_csat_data) as? String ?: ""
                        if (deepLink.isNotBlank()) {
                            bundle = Bundle().apply { putString("deeplink", deepLink) }
                            FirebaseAnalyticsLog.trackFireBaseEventLog("SOSORDERTRACK", bundle)
                            redirectGeneralURL(deepLink)
                        }
                    }
                }
                binding.ivCrossROTF.id -> {
                    popBackStack()
                }
                binding.ivBuddyCallROTF?.id -> {
                    // The permission observer is attached before requestCall, so the result of
                    // this request is observed.
                    setObserverForPermission()
                    requestCall()
                }
                binding.ivBuddyWhatsappROTF?.id -> {
                    openWhatsApp()
                }
                R.id.rlActionOHTA -> {
                    // Timeline rows carry their model in tag_data, and rows without one are
                    // ignored.
                    val data = view.getTag(R.id.tag_data) as? OrderHistoryTimelineModel ?: return
                    // download order_estimate/jobcard/bill pdf
                    if (isDownloadingFile) {
                        return
                    }
                    // The action text is trimmed and lowercased before matching, so " Bill "
                    // matches "bill". A null actionText becomes "null", and it and any other
                    // unknown text match no branch.
                    when (data.actionText.toString().trim().lowercase(Locale.getDefault())) {
                        "estimate" -> {
                            // Each branch follows the same pattern. If storage permission is held
                            // and the order id is non-empty, it marks downloading and starts the
                            // request. Otherwise it asks for WRITE_EXTERNAL_STORAGE with that
                            // branch's request code, and onRequestPermissionsResult resumes it.
                            if (historyViewModel.checkForStoragePermission()) {
                                previousSosOrderId?.let {
                                    if (it.isNotEmpty()) {
                                        updateViewWhenDownloading(true)
                                        historyViewModel.downloadOrderEstimate(it)
                                    }
                                }
                            } else {
                                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 202)
                            }
                        }
                        "jobcard" -> {
                            if (historyViewModel.checkForStoragePermission()) {
                                previousSosOrderId?.let {
                                    if (it.isNotEmpty()) {
                                        updateViewWhenDownloading(true)
                                        historyViewModel.downloadOrderJobCard(it)
                                    }
                                }
                            } else {
                                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 201)
                            }
                        }
                        "bill" -> {
                            if (historyViewModel.checkForStoragePermission()) {
                                previousSosOrderId?.let {
                                    if (it.isNotEmpty()) {
                                        updateViewWhenDownloading(true)
                                        val hashMap = hashMapOf(
                                            "order_id" to it,
                                            "sku_code" to (arguments?.getString("sku_code", "") ?: "")
                                        )
                                        historyViewModel.downloadOrderBill(hashMap)
                                    }
                                }
                            } else {
                                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 203)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Request codes match those used in onClick: 201 is the job card, 202 the estimate and 203 the
     * bill. Once granted, each code restarts the same download its tap would have started.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Returns when the request was cancelled (empty results), when the first and only
        // requested permission was denied, or when no order id has loaded yet. Unknown request
        // codes fall through the when below.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED || previousSosOrderId.isNullOrEmpty()) {
            return
        }
        when (requestCode) {
            201 -> {
                updateViewWhenDownloading(true)
                historyViewModel.downloadOrderJobCard(previousSosOrderId.toString())
            }
            202 -> {
                updateViewWhenDownloading(true)
                historyViewModel.downloadOrderEstimate(previousSosOrderId.toString())
            }
            203 -> {
                updateViewWhenDownloading(true)
                // This builds the same order_id and sku_code map as the bill tap in onClick, so
                // both paths send identical requests.
                val hashMap = hashMapOf(
                    "order_id" to previousSosOrderId.toString(),
                    "sku_code" to (arguments?.getString("sku_code", "") ?: "")
                )
                historyViewModel.downloadOrderBill(hashMap)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs on every new view, so observers and the back callback bind to the current
        // viewLifecycleOwner and the detail is fetched again.
        init()
    }
}
