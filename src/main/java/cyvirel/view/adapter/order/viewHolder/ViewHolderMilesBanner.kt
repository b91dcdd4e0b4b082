/*
 * Binds a promotional banner row from the row's milesBannerData and forwards taps on its card to
 * the owner's listener.
 */
package cyvirel.view.adapter.order.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderMilesBannerBinding
import cyvirel.view.model.order.OrderContentModel

class ViewHolderMilesBanner(
    private val holderMilesBannerBinding: HolderMilesBannerBinding,
    private var listener: View.OnClickListener?
) : RecyclerView.ViewHolder(holderMilesBannerBinding.root), View.OnClickListener {

    fun bind(itemList: ArrayList<OrderContentModel>?) {
        // Nothing is bound when the list or the row's banner data is null. The deeplink is stored
        // as a view tag, so the view that onClick passes along carries it to the listener.
        itemList?.get(layoutPosition)?.milesBannerData?.let {
            holderMilesBannerBinding.incMilesHMB.tvMilesSubHeaderIMB.text = it.subTitle
            holderMilesBannerBinding.incMilesHMB.tvJoinNowIMB.text = it.buttonText
            with(holderMilesBannerBinding.cvMilesBannerHMB) {
                setTag(R.id.tag_deeplink, it.deeplink)
                setOnClickListener(this@ViewHolderMilesBanner)
            }
        }
    }

    override fun onClick(view: View?) {
        view?.let { listener?.onClick(view) }
    }

}
