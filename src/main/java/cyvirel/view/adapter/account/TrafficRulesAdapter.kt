/*
 * Lists Rule entries as two-column rows holding the offence name and the regular fine. The row at
 * position 0 gets the larger text style and the top-edge backgrounds, so it reads as the first row
 * of the table, and every other row gets the plain style. On a tap, the row stores its position
 * and its Rule as tags on the clicked view, then hands that view to the optional listener. getList
 * returns the same list the adapter binds from.
 */
package cyvirel.view.adapter.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemTrafficRulesBinding
import cyvirel.view.model.account.Rule

class TrafficRulesAdapter(
    val onClickListener: View.OnClickListener?,
    private var list: List<Rule>
) : RecyclerView.Adapter<TrafficRulesAdapter.TrafficRulesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TrafficRulesViewHolder(
        ItemTrafficRulesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = list.size
    /**
     * The holder reads its own layoutPosition instead of the position passed here.
     */
    override fun onBindViewHolder(holder: TrafficRulesViewHolder, position: Int) = holder.bind()
    fun getList() = list

    inner class TrafficRulesViewHolder(private val binding: ItemTrafficRulesBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            list[layoutPosition]?.let { item ->
                when (layoutPosition == 0) {
                    true -> {
                        TextViewCompat.setTextAppearance(
                            binding.tvTrafficRulesIVTRF,
                            R.style.PrimaryTextRegularBlack16
                        )
                        TextViewCompat.setTextAppearance(
                            binding.tvTrafficFineIVTRF,
                            R.style.PrimaryTextRegularBlack16
                        )
                        binding.tvTrafficRulesIVTRF.background =
                            ContextCompat.getDrawable(binding.root.context, R.drawable.dr_desc_top_bg_13_white)
                        binding.tvTrafficFineIVTRF.background =
                            ContextCompat.getDrawable(binding.root.context, R.drawable.dr_amount_top_bg_white)
                    }

                    else -> {
                        TextViewCompat.setTextAppearance(
                            binding.tvTrafficRulesIVTRF,
                            R.style.PrimaryTextRegularBlack14
                        )
                        TextViewCompat.setTextAppearance(
                            binding.tvTrafficFineIVTRF,
                            R.style.PrimaryTextRegularBlack14
                        )
                        binding.tvTrafficRulesIVTRF.background =
                            ContextCompat.getDrawable(binding.root.context, R.drawable.dr_desc_bg_white)
                        binding.tvTrafficFineIVTRF.background =
                            ContextCompat.getDrawable(binding.root.context, R.drawable.dr_amount_bg_white)
                    }
                }
                // The text is set after setTextAppearance, which changes only styling and leaves
                // the text alone.
                binding.tvTrafficRulesIVTRF.text = item.offenceName
                binding.tvTrafficFineIVTRF.text = item.regularFine
                // The holder itself is the click handler, so the tags below are filled at tap
                // time, not at bind time.
                binding.root.setOnClickListener(this)
            }
        }

        override fun onClick(v: View) {
            // The listener reads the row index under R.id.tvTitle and the Rule under R.id.rvList
            // from the same clicked view.
            v.setTag(R.id.tvTitle, layoutPosition)
            // The Rule is looked up again by layoutPosition when the tap happens, not taken from
            // the item captured during bind.
            v.setTag(R.id.rvList, list[layoutPosition])
            onClickListener?.onClick(v)
        }
    }
}
