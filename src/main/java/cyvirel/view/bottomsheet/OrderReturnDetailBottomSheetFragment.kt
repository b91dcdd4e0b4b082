/*
 * Shows a chosen return reason for an order, lets the user attach photos from the camera or
 * gallery, and submits a return escalation. The reason, orderId and sku_code come from the
 * fragment arguments. Picked images arrive through imagePathLiveData and are put into imageUriList
 * ahead of two trailing placeholders, and that list feeds UploadImageAdapter. Tapping return
 * either sends the escalation at once or first uploads the images and sends it when
 * escalationImageUploadFlow succeeds. A successful escalationStatus posts EventBus events and
 * closes the sheet.
 */
package cyvirel.view.bottomsheet

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseImageBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.setActiveState
import cyvirel.retail.R
import cyvirel.retail.databinding.BottomsheetReturnDetailBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.ui.images.ImagePicker
import cyvirel.view.adapter.generic.UploadImageAdapter
import cyvirel.view.bus.OrderDetailUpdatedEvent
import cyvirel.view.bus.OrderReturnCancelEvent
import cyvirel.view.model.order.ReturnReason
import cyvirel.view.model.order.request.EscalationRequest
import cyvirel.view.viewmodel.central.CentralViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Handles its own clicks: the header views and the image items from UploadImageAdapter all route
 * to onClick.
 */
class OrderReturnDetailBottomSheetFragment : BaseImageBottomSheetDialogFragment<BaseViewModel>() {

    private val binding by viewBinding(BottomsheetReturnDetailBinding::bind)
    /**
     * Filled once in initView from the "reason_of_return" argument. If it is null, the remark and
     * analytics reason are empty and the return button stays enabled.
     */
    private var returnReason: ReturnReason? = null
    val viewModel: CentralViewModel by viewModel()

    // The two trailing Uri.EMPTY entries are placeholder slots; picked images are inserted before them
    private val imageUriList = mutableListOf<Uri>(Uri.EMPTY, Uri.EMPTY)

    override fun getLayoutRes(): Int = R.layout.bottomsheet_return_detail

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        // Lets back press or an outside tap close the sheet.
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            when (it.id) {
                // All three views just close the sheet, and only tvChangeBRD logs an analytics
                // event first.
                R.id.ivBackBRD, R.id.tvChangeBRD, R.id.clChangeReasonBRD -> {
                    if (it.id == R.id.tvChangeBRD) {
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_change_return_reason",
                            bundleOf(
                                Pair(
                                    "reason_of_return",
                                    returnReason?.reason.orEmpty()
                                ),
                                Pair("orderId", arguments?.getString("orderId", "")),
                                Pair("fire_screen", "ORDER_RETURN_DETAIL_BOTTOMSHEET_FRAGMENT")
                            )
                        )
                    }
                    dismiss()
                }

