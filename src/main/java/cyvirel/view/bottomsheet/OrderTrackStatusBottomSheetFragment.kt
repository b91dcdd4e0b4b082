/*
 * Shows an order's tracking statuses as a timeline in a bottom sheet the user can dismiss, and
 * passes a chosen tracking link back to the caller. onViewCreated reads a Status list from the
 * "TRACK_ORDER_STATUS" argument, maps each entry to an OrderHistoryTimelineModel and gives the
 * list to OrderHistoryTimelineAdapter with this fragment as its click listener. A click on an
 * item's tracking button reaches onClick, which publishes that item's link as a fragment result
 * that the caller's result listener receives. The "service_name" argument is shown with its first
 * line in bold.
 */
package cyvirel.view.bottomsheet

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.ifBlankOrNull
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.FragmentOrderHistoryBsBinding
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.OrderHistoryTimelineAdapter
import cyvirel.view.model.OrderHistoryTimelineModel
import cyvirel.view.model.order.Status
import cyvirel.view.viewmodel.OrderHistoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderTrackStatusBottomSheetFragment : BaseBottomSheetDialogFragment<BaseViewModel>() {

    override fun getLayoutRes(): Int =
        cyvirel.retail.R.layout.fragment_order_history_bs

    private val orderHistoryViewModel: OrderHistoryViewModel by viewModel()
    private val viewBinding: FragmentOrderHistoryBsBinding by viewBinding(
        FragmentOrderHistoryBsBinding::bind
    )

    /**
     * Only the tracking button's id is handled; other clicks go to the base class alone.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            cyvirel.retail.R.id.btnOHTBSFTracking -> {
                // timeline item attached to the clicked view
                (view?.getTag(R.id.tag_data) as? OrderHistoryTimelineModel)?.let {
                    // A null or blank actionUrl sends no result, so the caller hears nothing. The
                    // same "orderTracking" string is both the request key and the bundle key the
                    // caller must read.
                    it.actionUrl
                        ?.takeIf { value -> value.isNotBlank() }
                        ?.also { redirectionLink ->
                            setFragmentResult(
                                "orderTracking",
                                bundleOf(
                                    "orderTracking" to redirectionLink
                                )
                            )
                        }
                }
            }
        }
    }


    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        // Lets a back press or an outside tap dismiss the sheet.
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            val list =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableArrayList(
                    "TRACK_ORDER_STATUS", Status::class.java
                ) else getParcelableArrayList<Status>("TRACK_ORDER_STATUS")
            // Without the argument the sheet stays open, and the list is never filled or made
            // visible.
            if (list == null) return@run
            if (list.isEmpty()) {
                // An empty list calls popBackStack instead of showing an empty timeline.
                popBackStack()
            } else {
                // The service name is read from arguments twice. For "Shoes\nSize 9" the first
                // line's length is 5, so the bold span runs from 0 to 5. A missing name gives
                // empty text and a span from 0 to 0.
                viewBinding.run {
                    rvOrderHistoryOHTBSF.makeVisible()
                    // date and time both take time.date. A null status becomes an
                    // item that is neither completed nor active. Clicks on items reach this
                    // fragment's onClick.
                    rvOrderHistoryOHTBSF.adapter = OrderHistoryTimelineAdapter(
                        ArrayList(list.map {
                            OrderHistoryTimelineModel(
                                date = it?.time?.date,
                                time = it?.time?.date,
                                statusName = it?.statusText,
                                actionText = it?.trackingText,
                                actionUrl = it?.trackingUrl,
                                isCompleted = it?.isCompleted ?: false,
                                isCurrentStatus = it?.isCurrentStatus ?: false,
                                text = it?.statusSubText,
                                formattingMarker = it?.formattingMarker.ifBlankOrNull("")
                            )
                        }),
                        onClickListener = this@OrderTrackStatusBottomSheetFragment,
                        isTrackingOrder = true
                    )
                    // A vertical LinearLayoutManager lays out the timeline items in list order, so
                    // the first status appears at the top.
                    rvOrderHistoryOHTBSF.layoutManager =
                        LinearLayoutManager(rvOrderHistoryOHTBSF.context)

                    // bold the first line of the service name
                    tvServiceNameOHTBSF.text =
                        (arguments?.getString("service_name", "")
                            ?.split("\n")?.firstOrNull()
                            ?.length
                            ?: 0).let { tvCount ->
                            Utils.setBoldSpannable(
                                arguments?.getString(
                                    "service_name",
                                    ""
                                ) ?: "", 0, tvCount
                            )
                        }
                }
            }
        }
    }

    companion object

}
