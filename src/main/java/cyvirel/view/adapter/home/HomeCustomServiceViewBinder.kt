/*
 * Shows the custom service list as a single home row that holds a horizontal, two-row staggered
 * grid. itemCount reports one row while the list has entries and none otherwise. updateData swaps
 * in the list and header data, refreshes through updateAdapter and marks the section as having
 * data. Each bind builds a fresh CustomServiceAdapter over the shared list and hands it this
 * holder, whose onClick tags the view and forwards it to the outer click listener.
 */
package cyvirel.view.adapter.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cyvirel.retail.R

import cyvirel.retail.databinding.IncludeCyvirelWorkshopBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.model.home.CustomServiceModel
import cyvirel.view.model.home.HomeCustomServiceModel

class HomeCustomServiceViewBinder(
    private val clickListener: View.OnClickListener,
    private var list: ArrayList<CustomServiceModel>?,
    val isAccessories:Boolean=false
) :
    BaseHomeViewBinder<HomeCustomServiceViewBinder.HomeWorkshopsViewHolder>() {
    /**
     * Set only by updateData, so it stays null until the first update and is passed as-is to the
     * header styling in bindData.
     */
    private var titleData: HomeCustomServiceModel? = null
    override fun createHolderInstance(layout: View): HomeWorkshopsViewHolder {
        // The given layout view is used only for its context and parent; the binding is inflated
        // against that parent without attaching.
        val itemBinding = IncludeCyvirelWorkshopBinding.inflate(
            LayoutInflater.from(layout.context),
            layout.parent as ViewGroup?,
            false
        )
        return HomeWorkshopsViewHolder(itemBinding)
    }

    override fun getLayoutRes(): Int {
        return R.layout.include_cyvirel_workshop
    }

    override fun itemCount(): Int {
        // The whole list collapses into one row: five services give 1, and a null or empty list
        // gives 0.
        return if (list.isNullOrEmpty()) 0 else 1
    }

    @SuppressLint
    fun updateData(
        list: ArrayList<CustomServiceModel>?,
        titleData: HomeCustomServiceModel?
    ) {
        this.list = list
        this.titleData = titleData
        updateAdapter()
        // Called even when the new list is null or empty, while itemCount then still returns 0.
        setHasApiData(true)
    }

    inner class HomeWorkshopsViewHolder(private val binding: IncludeCyvirelWorkshopBinding) :
        BaseViewHolder(binding.root) {

        init {
            // In a horizontal staggered grid the span count sets the rows, so items fill two rows
            // and scroll sideways.
            binding.rvWorkshopHF.layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.HORIZONTAL
            )
            binding.rvWorkshopHF.isNestedScrollingEnabled = false
        }

        override fun bindData() {
            // Reset on every bind so the row always spans the full width and takes its height from
            // its content.
            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            if (list?.isNotEmpty() == true) {
                binding.clGoMechWorkshopHF.visibility = View.VISIBLE
                // A new inner adapter is built on every bind, so rebinding always shows the
                // current list.
                binding.rvWorkshopHF.adapter =
                    CustomServiceAdapter(
                        R.layout.item_pro_mech,
                        this,
                        list ?: arrayListOf()
                    )
                binding.rvWorkshopHF.setHasFixedSize(true)
                Utils.setHeaderTitleAndSubTitleColorWithBg(titleData,
                    binding.tvWorkshopTitleHF,
                    binding.tvWorkshopSubTitleHF,
                    binding.clGoMechWorkshopHF,
                    binding.ivWorkshopTopLeft)
            } else {
                // Hides the card when the holder is bound with a null or empty list.
                binding.clGoMechWorkshopHF.visibility = View.GONE
            }
        }

        override fun onClick(view: View?) {
            // Lets the listener tell accessory items apart from service items
            view?.setTag(R.id.text,isAccessories)
            clickListener.onClick(view)
        }
    }
}
