/*
 * Binds the order rating row. Each bind resets the stars to zero, so a recycled holder starts
 * empty, and then attaches the rating listener passed in by the adapter.
 */
package cyvirel.view.adapter.order.viewHolder

import android.widget.RatingBar

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.databinding.HolderOrderRateUsBinding
import cyvirel.view.model.order.OrderDetailCommonData

class ViewHolderRateUs(
    private val holderOrderRateUsBinding: HolderOrderRateUsBinding,
    private var ratingListener: RatingBar.OnRatingBarChangeListener?

) : RecyclerView.ViewHolder(holderOrderRateUsBinding.root) {

    fun bind(orderCommonInfo: OrderDetailCommonData) {
        holderOrderRateUsBinding.includeRateOrderDetailODPF.run {
            ratingBarROD.rating = 0F
            ratingBarROD.setOnRatingBarChangeListener(ratingListener)
        }
    }
}
