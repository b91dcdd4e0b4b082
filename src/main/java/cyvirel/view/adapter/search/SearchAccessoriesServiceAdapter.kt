/*
 * Shows accessory search results as rows with a name, an icon, an optional bulleted description
 * and an optional category label. Callers replace the whole list with addData or empty it with
 * clearData, and each call forces a full rebind. Every row stores its model as a view tag, so the
 * single click listener passed in can tell which result was tapped.
 */
package cyvirel.view.adapter.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeGoneIf
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.makeVisibleWithText
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemSearchHistoryBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.search.model.remote.response.GlobalAccessoriesSearchModel

class SearchAccessoriesServiceAdapter(val listener: View.OnClickListener) : RecyclerView.Adapter<SearchAccessoriesServiceAdapter.SearchViewHolder>() {
    /**
     * Rows are read by adapter position. A null entry makes bind return before it touches any of
     * the row's views.
     */
    private var searchList: List<GlobalAccessoriesSearchModel?> = emptyList()

    private var isHistory = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val view = ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchViewHolder(view)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bind()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(searchList: ArrayList<GlobalAccessoriesSearchModel>, isHistory: Boolean) {
        this.searchList = searchList
        this.isHistory = isHistory
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        this.searchList = emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = searchList.size

    inner class SearchViewHolder(val binding: ItemSearchHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            val model = searchList[layoutPosition] ?: return

            // Both optional text views are hidden first because rows are recycled. They reappear
            // below only when this model has snippets or a non-empty category.
            makeGone(binding.tvServiceSearchCat)
            makeGone(binding.tvServiceSearchDes)
            binding.tvServiceName.text = model.name
            ImageLoader.loadImage(binding.imgHistoryIcon, model.imageUrl ?: "")
            model.desSnippets?.run {
                // Snippets are joined into one line with a bullet before each, so ["case","strap"]
                // becomes "• case   • strap".
                val sb = StringBuilder()
                this.forEach {
                    if (sb.isBlank()) {
                        sb.append("• $it")
                    } else {
                        sb.append("   • $it")
                    }
                }
                binding.tvServiceSearchDes.text = sb.toString()
                makeVisibleIf(binding.tvServiceSearchDes, sb.length > 0)
            }
            // The model is stored under the iv_feature_image_SSF tag key so the shared listener
            // can read which result the clicked view belongs to.
            binding.clSearchItem.setTag(R.id.iv_feature_image_SSF, searchList[layoutPosition])
            binding.clSearchItem.setOnClickListener { listener.onClick(it) }
            // The divider is dropped under the last row only. With 3 results, the row at position
            // 2 has no line.
            makeGoneIf(binding.viewSearchLine, layoutPosition == searchList.size - 1)

            model.catName?.also {
                if (it.length > 0) {
                    makeVisibleWithText(binding.tvServiceSearchCat, it)
                }
            }
        }
    }
}
