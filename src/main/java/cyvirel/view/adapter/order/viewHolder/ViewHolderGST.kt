/*
 * Binds a collapsible GST panel inside an order row. A header tap toggles the content and its
 * arrow, and the end icon of the GST field sends the typed number to the shared listener. Each
 * bind resets the panel to collapsed, refills the field from customerGst and replaces the click
 * listeners.
 */
package cyvirel.view.adapter.order.viewHolder

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderOrderGstBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.view.model.order.OrderDetailCommonData

class ViewHolderGST(
    private val holderOrderGstBinding: HolderOrderGstBinding,
    private var clickListener: View.OnClickListener?,
) : RecyclerView.ViewHolder(holderOrderGstBinding.root),View.OnClickListener {

    fun bind( orderCommonInfo: OrderDetailCommonData) {
        holderOrderGstBinding.run {
            incOrderGst.run {
                // This visibility is overridden by makeGone below, so the panel always starts
                // collapsed, with the arrow reset to down.
                cvGSTContentODF.setVisibilityOnCondition (orderCommonInfo.orderResponse?.customerGst.isNullOrEmpty().not())
                if (cvGSTContentODF.visibility == View.VISIBLE) {
                    ivGSTArrowDownODF.setImageResource(R.drawable.ic_arrow_down)
                }

                tvGstConfirmTextODF.setVisibilityOnCondition(orderCommonInfo.orderResponse?.customerGst.isNullOrEmpty().not())
                // The upper-case filter is set before setText so the prefilled number is also
                // upper-cased. Assigning the array replaces any other filters on the field.
                etGST.filters = arrayOf(InputFilter.AllCaps())
                etGST.setText(orderCommonInfo.orderResponse?.customerGst ?: "")

                cvGSTContentODF.makeGone()
                ivGSTArrowDownODF.setImageResource(R.drawable.ic_arrow_down)
                // Each header tap hides the keyboard and logs a "tap_gst" event for the order
                // detail screen, then flips the panel. A visible panel becomes gone with a down
                // arrow, and a gone panel becomes visible with an up arrow.
                cvGSTHeaderODF.setOnClickListener { it ->
                    val context = it.context
                    KeyboardUtil.hideKeyboard(context as? Activity)
                    val bundle = Bundle()
                    bundle.putString("fire_screen", "order_detail_screen")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_gst", bundle)
                    if (cvGSTContentODF.visibility == View.VISIBLE) {
                        ivGSTArrowDownODF.setImageResource(R.drawable.ic_arrow_down)
                        cvGSTContentODF.makeGone()
                    } else {
                        ivGSTArrowDownODF.setImageResource(R.drawable.ic_arrow_top)
                        cvGSTContentODF.makeVisible()
                    }
                }
                tilGSTODF.setEndIconOnClickListener(this@ViewHolderGST)
            }

        }
    }

    override fun onClick(v: View?) {
        v?.let {
            // The clicked view carries the current field text and the fixed position 103 as tags,
            // so the listener can read both. A null view forwards nothing.
            it.setTag(R.id.gstNumber, holderOrderGstBinding.incOrderGst.etGST.text.toString())
            it.setTag(R.id.position, 103)
            this.clickListener?.onClick(it)
        }
    }
}
