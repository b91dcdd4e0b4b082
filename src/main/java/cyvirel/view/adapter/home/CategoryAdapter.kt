/*
 * Lists home categories as full-width rows that show a name, an image and an optional tag label.
 * Each holder reads its item from dataList by layoutPosition and registers itself as the row's
 * click listener. On a click it tags the view with the category and its position, then passes the
 * click to the outer listener.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.FeaturedListItemBinding
import cyvirel.retail.room.entities.HomeCategory
import cyvirel.retail.utils.ImageLoader

class CategoryAdapter(
    private val layout: Int,
    private val listener: View.OnClickListener?,
    dataList: List<HomeCategory>,
    val density: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only this class can reassign the list; outside code can read it but not replace it.
     */
    var dataList: List<HomeCategory> = dataList
        private set

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FeatureItemViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FeaturedListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeatureItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class FeatureItemViewHolder(private val binding: FeaturedListItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            dataList[layoutPosition]?.let { data ->
                binding.tvFeatureTitle.text = data.name
                // A null image becomes an empty string, so the dashdensity replacement always runs
                // and setCatImage never receives null.
                var featuredImageUrl: String? = data.image ?: ""
                featuredImageUrl =
                    featuredImageUrl?.replace("dashdensity", density)
                ImageLoader.setCatImage(featuredImageUrl ?: "", binding.ivFeatureImage)
                binding.root.setOnClickListener(this)
                // Hidden first on every bind so a recycled row does not keep an earlier category's
                // label; it is shown again only for a non-empty newtag.
                binding.tvFeatureTag.makeGone()
                if (!data.newtag.isNullOrEmpty() && (data.newtag?.length ?: 0) > 0) {
                    binding.tvFeatureTag.text = data.newtag
                    binding.tvFeatureTag.makeVisible()
                }
            }
        }

        override fun onClick(v: View?) {
            // Both tags are written just before the callback, so the listener reads the item at
            // the holder's current position.
            v?.setTag(R.id.txtFrom, dataList[layoutPosition])
            v?.setTag(R.id.tag, layoutPosition)
            listener?.onClick(v)
        }
    }

}
