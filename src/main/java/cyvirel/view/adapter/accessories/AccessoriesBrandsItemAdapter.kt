/*
 * Renders brand cards from AllBrand rows through a ListAdapter, so a newly submitted list is
 * diffed rather than redrawn wholesale. Each holder binds the brand name, a main image and a logo,
 * paints a rounded gradient from the item's start and end colours, then stores the deeplink as a
 * view tag and sets itself as the click handler. Clicks pass the card view, with its tag attached,
 * to the outer listener. Two rows count as the same brand when their text matches, and as
 * unchanged when they are equal by ==.
 */
package cyvirel.view.adapter.accessories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.setGradient
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemAccessoriesBrandsBinding
import cyvirel.retail.room.entities.AllBrand
import cyvirel.retail.utils.ImageLoader

class AccessoriesBrandsItemAdapter(val listener: View.OnClickListener?) :
    ListAdapter<AllBrand, AccessoriesBrandsItemAdapter.AccessoriesBrandsItemViewHolder>(
        AccessoriesBrandsItemDiffUtil()
    ) {

    inner class AccessoriesBrandsItemViewHolder(private val itemAccessoriesBrandsBinding: ItemAccessoriesBrandsBinding) :
        RecyclerView.ViewHolder(itemAccessoriesBrandsBinding.root), View.OnClickListener {
        override fun onClick(v: View?) {
            // A null view is dropped, and a null listener makes the click do nothing.
            v?.let { listener?.onClick(it) }
        }

        fun bind(position: Int) {
            getItem(position)?.let { item ->
                itemAccessoriesBrandsBinding.run {
                    tvItemNameIAB.text = item.text

                    // The same placeholder drawable covers the loading and fallback slots for both
                    // images.
                    ImageLoader.loadImage(
                        ivItemIAB,
                        item.mainImg,
                        R.drawable.ic_placeholder_1_1,
                        R.drawable.ic_placeholder_1_1,
                        R.drawable.ic_placeholder_1_1
                    )
                    ImageLoader.loadImage(
                        ivItemBrandLogoIAB,
                        item.subImg,
                        R.drawable.ic_placeholder_1_1,
                        R.drawable.ic_placeholder_1_1,
                        R.drawable.ic_placeholder_1_1
                    )

                    // The corner radius is _8sdp in pixels. A missing colour becomes an empty
                    // string, so the colour array always has exactly two entries.
                    clItemAccessoriesBrandContainerIAB.setGradient(
                        radius = root.resources.getDimensionPixelSize(R.dimen._8sdp).toFloat(),
                        colors = arrayOf(item.startColor.orEmpty(), item.endColor.orEmpty())
                    )

                    // The tag is written on every bind, as an empty string when the deeplink is
                    // null, so a recycled card never keeps the previous brand's link.
                    clItemAccessoriesBrandContainerIAB.setTag(
                        R.id.override_clickable_deeplink,
                        item.deeplink ?: ""
                    )
                    clItemAccessoriesBrandContainerIAB.setOnClickListener(this@AccessoriesBrandsItemViewHolder)

                }
            }
        }
    }

    override fun onBindViewHolder(holder: AccessoriesBrandsItemViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccessoriesBrandsItemViewHolder {
        val binding = ItemAccessoriesBrandsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AccessoriesBrandsItemViewHolder(binding)
    }

    class AccessoriesBrandsItemDiffUtil : DiffUtil.ItemCallback<AllBrand>() {

        override fun areContentsTheSame(oldItem: AllBrand, newItem: AllBrand): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: AllBrand, newItem: AllBrand): Boolean {
            // Identity rests on text alone. A change to images, colours or deeplink under the same
            // text counts as a content change on the same row, not as a new item.
            return oldItem.text == newItem.text
        }
    }
}
