/*
 * Renders one FAQ section as a single-row adapter: a header plus a nested list of questions driven
 * by FaqItemAdapter. The constructor's viewType picks one of three holders, each of which builds
 * its nested adapter once and, on every bind, pushes the shared dataList and faqInfoModel into it.
 * Header taps flip faqInfoModel.isVisible in place, tag the view with the new state and position,
 * and pass it to clickListener. The row is only redrawn when the owner then calls updateOpenState,
 * updateData or a payload notify.
 */
package cyvirel.view.adapter.faq

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderFaqDarkModelHeaderBinding
import cyvirel.retail.databinding.HolderFaqNormalModeHeaderBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.view.model.FaqInfoModel
import cyvirel.view.model.QuestionAnswerModel

/***
 * adapter class to show a single faq section (header and its question list)
 */
class FaqViewBinder(
    private val clickListener: View.OnClickListener?,
    private var dataList: ArrayList<QuestionAnswerModel>? = ArrayList(),
    private var viewType: Int?,
    private var faqInfoModel: FaqInfoModel? = null,
    private val screen: String? = ""
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Dispatches on holder type; position is always 0 because the adapter has exactly one row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is NormalHeaderViewHolder -> {
                holder.bind()
            }

            is DarkHeaderViewHolder -> {
                holder.bind()
            }
            is StickHeaderViewHolder -> {
                holder.bind()
            }
        }
    }

    /**
     * If the first payload is an Int on a normal-mode holder, it is taken as a row index in the
     * nested list and only that nested row is refreshed; that call yields Unit, so the full bind
     * is skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        payloads.safeGetOrNull(0)?.let {
            if (it is Int){
                (holder as? NormalHeaderViewHolder)?.binding?.rvFaqFVB?.adapter?.notifyItemChanged(it)
            } else{
                // A non-Int payload yields null and so falls through to the full bind. So does a
                // non-normal holder (the safe cast yields null) or no first payload from
                // safeGetOrNull.
                null
            }
        } ?: super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * The whole section is one item; the questions scroll inside the nested RecyclerView, not as
     * rows here.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // A null viewType falls back to normal mode, so onCreateViewHolder receives a known type.
        return viewType ?: FAQ_NORMAL_MODE_VIEW_TYPE
    }
    /**
     * Each layout is inflated with a null parent, so its root gets no layout params from the
     * RecyclerView; every bind sets MATCH_PARENT by WRAP_CONTENT to make up for this.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            FAQ_NORMAL_MODE_VIEW_TYPE -> {
                NormalHeaderViewHolder(
                    HolderFaqNormalModeHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        null,
                        false
                    )
                )
            }
            FAQ_DARK_MODE_VIEW_TYPE -> {
                DarkHeaderViewHolder(
                    HolderFaqDarkModelHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        null,
                        false
                    )
                )
            }
            // The sticky header reuses the normal-mode layout and differs only in how bind treats
            // it.
            FAQ_STICK_HEADER_VIEW_TYPE -> {
                StickHeaderViewHolder(
                    HolderFaqNormalModeHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        null,
                        false
                    )
                )
            }
            else -> {
                // Any unrecognised type is drawn as a normal-mode section.
                NormalHeaderViewHolder(
                    HolderFaqNormalModeHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        null,
                        false
                    )
                )
            }
        }
    }

    @SuppressLint
    fun updateData(dataList: ArrayList<QuestionAnswerModel>?, faqInfoModel: FaqInfoModel?) {
        // The list is refilled in place, so the same instance stays shared with the nested
        // adapters. Passing null empties the section. A binder made without a list gets one here.
        if (this.dataList == null) this.dataList = ArrayList()
        this.dataList?.clear()
        this.dataList?.addAll(dataList ?: ArrayList())
        this.faqInfoModel = faqInfoModel
        // Rebinds the single row, which is how the new list reaches the nested adapter.
        notifyDataSetChanged()
    }

    // faq show/hide
    fun updateOpenState(){
        // A full rebind of row 0 with no payload, so the list visibility and arrow icon are
        // redrawn from the already toggled isVisible.
        notifyItemChanged(0)
    }

    companion object{
        const val FAQ_NORMAL_MODE_VIEW_TYPE = 101
        const val FAQ_DARK_MODE_VIEW_TYPE = 102
        const val FAQ_STICK_HEADER_VIEW_TYPE = 103
    }

    /**
     * binding is public so the payload path can reach the nested RecyclerView.
     */
    inner class NormalHeaderViewHolder(val binding: HolderFaqNormalModeHeaderBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * Starts empty and gets the section's data on each bind through updateInfo; the
         * faqInfoModel passed here is whatever the binder held when this holder was created.
         */
        private val faqItemAdapter = FaqItemAdapter(clickListener, ArrayList(), viewType, faqInfoModel)

        init {
            binding.rvFaqFVB.layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.rvFaqFVB.isNestedScrollingEnabled = false
            binding.rvFaqFVB.adapter = faqItemAdapter

        }

        fun bind(){
            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            faqItemAdapter.updateInfo(dataList, faqInfoModel)
            // The question list shows only when isVisible is true; a null faqInfoModel keeps it
            // hidden.
            binding.rvFaqFVB.makeVisibleIf(faqInfoModel?.isVisible?: false)
            // Only an explicit false picks ic_arrow_down, so a null model shows the grey arrow
            // while its list stays hidden.
            binding.ivFaqArrowFA.setImageResource(if(faqInfoModel?.isVisible == false) R.drawable.ic_arrow_down else R.drawable.ic_down_arrow_grey)

            // The listener is replaced on each bind, so it always reads the binder's current
            // faqInfoModel.
            binding.llFaqHeader.setOnClickListener {
                faqInfoModel?.apply {
                    // Flips the shared model in place without redrawing. If faqInfoModel is null
                    // nothing flips and the visible tag below is null.
                    this.isVisible = !(this.isVisible)
                }
                it?.setTag(R.id.faq_visible_item, faqInfoModel?.isVisible)
                // absoluteAdapterPosition is the row's position in the RecyclerView's whole
                // adapter, which can differ from 0 when this adapter is combined with others.
                it?.setTag(R.id.faq_header_item, absoluteAdapterPosition)

                clickListener?.onClick(it)
            }
        }
    }

    inner class DarkHeaderViewHolder(private val binding: HolderFaqDarkModelHeaderBinding): RecyclerView.ViewHolder(binding.root){

        private val faqItemAdapter = FaqItemAdapter(clickListener, ArrayList(), viewType, faqInfoModel)

        init {
            binding.rvFaqFVB.layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.rvFaqFVB.isNestedScrollingEnabled = false

            binding.rvFaqFVB.adapter = faqItemAdapter
        }

        fun bind(){
            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // With a null dataList nothing is updated, and the nested adapter and header keep what
            // they showed before.
            dataList?.let {
                faqItemAdapter.updateInfo(dataList, faqInfoModel)
                binding.rvFaqFVB.makeVisibleIf(faqInfoModel?.isVisible?: false)
                binding.ivFaqArrowFA.setImageResource(if(faqInfoModel?.isVisible == false) R.drawable.ic_arrow_down else R.drawable.ic_down_arrow_grey)
                binding.llFaqHeader.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.black1))

                binding.llFaqHeader.setOnClickListener {
                    // When faqInfoModel is null the safe-call assignment is skipped entirely.
                    faqInfoModel?.isVisible = !(faqInfoModel?.isVisible?: false)
                    binding.llFaqHeader?.apply {
                        // Unlike the normal holder, this tag is always a non-null Boolean: false
                        // when the model is null.
                        this.setTag(R.id.faq_visible_item, faqInfoModel?.isVisible == true)
                        this.setTag(R.id.faq_header_item, absoluteAdapterPosition)
                    }

                    val bundle = Bundle()
                    // screen defaults to an empty string but can be passed as null, in which case
                    // the event carries a null value.
                    bundle.putString("fire_screen", screen)
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_faq", bundle)

                    clickListener?.onClick(it)
                }
            }
        }
    }

    /**
     * The list is always expanded here: there is no arrow and no tap toggle, and isVisible is
     * ignored.
     */
    inner class StickHeaderViewHolder(private val binding: HolderFaqNormalModeHeaderBinding): RecyclerView.ViewHolder(binding.root){
        private val faqItemAdapter = FaqItemAdapter(clickListener, ArrayList(), viewType, faqInfoModel)

        init {
            binding.rvFaqFVB.layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.rvFaqFVB.isNestedScrollingEnabled = false
            binding.rvFaqFVB.adapter = faqItemAdapter

        }

        fun bind(){
            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            faqItemAdapter.updateInfo(dataList, faqInfoModel)
            // The header is hidden when the list is null or empty, leaving only the nested list.
            binding.llFaqHeader.makeVisibleIf(!dataList.isNullOrEmpty())
            binding.rvFaqFVB.makeVisible()
            binding.ivFaqArrowFA.makeGone()
        }
    }
}
