/*
 * Shows preferred service buddies as one home row that contains a ViewPager2 of cards with page
 * dots. The model can arrive through the constructor or later through updateData. Either way, the
 * isUpdate flag marks that the pager must be refilled, and bindData clears it once it has done so.
 * Each holder also remembers which list its pager shows, so a recycled or second holder still
 * refills when its list differs.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.MarginPageTransformer
import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludePreferredServicesBinding
import cyvirel.view.model.home.PreferredServiceBuddyModel
import cyvirel.view.model.home.PreferredServiceModel

class HomeServiceBuddyPreferredViewBinder(private val clickListener: View.OnClickListener, private var itemList: PreferredServiceModel?) : BaseHomeViewBinder<HomeServiceBuddyPreferredViewBinder.HomeServiceReminderViewHolder>() {
    /**
     * True when the constructor already received a model, so the first bind fills the pager.
     */
    private var isUpdate = itemList != null
    override fun getLayoutRes(): Int =
        R.layout.include_preferred_services

    /**
     * The row exists only while a model is set.
     */
    override fun itemCount(): Int =
        if(itemList != null) 1 else 0

    override fun createHolderInstance(layout: View): HomeServiceReminderViewHolder =
        HomeServiceReminderViewHolder(IncludePreferredServicesBinding.inflate(LayoutInflater.from(layout.context), layout.parent as ViewGroup?, false))

    /**
     * Sets the flag before updateAdapter, so the bind the refresh causes rebuilds the pager.
     */
    fun updateData(itemList: PreferredServiceModel){
        isUpdate = true
        this.itemList = itemList
        updateAdapter()
        hasApiData=true
    }

    inner class HomeServiceReminderViewHolder(private val binding: IncludePreferredServicesBinding) : BaseViewHolder(binding.root){
        private val preferredServiceAdapter = PreferredServiceAdapter(clickListener, arrayListOf())
        // The list last put into this holder's own pager.
        private var shownList: List<PreferredServiceBuddyModel>? = null
        override fun bindData() {
            binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            itemList?.let {
                it.preferredData?.let {item->
                    // the pager is only rebuilt once per data update, or for a holder whose pager
                    // holds another list
                    if(item.isNotEmpty() && (isUpdate || shownList !== item)) {
                        // Example: after updateData, the first bind rebuilds and clears the shared
                        // flag. A later bind of the same holder with the same list object is
                        // skipped. A holder whose shownList is null or another object still
                        // rebuilds. The check is by identity, so an equal but new list also
                        // rebuilds.
                        isUpdate = false
                        shownList = item
                        preferredServiceAdapter.updateData(item)
                        with(binding){
                            // Reassigns the adapter on every rebuild, so the pager starts again
                            // from its first page.
                            vpPreferredServiceIPS.adapter = preferredServiceAdapter
                            // Dots and page margins are set up only when there is more than one
                            // page; a single page hides the dots.
                            if(item.size>1){
                                rvPreferredServiceDotIPS.makeVisible()
                                binding.rvPreferredServiceDotIPS.attachToPager(binding.vpPreferredServiceIPS)
                                vpPreferredServiceIPS.setPageTransformer(
                                    MarginPageTransformer(vpPreferredServiceIPS.context.getDimensionSize(R.dimen.content_horizontal_padding))
                                )
                            }else{
                                rvPreferredServiceDotIPS.makeGone()
                            }
                        }
                    }
                }
            }
        }

        override fun onClick(view: View?) {
            // Tags the view with the whole PreferredServiceModel, not a single page's item.
            view?.setTag(R.id.listObject,itemList)
            clickListener.onClick(view)
        }
    }
}
