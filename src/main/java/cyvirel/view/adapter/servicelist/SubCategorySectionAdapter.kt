/*
 * Wraps the whole sub-category grid in one row of an outer list, since getItemCount is fixed at
 * one. That row's bind builds a fresh SubCategoryLogoAdapter over the current subCategoryModels,
 * laid out by a GridLayoutManager with spanCount columns. updateList swaps in the new list and
 * calls notifyDataSetChanged. That rebinds the single row and replaces the inner adapter instead
 * of diffing into it.
 */
package cyvirel.view.adapter.servicelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.HolderServiceSubcategoryBinding
import cyvirel.view.model.subcat.ServiceSubCategoryModel

/**
 * spanCount becomes the inner grid's column count and must be at least 1, or GridLayoutManager
 * throws.
 */
class SubCategorySectionAdapter(
    var subCategoryModels: List<ServiceSubCategoryModel>,
    val listener: View.OnClickListener,
    val spanCount: Int
) : RecyclerView.Adapter<SubCategorySectionAdapter.SubCategorySectionViewHolder>() {

    inner class SubCategorySectionViewHolder(private val holderSubCategoryBinding: HolderServiceSubcategoryBinding) :
        RecyclerView.ViewHolder(holderSubCategoryBinding.root) {
        fun bind() {
            // A new inner adapter and layout manager are created on every bind. As a result, the
            // inner DiffUtil never compares against earlier data, and the grid's scroll position
            // resets.
            holderSubCategoryBinding.rvServiceSubCategoryHSS.apply {
                adapter = SubCategoryLogoAdapter(listener).apply {
                    submitList(subCategoryModels)
                }
                layoutManager =
                    GridLayoutManager(this.context, spanCount)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubCategorySectionViewHolder {
        return SubCategorySectionViewHolder(
            HolderServiceSubcategoryBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    // A single section row that hosts the whole sub-category grid
    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: SubCategorySectionViewHolder, position: Int) {
        holder.bind()
    }

    fun updateList(subCategoryModels: List<ServiceSubCategoryModel>) {
        this.subCategoryModels = subCategoryModels
        notifyDataSetChanged()
    }
}
