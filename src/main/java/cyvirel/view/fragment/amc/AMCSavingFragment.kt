/*
 * Shows an AMC savings screen: a collapsing header above one list that stacks a savings summary,
 * an FAQ section and a blank footer. Loading runs as a chain through three view models. The order
 * status request fills a status-name map. That result triggers the savings request, and a
 * successful savings result triggers the FAQ request. Each result is pushed into its adapter.
 * Clicks on list items come back through onClick, which reads the item's data from view tags to
 * open links, download invoices, expand FAQs or log taps.
 */
package cyvirel.view.fragment.amc

import android.Manifest
import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout

import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseResultState
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentAmcSavingBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.customListeners.AppBarStateChangeListener
import cyvirel.view.adapter.BlankViewAdapter
import cyvirel.view.adapter.amc.AMCSavingTopAdapter
import cyvirel.view.adapter.faq.FaqViewBinder
import cyvirel.view.model.GeneralFaqAdapter
import cyvirel.view.model.QueryModel
import cyvirel.view.model.QuestionAnswerModel
import cyvirel.view.model.amc.AMCOrder
import cyvirel.view.model.amc.AMCSavingModel
import cyvirel.view.model.amc.OrderStatusDataModel
import cyvirel.view.viewmodel.OrderHistoryViewModel
import cyvirel.view.viewmodel.amc.AMCViewModel
import cyvirel.view.viewmodel.faq.FaqViewModel

