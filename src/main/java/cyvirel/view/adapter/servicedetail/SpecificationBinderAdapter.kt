/*
 * Puts a whole specification list into a single row that hosts a nested vertical RecyclerView run
 * by SpecificationsAdapter. The item count is 0 until addAllData receives a non-null list, and
 * after that it stays 1. Binding that one row builds a new inner adapter over the stored list, so
 * how long the list is only affects the nested view.
 */
package cyvirel.view.adapter.servicedetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemSpecificationBinding
import cyvirel.view.model.accessories.AccessoriesProductSpecificationModel

class SpecificationBinderAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataList : List<AccessoriesProductSpecificationModel> ?= null
    /**
     * size is only ever 0 or 1, and no code path sets it back to 0.
     */
    private var size : Int = 0
    @SuppressLint("NotifyDataSetChanged")
    fun addAllData(dataList: List<AccessoriesProductSpecificationModel>?){
        this.dataList = dataList
        // A null argument stores null but leaves size unchanged and sends no notify, so the row
        // already on screen stays as it was. An empty non-null list still produces one row,
        // holding an empty nested list.
        if (dataList != null){
            size  =1
            notifyDataSetChanged()
        }
    }
    override fun getItemCount() =size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SpecificationItemViewHolder(
            ItemSpecificationBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SpecificationItemViewHolder).bind()
    }
    inner class SpecificationItemViewHolder(private val binding: ItemSpecificationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            if(dataList!=null){
                binding.rvSpecificationList?.apply {
                    layoutManager = LinearLayoutManager(
                        binding.root.context,
                        RecyclerView.VERTICAL,
                        false
                    )
                    // Each bind creates a fresh layout manager and SpecificationsAdapter, which
                    // throws away any earlier nested list state. The !! depends on the null check
                    // above.
                    adapter = SpecificationsAdapter(dataList!!)
                }
            }
        }
    }
}
