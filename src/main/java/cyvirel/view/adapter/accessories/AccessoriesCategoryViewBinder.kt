/*
 * Binds one section row of a home-style list that shows one of three states: a shimmer
 * placeholder, a titled strip of categories, or nothing. updateData replaces every input and calls
 * notifyDataSetChanged. itemCount then decides whether the row exists at all, and bindData picks
 * the visible state. The choice depends on three things: whether the list is empty, the inherited
 * hasApiData flag that updateData sets, and the local isShimmerGone flag. Category clicks reach
 * the constructor's clickListener through the inner AccessoriesCategoryAdapter.
 */
package cyvirel.view.adapter.accessories

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeAccessoriesCategoryBinding
import cyvirel.retail.room.entities.HomeCategory
import cyvirel.retail.utils.Utils
import cyvirel.view.adapter.home.BaseHomeViewBinder

import java.util.ArrayList

@SuppressLint
class AccessoriesCategoryViewBinder(
    private val clickListener: View.OnClickListener,
    private var featureFilterList: ArrayList<HomeCategory>,
    private var gridSpan: String,
    private var title: String? = "",
    private var subtitle: String? = "",
) :
    BaseHomeViewBinder<AccessoriesCategoryViewBinder.HomeServicesViewHolder>() {

    /**
     * Set to true once updateData receives an empty list, and nothing here sets it back to false.
     * After that, an empty list hides the whole row content instead of showing the shimmer.
     */
    private var isShimmerGone: Boolean = false

    override fun getLayoutRes(): Int {
        return R.layout.include_accessories_category
    }

    override fun itemCount(): Int {
        // An empty list keeps one row while hasApiData is false, so the shimmer can show during
        // loading. An empty list with hasApiData true removes the row entirely.
        return if (featureFilterList.isEmpty() && hasApiData) {
            0
        } else {
            1
        }
    }

    override fun createHolderInstance(layout: View): HomeServicesViewHolder {
        // The layout is inflated without a parent, so the root gets no layout params from the XML;
        // bindData sets them before anything else.
        return HomeServicesViewHolder(IncludeAccessoriesCategoryBinding.inflate(
            LayoutInflater.from(layout.context), null, false))
    }

    inner class HomeServicesViewHolder(private val binding: IncludeAccessoriesCategoryBinding) :
        BaseViewHolder(binding.root) {

        override fun bindData() {
            // Forces full width and content height on the parentless root on every bind.
            binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            // The list is empty and an empty update has already arrived, so both the content and
            // the placeholder are hidden.
            if (featureFilterList.isEmpty() && isShimmerGone) {
                with(binding) {
                    clCatViewIHF.visibility = View.GONE
                    shimmerFrameLayoutIAC.visibility = View.GONE
                }
                return
            }
            // The list is empty but no empty update has arrived yet, so this is treated as still
            // loading and the shimmer is shown.
            if (featureFilterList.isEmpty()) {
                with(binding) {
                    clCatViewIHF.visibility = View.GONE
                    shimmerFrameLayoutIAC.visibility = View.VISIBLE
                }
            } else {
                with(binding) {
                    clCatViewIHF.visibility = View.VISIBLE
                }
                (title ?: "").let {
                    if (it.isNotEmpty()) {
                        binding.tvTitleAHF.makeVisible()
                        binding.tvTitleAHF.text = title
                    } else {
                        binding.tvTitleAHF.visibility = View.GONE
                    }
                }
                (subtitle ?: "").let {
                    if (it.isNotEmpty()) {
                        binding.tvSubTitleAHF.makeVisible()
                        binding.tvSubTitleAHF.text = subtitle
                    } else {
                        binding.tvSubTitleAHF.visibility = View.GONE
                    }
                }
                binding.shimmerFrameLayoutIAC.visibility = View.GONE
                with(binding.rbServices) {
                    // A span of "0" gives a single horizontal row; any other string is parsed with
                    // toInt, so "3" gives a three-column grid and a non-numeric value throws
                    // NumberFormatException.
                    layoutManager = if (gridSpan == "0") {
                        LinearLayoutManager(binding.root.context,
                            LinearLayoutManager.HORIZONTAL,
                            false)
                    } else {
                        GridLayoutManager(binding.root.context, gridSpan.toInt())
                    }
                    // Each bind builds a fresh adapter from the current list and the screen
                    // density.
                    adapter = AccessoriesCategoryAdapter(clickListener, featureFilterList,
                        Utils.getDensity(binding.root.context))
                }
            }
        }

        /**
         * Forwards only non-null views to the shared listener.
         */
        override fun onClick(v: View?) {
            v?.let {
                clickListener.onClick(it)
            }
        }
    }

    fun updateData(
        featureFilterList: ArrayList<HomeCategory>,
        gridSpan: String,
        title: String?, subtitle: String?, hasApiData: Boolean,
    ) {
        this.featureFilterList = featureFilterList
        this.gridSpan = gridSpan
        this.title = title
        this.subtitle = subtitle
        this.hasApiData = hasApiData
        // Only an empty list sets the flag. A later non-empty list still shows content, because
        // the hide-all branch also requires an empty list.
        if (featureFilterList.isEmpty()) isShimmerGone = true
        notifyDataSetChanged()
    }

}
