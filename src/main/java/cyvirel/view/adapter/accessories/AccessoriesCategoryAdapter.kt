/*
 * Lists accessory categories as cards with a name, an image and an optional tag badge, reading
 * directly from the given list with no diffing. Before loading, the image URL has its density
 * placeholder replaced with the density passed in. On click, the holder attaches the category and
 * its row position to the view and then calls the listener, so the listener can tell which card
 * was tapped.
 */
package cyvirel.view.adapter.accessories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.AccessoriesCategoryListItemBinding
import cyvirel.retail.room.entities.HomeCategory
import cyvirel.retail.utils.ImageLoader

class AccessoriesCategoryAdapter(
    private val listener: View.OnClickListener?,
    val dataList: ArrayList<HomeCategory>,
    val density: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AccessoriesCategoryViewHolder).bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = AccessoriesCategoryListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AccessoriesCategoryViewHolder(binding)
    }

    inner class AccessoriesCategoryViewHolder(private val binding: AccessoriesCategoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            // Reads the row by layoutPosition, so the list must match what the RecyclerView last
            // laid out.
            val model = dataList[layoutPosition]
            binding.tvFeatureTitle.text = model.name
            ImageLoader.setCatImage(
                (model.image ?: "").replace("dashdensity", density),
                binding.ivFeatureImage
            )
            binding.root.setOnClickListener(this)
            // The badge is hidden first so a recycled holder never shows the previous row's tag.
            // It is shown again only when the tag text is non-empty.
            binding.tvFeatureTag.makeGone()
            val accessoriesTag = model.accessoriesTag
            if (accessoriesTag != null && accessoriesTag.length > 0) {
                binding.tvFeatureTag.text = accessoriesTag
                binding.tvFeatureTag.makeVisible()
            }
        }

        override fun onClick(v: View?) {
            // Unlike the brand cards, this tag holds the whole HomeCategory rather than a string.
            // The row position goes under tag_item_pos for the listener.
            v?.setTag(R.id.tag_item_model, dataList[layoutPosition])
            v?.setTag(R.id.tag_item_pos, layoutPosition)
            listener?.onClick(v)
        }
    }
}