import kotlin.math.roundToInt

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class AMCSavingFragment : BaseWrapperFragment<BaseViewModel>() {
    override val viewModel: FaqViewModel by viewModel()
    private val orderViewModel: OrderHistoryViewModel by viewModel()
    private val amcViewModel: AMCViewModel by viewModel()
    private val binding by viewBinding(FragmentAmcSavingBinding::bind)
    /**
     * Order status id mapped to status name. Entries accumulate across status events, a duplicate
     * id keeps the last name seen, and the map is passed to the top adapter on every status and
     * savings update.
     */
    private var statusMap: HashMap<Int, String>? = HashMap()
    private var faqAdapter: GeneralFaqAdapter? = null
    private var amcSavingAdapter: AMCSavingTopAdapter? = null
    /**
     * Header image sizes in pixels, read from dimension resources in onViewCreated before the
     * offset listener can call translateToolbarImageView.
     */
    private var mExpandedTitleSize = 0.0f
    private var mCollapsedTitleSize = 0.0f

    override fun getLayoutRes(): Int {
        return R.layout.fragment_amc_saving
    }

    /**
     * Hands the download details to the "download_pdf" dialog under the keys "type", "title" and
     * "orderId". Nothing is shown if the factory returns null.
     */
    private fun redirectToDownloadingDialog(type: Int, title: String?, orderIds: String?) {
        val bundle = Bundle()
        bundle.putInt("type", type)
        bundle.putString("title", title)
        bundle.putString("orderId", orderIds)
        val baseFragment = FragmentFactory.dialogFragment("download_pdf", bundle)
        baseFragment?.show(requireActivity().supportFragmentManager, baseFragment.fragmentTag())
    }

    private fun setObserver() {
        homeViewModel.aMCStatusLiveData.observe(viewLifecycleOwner, EventObserver {
            // The savings request is issued on every status event, success or not, so a failed
            // status load still loads savings, just with whatever is already in statusMap.
            amcViewModel.getAmcSaving(cityCar)
            if (it is BaseResultState.Success) {
                it.data?.let { data ->
                    if (data is List<*>) {
                        data as List<OrderStatusDataModel>
                        for (model: OrderStatusDataModel in data) {
                            // A null id is stored under -1 and a null name as an empty string. A
                            // non-numeric id makes toInt throw.
                            statusMap?.put((model.id ?: "-1").toInt(), model.statusName ?: "")
                        }
                        amcSavingAdapter?.mapDataUpdate(statusMap)
                    }
                }
            } else {
                Utils.showToast(requireActivity(), "")
            }
        })
        // Savings success also starts the FAQ load, so the FAQ section only fills after savings
        // data has arrived.
        amcViewModel.aMCSavingLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it is ResultState.Success) {
                (it.data as? AMCSavingModel)?.let { data ->
                    amcSavingAdapter?.updateData(data, faqInfo(), statusMap)
                    val param = HashMap<String, String>()
                    param["service_id"] = "7194"
                    param["category_id"] = "-6"
                    viewModel.faqData(map = param)
                }
            } else {
                Utils.showToast(requireActivity(), (it as? ResultState.Failure)?.errorMessage)
            }
        })
        viewModel.faqStatus().observe(viewLifecycleOwner, EventObserver {
            if (it is ResultState.Success) {
                (it.data as? QueryModel)?.let { data ->
                    (data.list as? ArrayList<QuestionAnswerModel>)?.let { pList ->
                        faqAdapter?.updateCarData(pList, faqInfo())
                    }
                }
            } else {
                Utils.showToast(requireActivity(), "")
            }
        })
    }

    // Shrinks and shifts the header image as the app bar collapses, swapping it for the toolbar card
    private fun translateToolbarImageView(offset: Float?) {
        // A null offset is treated as 0, which leaves the image at its expanded size with no
        // translation.
        val mo: Float = offset ?: 0f
        // The factor 5 makes the size fall five times faster than the offset. For example, with
        // sizes 110 and 80 and an offset of 0.2: newSize = 110 - 0.2*5*30 = 80, shrinkage = 30, x
        // = -15*0.2 = -3, y = -30*0.2 = -6. Larger offsets keep shrinking it below the collapsed
        // size.
        val newSize = mExpandedTitleSize - mo * 5 * (mExpandedTitleSize - mCollapsedTitleSize)
        val mToolbarBtnTempSize = mExpandedTitleSize - newSize
        val xPosition: Float = -(mToolbarBtnTempSize / 2) * mo
        val yPosition: Float = -(mToolbarBtnTempSize) * mo
        binding.ivCollapseToolbarImgAMCSF.layoutParams.width = newSize.roundToInt()
        binding.ivCollapseToolbarImgAMCSF.layoutParams.height = newSize.roundToInt()
        binding.ivCollapseToolbarImgAMCSF.requestLayout()
        binding.ivCollapseToolbarImgAMCSF.translationX = (xPosition * 3)
        binding.ivCollapseToolbarImgAMCSF.translationY = (yPosition / 3)
        // yPosition is always twice xPosition, so both tests pass or fail together. Past that
        // point the image is hidden and the toolbar card shown, otherwise the reverse.
        if (xPosition < -50 && yPosition < -100) {
            binding.ivCollapseToolbarImgAMCSF.alpha = 0f
            binding.cvToolbarAMCSF.alpha = 1f
        } else {
            binding.ivCollapseToolbarImgAMCSF.alpha = 1f
            binding.cvToolbarAMCSF.alpha = 0f
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) return
        when (v.id) {
            R.id.toolbarBackAMCSF -> popBackStack()
            R.id.tvMileStoneLinkTrackingItem -> {
                val bundle = Bundle()
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_miles_benefits", bundle)
                ((v.getTag(R.id.collectionDetails) ?: "") as? String)?.takeIf { it.isNotEmpty() }?.let {
                    redirectGeneralURL(it)
                }
            }

            R.id.tvInvoiceDownloadTrackingItem -> {
                ((v.getTag(R.id.collectionDetails) ?: "") as? AMCOrder)?.let {
                    // With permission, the download dialog opens (type 3) and the attempt is
                    // logged. Without it, only the write-storage permission is requested with code
                    // 101, and the tap must be repeated to download.
                    if (orderViewModel.checkForStoragePermissionOrderDetail()) {
                        redirectToDownloadingDialog(3, "Invoice", it.orderId ?: "")
                        val orderInfo = bundleOf(
                            "orderId" to it.orderId,
                            "orderAmount" to it.savings,
                            "fire_screen" to "AMC_SAVING"
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "attempt_download_invoice",
                            orderInfo
                        )
                    } else {
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            101
                        )
                    }
                }
            }

            R.id.cvQuestion -> {
                // Taps without an Int position tag are ignored.
                val ques: Int = v.getTag(R.id.frameLayout) as? Int ?: return
                faqAdapter?.updateQuestionState(ques)
            }

            R.id.tvMoreFaq -> {
                if (isAdded) {
                    // The scroll runs in the view lifecycle scope so it is cancelled if the view
                    // is destroyed. The 200 ms delay lets updateOpenState, which runs immediately
                    // below, expand the list before scrolling.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(200)
                        binding.rvAMCSF.smoothScrollBy(
                            0,
                            requireContext().resources.getDimension(R.dimen.margin120).toInt()
                        )
                    }
                    faqAdapter?.updateOpenState()
                } else {
                    Utils.showToast(requireActivity(), "")
                }
            }

            R.id.llOrderStatusItemAMCSF -> {
                (v.getTag(R.id.collectionDetails) as? AMCOrder)?.let {
                    // Logs the same order fields as the invoice download, under a different event
                    // name.
                    val orderInfo = bundleOf(
                        "orderId" to it.orderId,
                        "orderAmount" to it.savings,
                        "fire_screen" to "AMC_SAVING"
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_order_dropdown", orderInfo)
                }
            }

            else -> Utils.showToast(requireActivity(), "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the back handler is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = {
                popBackStack()
            }
        )
        binding.toolbarBackAMCSF.setOnClickListener(this@AMCSavingFragment)
        mExpandedTitleSize = requireContext().resources.getDimension(R.dimen.margin110)
        mCollapsedTitleSize = requireContext().resources.getDimension(R.dimen.margin80)

        faqAdapter = GeneralFaqAdapter(this, "amc_saving", FaqViewBinder.FAQ_DARK_MODE_VIEW_TYPE)
        amcSavingAdapter = AMCSavingTopAdapter(this@AMCSavingFragment)
        val blank = BlankViewAdapter(
            heightSpan = requireActivity().resources.getDimensionPixelOffset(R.dimen.marginVertical160),
            color = ContextCompat.getColor(requireContext(), R.color.appBg)
        )
        // The not-null assertions hold because both adapters were assigned just above. Order in
        // the ConcatAdapter sets display order: summary, FAQs, footer.
        val concat = ConcatAdapter(amcSavingAdapter!!, faqAdapter!!, blank)
        binding.rvAMCSF?.let {
            it.layoutManager = LinearLayoutManager(requireActivity())
            it.adapter = concat
        }
        binding.appBarAMCSF.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State?
            ) {
                Utils.showToast(requireActivity(), "")
            }

            // Every offset change resizes and moves the header image.
            override fun onOffsetChanged(state: State?, verticalOffset: Float?) {
                translateToolbarImageView(verticalOffset)
            }
        })
        // Observers are registered before the order status request below, which starts the status,
        // savings, FAQ chain.
        setObserver()

        val orderStatusMap: HashMap<String, String> = HashMap()
        orderStatusMap["key"] = ""
        orderStatusMap["api"] = "order_status_data"
        // The map names the order status API, and the second argument is passed as 2.
        homeViewModel.getOrderStatus(orderStatusMap, 2)
    }
}
