/*
 * Shows general search results in one of two row styles, chosen once at construction. The vertical
 * style is a list row with a name, an icon, bulleted snippets and a category; the horizontal style
 * is a compact tile with a title and an image. The list can be set at construction, replaced by
 * addData or emptied by clearData. Each row tags its model on its clickable layout so the optional
 * listener can identify the tapped result.
 */
package cyvirel.view.adapter.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGoneIf
import cyvirel.network.extension.makeInvisible
import cyvirel.network.extension.makeVisibleWithText
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemSearchCategoryHistoryBinding
import cyvirel.retail.databinding.ItemSearchHistoryBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.search.model.remote.response.GlobalSearchModel

class SearchServiceCategoryAdapter(
    val listener: View.OnClickListener?,
    var searchList: List<GlobalSearchModel?>? = null,
    private val isHorizontal: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isHistory = false

    @SuppressLint("NotifyDataSetChanged")
    fun addData(searchList: ArrayList<GlobalSearchModel>, isHistory: Boolean) {
        this.searchList = searchList
        this.isHistory = isHistory
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        this.searchList = emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = searchList?.size ?: 0

    /**
     * Every row gets the same type: 1 selects the tile layout and 0 the list row, and
     * onCreateViewHolder matches on these values.
     */
    override fun getItemViewType(position: Int): Int = if (isHorizontal) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class, since both row types share this adapter.
        if (holder is SearchCategoryViewHolder) {
            holder.bind()
        } else if (holder is SearchViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            SearchCategoryViewHolder(ItemSearchCategoryHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            SearchViewHolder(ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class SearchViewHolder(private val binding: ItemSearchHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            val model = searchList?.get(layoutPosition) ?: return
            binding.tvServiceName.text = model.name
            ImageLoader.loadImage(binding.imgHistoryIcon, model.imageUrl ?: "")
            // The description is cleared first so a recycled row keeps no snippets from an earlier
            // model when this one has none.
            binding.tvServiceSearchDes.text = ""
            model.desSnippets?.run {
                val sb = StringBuilder()
                // Snippets are joined with a bullet before each, so ["a","b"] gives "• a   • b".
                this.forEach {
                    if (sb.isBlank()) {
                        sb.append("• $it")
                    } else {
                        sb.append("   • $it")
                    }
                }
                binding.tvServiceSearchDes.text = sb.toString()
            }
            binding.clSearchItem.setTag(R.id.iv_feature_image_SSF, model)
            binding.clSearchItem.setOnClickListener { listener?.onClick(it) }
            // The divider is hidden under the last row only. With 4 results, position 3 has no
            // line.
            makeGoneIf(binding.viewSearchLine, layoutPosition == (searchList?.size ?: 1) - 1)

            // A missing or empty category leaves the label invisible rather than gone, so rows
            // with and without a category keep the same layout space.
            model.catName?.also {
                if (it.length > 0) {
                    makeVisibleWithText(binding.tvServiceSearchCat, it)
                } else {
                    makeInvisible(binding.tvServiceSearchCat)
                }
            } ?: run { makeInvisible(binding.tvServiceSearchCat) }
        }
    }

    inner class SearchCategoryViewHolder(private val binding: ItemSearchCategoryHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            val model = searchList?.get(layoutPosition) ?: return
            binding.tvFeatureTitle.text = model.name
            ImageLoader.loadImage(binding.ivFeatureImageSSF, model.imageUrl ?: "")
            // The tile uses the same tag key as the list row, so one listener handles taps from
            // either style.
            binding.clSearchItemISSC.setTag(R.id.iv_feature_image_SSF, model)
            binding.clSearchItemISSC.setOnClickListener { listener?.onClick(it) }
        }
    }
}
