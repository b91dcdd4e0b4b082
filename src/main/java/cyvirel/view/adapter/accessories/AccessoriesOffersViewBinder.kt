/*
 * A home-screen section binder that reports a single item whose holder hosts a horizontal, paged
 * carousel of offers. Each holder creates its own AccessoriesOfferAdapter once and attaches snap
 * paging in init. bindData shows a placeholder view when the stored list is null or empty;
 * otherwise it shows the carousel, adds a dots indicator when there is more than one offer, and
 * pushes the list into the inner adapter. updateData stores a new list and calls
 * notifyDataSetChanged, and bindData reads the stored list each time it runs.
 */
package cyvirel.view.adapter.accessories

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
import cyvirel.view.adapter.home.BaseHomeViewBinder
import cyvirel.view.model.model.remote.response.homeAdditional.OfferModel

class AccessoriesOffersViewBinder(
    private val clickListener: View.OnClickListener,
    private var offerList: List<OfferModel>?,
) : BaseHomeViewBinder<AccessoriesOffersViewBinder.AccessoriesOffersViewHolder>() {
    override fun getLayoutRes() = R.layout.layout_recycler_view

    /**
     * The shown code never changes size, so this section always reports one row.
     */
    private var size = 1

    @SuppressLint
    fun updateData(offerList: List<OfferModel>?) {
        this.offerList = offerList
        notifyDataSetChanged()
    }

    override fun createHolderInstance(layout: View): AccessoriesOffersViewHolder {
        // Only the context of the given layout is used; the binding is inflated with no parent, so
        // its root has no layout params until init sets them.
        return AccessoriesOffersViewHolder(
            LayoutHomeOffersBinding.inflate(
                LayoutInflater.from(layout.context), null, false
            )
        )
    }

    override fun itemCount() = size

    @SuppressLint
    inner class AccessoriesOffersViewHolder(
        private val binding: LayoutHomeOffersBinding,
    ) :
        BaseViewHolder(binding.root) {

        /**
         * The inner adapter starts empty and is filled only by bindData.
         */
        private val offerAdapter =
            AccessoriesOfferAdapter(clickListener, arrayListOf())

        init {
            binding.rvOfferHOVB.run {
                layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                adapter = offerAdapter
                setHasFixedSize(true)
            }
            // The snap helper makes each scroll settle on one banner at a time, which gives the
            // carousel its paging.
            PagerSnapHelper().attachToRecyclerView(binding.rvOfferHOVB)
            binding.root.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }

        override fun bindData() {
            // In the empty case the inner adapter is not updated, so it keeps its last offers
            // while the carousel is hidden.
            if (offerList.isNullOrEmpty()) {
                binding.slBannerHOVB.makeVisible()
                binding.rvOfferHOVB.makeGone()
                binding.dotsIndicator.makeGone()
            } else {
                binding.slBannerHOVB.makeGone()
                binding.rvOfferHOVB.makeVisible()
                // Dots appear only for two or more offers; a single offer has nothing to page
                // through.
                if ((offerList?.size ?: 0) > 1) {
                    binding.dotsIndicator.makeVisible()
                    binding.dotsIndicator.attachToRecyclerView(binding.rvOfferHOVB)
                    binding.dotsIndicator.selectedDotColor =
                        ContextCompat.getColor(binding.dotsIndicator.context, R.color.cyan_blue)
                } else
                    binding.dotsIndicator.makeGone()
                offerList?.takeIf { it.isNotEmpty() }?.let {
                    // updateData on the inner adapter redraws every banner, including restarting
                    // each small banner's countdown.
                    offerAdapter.updateData(it)
                }
            }
        }

        override fun onClick(v: View?) {
            // Clicks reaching this holder are forwarded to the same listener the offer adapter
            // uses.
            clickListener.onClick(v)
        }
    }
}
