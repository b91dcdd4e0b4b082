/*
 * Shows CarOptions as tappable cards, each with an icon and two text lines. The card uses one
 * placeholder drawable for the loading, error and fallback images. Lists passed to submitList are
 * diffed by ObdCarDetailOptionsDiffUtil. On each bind, the card view is tagged with its CarOptions
 * and wired to the holder. The holder forwards clicks to the shared listener, which can read the
 * chosen option from the view's key_obj tag.
 */
package cyvirel.view.adapter.obd.cardetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemCarDetailOptionsBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.obd.cardetail.CarOptions

class ObdCarDetailOptionsAdapter(
    val listener: View.OnClickListener?
) : ListAdapter<CarOptions, ObdCarDetailOptionsAdapter.ObdCarDetailOptionsViewHolder>(
    ObdCarDetailOptionsDiffUtil()
) {
    override fun onBindViewHolder(holder: ObdCarDetailOptionsViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ObdCarDetailOptionsViewHolder {
        val binding = ItemCarDetailOptionsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ObdCarDetailOptionsViewHolder(binding)
    }

    class ObdCarDetailOptionsDiffUtil : DiffUtil.ItemCallback<CarOptions>() {
        override fun areItemsTheSame(oldItem: CarOptions, newItem: CarOptions): Boolean {
            // Options are matched by their text, so entries with equal text count as the same
            // item.
            return oldItem.text == newItem.text
        }

        override fun areContentsTheSame(oldItem: CarOptions, newItem: CarOptions): Boolean {
            return oldItem == newItem
        }
    }

    inner class ObdCarDetailOptionsViewHolder(
        private val itemCarDetailOptionsBinding: ItemCarDetailOptionsBinding
    ) : RecyclerView.ViewHolder(itemCarDetailOptionsBinding.root),
        View.OnClickListener {

        fun bind(position: Int) {
            getItem(position)?.let { item ->
                itemCarDetailOptionsBinding.apply {
                    // The title line shows subText, while the short description shows text.
                    tvTitleICDO.text = item.subText
                    tvShortDescICDO.text = item.text
                    // Placeholder, error and fallback drawables share one resource
                    ImageLoader.loadImage(ivIconICDO, item.icon, R.drawable.ic_obd_detail_placeholder, R.drawable.ic_obd_detail_placeholder, R.drawable.ic_obd_detail_placeholder)
                    cvOptionsHolderICDO.apply {
                        // The tag and click handler are reset on every bind, so a recycled card
                        // always points at the item it currently shows. Clicks are taken from this
                        // card view, not from the row root.
                        setTag(R.id.key_obj, item)
                        setOnClickListener(this@ObdCarDetailOptionsViewHolder)
                    }
                }
            }
        }

        override fun onClick(v: View?) {
            // With a null listener, card taps are ignored.
            v?.let { listener?.onClick(it) }
        }
    }
}
