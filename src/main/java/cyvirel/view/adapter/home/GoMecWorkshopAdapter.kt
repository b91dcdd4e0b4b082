/*
 * Shows a preview of up to four workshop tiles and passes taps to an optional listener. Tiles 0 to
 * 2 load each workshop's master image. The tile at position 3 instead gets a gradient background
 * and shows a "more" count together with a locate-us label. On a click, the view is tagged with
 * the position and the workshop before it is passed on, so the listener reads both back from the
 * view.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemCyvirelWorkshopBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.workshop.Workshop

/**
 * Shows workshops
 */
class GoMecWorkshopAdapter(
    val onClickListener: View.OnClickListener?,
    var list: List<Workshop>
) : RecyclerView.Adapter<GoMecWorkshopAdapter.GoMecWorkshopViewHolder>() {

    override fun onBindViewHolder(holder: GoMecWorkshopViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoMecWorkshopViewHolder {
        val binding = ItemCyvirelWorkshopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoMecWorkshopViewHolder(binding)
    }

    /**
     * At most four tiles; the fourth one shows how many more workshops there are
     */
    override fun getItemCount(): Int = minOf(4, list.size)


    /**
     * Holder Class to bind data item
     */
    inner class GoMecWorkshopViewHolder(private val binding: ItemCyvirelWorkshopBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            // The item count never exceeds the list size, so this index is always in range.
            val item = list[layoutPosition]

            item?.let {
                // This branch runs only when the list holds at least four workshops. Example: with
                // 7 workshops it shows 7 - 3 = 4 in the plus_more text; with exactly 4 it shows 1,
                // and that count includes the tile itself.
                if (layoutPosition == 3) {

                    binding.tvMoreWorkshopIVHF.text =binding.root.context.getString(R.string.plus_more,(list.size - 3).toString())
                    binding.tvMoreWorkshopIVHF.visibility = View.VISIBLE
                    binding.tvLocateUsIVHF.visibility = View.VISIBLE

                    // The fourth tile does not load the workshop's master image; a gradient
                    // drawable is set as the tile's background instead.
                    binding.ivWorkshopIVHF.background = ContextCompat.getDrawable(binding.root.context, R.drawable.half_rect_gradient)
                } else {
                    ImageLoader.loadImage(binding.ivWorkshopIVHF , item.masterImage)
                    // Both labels are hidden here because a recycled holder may have been showing
                    // position 3 before.
                    binding.tvMoreWorkshopIVHF.visibility = View.GONE
                    binding.tvLocateUsIVHF.visibility = View.GONE
                }
                binding.root.setOnClickListener(this)
            }
        }

        override fun onClick(v: View) {
            // The listener reads the tapped index and workshop back from these two tag keys on the
            // view it receives.
            v.setTag(R.id.position, layoutPosition)
            v.setTag(R.id.tv_item_selected_data, list[layoutPosition])
            onClickListener?.onClick(v)
        }
    }
}
