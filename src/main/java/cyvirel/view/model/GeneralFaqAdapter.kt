/*
 * Shows a single row whose nested RecyclerView uses a FaqViewBinder to list the questions. Nothing
 * appears until updateCarData receives a non-null list. That call stores the list and
 * FaqInfoModel, which each full bind pushes into the binder. An Int payload is forwarded to the
 * nested adapter instead of rebinding the row.
 */
package cyvirel.view.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.databinding.HolderAmcFaqsBinding
import cyvirel.view.adapter.faq.FaqViewBinder

class GeneralFaqAdapter(
    var clickListener: View.OnClickListener?,var screen:String,
    var type:Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var faqInfoModel: FaqInfoModel?=null
    /**
     * Stays 0 until the first non-null list arrives, then stays 1, since nothing resets it.
     */
    private var size = 0
    private var itemList:ArrayList<QuestionAnswerModel>?=null

    /**
     * The cast holds because onCreateViewHolder only ever creates AMCFaqsViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AMCFaqsViewHolder).bind()
    }

            override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int, payloads: MutableList<Any?>
        ) {
                val firstElementOrNull = payloads.safeGetOrNull(0)
                // Only an Int first payload counts as a partial update; an empty list or any other
                // payload falls back to a full bind.
                if (null != firstElementOrNull && firstElementOrNull is Int){
                    // Forward the payload to the nested questions list; fall back to a full bind otherwise
                    ((holder as? AMCFaqsViewHolder)?.binding?.rvQuestionsAmcHolder?.adapter?:null)?.run {
                        // The payload goes to nested item 0, whatever its value: payload 3 becomes
                        // notifyItemChanged(0, 3) on the question list.
                        notifyItemChanged(0, firstElementOrNull)
                        // Makes run non-null, so the fallback runs only when the holder or its
                        // nested adapter is missing.
                        Unit
                    } ?: super.onBindViewHolder(holder, position, payloads)
                } else {
                    super.onBindViewHolder(holder, position, payloads)
                }

    }

    override fun getItemCount(): Int =size

    /**
     * viewType is ignored because there is only one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AMCFaqsViewHolder(
            HolderAmcFaqsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * A null list is ignored completely and leaves the stored FaqInfoModel unchanged. An empty
     * list still shows the row.
     */
    fun updateCarData(itemList: ArrayList<QuestionAnswerModel>?, faqInfoModel: FaqInfoModel?){
        itemList?.let {
            this.faqInfoModel=faqInfoModel
            this.itemList=itemList
            size = 1
            notifyDataSetChanged()
        }
    }

    fun updateOpenState(){
        // A payload-free change triggers a full bind, so the binder gets the current list and info
        // again.
        notifyItemChanged(0)
    }

    fun updateQuestionState(position: Int){
        notifyItemChanged(0)
    }
    inner class AMCFaqsViewHolder(val binding: HolderAmcFaqsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Built once per holder from the adapter's listener, type and screen. Reassigning the
         * adapter's vars later does not reach an existing binder.
         */
        private var faqViewBinder: FaqViewBinder = FaqViewBinder(
            clickListener=clickListener,
            viewType=this@GeneralFaqAdapter.type,
            screen = this@GeneralFaqAdapter.screen
        )

        init {
            with(binding.rvQuestionsAmcHolder) {
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                setItemViewCacheSize(100)
                // The nested list does not scroll by itself, so its parent handles the scrolling.
                isNestedScrollingEnabled = false
                adapter = faqViewBinder
            }
        }

        fun bind() {
            // itemList is non-null here because a row exists only after updateCarData, but
            // faqInfoModel can still be null.
            faqViewBinder.updateData(itemList, faqInfoModel)
        }

        /**
         * Clicks with a null view are dropped and never reach clickListener.
         */
        override fun onClick(v: View?) {
            v?.let {
                clickListener?.onClick(it)
            }
        }
    }
}
