/*
 * Binds a home-screen section that shows at most one row: an icon, a title, an optional subtitle
 * and arrow, and a nested list of either services or products. homeServicesListModel is shared by
 * itemCount, the full bind in bindData and the payload path. updateData replaces the model and
 * refreshes the whole section. updateListData replaces the model and posts it as a change payload,
 * which onBindViewHolder sends to bindRecyclerView so the existing nested adapter gets the new
 * list instead of being rebuilt.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.singleTapClickListener
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeServiceItemsBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.itemDecorations.GridItemDecorator
import cyvirel.view.adapter.accessories.RecommendedProductsAdapter
import cyvirel.view.adapter.search.RecommendedServicesAdapter
import cyvirel.view.model.home.HomeServicesSectionModel

class HomeServiceListBinder(
    private val clickListener: View.OnClickListener,
    private var homeServicesListModel: HomeServicesSectionModel?
) : BaseHomeViewBinder<HomeServiceListBinder.HomeServiceItemsViewHolder>() {

    fun getHomeServiceListModel() = homeServicesListModel

    override fun getLayoutRes(): Int = R.layout.include_service_items

    override fun createHolderInstance(layout: View): HomeServiceItemsViewHolder {
        val view = IncludeServiceItemsBinding.inflate(
            LayoutInflater.from(layout.context), layout.parent as ViewGroup?, false
        )
        // The two-column spacing decoration is added once, when the holder is created. It stays
        // attached even when bindData later installs a horizontal LinearLayoutManager.
        view.rvServiceListISI.addItemDecoration(
            GridItemDecorator(
                2,
                layout.context.resources.getDimensionPixelSize(R.dimen._6sdp)
            )
        )
        return HomeServiceItemsViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: HomeServiceListBinder.HomeServiceItemsViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only a payload whose first element is a HomeServicesSectionModel, as sent by
        // updateListData, takes the partial path. An empty payload list or any other payload falls
        // back to the base bind.
        when (payloads.safeGetOrNull(0)) {
            is HomeServicesSectionModel -> {
                holder.bindRecyclerView(payloads[0] as HomeServicesSectionModel)
            }
            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    override fun itemCount(): Int {
        // One row when servicesList has items, or when servicesList is null and productList has
        // items. Otherwise zero rows.
        val model = homeServicesListModel
        val isDataAvailable = model?.servicesList?.isNotEmpty() ?: !model?.productList.isNullOrEmpty()
        return if (isDataAvailable) 1 else 0
    }

    fun updateData(homeServicesListModel: HomeServicesSectionModel) {
        this.homeServicesListModel = homeServicesListModel
        updateAdapter()
        setHasApiData(true)
    }

    fun updateListData(homeServicesListModel: HomeServicesSectionModel) {
        this.homeServicesListModel = homeServicesListModel
        // Position 0 is the only row, because itemCount returns at most 1. Passing the model as
        // payload routes the rebind to bindRecyclerView.
        notifyItemChanged(0, homeServicesListModel)
    }

    inner class HomeServiceItemsViewHolder(private val binding: IncludeServiceItemsBinding) :
        BaseViewHolder(binding.root) {

        override fun bindData() {
            // Forces the row to full width and wrap height, whatever params it was inflated with.
            binding.root.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            homeServicesListModel?.let { it ->
                ImageLoader.loadImage(
                    binding.ivServiceIconISI,
                    it.image,
                    R.drawable.delivery_box_empty,
                    R.drawable.delivery_box_empty,
                    R.drawable.delivery_box_empty
                )
                binding.tvServiceTitleISI.text = it.title
                binding.tvServiceCountISI.text = it.subtitle
                // The three tappable views carry the same deeplink and title tags. Whichever one
                // is tapped, onClick hands that view to clickListener, so the listener can read
                // both tags from it.
                binding.ivForwardISI.setTag(R.id.tv_item_selected_data, it.deeplink.orEmpty())
                binding.tvServiceTitleISI.setTag(R.id.tv_item_selected_data, it.deeplink.orEmpty())
                binding.tvServiceCountISI.setTag(R.id.tv_item_selected_data, it.deeplink.orEmpty())
                binding.ivForwardISI.setTag(R.id.text, it.title.orEmpty())
                binding.tvServiceTitleISI.setTag(R.id.text, it.title.orEmpty())
                binding.tvServiceCountISI.setTag(R.id.text, it.title.orEmpty())
                binding.ivForwardISI.makeVisibleIf(it.showArrow == true)
                // A null or empty subtitle hides the count view.
                binding.tvServiceCountISI.makeVisibleIf(it.subtitle.orEmpty().length > 0)
                binding.tvServiceTitleISI.singleTapClickListener(this)
                binding.tvServiceCountISI.singleTapClickListener(this)
                binding.ivForwardISI.singleTapClickListener(this)
                binding.rvServiceListISI.apply {
                    // A non-null servicesList, even an empty one, selects the services adapter.
                    // Only a null servicesList falls back to the products adapter fed with
                    // productList.
                    adapter = it.servicesList?.let {
                        RecommendedServicesAdapter(
                            clickListener,
                            isGrid = homeServicesListModel?.isGrid == true
                        ).apply {
                            submitList(it)
                        }
                    } ?: run {
                        RecommendedProductsAdapter(
                            clickListener,
                            isGrid = homeServicesListModel?.isGrid == true
                        ).apply {
                            submitList(homeServicesListModel?.productList)
                        }
                    }
                    // The grid uses two columns, matching the span given to GridItemDecorator in
                    // createHolderInstance.
                    layoutManager = if (homeServicesListModel?.isGrid == true) GridLayoutManager(
                        context,
                        2
                    ) else LinearLayoutManager(
                        context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                }
            }
        }

        /**
         * Updates the adapter already installed, and only when its type fits. A services adapter
         * takes servicesList, and return skips the products branch. Otherwise, a products adapter
         * receives productList, even when the payload has a servicesList. If the adapter is
         * neither type, nothing changes.
         */
        fun bindRecyclerView(payload: HomeServicesSectionModel) {
            payload.servicesList?.let {
                val itemAdapter = (binding.rvServiceListISI.adapter as? RecommendedServicesAdapter)
                itemAdapter?.run {
                    submitList(it)
                    notifyDataSetChanged()
                    return
                }
            }
            (binding.rvServiceListISI.adapter as? RecommendedProductsAdapter)?.run {
                submitList(payload.productList)
                notifyDataSetChanged()
            }
        }

        /**
         * Null views are dropped; every other click is passed to the shared listener.
         */
        override fun onClick(v: View?) {
            v?.let { clickListener.onClick(it) }
        }
    }

}
