/*
 * Shows one home-feed row holding two Lottie animation views, each configured from one entry of
 * the additional category data. updateData keeps only entries that have a deeplink, stores the
 * result, calls updateAdapter, re-arms shouldPlayAnimation and calls setHasApiData(true). bindData
 * records both views in lottieViews and pairs them with entries in order. The scroll listener
 * added in onAttachedToRecyclerView plays every recorded view once, when the first fully visible
 * row contains the miles view. It then clears shouldPlayAnimation, so playback waits for the next
 * updateData. Clicks on either view are forwarded to clickListener, and each configured view
 * carries its entry's deeplink under R.id.tag_deeplink.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeLayoutMilesWarrantyLottieBinding
import cyvirel.view.model.subcat.AdditionalCategory
import cyvirel.view.model.subcat.CategoryData

class HomeMilesWarrantyViewBinder(
    private val clickListener: View.OnClickListener, private var additionalCategory: AdditionalCategory?
) : BaseHomeViewBinder<HomeMilesWarrantyViewBinder.HomeMilesWarrantyViewHolder>() {
    /**
     * Filled by bindData; while it is still null the scroll listener has nothing to play.
     */
    var lottieViews: Array<LottieAnimationView>? = null

    /**
     * One-shot gate shared by the scroll listener (clears it after playing) and updateData (sets
     * it again).
     */
    var shouldPlayAnimation = true

    override fun getLayoutRes(): Int = R.layout.include_layout_miles_warranty_lottie

    override fun createHolderInstance(layout: View): HomeMilesWarrantyViewHolder {
        val binding = IncludeLayoutMilesWarrantyLottieBinding.inflate(
            LayoutInflater.from(layout.context), layout.parent as ViewGroup?, false
        )
        return HomeMilesWarrantyViewHolder(binding)
    }

    /**
     * A null category, null data or an empty list all give 0 rows, so the row is absent.
     */
    override fun itemCount(): Int = if (additionalCategory?.categoryData?.isNotEmpty() == true) 1 else 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        when (val layoutManager = recyclerView.layoutManager) {
            null -> {
                // No Operation
            }

            else -> {
                // This removes every scroll listener on the RecyclerView, not only ones added
                // here; without it each attach would add one more listener.
                recyclerView.clearOnScrollListeners()
                // Plays the animations once, when the first fully visible item holds the lottie view
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Only a LinearLayoutManager or a subclass passes; position -1 means no
                        // item is fully visible, so nothing plays mid-scroll.
                        if (layoutManager is LinearLayoutManager && layoutManager.itemCount >= layoutManager.findFirstCompletelyVisibleItemPosition() && layoutManager.findFirstCompletelyVisibleItemPosition() != -1) {
                            val firstVisibleStickyView =
                                layoutManager.findViewByPosition(layoutManager.findFirstCompletelyVisibleItemPosition())
                            val tvAdapter =
                                firstVisibleStickyView?.findViewById<LottieAnimationView>(R.id.lottieBackgroundMilesIMWL)
                            // tvAdapter is non-null only when the fully visible row is this
                            // binder's row; both animations then start together.
                            if (tvAdapter != null && shouldPlayAnimation) {
                                shouldPlayAnimation = false
                                lottieViews?.forEach {
                                    it.playAnimation()
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    inner class HomeMilesWarrantyViewHolder(private val binding: IncludeLayoutMilesWarrantyLottieBinding) :
        BaseViewHolder(
            binding.root
        ) {

        override fun bindData() {
            binding.root.updateLayoutParams {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            lottieViews = arrayOf(
                binding.lottieBackgroundMilesIMWL,
                binding.lottieBackgroundWarrantyIMWL
            )
            // zip stops at the shorter side: with one entry only the miles view is made visible
            // and configured, and with three entries the third is ignored.
            lottieViews?.let { elements ->
                elements
                    .zip(additionalCategory?.categoryData ?: emptyList())
                    .forEach { pair ->
                        pair.first.apply {
                            makeVisible()
                            setTag(R.id.tag_deeplink, pair.second.deeplink)
                            // Only a name equal to "Miles" selects the miles assets; any other
                            // value gets the warranty assets, and the images folder below follows
                            // the same rule.
                            setAnimation(if (pair.second.name == "Miles") "miles/data.json" else "warranty/data.json")
                            imageAssetsFolder =
                                if (pair.second.name == "Miles") "miles/images" else "warranty/images"
                        }
                    }
            }
            // The holder is the listener; its onClick hands the view to the binder's
            // clickListener.
            binding.lottieBackgroundMilesIMWL.setOnClickListener(this)
            binding.lottieBackgroundWarrantyIMWL.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            v?.let { clickListener.onClick(v) }
        }
    }

    fun updateData(additionalCategory: AdditionalCategory?) {
        // A null argument stores null; entries whose deeplink is null, empty or whitespace are
        // dropped, so a list of only such entries gives itemCount 0.
        this.additionalCategory = additionalCategory?.copy(
            categoryData = additionalCategory.categoryData?.filter {
                !it.deeplink.isNullOrBlank()
            } as ArrayList<CategoryData>?
        )
        updateAdapter()
        // Re-armed after the refresh so the next qualifying scroll plays the new animations.
        this.shouldPlayAnimation = true
        setHasApiData(true)
    }
}
