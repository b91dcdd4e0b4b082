/*
 * Supplies the popular-services section of the home list as a single row that holds a nested
 * horizontal list. updateData stores the service list and the title model, then reports the row to
 * the base binder's adapter as changed, inserted or removed. The holder's bindData reads those
 * same fields and fills its own HomePopularServiceAdapter. The inherited hasApiData flag works the
 * other way round here: true means the row has been removed.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeHomePopularServiceBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.model.subcat.GenericListAndDetailModel
import cyvirel.view.model.subcat.PopularServiceModel

/**
 * This reports one row unless an empty update removed it. While the service list is empty, that row shows a shimmer
 * placeholder instead of content.
 */
class HomePopularServicesViewBinder(private val clickListener: View.OnClickListener): BaseHomeViewBinder<HomePopularServicesViewBinder.HomePopularServicesViewHolder>() {
    override fun getLayoutRes(): Int =
        R.layout.include_home_popular_service
    /**
     * Returns 0 only after an empty update has removed the row; the row counts as present while
     * the flag is false.
     */
    override fun itemCount(): Int =
        if (hasApiData) 0 else 1

    private var serviceList: ArrayList<GenericListAndDetailModel> = arrayListOf()
    private var titleData: PopularServiceModel?= null

    override fun createHolderInstance(layout: View): HomePopularServicesViewHolder =
        HomePopularServicesViewHolder(IncludeHomePopularServiceBinding.inflate(LayoutInflater.from(layout.context), layout.parent as ViewGroup?, false))

    /**
     * Example with the flag starting false: a non-empty list calls notifyItemChanged(0); an empty
     * list then calls notifyItemRemoved(0) and sets the flag; the next non-empty list calls
     * notifyItemInserted(0) and clears it. A second empty list in a row sends no notification.
     */
    fun updateData(serviceList: ArrayList<GenericListAndDetailModel>, titleData: PopularServiceModel?, hasApiData: Boolean){
        this.serviceList=serviceList
        this.titleData = titleData
        if(!serviceList.isNullOrEmpty()){
            if(!this.hasApiData){
                notifyItemChanged(0)
            }else{
                notifyItemInserted(0)
            }
            this.hasApiData = false
        }
        if (serviceList.isNullOrEmpty() && !this.hasApiData){
            notifyItemRemoved(0)
            this.hasApiData = true
        }
    }

    inner class HomePopularServicesViewHolder(private val binding: IncludeHomePopularServiceBinding): BaseViewHolder(binding.root){
        /**
         * Each holder owns one inner adapter, which starts empty and is filled in bindData.
         */
        private val popularServiceAdapter = HomePopularServiceAdapter(clickListener, arrayListOf())

        init {
            with(binding){
                rvPopularServiceHF.apply {
                    layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
                    setHasFixedSize(true)
                    // Keeps up to 100 offscreen item views attached instead of recycling them.
                    setItemViewCacheSize(100)
                    adapter = popularServiceAdapter
                }
            }
        }

        override fun bindData() {
            // Resets the row to full width and content height on every bind.
            binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // While the list is empty, only the shimmer shows, and the inner adapter keeps
            // whatever it held before.
            if(serviceList.isEmpty()){
                binding.shimmerPopular.visibility = View.VISIBLE
                binding.clPopular.visibility = View.GONE
            }else{
                binding.shimmerPopular.visibility = View.GONE
                binding.clPopular.visibility = View.VISIBLE
                // Hands over the binder's own ArrayList reference, so the inner adapter and the
                // binder share one list.
                popularServiceAdapter.updateData(this@HomePopularServicesViewBinder.serviceList)
                // Applies the title and background styling only when there is content to show.
                Utils.setHeaderTitleAndSubTitleColorWithBg(
                    titleData,
                    binding.tvPopularServiceTitle,
                    binding.tvPopularSubTitle,
                    binding.clPopular,
                    binding.ivPopularTopLeft,
                    true
                )
            }
        }

        override fun onClick(view: View?) {

        }

    }
}
