/*
 * Shows recharge amount tiles, marks any tile whose amount equals popularAmount as popular and
 * outlines selected tiles in green. Null entries appear as empty dashed placeholders that take no
 * taps. disableClick swaps in a new list and a new isDisable value, then redraws every row.
 * onClick forwards taps to the listener only while isDisable is true.
 */
package cyvirel.view.adapter.fastag

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemFasttagAmtBinding
import cyvirel.view.model.fastag.FastagAmountModel

class FastagRechargeAdapter(val onClickListener: View.OnClickListener?, list: List<FastagAmountModel?>,
                            val popularAmount: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list: List<FastagAmountModel?> = list
        private set

    /**
     * Starts true, so taps are forwarded until disableClick passes false.
     */
    var isDisable: Boolean = true
        private set

    /**
     * Replaces the list and the flag together, then redraws every row, because the new list may
     * differ in length and the flag governs every tile's taps.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun disableClick(isDisable: Boolean, recommendedRechargeList: List<FastagAmountModel?>) {
        list = recommendedRechargeList
        this.isDisable = isDisable
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FastTagRechargeViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemFasttagAmtBinding =
            ItemFasttagAmtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FastTagRechargeViewHolder(binding)
    }

    inner class FastTagRechargeViewHolder(private val binding: ItemFasttagAmtBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            val context = binding.root.context
            val item = list[layoutPosition]
            // A null entry clears the text, the badge, the tag and the click listener. A recycled
            // holder therefore keeps nothing from an earlier binding.
            if (item == null) {
                binding.tvAmtFastTag.text = ""
                binding.tvPopularFastTag.makeVisibleIf(false)
                binding.clRechargeItemFastTAg.background =
                    ContextCompat.getDrawable(context, R.drawable.rectangle_dashed_light_border)
                binding.clRechargeItemFastTAg.setTag(R.id.model, null)
                binding.clRechargeItemFastTAg.setOnClickListener(null)
                return
            }
            binding.tvAmtFastTag.text = context.getString(R.string.amount_recharge_fast_tag, item.amount)
            // Plain string equality: with popularAmount "500", an amount of "500" shows the badge,
            // but "500.00" does not.
            binding.tvPopularFastTag.makeVisibleIf(item.amount == popularAmount)
            // Compared to true, so a null isSelected counts as not selected and gets the dashed
            // border.
            if (item.isSelected == true) {
                binding.clRechargeItemFastTAg.background =
                    ContextCompat.getDrawable(context, R.drawable.rect_green_stroke)
            } else {
                binding.clRechargeItemFastTAg.background =
                    ContextCompat.getDrawable(context, R.drawable.rectangle_dashed_light_border)
            }
            binding.clRechargeItemFastTAg.setTag(R.id.model, item)
            binding.clRechargeItemFastTAg.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // When isDisable is false, the tap is dropped even though the tile still has its click
            // listener.
            if (isDisable) {
                onClickListener?.onClick(view)
            }
        }
    }
}
