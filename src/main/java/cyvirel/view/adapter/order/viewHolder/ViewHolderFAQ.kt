/*
 * Shows an order's FAQ list and an optional additional-queries box with a call button. Which parts
 * show is chosen from the OrderContentModel at this holder's position. The inner FAQ list and its
 * adapter are set up once per holder in init, then refreshed with updateData on each bind. Taps on
 * the call button reach the same click listener that the FAQ binder was given.
 */
package cyvirel.view.adapter.order.viewHolder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderOrderFaqsBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.adapter.faq.FaqViewBinder
import cyvirel.view.model.order.OrderContentModel
import cyvirel.view.model.order.OrderDetailCommonData

class ViewHolderFAQ(
    private val holderOrderFaqsBinding: HolderOrderFaqsBinding,
    private var clickListener: View.OnClickListener?) : RecyclerView.ViewHolder(holderOrderFaqsBinding.root), View.OnClickListener {

    private var faqViewBinder = FaqViewBinder(clickListener, viewType = FaqViewBinder.FAQ_NORMAL_MODE_VIEW_TYPE, screen = "order_detail_screen")

    init {
        holderOrderFaqsBinding.rvFaqODPF.run {
            layoutManager = LinearLayoutManager(holderOrderFaqsBinding.root.context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            // Up to 100 off-screen FAQ rows are kept bound, and nested scrolling is off so the
            // outer list does the scrolling.
            setItemViewCacheSize(100)
            addItemDecoration(SpaceItemDecorator(
                holderOrderFaqsBinding.root.resources.getDimension(R.dimen.horizontal_margin_24_dp).toInt()
            ))
            isNestedScrollingEnabled = false
            adapter = faqViewBinder
        }
    }

    fun bind(orderCommonInfo: OrderDetailCommonData, itemList: ArrayList<OrderContentModel>?) {
        // The item is taken from itemList at layoutPosition, so the list must be indexed the same
        // way as the outer adapter. A null list skips the whole bind.
        itemList?.get(layoutPosition)?.let { item->
            if(item.toShowFaqs == true){
                faqViewBinder.updateData(item.questionAnswerModel, orderCommonInfo.faqInfoModel)
            }
            if(item.toShowAdditionalQuery == true){
                holderOrderFaqsBinding.includedAdditionalQueriesODA.root.makeVisible()
                // With a non-empty cr_mobile, the title shows cr_name, and handleEmptyWithText
                // gets the mechanic string as its fallback. Without a mobile, the title always
                // shows the mechanic string.
                if(orderCommonInfo.orderResponse?.cr_mobile.isNullOrEmpty().not()){
                    holderOrderFaqsBinding.includedAdditionalQueriesODA.tvBuddyNameODPF.text = orderCommonInfo.orderResponse?.cr_name.handleEmptyWithText(holderOrderFaqsBinding.root.context.getString(R.string.mechanic))
                }else{
                    holderOrderFaqsBinding.includedAdditionalQueriesODA.tvBuddyNameODPF.text = holderOrderFaqsBinding.root.context.getString(R.string.mechanic)
                }
            }else{
                holderOrderFaqsBinding.includedAdditionalQueriesODA.root.makeGone()
            }

            //View Visibility handling
            holderOrderFaqsBinding.rvFaqODPF.setVisibilityOnCondition(item.toShowFaqs == true)
            holderOrderFaqsBinding.includedAdditionalQueriesODA.root.setVisibilityOnCondition(item.toShowAdditionalQuery == true)

            holderOrderFaqsBinding.includedAdditionalQueriesODA.ivCallForQueryODPF.setOnClickListener(this@ViewHolderFAQ)
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            clickListener?.onClick(v)
        }
    }

}
