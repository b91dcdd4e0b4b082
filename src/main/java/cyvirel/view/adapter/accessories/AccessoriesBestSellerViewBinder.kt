/*
 * Shows one home-screen section: a two-column grid of best-seller items under a styled header. The
 * binder reports a single row only while its stored list has entries, and updateData swaps the
 * list and title and redraws everything. Each time the holder binds, it pushes the current list
 * into its grid adapter and applies the header text and colours from the title data. The grid
 * adapter is built once per holder and reused on every bind, so rebinding only replaces its data.
 */
package cyvirel.view.adapter.accessories

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeMonsoonServiceBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.adapter.home.BaseHomeViewBinder
import cyvirel.view.model.subcat.GenericListAndDetailModel
import cyvirel.view.model.subcat.PopularServiceModel

class AccessoriesBestSellerViewBinder(
    private val clickListener: View.OnClickListener,
) : BaseHomeViewBinder<AccessoriesBestSellerViewBinder.HomeMonsoonViewHolder>() {
    private var itemList: ArrayList<GenericListAndDetailModel>? = arrayListOf()
    private var titleData: PopularServiceModel? = null

    override fun createHolderInstance(layout: View): HomeMonsoonViewHolder {
        val binding = IncludeMonsoonServiceBinding.inflate(
            LayoutInflater.from(layout.context), null, false
        )
        return HomeMonsoonViewHolder(binding)
    }

    override fun getLayoutRes(): Int = R.layout.include_monsoon_service

    /**
     * A null or empty list gives zero rows, so the whole section disappears; a list of 12 items
     * still gives one row, because the inner grid shows all of them.
     */
    override fun itemCount(): Int = if (itemList.isNullOrEmpty()) 0 else 1

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(
        itemList: ArrayList<GenericListAndDetailModel>,
        titleData: PopularServiceModel?
    ) {
        this.itemList = itemList
        this.titleData = titleData
        // The whole list is redrawn because this binder has at most one row.
        notifyDataSetChanged()
    }

    inner class HomeMonsoonViewHolder(private val binding: IncludeMonsoonServiceBinding) :
        BaseViewHolder(binding.root) {

        private var monsoonServiceAdapter = AccessoriesBestSellerAdapter(clickListener, ArrayList())

        init {
            binding.rvMonsoonServiceHF.run {
                layoutManager = GridLayoutManager(binding.root.context, 2)
                setHasFixedSize(true)
                setItemViewCacheSize(100)
                adapter = monsoonServiceAdapter
            }
        }

        override fun onClick(v: View?) {
        }

        override fun bindData() {
            // Layout params are set on every bind because the binding is inflated with a null
            // parent and so has none of its own; this makes the section fill the width and wrap
            // its height.
            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            if (itemList.isNullOrEmpty())
                // Collapses the container when the list is empty, so an empty section takes up no
                // space.
                binding.clMonsoonServiceHF.makeGone()
            else {
                binding.clMonsoonServiceHF.makeVisible()
                // The fallback only satisfies nullability, since this branch already rules out a
                // null list.
                monsoonServiceAdapter.updateData(itemList ?: arrayListOf())
                Utils.setHeaderTitleAndSubTitleColorWithBg(
                    titleData,
                    binding.tvMonsoonServiceTitle,
                    binding.tvMonsoonSubTitle,
                    binding.clMonsoonServiceHF,
                    binding.ivMonsoonTopLeft
                )
            }
        }
    }
}
