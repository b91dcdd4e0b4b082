/*
 * Binds one banner row of the order details list by passing the banners of the item at this
 * holder's position to initBanners.
 */
package cyvirel.view.adapter.order.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.HolderOrderBannerBinding
import cyvirel.view.adapter.home.initBanners
import cyvirel.view.model.order.OrderContentModel

class ViewHolderBanner constructor(private val holderOrderBannerBinding: HolderOrderBannerBinding, private val clickListener: View.OnClickListener?): RecyclerView.ViewHolder(holderOrderBannerBinding.root) {
    fun bind(itemList: ArrayList<OrderContentModel>?){
        // A null list binds nothing. The item is looked up at layoutPosition, so the list must
        // line up with the adapter's positions.
        itemList?.get(layoutPosition)?.run { banners.initBanners(holderOrderBannerBinding.rvOffersHOB, holderOrderBannerBinding.diOfferHOB, clickListener) }
    }
}
