/*
 * Binds the share-document row. bind fills both header lines from the order data and routes taps
 * on the share text through this holder. Its onClick hands the clicked view to the adapter's
 * listener only when the view and the listener are both non-null.
 */
package cyvirel.view.adapter.order.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.databinding.HolderOrderShareDocBinding
import cyvirel.view.model.order.OrderDetailCommonData

class ViewHolderShareDoc(
    private val holderOrderShareDocBinding: HolderOrderShareDocBinding,
    private var clickListener: View.OnClickListener?

) : RecyclerView.ViewHolder(holderOrderShareDocBinding.root), View.OnClickListener {

    fun bind(orderCommonInfo: OrderDetailCommonData) {
        holderOrderShareDocBinding.run {
            tvMessageHeaderOneISD.text = orderCommonInfo.headingOne
            tvMessageHeaderTwoISD.text = orderCommonInfo.headingTwo
            tvWhatsShare.setOnClickListener(this@ViewHolderShareDoc)
        }
    }

    override fun onClick(v: View?) {
        v?.let { clickListener?.onClick(it) }
    }
}
