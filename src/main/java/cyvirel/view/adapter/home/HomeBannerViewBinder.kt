/*
 * Shows the home banner section as one row per EmergencyInfoModel in listOfBanners, each row a
 * ViewPager2 of that model's banners with a page indicator. updateData swaps the list, refreshes
 * through updateAdapter and records in hasApiData whether data arrived; itemCount uses that flag
 * to drop the section when the first model has no banners. bindData builds a fresh BannerAdapter
 * for the pager each time a row is bound.
 */
package cyvirel.view.adapter.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.viewpager2.widget.MarginPageTransformer

import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeEmergencyViewBinding
import cyvirel.view.model.EmergencyInfoModel

class HomeBannerViewBinder(
    private val clickListener: View.OnClickListener,
    private var listOfBanners: ArrayList<EmergencyInfoModel>?

) : BaseHomeViewBinder<HomeBannerViewBinder.HomeBannerViewHolder>() {

    override fun createHolderInstance(layout: View): HomeBannerViewHolder {
        return HomeBannerViewHolder(IncludeEmergencyViewBinding.inflate(LayoutInflater.from(layout.context),layout.parent as ViewGroup?,false))
    }

    inner class HomeBannerViewHolder(private val binding: IncludeEmergencyViewBinding) :
        BaseHomeViewBinder<HomeBannerViewHolder>.BaseViewHolder(binding.root) {
        override fun bindData() {
            // The root is reset to full width and wrap-content height on every bind.
            binding.root.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            listOfBanners?.let { safeList ->
              val currentBanner =  safeList.safeGetOrNull(itemPosition)
                currentBanner?.let { safeBanner ->
                    safeBanner.banners?.let {
                        binding.cvEmergency.setBackgroundColor(Color.TRANSPARENT)
                        // A new BannerAdapter is made on each bind and shares the binder's
                        // clickListener for banner taps.
                        val offerAdapter = BannerAdapter(it, clickListener)
                        binding.vpOffersIEV.adapter = offerAdapter
                        // The indicator and page margin are only set up with two or more banners;
                        // a single banner hides the indicator.
                        if (it.size > 1) {
                            binding.diOfferIEV.makeVisible()
                            binding.diOfferIEV.attachToPager(binding.vpOffersIEV)
                            binding.vpOffersIEV.setPageTransformer(
                                MarginPageTransformer(
                                    binding.vpOffersIEV.context.getDimensionSize(R.dimen.viewpager_page_smart_margin)
                                )
                            )
                        } else {
                            binding.diOfferIEV.makeGone()
                        }
                    }


                }
            }


        }

        override fun onClick(v: View?) {
            v?.let { clickListener.onClick(it) }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.include_emergency_view
    }

    override fun itemCount(): Int {
        // Zero when hasApiData is true and the first model's banners are null or empty, for
        // example after updateData with one model holding no banners; otherwise the size of the
        // list, or 0 when the list is null.
        return if(listOfBanners?.safeGetOrNull(0)?.banners.isNullOrEmpty() && hasApiData){
            0
        }
        else listOfBanners?.size ?: 0
    }

    @SuppressLint
    fun updateData(listOfBanners: ArrayList<EmergencyInfoModel>?) {
        this.listOfBanners = listOfBanners
        updateAdapter(listOfBanners)
        // Set after updateAdapter, and true only for a non-null, non-empty list.
        hasApiData =
            !listOfBanners.isNullOrEmpty()
    }
}
