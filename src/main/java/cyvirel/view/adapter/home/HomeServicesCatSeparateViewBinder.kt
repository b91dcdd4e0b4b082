/*
 * Renders one row for each HomeCatGridModel in featureFilterList, and each row holds its own
 * category grid. bindData picks the model at the holder's layoutPosition and hides the header and
 * top divider. It then sets a grid layout manager with the model's column count and installs a
 * fresh CategoryAdapter built from the model's data and the screen density. Clicks from the
 * category items and from the holder both go to the shared clickListener.
 */
package cyvirel.view.adapter.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeGone
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeHomeCatSeparateViewBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.model.subcat.HomeCatGridModel

class HomeServicesCatSeparateViewBinder(
    private val clickListener: View.OnClickListener,
    private var featureFilterList: List<HomeCatGridModel>
) : BaseHomeViewBinder<HomeServicesCatSeparateViewBinder.HomeServicesViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.include_home_cat_separate_view

    override fun createHolderInstance(layout: View): HomeServicesViewHolder {
        val view = IncludeHomeCatSeparateViewBinding.inflate(
            LayoutInflater.from(layout.context),
            null, false
        )
        return HomeServicesViewHolder(view)
    }

    override fun itemCount(): Int = featureFilterList.size

    inner class HomeServicesViewHolder(private val binding: IncludeHomeCatSeparateViewBinding) :
        BaseViewHolder(binding.root) {

        override fun bindData() {
            binding.root.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            // layoutPosition indexes the list directly, which holds because itemCount equals the
            // list size.
            val item = featureFilterList[layoutPosition]
            item?.run {
                binding.run {
                    tvHeaderCatHCS.makeGone()
                    viewTopDividerHCS.makeGone()
                    // The header text is still filled, though the header was just hidden.
                    tvHeaderCatHCS.text = item.title ?: ""
                    // A null grid value gives 4 columns. For example, a model with grid = 3 lays
                    // out three categories per line.
                    rvCatHCS.layoutManager = GridLayoutManager(binding.root.context, grid ?: 4)
                    val drawable = ContextCompat.getDrawable(
                        binding.root.context, R.drawable.divider
                    )
                    val itemDecorator = DividerItemDecoration(
                        binding.root.context,
                        DividerItemDecoration.HORIZONTAL
                    ).apply {
                        drawable?.let { setDrawable(it) }
                    }
                    // The count check keeps rebinds of a recycled holder from stacking extra
                    // dividers. As a result, the decorator added on the first bind is the one that
                    // stays.
                    if (rvCatHCS.itemDecorationCount == 0) rvCatHCS.addItemDecoration(itemDecorator)
                    rvCatHCS.adapter = CategoryAdapter(
                        R.layout.item_cat,
                        clickListener,
                        data ?: emptyList(),
                        Utils.getDensity(binding.root.context as Activity)
                    )
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let { clickListener.onClick(v) }
        }
    }

}
