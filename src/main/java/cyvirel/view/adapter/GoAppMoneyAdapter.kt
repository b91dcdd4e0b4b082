/*
 * Builds a mixed list for a money/rewards screen from GoAppMoneyItemModel entries, each carrying
 * an itemViewType that picks one of five row layouts. getItemViewType reads that type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder dispatches to that
 * holder's bind, which re-reads its model from the shared itemList by layoutPosition. Clicks from
 * every row go to the one clickListener; reward clicks first tag the view with their model. The
 * FAQ and wallet rows host nested RecyclerViews whose adapters are created once per holder and
 * refreshed on each bind. updateData swaps the whole list, while updateFaq redraws just the FAQ
 * row.
 */
package cyvirel.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeGoAppRewardsBinding
import cyvirel.retail.databinding.IncludeHaveQuestionLayoutBinding
import cyvirel.retail.databinding.IncludeItemGoAppMoneyBinding
import cyvirel.retail.databinding.IncludeReferAndEarnBinding
import cyvirel.retail.databinding.IncludeWalletActivityBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.adapter.faq.FaqViewBinder
import cyvirel.view.model.cart.GoAppMoneyItemModel

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * itemList is shared by all inner holders and replaced by updateData; clickListener is also passed
 * down to the nested FAQ and wallet adapters.
 */
