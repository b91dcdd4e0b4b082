/*
 * Shows a single service advantages banner while toShowLayout is true. itemCount turns the flag
 * into zero or one rows, and updateData changes the flag and refreshes. Taps on the banner card go
 * through the holder to clickListener.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeServiceAdvantagesBinding

class HomeInsuranceBannerViewBinder(private val clickListener:View.OnClickListener,private var toShowLayout:Boolean) : BaseHomeViewBinder<HomeInsuranceBannerViewBinder.HomeInsuranceBannerViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.include_service_advantages
    }

    inner class HomeInsuranceBannerViewHolder(private val binding: IncludeServiceAdvantagesBinding) : BaseViewHolder(binding.root) {
        override fun bindData() {
            // Each bind resets the root to full width and wrapped height, whatever params
            // inflation gave it.
            binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.cvInsuranceBannerHF.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            clickListener.onClick(v?: return)
        }
    }

    override fun createHolderInstance(layout: View): HomeInsuranceBannerViewHolder {
        return HomeInsuranceBannerViewHolder(IncludeServiceAdvantagesBinding.inflate(
            LayoutInflater.from(layout.context), layout.parent as ViewGroup?, false))
    }

    override fun itemCount(): Int {
        return when(toShowLayout){
            true-> 1
            false-> 0
        }
    }

    /**
     * Passing false hides the banner on the next refresh and true shows it. Either way, the binder
     * is marked as having API data.
     */
    fun updateData(toShowLayout:Boolean){
        this.toShowLayout = toShowLayout
        updateAdapter()
        setHasApiData(true)
    }


}
