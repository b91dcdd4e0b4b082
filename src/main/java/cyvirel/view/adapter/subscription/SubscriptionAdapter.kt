/*
 * Builds a subscription screen list from mixed Parcelable items: title headers, expandable benefit
 * rows and footer rows. getItemViewType maps each item's class to a code, onCreateViewHolder maps
 * the code to a holder, and onBindViewHolder casts the item to the model its holder expects, so
 * those three must stay in step. Benefit and footer clicks tag the tapped view with the row's
 * position and forward it to the one shared listener. The getters let outside code reach the list,
 * tints and listener, for example to change a benefit's isvisible and redraw it.
 */
package cyvirel.view.adapter.subscription

import android.content.res.ColorStateList
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemBenefitDetailsBinding
import cyvirel.retail.databinding.ItemHelpChatBinding
import cyvirel.retail.databinding.ItemTitleRecyclerBinding
import cyvirel.view.model.local.BenefitItemModel
import cyvirel.view.model.local.FooterItemModel
import cyvirel.view.model.local.TitleHeaderModel
import kotlin.random.Random

class SubscriptionAdapter(
    private var dataList: ArrayList<Parcelable>?,
    private var clickListener : View.OnClickListener,
    private var tintColor : Array<ColorStateList>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * dataList must be non-null whenever the RecyclerView asks for counts, types or binds.
     */
    override fun getItemCount(): Int {
        return dataList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // Codes: 1 for a title, 2 for a benefit, 4 for a footer; any other item class gives -1.
        return when (dataList!![position]) {
            is TitleHeaderModel -> 1
            is BenefitItemModel -> 2
            is FooterItemModel -> 4
            else -> {
                -1
            }
        }

    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList!![position]
        // Each cast relies on getItemViewType having picked the holder from this same item.
        when (holder) {
            is TitleItemViewHolder -> { holder.bind(item as TitleHeaderModel) }
            is BenefitItemViewHolder -> { holder.bind(item as BenefitItemModel) }
            is FooterItemViewHolder -> { holder.bind(item as FooterItemModel) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Code 0 also builds a title holder, and any code not listed, including -1, falls through
        // to the footer holder below.
        when(viewType) {

            0, 1 -> {
                val binding = ItemTitleRecyclerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return TitleItemViewHolder(binding)
            }
            2 -> {
                val binding =  ItemBenefitDetailsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return BenefitItemViewHolder(binding)
            }

            4 -> {
                val binding = ItemHelpChatBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return FooterItemViewHolder(binding)
            }
        }
        val binding = ItemHelpChatBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FooterItemViewHolder(binding)
    }
    fun getDataList() : ArrayList<Parcelable>? {
        return dataList
    }
    fun getTintColor() : Array<ColorStateList> {
        return tintColor
    }
    fun getClickListener() : View.OnClickListener {
        return clickListener
    }
    inner class TitleItemViewHolder(private val binding: ItemTitleRecyclerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(titleHeaderModel: TitleHeaderModel) = with(binding) {

            titleText.text = titleHeaderModel.title
        }
    }

    inner class BenefitItemViewHolder(private val binding: ItemBenefitDetailsBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(benefitItemModel: BenefitItemModel) = with(binding) {
            benefitText.text = benefitItemModel.title
            benefitTextDetails.text = benefitItemModel.description
            // isvisible decides whether the description is expanded and which arrow icon shows.
            if (benefitItemModel.isvisible) {
                benefitTextDetails.visibility = View.VISIBLE
                iconDropdown.setImageResource(R.drawable.ic_up_dir)
            } else {
                benefitTextDetails.visibility = View.GONE
                iconDropdown.setImageResource(R.drawable.ic_subs_down_dir)
            }
            benefitRow.setOnClickListener(this@BenefitItemViewHolder)
            // Rows whose position is within tintColor get their matching tint; later rows get a
            // random one of indices 0 to 5, so the array then needs at least six entries. With six
            // tints, row 2 uses tintColor[2] and row 9 a random one of the six, which can differ
            // each time it is bound.
            if (layoutPosition < tintColor.size)
                iconBenefit.backgroundTintList = tintColor[layoutPosition]
            else {
                iconBenefit.
                              backgroundTintList= tintColor[(Random.nextInt(0, 6))]
            }
        }
        override fun onClick(v: View?) {
            v?.let {
                // Benefit and footer rows use the same tag key, so the position alone does not say
                // which kind of row was tapped; the view or the list item at that position does.
                it.setTag(R.id.tagBRPosition, layoutPosition)
                clickListener.onClick(it)
            }
        }
    }

    inner class FooterItemViewHolder(private val binding: ItemHelpChatBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(footerItemModel: FooterItemModel) = with(binding) {
            itemTextTitle.text = footerItemModel.title
            itemBottomViewRow.setOnClickListener(this@FooterItemViewHolder)
            dataList?.let {
                // The last row of the whole list hides its separator; every other footer, and the
                // null-list case, shows it.
                if (layoutPosition == it.size - 1) {
                    separatorFooter.visibility = View.GONE
                } else {
                    separatorFooter.visibility = View.VISIBLE
                }
            } ?: kotlin.run { separatorFooter.visibility = View.VISIBLE }
        }

        override fun onClick(v: View?) {
            v?.let {
                it.setTag(R.id.tagBRPosition, layoutPosition)
                clickListener.onClick(it)
            }
        }
    }

    companion object

}