class GoAppMoneyAdapter(private var clickListener: View.OnClickListener?, private var itemList : ArrayList<GoAppMoneyItemModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values must match itemViewType in the models, as getItemViewType returns that field
     * unchanged.
     */
    companion object {
        const val ITEM_VIEW_TYPE_REFER_AND_EARN = 100
        const val ITEM_VIEW_TYPE_GO_APP_MONEY = 101
        const val ITEM_VIEW_TYPE_HAVE_QUESTION = 102
        const val ITEM_VIEW_TYPE_WALLET = 103
        const val ITEM_VIEW_TYPE_REWARDS = 104
    }

    override fun getItemCount(): Int = itemList?.size ?: 0

    /**
     * A null list or a model whose itemViewType is null yields the refer-and-earn type.
     */
    override fun getItemViewType(position: Int): Int = itemList?.get(position)?.itemViewType ?: ITEM_VIEW_TYPE_REFER_AND_EARN

    /**
     * Holders of any other class fall through the when without binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ReferAndEarnViewHolder -> { holder.bind()}
            is GoAppMoneyBannerViewHolder -> { holder.bind() }
            is HaveQuestionViewHolder -> { holder.bind() }
            is WalletViewHolder -> { holder.bind() }
            is RewardsViewHolder -> { holder.bind() }
        }
    }

    /**
     * An unknown viewType, say 999, still gets a refer-and-earn row rather than failing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            ITEM_VIEW_TYPE_GO_APP_MONEY -> GoAppMoneyBannerViewHolder(IncludeItemGoAppMoneyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ITEM_VIEW_TYPE_REWARDS -> RewardsViewHolder(
                IncludeGoAppRewardsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ITEM_VIEW_TYPE_HAVE_QUESTION -> HaveQuestionViewHolder(
                IncludeHaveQuestionLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ITEM_VIEW_TYPE_WALLET -> WalletViewHolder(
                IncludeWalletActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ITEM_VIEW_TYPE_REFER_AND_EARN -> ReferAndEarnViewHolder(IncludeReferAndEarnBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ReferAndEarnViewHolder(IncludeReferAndEarnBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Shows the refer-and-earn texts and forwards taps on its container.
     */
    inner class ReferAndEarnViewHolder(private val includeReferAndEarnBinding: IncludeReferAndEarnBinding) : RecyclerView.ViewHolder(includeReferAndEarnBinding.root), View.OnClickListener {

        fun bind(){
            // The model is looked up by layoutPosition inside the holder, so the binding always
            // reflects the list as it stands when bind runs.
            itemList?.get(layoutPosition)?.let { model ->
                includeReferAndEarnBinding.tvReferTextGAMF.text = model.referEarnText
                includeReferAndEarnBinding.tvReferSubTextGAMF.text = model.referEarnSubText
            }

            includeReferAndEarnBinding.clReferEarnGAMF.setOnClickListener(this)
        }

        /**
         * The listener receives the clicked container view itself, with no model attached.
         */
        override fun onClick(v: View?) {
            v?.let {
                clickListener?.onClick(it)
            }
        }
    }

    inner class GoAppMoneyBannerViewHolder(private val includeItemGoAppMoneyBinding: IncludeItemGoAppMoneyBinding) : RecyclerView.ViewHolder(includeItemGoAppMoneyBinding.root), View.OnClickListener {

        fun bind(){
            itemList?.get(layoutPosition)?.let { model ->
                includeItemGoAppMoneyBinding.tvGoAppMoneyTextGAMF.text = model.goAppMoneyText
                // A null goAppMoneyValue is formatted as an empty string into the rupee string
                // resource rather than the text "null".
                includeItemGoAppMoneyBinding.tvGoAppMoneyValueGAMF.text = itemView.context.resources.getString(
                    R.string.rupeesWithSpace,
                    model.goAppMoneyValue ?: ""
                )
            }

            includeItemGoAppMoneyBinding.clGoAppMoneyGAMF.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            v?.let {
                clickListener?.onClick(it)
            }
        }
    }

    inner class HaveQuestionViewHolder(includeHaveQuestionLayoutBinding: IncludeHaveQuestionLayoutBinding) : RecyclerView.ViewHolder(includeHaveQuestionLayoutBinding.root) {

        /**
         * One FaqViewBinder per holder, reused across binds; it shares the adapter's
         * clickListener.
         */
        private var faqViewBinder: FaqViewBinder = FaqViewBinder(clickListener, viewType = FaqViewBinder.FAQ_NORMAL_MODE_VIEW_TYPE, screen = "goAppMoneyScreen")

        /**
         * The nested list is set up once at creation so bind only has to push new data.
         */
        init {
            with(includeHaveQuestionLayoutBinding.rvQuestionsGAMF) {
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                // A cache size of 100 keeps the nested rows alive instead of recycling them while
                // the outer row scrolls.
                setItemViewCacheSize(100)
                isNestedScrollingEnabled = false
                adapter = faqViewBinder
            }
        }

        /**
         * Passes the model's question and FAQ info to the nested adapter; updateFaq relies on this
         * to refresh answers.
         */
        fun bind() {
            itemList?.get(layoutPosition)?.let { model ->
                faqViewBinder.updateData(model.questionAnswerModel, model.faqInfoModel)
            }
        }
    }

    inner class RewardsViewHolder(private val includeGoAppRewardsBinding: IncludeGoAppRewardsBinding): RecyclerView.ViewHolder(includeGoAppRewardsBinding.root), View.OnClickListener {

        fun bind() {
            itemList?.get(layoutPosition)?.let { model ->
                ImageLoader.loadImage(includeGoAppRewardsBinding.ivRewardServiceImgGAMF, model.rewardsData?.icon)
                includeGoAppRewardsBinding.tvRewardServiceNameGAMF.text = model.rewardsData?.title
                includeGoAppRewardsBinding.tvRewardServiceSubNameGAMF.text = model.rewardsData?.description

                // Milliseconds left until expiry, taken from expire, else expiryTime, else 0; with
                // no date at all, 0 minus now is negative, so the timer is hidden.
                val expiry = (
                    model.rewardsData?.expire?.date
                    ?: model.rewardsData?.expiryTime?.date
                    ?: 0L).minus(Date().time)
                // The countdown shows only with at least one full day left; 23 hours remaining, or
                // a past date, hides it.
                if(expiry >= TimeUnit.DAYS.toMillis(1)) {
                    includeGoAppRewardsBinding.cvTimerGAMA.makeVisible()
                    // Since at least one day is left here, toDays is 1 or more, so the singular
                    // format is used exactly when it is 1: 36 hours gives 1 and "Day", 50 hours
                    // gives 2 and "Days".
                    includeGoAppRewardsBinding.tvTimerOHF.text = Utils.timeInDays(expiry, if(TimeUnit.MILLISECONDS.toDays(expiry) <= 1) "%2d Day" else "%2d Days")
                } else {
                    includeGoAppRewardsBinding.cvTimerGAMA.makeGone()
                }

                includeGoAppRewardsBinding.clRewardsGAMF.setOnClickListener(this)
            }
        }

        /**
         * The row's model is stored on the view under R.id.rewardData before forwarding, so the
         * listener can read which reward was tapped.
         */
        override fun onClick(v: View?) {
            v?.let { view ->
                view.setTag(R.id.rewardData, itemList?.get(layoutPosition))
                clickListener?.onClick(view)
            }
        }

    }

    inner class WalletViewHolder(private val includeWalletActivityBinding: IncludeWalletActivityBinding) : RecyclerView.ViewHolder(includeWalletActivityBinding.root), View.OnClickListener {

        /**
         * Starts empty; bind feeds it the model's walletList.
         */
        private val walletAdapter = WalletAdapter(clickListener, arrayListOf())

        init {
            with(includeWalletActivityBinding.rvWalletsGAMF) {
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                setItemViewCacheSize(100)
                addItemDecoration(SpaceItemDecorator(itemView.context.resources.getDimension(R.dimen.dp_10).toInt()))
                isNestedScrollingEnabled = false
                adapter = walletAdapter
            }
        }

        fun bind(){
            itemList?.get(layoutPosition)?.let { model ->
                if(!model.walletList.isNullOrEmpty()) {
                    includeWalletActivityBinding.rvWalletsGAMF.visibility = View.VISIBLE
                    includeWalletActivityBinding.tvNoWalletGAMF.visibility = View.GONE
                    walletAdapter.updateData(model.walletList)
                } else {
                    includeWalletActivityBinding.rvWalletsGAMF.visibility = View.GONE
                    includeWalletActivityBinding.tvNoWalletGAMF.visibility = View.VISIBLE
                }

                // The view-all link shows only when toShowLoadMoreText is true; null counts as
                // false.
                includeWalletActivityBinding.tvViewAllGAMF.setVisibilityOnCondition(model.toShowLoadMoreText ?: false)
                includeWalletActivityBinding.tvViewAllGAMF.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            v?.let {
                clickListener?.onClick(it)
            }
        }

    }

    /**
     * Replaces the list reference and redraws every row, since old and new lists are not compared.
     */
    fun updateData(itemList : ArrayList<GoAppMoneyItemModel>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    /**
     * Rebinds only the first FAQ-type row, which makes its holder pass the model's current
     * question data to the nested adapter again.
     */
    fun updateFaq() {
        itemList?.let { list ->
            notifyItemChanged(list.indexOfFirst { it.itemViewType == ITEM_VIEW_TYPE_HAVE_QUESTION })
        }
    }

}
