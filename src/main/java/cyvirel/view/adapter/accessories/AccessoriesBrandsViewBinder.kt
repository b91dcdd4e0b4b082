/*
 * Presents a focus-brands section: a title above a horizontal row of brand cards built by
 * AccessoriesBrandsItemAdapter. The binder holds one optional model and shows exactly one row
 * while that model is non-null; updateData replaces the model and redraws. On each bind the holder
 * sets up a fresh horizontal layout manager and a new item adapter fed with the model's allBrands.
 * The click listener given to the binder reaches every card.
 */
package cyvirel.view.adapter.accessories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.HolderAccessoriesBrandsFocusBinding
import cyvirel.retail.room.entities.AccessoriesFocusBrandsModel
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.adapter.home.BaseHomeViewBinder

class AccessoriesBrandsViewBinder(
    val listener: View.OnClickListener
) : BaseHomeViewBinder<AccessoriesBrandsViewBinder.AccessoriesBrandsViewHolder>() {
    private var accessoriesFocusBrandsModel: AccessoriesFocusBrandsModel? = null

    override fun createHolderInstance(layout: View): AccessoriesBrandsViewHolder {
        val binding = HolderAccessoriesBrandsFocusBinding.inflate(
            LayoutInflater.from(layout.context), null, false
        )
        // The spacing decoration is added once, when the holder is created, and not in bindData.
        // Decorations accumulate on a RecyclerView, so adding one on every bind would stack the
        // gaps.
        binding.rvBrandsHABF.addItemDecoration(
            SpaceItemDecorator(
                rightSpace = layout.resources.getDimensionPixelSize(R.dimen._8sdp),
                leftRightEndSpace = layout.resources.getDimensionPixelSize(R.dimen._8sdp)
            )
        )
        return AccessoriesBrandsViewHolder(binding)
    }

    override fun getLayoutRes(): Int = R.layout.holder_accessories_brands_focus

    /**
     * A null model gives zero rows, which hides the section.
     */
    override fun itemCount(): Int = if (accessoriesFocusBrandsModel != null) 1 else 0

    fun updateData(accessoriesFocusBrandsModel: AccessoriesFocusBrandsModel?) {
        this.accessoriesFocusBrandsModel = accessoriesFocusBrandsModel
        notifyDataSetChanged()
    }

    inner class AccessoriesBrandsViewHolder(private val binding: HolderAccessoriesBrandsFocusBinding) :
        BaseViewHolder(binding.root) {
        override fun onClick(v: View?) {
            // Passes the view on as received, even when it is null.
            listener.onClick(v)
        }

        override fun bindData() {
            // The binding is inflated without a parent, so it needs explicit params: full width,
            // wrapped height.
            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            accessoriesFocusBrandsModel?.let { repairOfTheWeekDetailModelData ->
                binding.tvBrandsTitleHABF.text = repairOfTheWeekDetailModelData.title
                binding.rvBrandsHABF.run {
                    layoutManager =
                        LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                    // Because a new adapter is created on every bind, submitList has no previous
                    // list to diff against, and every card is drawn afresh.
                    adapter = AccessoriesBrandsItemAdapter(listener)
                        .also { it.submitList(repairOfTheWeekDetailModelData.allBrands) }
                }
            }
        }
    }
}
