/*
 * Supplies one home-screen row holding the popular-items strip, built on BaseHomeViewBinder. Each
 * holder builds its own AccessoriesPopularAdapter inside a horizontal RecyclerView. If serviceList
 * has entries, bindData hands the list to that adapter and styles the header from titleData; if it
 * is empty, bindData shows a shimmer placeholder. Taps on items travel from the inner adapter to
 * clickListener.
 */
package cyvirel.view.adapter.accessories

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludePopularServiceBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.adapter.home.BaseHomeViewBinder
import cyvirel.view.model.subcat.GenericListAndDetailModel
import cyvirel.view.model.subcat.PopularServiceModel

class AccessoriesPopularViewBinder : BaseHomeViewBinder<AccessoriesPopularViewBinder.AccessoriesPopularViewHolder>() {

    private var serviceList = arrayListOf<GenericListAndDetailModel>()
    private var titleData: PopularServiceModel? = null
    private var clickListener: View.OnClickListener = View.OnClickListener { }

    override fun createHolderInstance(layout: View) : AccessoriesPopularViewHolder {
        // The binding is inflated with no parent, and only the context of layout is used.
        return AccessoriesPopularViewHolder(IncludePopularServiceBinding.inflate(LayoutInflater.from(layout.context), null, false))
    }

    override fun getLayoutRes(): Int {
        return R.layout.include_popular_service
    }

    override fun itemCount(): Int {
        // The && binds before the ||, and serviceList is never null. So the row count is 0 only
        // when the list is empty and hasApiData is true. An empty list otherwise still yields 1
        // row, which bindData fills with the shimmer.
        return if (serviceList == null || serviceList?.isEmpty() == true && hasApiData) 0 else 1
    }

    inner class AccessoriesPopularViewHolder(private val binding: IncludePopularServiceBinding) : BaseViewHolder(binding.root) {

        /**
         * clickListener is read here. It is assigned at its declaration, so it is already set when
         * any holder is created.
         */
        private var popularServiceAdapter: AccessoriesPopularAdapter = AccessoriesPopularAdapter(clickListener, java.util.ArrayList())

        init {
            binding.rvPopularServiceHF.apply {
                layoutManager =
                    LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                // setHasFixedSize tells the RecyclerView that data changes don't alter its own
                // size. The cache keeps up to 100 off-screen cards bound instead of recycling
                // them.
                this.setHasFixedSize(true)
                setItemViewCacheSize(100)
                this.adapter = popularServiceAdapter
            }
        }

        override fun bindData() {
            // A non-empty list hides the shimmer, shows the content and pushes both the list and
            // the header styling; otherwise only the placeholder shows.
            if (serviceList?.isNotEmpty() == true) {
                makeGone(binding.shimmerPopular)
                makeVisible(binding.clPopular)
                // updateData stores this same list reference rather than a copy.
                popularServiceAdapter.updateData(serviceList)
                Utils.setHeaderTitleAndSubTitleColorWithBg(
                    titleData,
                    binding.tvPopularServiceTitle,
                    binding.tvPopularSubTitle,
                    binding.clPopular,
                    binding.ivPopularTopLeft,
                    true
                )
            } else {
                makeVisible(binding.shimmerPopular)
                makeGone(binding.clPopular)
            }
        }


        /**
         * Clicks on the holder itself do nothing; taps on cards reach clickListener through the
         * inner adapter.
         */
        override fun onClick(view: View?) {

        }
    }
}
