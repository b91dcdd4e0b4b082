/*
 * Binds the service-buddy rating row of an order detail list. Each bind clears the stars, attaches
 * the listener supplied by the adapter and shows the buddy text from the order response, falling
 * back to empty text when any link in that chain is null.
 */
package cyvirel.view.adapter.order.viewHolder

import android.widget.RatingBar

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.databinding.HolderOrderRateServiceBuddyBinding
import cyvirel.view.model.order.OrderDetailCommonData

class ViewHolderRateServiceBuddy(
    private val holderOrderRateServiceBuddyBinding: HolderOrderRateServiceBuddyBinding,
    private var ratingListener: RatingBar.OnRatingBarChangeListener?

) : RecyclerView.ViewHolder(holderOrderRateServiceBuddyBinding.root) {

    fun bind(orderCommonInfo: OrderDetailCommonData) {
        holderOrderRateServiceBuddyBinding.includeRateServiceBuddyODPF.run {
            // Reset first so a recycled holder never shows the rating left from the item it showed
            // before.
            ratingBarSBROD.rating = 0F
            ratingBarSBROD.setOnRatingBarChangeListener(ratingListener)
            tvServiceBuddyNameROD.text = orderCommonInfo.orderResponse?.rateServiceBuddy?.text ?: ""
        }
    }
}
