/*
 * Displays a fixed list of warranty entries, building a header row or a list row for each entry
 * from the entry's item value. Each holder fetches its model from the adapter's dataList by
 * layoutPosition at bind time, so the constructor's list is state shared by the adapter and both
 * inner holders. List rows style the title and icon by item value, show a section caption when
 * isHeader is set, and show a closing divider only on the last row.
 */
package cyvirel.view.adapter.servicedetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWarrantHeaderBinding
import cyvirel.retail.databinding.ItemWarrantyCatBinding
import cyvirel.view.model.servicedetail.WarrantyItemModel

/**
 * No method here modifies dataList or calls a notify method, so a caller that changes the list
 * must notify the adapter itself.
 */
class WarrantyAdapter(val dataList: ArrayList<WarrantyItemModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The entry's item value doubles as the view type, and a null value falls back to 1. For
        // example, item 0 gives a header row, while item 1, item 2 and null all give a list row.
        return dataList[position]?.item ?: 1
    }

    // View type 0 is a header row, every other type is a list row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemWarrantHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                WarrantyHeaderViewHolder(binding)
            }
            else -> {
                val binding = ItemWarrantyCatBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                WarrantyListViewHolder(binding)
            }
        }
    }

    /**
     * Dispatch is by holder class, and each holder looks up its own entry through layoutPosition
     * rather than the position argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is WarrantyHeaderViewHolder) {
            holder.bind()
        } else if(holder is WarrantyListViewHolder) {
            holder.bind()
        }
    }

    /**
     * A header row shows only the entry's header text.
     */
    inner class WarrantyHeaderViewHolder(private val binding: ItemWarrantHeaderBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            dataList[layoutPosition]?.let { data->
                binding.tvWarrantyHeaderIWF.setText(data.header)
            }
        }
    }

    /**
     * A list row carries the title, subtitle, tick-or-cross icon, optional caption and end divider
     * for one entry.
     */
    inner class WarrantyListViewHolder(private val binding: ItemWarrantyCatBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            dataList[layoutPosition]?.let { data ->
                binding.tvTitleWarrantyIWF.text = data.header
                binding.tvSubTitleWarrantyIWF.text = data.subheader

                // The icon is cleared first, so a recycled row whose item is neither 1 nor 2 ends
                // up with no icon instead of the previous entry's tick or cross.
                binding.ivTickCrossIWF.background = null
                // Item 1 is an included entry, item 2 an excluded one.
                when(data.item) {
                    // An included entry gets a medium title in dark gray, a visible subtitle and a
                    // tick icon.
                    1 -> {
                        val typeface =
                            ResourcesCompat.getFont(binding.root.context, R.font.poppins_medium)
                        // Font and color are set only when the font resource loads; if getFont
                        // returns null, the title keeps the typeface and color left from the row's
                        // previous binding.
                        typeface?.let {
                            binding.tvTitleWarrantyIWF.typeface = it
                            binding.tvTitleWarrantyIWF.setTextColor(
                                ContextCompat.getColor(binding.root.context, R.color.color_darkgray)
                            )
                        }
                        binding.tvSubTitleWarrantyIWF.visibility = View.VISIBLE
                        binding.ivTickCrossIWF.background =
                            ContextCompat.getDrawable(binding.root.context, R.drawable.right_tick)
                    }
                    // An excluded entry gets a regular title in light gray, a hidden subtitle and
                    // a red cross icon.
                    2 -> {
                        val typeface =
                            ResourcesCompat.getFont(binding.root.context, R.font.poppins_regular)
                        typeface?.let {
                            binding.tvTitleWarrantyIWF.typeface = typeface
                            binding.tvTitleWarrantyIWF.setTextColor(
                                ContextCompat.getColor(binding.root.context, R.color.light_gray)
                            )
                        }
                        binding.tvSubTitleWarrantyIWF.visibility = View.GONE
                        binding.ivTickCrossIWF.background =
                            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_close_red)
                    }
                }

                // Both branches set every caption view, so a recycled row never keeps a caption
                // that belonged to another entry.
                if (data.isHeader) {
                    binding.viewLine.visibility = View.VISIBLE
                    binding.viewLine1.visibility = View.VISIBLE
                    binding.tvHeaderIWF.visibility = View.VISIBLE
                    binding.tvHeaderIWF.text = data.headerTitle
                } else {
                    binding.viewLine.visibility = View.GONE
                    binding.viewLine1.visibility = View.GONE
                    binding.tvHeaderIWF.visibility = View.GONE
                }

                // Only the final row shows the closing divider; with 5 entries, only position 4
                // shows viewLine2.
                if (layoutPosition == dataList.size -1) {
                    binding.viewLine2.makeVisible()
                } else {
                    binding.viewLine2.makeGone()
                }

            }
        }
    }

}
