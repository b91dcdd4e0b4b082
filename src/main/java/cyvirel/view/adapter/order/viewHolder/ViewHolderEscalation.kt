/*
 * Shows an order's escalation either as an escalation details block or, when isRefund is set, as a
 * refund status banner, hiding the other one. The banner's own background, title colours and icon
 * are captured from the layout when the holder is built, so a completed refund can restore them
 * after a recycled holder showed in-process styling. Call taps go to the shared listener, which
 * can read the manager's mobile from the view tag.
 */
package cyvirel.view.adapter.order.viewHolder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.handleEmptyWithNA
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderOrderEscalationBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.order.OrderDetailCommonData

class ViewHolderEscalation(
    private val holderOrderEscalationBinding: HolderOrderEscalationBinding,
    private val onClickListener: View.OnClickListener?
) : RecyclerView.ViewHolder(holderOrderEscalationBinding.root) {
    /**
     * These are read at construction, before any bind changes them, and they are the only way back
     * to the layout's own look.
     */
    private val defaultRefundBackground = holderOrderEscalationBinding.clRefundStatusODPF.background
    private val defaultRefundTitleColors = holderOrderEscalationBinding.tvRefundStatusTitle.textColors
    private val defaultRefundSymbol = holderOrderEscalationBinding.ivRefundSymbol.drawable
    fun bind(orderCommonInfo: OrderDetailCommonData) {
        // If there is no escalation, bind changes nothing and the views keep whatever an earlier
        // bind showed.
        orderCommonInfo.orderResponse?.escalation?.let { escalation ->
            holderOrderEscalationBinding.run {
                tvEscalationManagerNameED.text = escalation.escManagerName.handleEmptyWithText(
                    root.context.getString(R.string.titleNA)
                )
                tvStatusNameED.text = escalation.status.handleEmptyWithNA()
                tvDescValueED.text = escalation.customerRemark.handleEmptyWithNA()
                tvEscalationTicketIdNameED.text = escalation.escalationId.handleEmptyWithNA()
                // The tag carries the number to the listener. It is cleared to null when there is
                // no number, so a recycled row cannot keep the previous order's number.
                if (!escalation.escManagerMobile.isNullOrBlank()) {
                    tvCallEscalation.makeVisible()
                    tvCallEscalation.setOnClickListener(onClickListener)
                    tvCallEscalation.setTag(R.id.mobileNumber, escalation.escManagerMobile)
                    tvCallEscalation.text = escalation.buttonText
                } else {
                    tvCallEscalation.makeGone()
                    tvCallEscalation.setTag(R.id.mobileNumber, null)
                }
                if (escalation.isRefund) {
                    clEscalation.makeGone()
                    clRefundStatusODPF.makeVisible()
                    // Any status other than the exact text "Refund Completed" gets the blue stroke
                    // and blue title. "Refund in Process" also gets the in-process icon, and every
                    // other status gets ic_refund.
                    if(escalation.status.handleEmptyWithNA() != "Refund Completed"){
                        clRefundStatusODPF.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_blue_stroke_curve)
                        tvRefundStatusTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.blue_icon))
                        ImageLoader.loadDrawable(
                            ContextCompat.getDrawable(itemView.context, if(escalation.status.handleEmptyWithNA() == "Refund in Process") R.drawable.ic_refund_inprocessly else R.drawable.ic_refund),
                            ivRefundSymbol
                        )
                    } else {
                        clRefundStatusODPF.background = defaultRefundBackground
                        tvRefundStatusTitle.setTextColor(defaultRefundTitleColors)
                        ImageLoader.loadDrawable(defaultRefundSymbol, ivRefundSymbol)
                    }
                    tvRefundStatusTitle.text = escalation.status.handleEmptyWithNA()
                    tvRefundStatusSubTitle.text = escalation.customerRemark.handleEmptyWithNA()

                }else{
                    clRefundStatusODPF.makeGone()
                    clEscalation.makeVisible()
                }

            }
        }
    }

}
