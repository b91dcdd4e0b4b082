/*
 * Builds the help-and-chat screen from a mixed list, picking a title bar, contact card,
 * active-chat card or nested FAQ list for each item by its itemViewType. Clicks from the contact
 * card, active-chat card and FAQ holder are routed the same way: the clicked view is tagged under
 * R.id.tag_data with the item at that holder's position, then passed to the single outer
 * clickListener, which reads the tag to learn which item was hit. updateData replaces the list and
 * redraws everything.
 */
package cyvirel.view.adapter.helpandchat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderActiveChatBinding
import cyvirel.retail.databinding.HolderContactUsHelpBinding
import cyvirel.retail.databinding.HolderRecylerviewBinding
import cyvirel.retail.databinding.HolderTitleHelpBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.adapter.faq.FaqAndHelpAdapter
import cyvirel.view.model.helpandchat.HelpChatContentModel

class HelpChatContentAdapter(
    private var clickListener: View.OnClickListener?,
    private var itemList: ArrayList<HelpChatContentModel>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These codes must match the itemViewType values carried by HelpChatContentModel; any other
     * code gets the FAQ layout.
     */
    companion object {
        private const val TOP_TITLE_BAR = 100
        private const val CONTACT_US = 101
        private const val ACTIVE_CHAT = 103
    }

    override fun getItemCount(): Int = itemList?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        // A null list or null item falls back to the title-bar type.
        return itemList?.get(position)?.itemViewType ?: TOP_TITLE_BAR
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> {
                holder.bind()
            }

            is ChatContactViewHolder -> {
                holder.bind()
            }

            is ActiveChatViewHolder -> {
                holder.bind()
            }

            is FAQsViewHolder -> {
                holder.bind()
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            CONTACT_US -> {
                ChatContactViewHolder(
                    HolderContactUsHelpBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            TOP_TITLE_BAR -> {
                TitleViewHolder(
                    HolderTitleHelpBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            ACTIVE_CHAT -> {
                ActiveChatViewHolder(
                    HolderActiveChatBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                FAQsViewHolder(
                    HolderRecylerviewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(itemList: ArrayList<HelpChatContentModel>?) {
        // Stores the given list reference itself, so later changes to that list show up on the
        // next bind.
        this.itemList = itemList
        notifyDataSetChanged()
    }

    inner class FAQsViewHolder(holderRecyclerViewBinding: HolderRecylerviewBinding) :
        RecyclerView.ViewHolder(holderRecyclerViewBinding.root), View.OnClickListener {
        private var faqAdapter: FaqAndHelpAdapter

        init {
            // Passes this holder, which is a View.OnClickListener, to the nested FAQ adapter, and
            // starts it with an empty list and empty strings.
            faqAdapter = FaqAndHelpAdapter(this)
            faqAdapter.setData(arrayListOf(), "", "", "")
            holderRecyclerViewBinding.rvHolder.apply {
                layoutManager = LinearLayoutManager(itemView.context)
                // Nested scrolling is turned off so the inner list scrolls along with the outer
                // list.
                isNestedScrollingEnabled = false
                adapter = faqAdapter
            }
        }

        fun bind() {
            itemList?.let { list ->
                list[layoutPosition]?.let { model ->
                    model.questionModel.let { questionList ->
                        if (!questionList.isNullOrEmpty()) {
                            // Passes along the item's selected city, car and car brand with its
                            // questions.
                            faqAdapter.setData(
                                model.questionModel ?: arrayListOf(), model.selectedCity, model.selectedCar,
                                model.selectedCarBrand
                            )
                        } else {
                            // An empty or null question list resets the nested adapter, so a
                            // recycled holder drops the previous item's FAQs.
                            faqAdapter.setData(arrayListOf(), "", "", "")
                        }
                    }
                }
            }
        }

        override fun onClick(v: View?) {
            if (v != null) {
                // The tag carries the outer item at this position, which may be null if the list
                // is null.
                v.setTag(R.id.tag_data, itemList?.get(layoutPosition))
                clickListener?.onClick(v)
            }
        }
    }

    inner class ChatContactViewHolder(private val holderContactUsHelpBinding: HolderContactUsHelpBinding) :
        RecyclerView.ViewHolder(holderContactUsHelpBinding.root), View.OnClickListener {

        fun bind() {
            itemList?.let { list ->
                list[layoutPosition]?.chatSupport?.let { chatSupportData ->
                    holderContactUsHelpBinding.tvContactTitleHCA.text =
                        chatSupportData.title ?: itemView.context.getString(R.string.call)
                    holderContactUsHelpBinding.tvContactSubTitleHCA.text =
                        chatSupportData.sub_title ?: itemView.context.getString(R.string.normal)
                    holderContactUsHelpBinding.tvChatHCUH.text =
                        list[layoutPosition]?.chatSupport?.chatButtonText
                }
            }
            // The listener is set on every bind, even when the item has no chatSupport data.
            holderContactUsHelpBinding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v != null) {
                v.setTag(R.id.tag_data, itemList?.get(layoutPosition))
                clickListener?.onClick(v)
            }
        }
    }

    inner class TitleViewHolder(private val holderTitleHelpBinding: HolderTitleHelpBinding) :
        RecyclerView.ViewHolder(holderTitleHelpBinding.root), View.OnClickListener {
        fun bind() {
            itemList?.let { list ->
                list[layoutPosition]?.let { model ->
                    holderTitleHelpBinding.tvTitleHolder.text = model.chatSupport?.topTitle
                    // Loads the top icon, passing ic_help_chat in both drawable arguments.
                    ImageLoader.loadImage(
                        holderTitleHelpBinding.ivChatIconHTH,
                        model.chatSupport?.topIcon,
                        R.drawable.ic_help_chat,
                        R.drawable.ic_help_chat
                    )
                }
            }
        }

        override fun onClick(v: View?) {
        }
    }

    inner class ActiveChatViewHolder(private val holderActiveChatBinding: HolderActiveChatBinding) :
        RecyclerView.ViewHolder(holderActiveChatBinding.root), View.OnClickListener {

        fun bind() {
            itemList?.let { list ->
                list[layoutPosition]?.chatSupport?.activeChatModel?.let { activeChatModel ->
                    holderActiveChatBinding.tvCrNameHAC.text = activeChatModel.executiveName
                    holderActiveChatBinding.tvOrderIdHAC.text = activeChatModel.orderId
                    holderActiveChatBinding.tvServiceNameHAC.text = activeChatModel.services
                    holderActiveChatBinding.tvOrderTypeHAC.text = activeChatModel.chatType
                    // Rows with an active chat make the whole container clickable through this
                    // holder's onClick.
                    holderActiveChatBinding.clContainerActiveChatHAC.setOnClickListener(this)
                } ?: run {
                    holderActiveChatBinding.tvCrNameHAC.text = null
                    holderActiveChatBinding.tvOrderIdHAC.text = null
                    holderActiveChatBinding.tvServiceNameHAC.text = null
                    holderActiveChatBinding.tvOrderTypeHAC.text = null
                    // Removing the listener does not reset the clickable state that setting one
                    // turned on, so isClickable is cleared explicitly.
                    holderActiveChatBinding.clContainerActiveChatHAC.setOnClickListener(null)
                    holderActiveChatBinding.clContainerActiveChatHAC.isClickable = false
                }
            }
        }

        override fun onClick(v: View?) {
            if (v != null) {
                // Same tagging as the other holders, so the outer listener receives the item for
                // this active-chat row.
                v.setTag(R.id.tag_data, itemList?.get(layoutPosition))
                clickListener?.onClick(v)
            }
        }
    }

}
