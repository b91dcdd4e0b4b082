/*
 * Shows oil brand images as selectable headers in a RecyclerView. addData replaces the list and,
 * when given a position, marks only that item selected. bind draws the selected or unselected
 * background and the check mark, tags the root view with its position, and sends clicks to the
 * single listener.
 */
package cyvirel.view.adapter.addtocart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemOilHeaderBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.servicelist.OilBrandListModel

class OilBrandHeaderAdapter(
    val listener: View.OnClickListener,
    var oilList: List<OilBrandListModel?>?
) : RecyclerView.Adapter<OilBrandHeaderAdapter.OilBrandHeaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OilBrandHeaderViewHolder {
        return OilBrandHeaderViewHolder(
            ItemOilHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return oilList?.size ?: 0
    }

    /**
     * A null updatePos keeps the selection flags as they are. A position at or past the end clears
     * every flag, so nothing is selected.
     */
    fun addData(oilList: List<OilBrandListModel?>?, updatePos: Int?) {
        try {
            if (updatePos != null) {
                oilList?.forEach { oilBrand ->
                    oilBrand?.isSelected = false
                }
                if (oilList?.size ?: 0 > updatePos) {
                    oilList?.get(updatePos)?.isSelected = true
                }
            }

            this.oilList = oilList
            notifyDataSetChanged()
        } catch (e: Exception) {
            // On an exception the previous list stays in place, though flags on the passed list
            // may already have been cleared.
            e.printStackTrace()
        }
    }

    override fun onBindViewHolder(holder: OilBrandHeaderViewHolder, position: Int) {
        holder.bind()
    }

    inner class OilBrandHeaderViewHolder(private val binding: ItemOilHeaderBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            oilList?.get(layoutPosition)?.apply {
                // A missing image URL is passed as an empty string.
                ImageLoader.setCatImage(brandImage ?: "", binding.ivOilHeaderATCBS)
                if (isSelected) {
                    binding.rlOilHeaderATCBS.background =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.bg_brand_selected)
                } else {
                    binding.rlOilHeaderATCBS.background =
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.bg_brand_unselected
                        )
                }
                binding.ivSelectedViewATCBS.setVisibilityOnCondition(isSelected)
                // The tag is set when the row is bound, so the listener reads the position from
                // the last bind. It is not read at click time.
                binding.root.setTag(R.id.index, layoutPosition)
                binding.root.setOnClickListener(this@OilBrandHeaderViewHolder)
            }
        }

        override fun onClick(v: View?) {
            listener.onClick(v)
        }
    }
}
