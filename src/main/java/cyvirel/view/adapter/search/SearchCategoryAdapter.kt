/*
 * Lists home categories as tiles, each with a title and an image. Before each image loads, the
 * "dashdensity" placeholder in its URL is replaced by the density string given at construction.
 * Taps go through the view holder, which tags the clicked view with the category and its position
 * and then passes the view to the optional listener.
 */
package cyvirel.view.adapter.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemSearchCatBinding
import cyvirel.retail.room.entities.HomeCategory
import cyvirel.retail.utils.ImageLoader

class SearchCategoryAdapter(
    private val layout: Int,
    private val listener: View.OnClickListener?,
    var dataList: List<HomeCategory?>,
    val density: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = dataList.size

    /**
     * The cast holds because onCreateViewHolder only creates FeatureItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FeatureItemViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemSearchCatBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeatureItemViewHolder(view)
    }


    inner class FeatureItemViewHolder(private val binding: ItemSearchCatBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        fun bind() {
            val model = dataList[layoutPosition] ?: return

            binding.tvFeatureTitle.text = model.name
            // For example, "cat/dashdensity/a.png" with density "xhdpi" loads "cat/xhdpi/a.png". A
            // null image loads an empty path.
            ImageLoader.setCatImage(model.image?.replace("dashdensity", density) ?: "", binding.ivFeatureImageSSF)
            binding.clCatViewSSF.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Tags are set at click time, not at bind time, so they match the row's current
            // position. The listener reads the category and its index from these two keys.
            v?.setTag(R.id.iv_feature_image_SSF, dataList[layoutPosition])
            v?.setTag(R.id.tv_feature_title, layoutPosition)
            listener?.onClick(v)
        }
    }
}