                R.id.tvReturnBRD -> {
                    // The progress bar is hidden again by the upload collector or the
                    // escalationStatus observer, whichever reports.
                    showRoundProgressBar(true)
                    // Stops at the first placeholder, so [a, b, EMPTY, EMPTY] gives [a, b].
                    val imageList = imageUriList.takeWhile { it != Uri.EMPTY }
                    val computationJob =
                        if (imageList.isNotEmpty())
                            viewModel.escalationImageUpload(
                                imageList,
                                requireContext().contentResolver,
                                requireContext().cacheDir
                            ) else null
                    // With no picked images the escalation is created here with images = null.
                    // With images, creation waits for setCollectors to receive the upload result.
                    if (computationJob == null) {
                        createReturn()
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_return_order",
                            bundleOf(
                                Pair(
                                    "reason_of_return",
                                    returnReason?.reason.orEmpty()
                                ),
                                Pair("orderId", arguments?.getString("orderId", "")),
                                Pair("fire_screen", "ORDER_RETURN_DETAIL_BOTTOMSHEET_FRAGMENT")
                            )
                        )
                    }
                }

                R.id.iv_cross_image_HII -> {
                    (it.getTag(R.id.holderItemImageId) as? Int)?.let {
                        // A copy is submitted so the adapter gets a new list instance rather than
                        // the mutable one.
                        imageUriList.removeAt(it)
                        setPageEvent("tap_remove_image", "ORDER_RETURN_DETAIL_BOTTOMSHEET_FRAGMENT")
                        (binding.rvImageBRD.adapter as? UploadImageAdapter)?.submitList(
                            imageUriList.toList()
                        )
                        // Removing an image can drop the list back to only placeholders, which
                        // disables return for a mandatory reason.
                        setReturnButtonActiveState()
                    }
                }

                R.id.iv_image_HII -> {
                    (it.getTag(R.id.holderItemImageId) as? Boolean)?.let { isSelectFromCamera ->
                        if (isSelectFromCamera) {
                            takeImagesOrPdf(ImagePicker.Mode.CAMERA)
                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                "tap_photo_from_camera",
                                bundleOf(
                                    Pair(
                                        "reason_of_return",
                                        returnReason?.reason.orEmpty()
                                    ),
                                    Pair("orderId", arguments?.getString("orderId", "")),
                                    Pair(
                                        "fire_screen",
                                        "ORDER_RETURN_DETAIL_BOTTOMSHEET_FRAGMENT"
                                    )
                                )
                            )
                        } else {
                            takeImagesOrPdf(ImagePicker.Mode.GALLERY)
                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                "tap_image_from_gallery",
                                bundleOf(
                                    Pair(
                                        "reason_of_return",
                                        returnReason?.reason.orEmpty()
                                    ),
                                    Pair("orderId", arguments?.getString("orderId", "")),
                                    Pair(
                                        "fire_screen",
                                        "ORDER_RETURN_DETAIL_BOTTOMSHEET_FRAGMENT"
                                    )
                                )
                            )
                        }
                    }
                }

                else -> {
                    //Nothing to do
                }
            }
        }
    }

    /**
     * Called from onViewCreated because the collector and observers bind to viewLifecycleOwner.
     * initView runs first so the adapter exists before any observer submits a list.
     */
    private fun init() {
        initView()
        setListeners()
        setCollectors()
        setObservers()
    }

    private fun initView() {
        setRoundProgressBar()
        returnReason = arguments?.let {
            // API 33+ uses the typed getParcelable, and older versions use the untyped call with a
            // safe cast, so a wrong type yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("reason_of_return", ReturnReason::class.java)
            else it.getParcelable<Parcelable>("reason_of_return") as? ReturnReason
        }

        // Evaluated once returnReason is known, since a mandatory reason disables the button until
        // an image is added.
        setReturnButtonActiveState()
        binding.tvReturnReasonBRD.setText(returnReason?.reason)

        binding.rvImageBRD.apply {
            addItemDecoration(
                SpaceItemDecorator(
                    inBetweenSpace = getDimensionSize(
                        requireContext(),
                        R.dimen.margin_small
                    )
                )
            )
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = UploadImageAdapter(this@OrderReturnDetailBottomSheetFragment).apply {
                // Starts with just the two placeholders.
                submitList(imageUriList.toList())
            }
        }
    }

    private fun setCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished handler if a newer result arrives. Each result
            // first hides the progress bar, and a success shows it again while the escalation
            // request runs.
            viewModel.escalationImageUploadFlow.collectLatest { result ->
                showRoundProgressBar(false)
                when (result) {
                    is ResultState.Success -> {
                        (result.data as? List<String>)?.let {
                            showRoundProgressBar(true)
                            createReturn(it)
                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                "tap_return_order", bundleOf(
                                    Pair(
                                        "reason_of_return",
                                        returnReason?.reason.orEmpty()
                                    ),
                                    Pair("orderId", arguments?.getString("orderId", "")),
                                    Pair("carImageList", it.joinToString { image -> image }),
                                    Pair(
                                        "fire_screen",
                                        "ORDER_RETURN_DETAIL_BOTTOMSHEET_FRAGMENT"
                                    )
                                )
                            )
                        }
                    }

                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), result.errorMessage)
                    }
                    else -> Unit
                }
                // Runs after every result, success or failure, on the same cacheDir handed to
                // escalationImageUpload.
                viewModel.clearCacheDir(requireContext().cacheDir)
            }

        }
    }

    private fun setListeners() {
        binding.apply {
            ivBackBRD.setOnClickListener(this@OrderReturnDetailBottomSheetFragment)
            tvChangeBRD.setOnClickListener(this@OrderReturnDetailBottomSheetFragment)
            tvReturnBRD.setOnClickListener(this@OrderReturnDetailBottomSheetFragment)
            clChangeReasonBRD.setOnClickListener(this@OrderReturnDetailBottomSheetFragment)
        }
    }

    private fun setObservers() {
        imagePathLiveData.observe(
            viewLifecycleOwner
        ) { imageDataModel ->
            imageDataModel?.run {
                // While the picker is still computing, only the progress bar is shown. A finished
                // result with a null imageUri just hides it.
                if (isComputing == true) {
                    showRoundProgressBar(true)
                } else imageUri?.let {
                    showRoundProgressBar(false)
                    // Inserts before the two placeholders. For [a, EMPTY, EMPTY], size 3 gives
                    // index 1, so the list becomes [a, b, EMPTY, EMPTY].
                    imageUriList.add(imageUriList.size - 2, it)
                    (binding.rvImageBRD.adapter as? UploadImageAdapter)?.submitList(
                        imageUriList.toList()
                    )
                    setReturnButtonActiveState()
                } ?: showRoundProgressBar(false)
            }
        }

        viewModel.escalationStatus().observe(viewLifecycleOwner, EventObserver { resultState ->
            showRoundProgressBar(false)
            when (resultState) {
                is ResultState.Success -> {
                    // Posts the order-updated event before the return/cancel event, then dismisses
                    // the sheet. On failure the sheet stays open for a retry.
                    EventBus.getDefault()
                        .post(OrderDetailUpdatedEvent("ORDER_RETURN_BOTTOMSHEET", ""))
                    EventBus.getDefault().post(OrderReturnCancelEvent())
                    dismiss()
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), resultState.errorMessage)
                }
                else -> Unit
            }
        })
    }


    /**
     * itemImages is null for the no-image path and the uploaded strings otherwise. A missing
     * orderId becomes an empty string both in the request and in the call.
     */
    private fun createReturn(itemImages: List<String>? = null) {
        val escalationRequest = EscalationRequest()
        escalationRequest.sourceId = 13
        escalationRequest.statusId = 1
        escalationRequest.remark = returnReason?.reason.orEmpty()
        escalationRequest.returnOrderId = arguments?.getString("orderId", "")
        escalationRequest.skuCode = arguments?.getString("sku_code", "")
        escalationRequest.images = itemImages
        val orderId = arguments?.getString("orderId", "").orEmpty()
        viewModel.escalationsAsync(orderId, escalationRequest)
    }

    private fun setReturnButtonActiveState() {
        binding.tvReturnBRD.setActiveState(
            !(returnReason?.isMandatory == true) || imageUriList.size > 2
        )
    }

}
