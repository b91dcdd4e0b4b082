/*
 * Shows one home-screen row of service categories from a HomeCategoryModel, either as a vertical
 * list of grid groups or as a flat grid of category tiles. The binder holds the current model and
 * an isFirstTime flag that every holder shares, while each holder keeps its own listBound flag.
 * updateData swaps the model, records hasApiData and asks for row 0 to be bound again. bindData
 * rebuilds the inner adapter only when one of these flags asks for it, so plain rebinds from
 * scrolling keep the current inner list. With no model, the clCatViewIHF section is hidden and
 * slGrid is shown instead.
 */
package cyvirel.view.adapter.home

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.extension.setMarginToView
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeServiceCategoryBinding
import cyvirel.retail.utils.DividerItemDecorator
import cyvirel.retail.utils.Utils
import cyvirel.view.model.subcat.HomeCategoryModel

@SuppressLint
class HomeServicesViewBinder(
    private val clickListener: View.OnClickListener,
    private var featureFilterList: HomeCategoryModel?,
    private var title: String? = "",
    private var subtitle: String? = ""
) :
    BaseHomeViewBinder<HomeServicesViewBinder.HomeServicesViewHolder>() {

    /**
     * The new binding is inflated against the given view's parent, which is null until the list
     * attaches it.
     */
    override fun createHolderInstance(layout: View): HomeServicesViewHolder {
        return HomeServicesViewHolder(
            IncludeServiceCategoryBinding.inflate(
                LayoutInflater.from(layout.context),
                layout.parent as ViewGroup?,
                false
            )
        )
    }


    inner class HomeServicesViewHolder(private val binding: IncludeServiceCategoryBinding) :
        BaseViewHolder(binding.root) {

        /**
         * True once this holder has built its inner adapter. It starts false so that a holder
         * created after the first bind still fills its own RecyclerView, even though isFirstTime
         * is already cleared.
         */
        private var listBound = false

        override fun bindData() {
            setLayoutSize(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                binding.root
            )
            featureFilterList?.let {
                // The list is rebuilt only on the first bind, on a holder's first bind, or after
                // updateData passed hasApiData = true. Both flags are cleared so later rebinds keep
                // the existing adapter.
                if ((isFirstTime || hasApiData || !listBound)) {
                    listBound = true
                    isFirstTime = false
                    hasApiData = false
                    with(binding) {
                        clCatViewIHF.visibility = View.VISIBLE
                        slGrid.visibility = View.GONE

                        // When gridModel is null neither branch runs, so rbServices keeps whatever
                        // layout manager and adapter it had before. A non-empty gridModel takes
                        // the list branch, and an empty one falls through to the flat category
                        // grid.
                        it.gridModel?.let { gridModel ->
                            if (gridModel.isNotEmpty()){
                                rbServices.layoutManager = LinearLayoutManager(
                                    binding.root.context,
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                                rbServices.adapter = HomeServicesCatSeparateViewBinder(clickListener, it.gridModel)
                            }else{
                                rbServices.layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                rbServices.setMarginToView(0,0,16,0)
                                rbServices.setBackgroundColor(
                                    ContextCompat.getColor(binding.root.context, R.color.white_surface_color)
                                )

                                // The column count defaults to 1 and a non-empty gridNumber
                                // replaces it. For example, "3" gives three columns, while null or
                                // "" leaves one. A gridNumber that is not a whole number makes
                                // toInt throw.
                                var number = 1

                                if (it.gridNumber?:""!= ""){
                                    number = (it.gridNumber?:"1").toInt()
                                }
                                val manager = GridLayoutManager(binding.root.context, number)
                                rbServices.layoutManager = manager
                                // The same RecyclerView is reused across rebuilds, so the divider
                                // is added only when none is present; otherwise each rebuild would
                                // stack another divider.
                                if (rbServices.itemDecorationCount == 0) {
                                    rbServices.addItemDecoration(DividerItemDecorator(binding.root.context))
                                }
                                // A null model list gives an empty grid. The binding's context is
                                // cast to Activity for the density lookup, so it must be an
                                // Activity or the cast throws.
                                rbServices.adapter = CategoryAdapter(
                                    R.layout.item_cat_retail,
                                    clickListener,
                                    it.model?: emptyList(),
                                    Utils.getDensity(binding.root.context as Activity)
                                )
                            }
                        }
                    }

                }
            } ?: kotlin.run {
                with(binding) {
                    clCatViewIHF.visibility = View.GONE
                    slGrid.visibility = View.VISIBLE
                }
            }
        }


        /**
         * Clicks on this row are handed to the shared listener, and null views are dropped.
         */
        override fun onClick(v: View?) {
            v?.let {
                clickListener.onClick(it)
            }
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.include_service_category
    }

    /**
     * The binder always supplies exactly one row, even when featureFilterList is null; that row
     * then shows slGrid instead of the category view.
     */
    override fun itemCount(): Int {
        return 1
    }

    /**
     * Shared by every holder this binder creates, unlike listBound, and cleared by the first bind
     * that has a model.
     */
    private var isFirstTime = true

    /**
     * Title and subtitle are stored alongside the model. notifyItemChanged(0) rebinds the single
     * row so that bindData sees the new model. Passing hasApiData = false keeps the already-built
     * inner adapter, unless this is the first bind or the holder has not built one yet.
     */
    fun updateData(
        featureFilterList: HomeCategoryModel?,
        title: String?,
        subtitle: String?,
        hasApiData: Boolean
    ) {
        this.featureFilterList = featureFilterList
        this.title = title
        this.subtitle = subtitle
        this.hasApiData = hasApiData
        notifyItemChanged(0)
    }

}
