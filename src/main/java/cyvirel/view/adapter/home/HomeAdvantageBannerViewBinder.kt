/*
 * Supplies the home advantage banner block as a home section whose row count depends on
 * toShowLayout, with clicks on its container forwarded to clickListener. createHolderInstance
 * inflates the banner binding, bindData wires the container to the holder, and onClick passes
 * non-null views on.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View

import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeLayoutHomeAdvantageBannerBinding

class HomeAdvantageBannerViewBinder : BaseHomeViewBinder<HomeAdvantageBannerViewBinder.HomeAdvantageBannerViewHolder>() {

    private var clickListener: View.OnClickListener? = null

    /**
     * Gates the row: itemCount returns 1 only while this is true and 0 otherwise.
     */
    private var toShowLayout = false

    override fun createHolderInstance(layout: View): HomeAdvantageBannerViewHolder {
        // Inflated without a parent view; the layout passed in only lends its context.
        return HomeAdvantageBannerViewHolder(
            IncludeLayoutHomeAdvantageBannerBinding.inflate(LayoutInflater.from(layout.context), null, false)
        )
    }

    inner class HomeAdvantageBannerViewHolder(private val binding: IncludeLayoutHomeAdvantageBannerBinding) :
        BaseHomeViewBinder<HomeAdvantageBannerViewHolder>.BaseViewHolder(binding.root) {

        override fun bindData() {
            binding.clAdvantageHF.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // A null view or a null clickListener means the click does nothing.
            v?.let { clickListener?.onClick(it) }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.include_layout_home_advantage_banner
    }

    override fun itemCount(): Int {
        return when (toShowLayout) {
            true -> 1
            false -> 0
        }
    }
}
