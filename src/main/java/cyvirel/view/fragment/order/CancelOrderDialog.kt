/*
 * Shows a dialog for cancelling an order and lists the cancel remarks as issues that can be
 * selected. The order id and a parcelable CancelDetailModel come from the arguments. These fill
 * the title, the subtitle and a one-choice list. Taps on rows and on both buttons all reach
 * onClick. Confirming sends an OrderCancelRequest through the activity-shared
 * OrderHistoryViewModel. A collector on cancelOrderFlow hides the progress. On success it posts
 * OrderReturnCancelEvent and closes the dialog; on failure it shows a toast.
 */
package cyvirel.view.fragment.order

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.DialogCancelOrderBinding
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.order.viewHolder.CancelOrderIssueAdapter
import cyvirel.view.bus.OrderReturnCancelEvent
import cyvirel.view.model.order.CancelDetailModel
import cyvirel.view.model.order.CancelIssuesModel
import cyvirel.view.model.order.OrderCancelRequest
import cyvirel.view.viewmodel.OrderHistoryViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CancelOrderDialog: BaseDialogFragment<BaseViewModel>(),View.OnClickListener {
    override fun getLayoutRes(): Int = R.layout.dialog_cancel_order
    val binding by viewBinding(DialogCancelOrderBinding::bind)
    val viewModel by sharedViewModel<OrderHistoryViewModel>()
    private var cancelModel: CancelDetailModel? = null
    private var orderId : String = ""
    /**
     * One entry per remark, with isSelected as a "1"/"0" string flag; the adapter is given this
     * same list.
     */
    private val issueList: ArrayList<CancelIssuesModel> = arrayListOf()
    private var cAdapter: CancelOrderIssueAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        isCancelable = true
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        arguments?.let {
            // A missing key leaves orderId as an empty string, and that value is sent in the
            // request.
            orderId = it.getString("orderId","")?: ""
            // API 33 and later use the typed getParcelable; older versions use a safe cast, so a
            // wrong type yields null instead of throwing.
            cancelModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable("data", CancelDetailModel::class.java)
            } else {
                requireArguments().getParcelable("data") as? CancelDetailModel
            }
            // If the model is null, no list or adapter is set up, but the buttons still get their
            // listeners.
            cancelModel?.let {

                binding.tvTitleLD.text = it.title
                binding.tvSubTitleLD.text = it.text
                it.remarks?.let { remarks ->
                    for(remark in remarks){
                        // Each remark starts unselected, so remarks [A, B] give two rows flagged
                        // "0".
                        issueList.add(CancelIssuesModel(remark,"0"))
                    }
                }
                cAdapter = CancelOrderIssueAdapter(this, issueList)
                binding.rvIssues.apply {
                    layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                    adapter = cAdapter
                }
            }
        }

        binding.tvNoLD.setOnClickListener(this)
        binding.tvYesLD.setOnClickListener(this)
    }

    private fun initListeners() {
        // Collection is tied to the view's lifecycle, and collectLatest drops the handling of a
        // result once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cancelOrderFlow.collectLatest { result ->
                val binding = binding
                binding?.let {
                    // The progress is hidden on every emission, before the result type is checked.
                    makeGone(it.include.roundProgress)
                }
                when (result) {
                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), result.errorMessage)
                    }
                    is ResultState.Success -> {
                        EventBus.getDefault().post(OrderReturnCancelEvent())
                        dismiss()
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.tvYesLD -> {
                // Row taps leave one match selected unless problems repeat, so only the first
                // selected issue is used below.
                val selectedProblems = issueList.filter { it.isSelected == "1" }
                if (selectedProblems.isEmpty()){
                    Utils.showToast(requireActivity(), "")
                }else {
                    binding?.let {
                        makeVisible(it.include.roundProgress)
                    }
                    // The reason is sent empty, and the remark is the first selected problem's
                    // text, or empty if that is null.
                    viewModel.orderCancel(
                        OrderCancelRequest(
                            orderId = orderId,
                            reason = "",
                            remark = selectedProblems[0].problem?:""
                        )
                    )
                }
            }
            R.id.tvNoLD -> {
                dismiss()
            }
            // Issue rows are routed here because the adapter was given this dialog as its
            // listener.
            R.id.tvCarProblemsICP -> {
                // The row view carries its CancelIssuesModel under the R.id.clCarProblemsICP tag; any other
                // tag value is ignored.
                view?.getTag(R.id.clCarProblemsICP)?.let { issue ->
                    (issue as? CancelIssuesModel)?.let { issueModel->
                        for (data in issueList){
                            // Both sides fall back to "", so a null problem matches an empty one.
                            // Tapping B in [A, B, C] gives flags 0, 1, 0; rows with duplicate text
                            // are all set to 1.
                            if (data.problem?:"" == issueModel.problem?:""){
                                data.isSelected = "1"
                            }else {
                                data.isSelected = "0"
                            }

                        }
                        // The adapter redraws from the same list that was just changed in place.
                        cAdapter?.updateData(issueList)
                    }
                }
            }
        }
    }
}
