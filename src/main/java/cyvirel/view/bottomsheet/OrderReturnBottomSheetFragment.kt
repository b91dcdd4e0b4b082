/*
 * Shows a bottom sheet listing the return or cancel reasons carried in an OrderReturnCancelModel
 * argument, lets the user pick one, and then either cancels the order through
 * OrderHistoryViewModel or files a return escalation through CentralViewModel. onViewCreated calls
 * init, which binds the views from the arguments, starts observing both result streams and calls
 * setRoundProgressBar. onClick handles reason selection, the close icon and submission, sharing
 * the returnReasons list with the adapter. Both result paths hide the progress bar, then either
 * post OrderDetailUpdatedEvent and OrderReturnCancelEvent and dismiss, or show the error as a
 * toast. Reasons flagged takeImages open a second bottom sheet instead of submitting here.
 */
package cyvirel.view.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.setActiveState
import cyvirel.network.extension.singleTapClickListener
import cyvirel.retail.R
import cyvirel.retail.databinding.BottomsheetReturnItemBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.adapter.order.ReturnReasonAdapter
import cyvirel.view.bus.OrderDetailUpdatedEvent
import cyvirel.view.bus.OrderReturnCancelEvent
import cyvirel.view.model.order.OrderCancelRequest
import cyvirel.view.model.order.OrderReturnCancelModel
import cyvirel.view.model.order.ReturnReason
import cyvirel.view.model.order.request.EscalationRequest
import cyvirel.view.viewmodel.OrderHistoryViewModel
import cyvirel.view.viewmodel.central.CentralViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderReturnBottomSheetFragment :
    BaseBottomSheetDialogFragment<BaseViewModel>() {

    /**
     * Supplies orderCancelFlow, collected in setCollectors, and cancelOrder, used on the cancel
     * path.
     */
    val viewModel: OrderHistoryViewModel by viewModel()

    /**
     * Used only for the return path: escalationsAsync sends the request and escalationStatus
     * reports its result.
     */
    private val centralViewModel by viewModel<CentralViewModel>()
    private val binding :  BottomsheetReturnItemBinding by viewBinding(BottomsheetReturnItemBinding::bind)

    override fun getLayoutRes(): Int = R.layout.bottomsheet_return_item
    /**
     * Holds the selection state. It stays empty until initView reads the arguments, so any lookup
     * for the selected reason before that finds nothing. Each selection replaces the whole list.
     */
    private var returnReasons : List<ReturnReason> = emptyList()
    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
         // Lets the sheet be dismissed by the user as well as by the code paths below.
         isCancelable = true
    }

    private fun initView(){
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        if (arguments != null){
            // API 33 and later use the typed getParcelable, while older versions use the
            // deprecated form with a safe cast. Either way a missing or mistyped argument gives
            // null, and nothing below is bound.
            val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("ORDER_CANCEL_RETURN", OrderReturnCancelModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable<Parcelable>("ORDER_CANCEL_RETURN") as? OrderReturnCancelModel
            }
            model?.let {

                // Null reasons become an empty list, so the adapter and later lookups never see
                // null.
                returnReasons = it.reasons ?: emptyList()

                binding.tvMessageBRI.text = it.title
                ImageLoader.loadImage(binding.ivIconBRI, imageUrl = it.icon, placeholderImage = R.drawable.ic_replacement_item_mecabuddy)

                with(binding.rvReasonBRI) {
                    // Adds distance_4 spacing above and below items, including the first one.
                    addItemDecoration(SpaceItemDecorator(bottomSpaceIncludeFirst = resources.getDimensionPixelSize(R.dimen
                        .distance_4), topSpaceIncludeFirst = resources.getDimensionPixelSize(R.dimen.distance_4)))
                    layoutManager = LinearLayoutManager(this.context)
                    adapter = ReturnReasonAdapter(
                        this@OrderReturnBottomSheetFragment
                    ).apply {
                        submitList(returnReasons)
                    }
                }

                binding.tvBookBWCC.text = it.buttonText
                // The button starts inactive and is only activated once a reason is tapped in
                // onClick.
                binding.tvBookBWCC.setActiveState(false)
                // Taps on both views arrive in onClick, keyed by view id.
                binding.tvBookBWCC.singleTapClickListener(this@OrderReturnBottomSheetFragment)
                binding.ivCrossBRI.singleTapClickListener(this@OrderReturnBottomSheetFragment)

            }
        }

        // Registered even when no model argument was found, so the escalation result is always
        // handled while the view lives.
        centralViewModel.escalationStatus().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(value = false)
            when(it){
                is ResultState.Success -> {
                    EventBus.getDefault().post(OrderDetailUpdatedEvent("ORDER_RETURN_BOTTOMSHEET",""))
                    EventBus.getDefault().post(OrderReturnCancelEvent())
                    dismiss()
                }
                is ResultState.Failure ->{
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
                else -> Unit
            }
        })
    }


    private fun setCollectors(){
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderCancelFlow.collectLatest {
                showRoundProgressBar(value = false)
                when(it){
                    is ResultState.Success -> {
                        EventBus.getDefault().post(OrderDetailUpdatedEvent("ORDER_RETURN_BOTTOMSHEET",""))
                        EventBus.getDefault().post(OrderReturnCancelEvent())
                        dismiss()
                    }
                    is ResultState.Failure ->{
                        Utils.showToast(requireActivity(), it.errorMessage)
                    }
                    else -> Unit
                }
            }
        }
    }


    /**
     * Runs after the view exists, because binding and viewLifecycleOwner both need it.
     */
    fun init() {
        initView()
        setCollectors()
        setRoundProgressBar()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){

            /*---ReasonsItem-----*/
            R.id.clOptionsIRO -> {
                // The tapped reason travels as a view tag under R.id.listView. A missing or
                // wrong-typed tag makes this null, and the tap is ignored.
                val returnReason = v?.getTag(R.id.listView) as? ReturnReason

                if (returnReason != null) {

                    // Rebuilds the list with exactly the tapped item selected. For example, with
                    // [A(false), B(false)], tapping B gives [A(false), B(true)]. A fresh list is
                    // built so that submitList receives a new list.
                    val reasons = returnReasons.map {
                         it.copy(isSelected = it == returnReason)
                    }
                    returnReasons = reasons
                    (binding.rvReasonBRI.adapter as? ReturnReasonAdapter)?.submitList(returnReasons)

                    // Image-requiring reasons open the detail sheet right away with the reason,
                    // order id and sku code. The reason is still marked selected and the button is
                    // still enabled.
                    if(returnReason.takeImages == true){
                        val args = bundleOf("reason_of_return" to returnReason,
                            "orderId" to arguments?.getString("orderId",""),
                            "sku_code" to arguments?.getString("sku_code",""))
                        FragmentFactory.bottomSheetFragment("ORDER_RETURN_DETAIL_BOTTOMSHEET_FRAGMENT", params = args)?.apply {
                            showBottomSheetDialog(this@OrderReturnBottomSheetFragment.requireActivity(),this@apply)
                        }
                    }


                    binding.tvBookBWCC.setActiveState(true)
                }

            }
            R.id.ivCrossBRI -> dismiss()
            R.id.tvBookBWCC -> {
                // Re-reads the model to choose between cancel and return. A missing model or a
                // null isCancelOrder falls through to the return branch.
                val isSetCancel = if (arguments != null){
                    val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments?.getParcelable("ORDER_CANCEL_RETURN", OrderReturnCancelModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        arguments?.getParcelable<Parcelable>("ORDER_CANCEL_RETURN") as? OrderReturnCancelModel
                    }
                     model?.isCancelOrder

                } else{
                    null
                }
                // Names the analytics event after the branch taken, either cancel_my_order or
                // return_my_order.
                val shortName = if (isSetCancel == true){

                    showRoundProgressBar(value = true)
                    // If no reason is selected, the cancel request carries an empty reason.
                    val orderCancelRequest = OrderCancelRequest(orderId = arguments?.getString("orderId",
                        ""), reason = returnReasons.find { it.isSelected == true }?.reason?:"",
                        skuCode = arguments?.getString("sku_code",""))

                    viewModel.cancelOrder(orderCancelRequest)

                    "cancel_my_order"
                }
                else {

                    val selectedReason =  returnReasons.find { it.isSelected == true }

                    // With images required, the detail sheet is opened again instead of
                    // escalating, and no progress bar is shown.
                    if(selectedReason?.takeImages == true){
                        val args = bundleOf("reason_of_return" to returnReasons.find { it.isSelected == true },
                            "orderId" to arguments?.getString("orderId",""),
                            "sku_code" to arguments?.getString("sku_code","")
                          )
                        FragmentFactory.bottomSheetFragment("ORDER_RETURN_DETAIL_BOTTOMSHEET_FRAGMENT", params = args)?.apply {
                            showBottomSheetDialog(this@OrderReturnBottomSheetFragment.requireActivity(),this@apply)
                        }
                    } else {

                        showRoundProgressBar(value = true)

                        // Fixed source and status ids are sent, with the selected reason as the
                        // remark, or empty when none is selected.
                        val escalationRequest = EscalationRequest().apply {
                            sourceId = 13
                            statusId = 1
                            remark = returnReasons.find { it.isSelected == true }?.reason ?: ""
                            returnOrderId = arguments?.getString("orderId", "")
                            skuCode = arguments?.getString("sku_code","")

                        }
                        // A missing orderId argument is passed on as an empty string.
                        val orderId = arguments?.getString("orderId", "") ?: ""
                        centralViewModel.escalationsAsync(orderId, escalationRequest)
                    }
                    "return_my_order"
                }
                // Logged on every press of the button, including the image path, which submits
                // nothing from this sheet.
                val args = bundleOf("orderId" to arguments?.getString("orderId",""), "reason_of_return"
                to (returnReasons.find { it.isSelected == true }?.reason?:""))

                FirebaseAnalyticsLog.trackFireBaseEventLog(shortName, args)
            }

        }
    }

    /**
     * Closes this sheet whenever an OrderReturnCancelEvent arrives, whether it was posted by this
     * fragment's own success handlers or by any other poster.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        if(event is OrderReturnCancelEvent){
            this.dismiss()
        }
    }

    /**
     * Everything is wired here, because initView and setCollectors need the view and its lifecycle
     * owner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

}
