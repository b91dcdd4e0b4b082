/*
 * Adds a single row to a home-style list that holds a horizontally paged strip of offer images
 * with a dot indicator. The binder owns the offer list and the isUpdate flag. Each
 * HomeOffersViewHolder wraps a WarrantyImageAdapter and remembers the list reference it last
 * pushed into it. bindData hides the strip when the list is null or empty and shows dots only for
 * more than one image. It feeds the inner adapter only when updateData was called or the list
 * reference differs from what the holder shows.
 */
package cyvirel.view.adapter.warranty

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.LayoutWarrantyTopImageBinding
import cyvirel.view.adapter.home.BaseHomeViewBinder

class WarrantyImageViewBinder(private val clickListener: View.OnClickListener, private var offerList : List<String>?) :
    BaseHomeViewBinder<WarrantyImageViewBinder.HomeOffersViewHolder>() {
    /**
     * This starts true so the first bindData fills the inner adapter. After that it is only set
     * again by updateData, so rebinding an unchanged list does not refresh the inner adapter of a
     * holder that already shows it; a newly created holder is filled on its first bind.
     */
    private var isUpdate = true
    /**
     * Inflates its own binding with no parent, using the passed view only for its context.
     */
    override fun createHolderInstance(layout: View): HomeOffersViewHolder {
        return HomeOffersViewHolder(
            LayoutWarrantyTopImageBinding.inflate(
                LayoutInflater.from(
                    layout.context
                ), null, false
            )
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_warranty_top_image
    }

    override fun itemCount(): Int {
        // A null list means no row; an empty list still gives one row, which bindData then hides.
        return if (offerList == null)  0 else 1

    }

    inner class HomeOffersViewHolder(private val binding: LayoutWarrantyTopImageBinding) :
        BaseViewHolder(binding.root) {

        /**
         * Starts empty and is filled only from bindData, and every image tap goes to the binder's
         * clickListener.
         */
        private val offerAdapter : WarrantyImageAdapter = WarrantyImageAdapter(this@WarrantyImageViewBinder.clickListener,  arrayListOf() )

        /**
         * The list reference this holder last pushed to offerAdapter. It is compared by identity,
         * so a new list object with equal contents still triggers a push.
         */
        private var shownList : List<String>? = null

        init {
            with(binding.rvOfferHOVB) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = offerAdapter
                setHasFixedSize(true)
            }
            // Makes flings settle on one image at a time, like a pager.
            PagerSnapHelper().attachToRecyclerView(binding.rvOfferHOVB)
        }
        override fun bindData() {
            if (!offerList.isNullOrEmpty()){
                binding.rvOfferHOVB.makeVisible()

                if ((offerList?.size?:0)>1){
                    binding.dotsIndicator.makeVisible()
                    binding.dotsIndicator.attachToRecyclerView(binding.rvOfferHOVB)
                    binding.dotsIndicator.setSelectedDotColor(ContextCompat.getColor(binding.dotsIndicator.context,R.color.brand_color))
                    val layoutManager = binding.rvOfferHOVB.layoutManager
                    val linearLayoutManager = if(layoutManager is LinearLayoutManager) layoutManager else null
                    // Restores the dot to the first fully visible image. That call returns -1 when
                    // no image is fully visible, which the next line maps to 0; a missing or
                    // non-linear layout manager also gives 0.
                    val firstPosition = linearLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
                    binding.dotsIndicator.setCurrentPosition(if(firstPosition<0) 0 else firstPosition)
                }else{
                    binding.dotsIndicator.makeGone()
                }

                // Only push the list to the inner adapter after it has changed or when this
                // holder has not shown it yet
                if (isUpdate || shownList !== offerList){
                    isUpdate = false
                    shownList = offerList
                    if (!offerList.isNullOrEmpty()){
                        // The cast is reached only after the null-or-empty check above has passed.
                        offerAdapter.updateData(offerList as List<String>)
                    }
                }

            }else{
                binding.rvOfferHOVB.makeGone()
                binding.dotsIndicator.makeGone()
            }
        }

        override fun onClick(v: View?) {

        }
    }

    @SuppressLint
    fun updateData(offerList : List<String>?) {
        // Forces the next bindData to push the list even when the reference is the same one a
        // holder already shows.
        isUpdate = true
        this.offerList = offerList
        notifyDataSetChanged()
    }
}
