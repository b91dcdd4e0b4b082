/*
 * Shows one search result section as a single row that holds a titled nested list. One flag sets
 * both the header title and the scroll direction of the nested list. updateData stores the list
 * and the flag, and then notifies. updateAdapter only decides whether the row exists, and it does
 * not notify, so it should be called before updateData. clear hides the row and empties the stored
 * list in place.
 */
package cyvirel.view.adapter.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemSearchServiceWithHeaderBinding
import cyvirel.view.model.search.model.remote.response.GlobalSearchModel

class SearchServiceWithCategoryAdapter(val listener: View.OnClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This field holds the caller's own list, not a copy, so clear() also empties the caller's
     * list.
     */
    private var dataListHorizontal: ArrayList<GlobalSearchModel>? = null
    private var isHorizontal = false
    private var isUpdate: Boolean = false

    @SuppressLint
    fun clear() {
        isUpdate = false
        dataListHorizontal?.clear()
        notifyDataSetChanged()
    }

    @SuppressLint
    fun updateData(dataListHorizontal: ArrayList<GlobalSearchModel>?, isHorizontal: Boolean) {
        this.dataListHorizontal = dataListHorizontal
        this.isHorizontal = isHorizontal
        notifyDataSetChanged()
    }

    /**
     * Only sets the flag that getItemCount reads. RecyclerView sees the new count on the next
     * notify, such as the one in updateData.
     */
    fun updateAdapter(isUpdate: Boolean) {
        this.isUpdate = isUpdate
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemSearchServiceWithHeaderBinding =
            ItemSearchServiceWithHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return SearchServiceWithCategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The section is all or nothing: one row while isUpdate is true and none otherwise,
        // whatever the size of the list.
        if (isUpdate) {
            return 1
        } else {
            return 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchServiceWithCategoryViewHolder).bind()
    }

    inner class SearchServiceWithCategoryViewHolder(private val binding: ItemSearchServiceWithHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.tvSearchHeaderISSCA.text =
                if (isHorizontal) "Categories" else "Services Provided"
            // Horizontal data gets the "Categories" title and a sideways scroll; otherwise the
            // title is "Services Provided" and rows stack vertically. The safe call skips this
            // block if the binding has no such view. Each bind creates a fresh nested adapter over
            // the stored list.
            binding.rvSearchHeaderISSCA?.apply {
                layoutManager =
                    LinearLayoutManager(
                        binding.root.context,
                        if (isHorizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
                        false
                    )
                adapter = SearchServiceCategoryAdapter(
                    listener, dataListHorizontal, isHorizontal
                )
            }
        }
    }
}
