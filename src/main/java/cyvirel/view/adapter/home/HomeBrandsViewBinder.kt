/*
 * Supplies one home-screen section that holds a titled horizontal strip of brand images.
 * updateData stores the brands, title and subtitle, then calls the base class's updateAdapter and
 * setHasApiData(true). Later, the holder's bindData reads those fields and pushes the brands into
 * its nested HomeBrandsAdapter. Taps on brand images reach the click listener passed to this
 * binder.
 */
package cyvirel.view.adapter.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.dimension
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeComboServiceBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.model.home.HomeAllBrandModel

class HomeBrandsViewBinder(private val clickListener: View.OnClickListener) :
    BaseHomeViewBinder<HomeBrandsViewBinder.HomeBrandsViewHolder>() {

    private var title: String = ""
    private var subTitle: String = ""
    private var brands: List<HomeAllBrandModel> = ArrayList()

    override fun createHolderInstance(layout: View): HomeBrandsViewHolder {
        // Inflates a new binding against the given layout's parent (none yet: the base inflates it
        // unattached) without attaching it.
        val binding = IncludeComboServiceBinding.inflate(
            LayoutInflater.from(layout.context), layout.parent as ViewGroup?, false
        )
        return HomeBrandsViewHolder(binding)
    }

    override fun getLayoutRes(): Int = R.layout.include_combo_service

    /**
     * The whole strip is a single row. For example, 12 brands give 1 and an empty list gives 0,
     * which removes the section.
     */
    override fun itemCount(): Int = if (brands.isNotEmpty()) 1 else 0

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(combos: List<HomeAllBrandModel>, title: String, subTitle: String) {
        // All three fields are assigned before updateAdapter because bindData reads them from the
        // binder, not from arguments.
        this.brands = combos
        this.title = title
        this.subTitle = subTitle
        updateAdapter()
        setHasApiData(true)
    }

    inner class HomeBrandsViewHolder(private val binding: IncludeComboServiceBinding) :
        BaseViewHolder(binding.root) {

        /**
         * Each holder owns its own nested adapter. It starts empty and is filled on every bind
         * with the current brands.
         */
        private val comboServiceAdapter = HomeBrandsAdapter(clickListener, arrayListOf())

        init {
            binding.rvComboHF.apply {
                layoutManager =
                    LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                // Each brand cell gets the same list_vertical_space above and below it.
                addItemDecoration(
                    SpaceItemDecorator(
                        topSpace = binding.root.context.dimension(R.dimen.list_vertical_space),
                        bottomSpace = binding.root.context.dimension(R.dimen.list_vertical_space)
                    )
                )
                adapter = comboServiceAdapter
            }
        }

        override fun bindData() = with(binding) {
            // The root's layout params are replaced on every bind. This gives full width and a
            // height that wraps the title, subtitle and strip.
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (brands.isNotEmpty()) {
                tvComboHF.text = title
                tvComboSubTitleHF.text = subTitle
                // The title texts and nested list are set only when brands exist. When the list is
                // empty, the container is hidden instead.
                comboServiceAdapter.updateData(brands)
            } else {
                clComboHF.isVisible = false
            }

        }

        override fun onClick(v: View?) {
            // No implementation
        }
    }
}
