/*
 * Shows a horizontal offers carousel that snaps one page at a time, or a placeholder banner when
 * there are no offers. itemCount stays 1, so the row is always present. updateData swaps
 * offerList, sets isUpdate and rebinds position 0 through notifyItemChanged. bindData switches
 * between the carousel and the placeholder and shows a dot indicator only for more than one offer.
 * It pushes the list into the holder's OfferAdapter only when isUpdate is set or the list instance
 * changed, so a plain rebind leaves the carousel's contents alone.
 */
package cyvirel.view.adapter.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.LayoutHomeOffersBinding
import cyvirel.view.model.model.remote.response.homeAdditional.OfferModel

class HomeOffersViewBinder(
    private val clickListener: View.OnClickListener,
    private var offerList: List<OfferModel>?
) :
    BaseHomeViewBinder<HomeOffersViewBinder.HomeOffersViewHolder>() {
    override fun getLayoutRes(): Int = R.layout.layout_home_offers

    override fun createHolderInstance(layout: View): HomeOffersViewHolder {
        val binding = LayoutHomeOffersBinding
            .inflate(LayoutInflater.from(layout.context), layout.parent as ViewGroup?, false)
        return HomeOffersViewHolder(binding)
    }


    override fun itemCount(): Int = size

    /**
     * Nothing in this class changes it, so the row is shown even with no offers.
     */
    private var size = 1
    /**
     * Starts true so the first bind pushes the list; the first holder to bind after an update
     * clears it for every holder.
     */
    private var isUpdate = true

    @SuppressLint
    fun updateData(offerList: List<OfferModel>?) {
        isUpdate = true
        this.offerList = offerList
        notifyItemChanged(0)
    }

    inner class HomeOffersViewHolder(private val binding: LayoutHomeOffersBinding) :
        BaseViewHolder(binding.root) {
        // The list last pushed into this holder's own offerAdapter.
        private var pushedList: List<OfferModel>? = null

        override fun bindData() {
            if (offerList.isNullOrEmpty().not()) {
                binding.slBannerHOVB.makeGone()
                binding.rvOfferHOVB.makeVisible()
                // One offer hides the dots; two or more show them.
                if ((offerList?.size ?: 0) > 1) {
                    binding.dotsIndicator.makeVisible()
                    binding.dotsIndicator.attachToRecyclerView(binding.rvOfferHOVB)
                    binding.dotsIndicator.setSelectedDotColor(
                        ContextCompat.getColor(
                            binding.dotsIndicator.context,
                            R.color.base_green
                        )
                    )
                    // Puts the indicator back on the page that is showing; -1 while no page is
                    // fully visible (mid-swipe) is clamped to page 0.
                    val pos =
                        (binding.rvOfferHOVB.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                            ?: 0
                    binding.dotsIndicator.setCurrentPosition(if (pos < 0) 0 else pos)
                } else {
                    binding.dotsIndicator.makeGone()
                }
                // Reference check with !==: the same list instance with new contents is pushed
                // only if isUpdate is still set.
                if (isUpdate || pushedList !== offerList) {
                    isUpdate = false
                    pushedList = offerList
                    offerList?.let {
                        if (offerList.isNullOrEmpty().not()) {
                            offerAdapter.updateData(it)
                        }
                    }
                }
            } else {
                binding.slBannerHOVB.makeVisible()
                binding.rvOfferHOVB.makeGone()
                binding.dotsIndicator.makeGone()
            }
        }

        override fun onClick(v: View?) {
        }

        /**
         * Declared before the init block, so it is already created when init assigns it to the
         * RecyclerView.
         */
        private val offerAdapter =
            OfferAdapter(listener = clickListener, arrayListOf())

        init {
            binding.rvOfferHOVB.let {
                it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
                it.adapter = offerAdapter
                it.setHasFixedSize(true)
                // Each fling settles on exactly one offer, which keeps the dot position in step
                // with the page.
                val helper = PagerSnapHelper()
                helper.attachToRecyclerView(it)
            }
        }
    }
}
