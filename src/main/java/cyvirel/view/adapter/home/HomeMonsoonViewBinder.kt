/*
 * Shows one monsoon services section: a styled header over a two-column grid of items. updateData
 * replaces the item list and header model, then calls updateAdapter and setHasApiData(true). The
 * row exists only while the list is non-empty. Each holder owns a MonsoonServiceAdapter wired to
 * the grid in init. bindData passes the current list to that adapter and styles the header through
 * Utils.
 */
package cyvirel.view.adapter.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeMonsoonServiceBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.model.subcat.GenericListAndDetailModel
import cyvirel.view.model.subcat.PopularServiceModel

class HomeMonsoonViewBinder(
    private val clickListener: View.OnClickListener


) : BaseHomeViewBinder<HomeMonsoonViewBinder.HomeMonsoonViewHolder>() {
    override fun getLayoutRes(): Int = R.layout.include_monsoon_service

    override fun createHolderInstance(layout: View): HomeMonsoonViewHolder {
        val binding = IncludeMonsoonServiceBinding
            .inflate(LayoutInflater.from(layout.context), layout.parent as ViewGroup?, false)
        return HomeMonsoonViewHolder(binding)
    }

    /**
     * Row count follows itemList alone; a null or missing titleData still shows the row.
     */
    override fun itemCount(): Int = if (itemList.isNotEmpty()) 1 else 0

    private var titleData: PopularServiceModel? = null
    private var itemList : ArrayList<GenericListAndDetailModel> = ArrayList()

    @SuppressLint
    fun updateData(itemList : ArrayList<GenericListAndDetailModel>,
                   titleData: PopularServiceModel) {
        // Stores the caller's list reference itself, so later changes by the caller appear at the
        // next bind.
        this.itemList = itemList
        this.titleData = titleData
        updateAdapter()
        setHasApiData(true)
    }

    inner class HomeMonsoonViewHolder(private val binding: IncludeMonsoonServiceBinding) :
        BaseViewHolder(binding.root) {

        /**
         * Starts empty and receives the binder's clickListener; filled on each bind.
         */
        private var monsoonServiceAdapter = MonsoonServiceAdapter(clickListener, arrayListOf())

        override fun bindData() {
            // Fresh RecyclerView params on every bind make the section span the full width and
            // size to its content.
            binding.root.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            if (itemList.isEmpty()) {
                binding.clMonsoonServiceHF.visibility = View.GONE
            } else {
                binding.clMonsoonServiceHF.visibility = View.VISIBLE
                monsoonServiceAdapter.updateData(itemList)
                Utils.setHeaderTitleAndSubTitleColorWithBg(
                    titleData,
                    binding.tvMonsoonServiceTitle,
                    binding.tvMonsoonSubTitle,
                    binding.clMonsoonServiceHF,
                    binding.ivMonsoonTopLeft
                )
            }


        }

        override fun onClick(v: View?) {

        }

        init {
            binding.rvMonsoonServiceHF.apply {
                // Two columns, so items are laid out in pairs per row.
                layoutManager = GridLayoutManager(binding.root.context, 2)
                setHasFixedSize(true)
                // Keeps up to 100 off-screen item views cached instead of rebinding them.
                setItemViewCacheSize(100)
                adapter = monsoonServiceAdapter
            }
        }
    }
}
