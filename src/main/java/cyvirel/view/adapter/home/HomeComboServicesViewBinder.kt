/*
 * Supplies one home-screen section that shows a titled, snapping horizontal strip of combo offers
 * backed by HomeComboAdapter. updateData stores the combos and header data, then calls the base
 * class's updateAdapter and setHasApiData(true). bindData then shows or hides the container, hands
 * the combos to the nested adapter and chooses end paddings from whether title and subtitle are
 * blank. It also lets Utils style the header from titleData.
 */
package cyvirel.view.adapter.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.attachSnapHelper
import cyvirel.network.extension.dimension
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setPaddingToView
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeComboServiceBinding
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.model.subcat.GenericListAndDetailModel
import cyvirel.view.model.subcat.PopularServiceModel

class HomeComboServicesViewBinder(private val clickListener: View.OnClickListener) :
    BaseHomeViewBinder<HomeComboServicesViewBinder.HomeComboServicesViewHolder>() {

    private var combos = arrayListOf<GenericListAndDetailModel>()
    private var titleData: PopularServiceModel? = null

    override fun createHolderInstance(layout: View): HomeComboServicesViewHolder {
        // The binding is inflated unattached against the given layout's parent, if any, and its
        // root becomes the holder's view.
        val binding = IncludeComboServiceBinding.inflate(
            LayoutInflater.from(layout.context), layout.parent as ViewGroup?, false
        )
        return HomeComboServicesViewHolder(binding)
    }

    override fun getLayoutRes(): Int = R.layout.include_combo_service

    /**
     * One row holds the whole strip, so an empty combo list removes the section entirely.
     */
    override fun itemCount(): Int = if (combos.isNotEmpty()) 1 else 0


    @SuppressLint("NotifyDataSetChanged")
    fun updateData(
        combos: ArrayList<GenericListAndDetailModel>,
        titleData: PopularServiceModel
    ) {
        // Both fields are set before updateAdapter because bindData reads them from the binder.
        this.combos = combos
        this.titleData = titleData
        updateAdapter()
        setHasApiData(true)
    }

    inner class HomeComboServicesViewHolder(private val binding: IncludeComboServiceBinding) :
        BaseViewHolder(binding.root) {

        /**
         * Each holder owns one nested adapter. It starts empty and receives the current combos on
         * every bind.
         */
        private val comboServiceAdapter = HomeComboAdapter(clickListener, arrayListOf())

        init {
            binding.rvComboHF.apply {
                layoutManager =
                    LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    SpaceItemDecorator(
                        endSpace = binding.root.context.dimension(R.dimen.card_corner_radius)
                    )
                )
                // A fixed size tells the RecyclerView that adapter changes cannot alter its own
                // dimensions, so updateData on the nested adapter does not re-measure the strip.
                setHasFixedSize(true)
                // Up to 100 scrolled-off cells are kept ready without rebinding. This is useful
                // because the endless adapter revisits the same few combos repeatedly.
                setItemViewCacheSize(100)
                adapter = comboServiceAdapter
                attachSnapHelper()
            }
        }

        override fun bindData() = with(binding) {
            // Replacing the layout params on each bind keeps the section full width with a height
            // that wraps its content.
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (combos.isEmpty()) {
                clComboHF.makeGone()
            } else {
                // Visibility is set explicitly here, so a holder hidden by an earlier empty bind
                // becomes visible again.
                clComboHF.makeVisible()
                comboServiceAdapter.updateData(combos)
                // When both title and subtitle are blank, or titleData is null, the strip ends
                // with content_horizontal_padding; otherwise it uses combo_strip_end_padding. For
                // example, title "Deals" with subtitle null makes this check false.
                if (titleData?.title.isNullOrBlank() && titleData?.subtitle.isNullOrBlank()) {
                    rvComboHF.setPaddingToView(
                        end = binding.root.context.resources.getDimensionPixelSize(R.dimen.content_horizontal_padding)
                    )
                } else {
                    rvComboHF.setPaddingToView(end = binding.root.context.resources.getDimensionPixelSize(R.dimen.combo_strip_end_padding))
                }
                // Only a blank title with a non-blank subtitle gives the subtitle
                // content_horizontal_padding. For example, title null with subtitle "Save more" is
                // true here, while the strip check above is false.
                if (titleData?.title.isNullOrBlank() && !titleData?.subtitle.isNullOrBlank()) {
                    tvComboSubTitleHF.setPaddingToView(
                        end = binding.root.context.resources.getDimensionPixelSize(R.dimen.content_horizontal_padding)
                    )

                } else {
                    tvComboSubTitleHF.setPaddingToView(end = binding.root.context.resources.getDimensionPixelSize(R.dimen.combo_strip_end_padding))

                }

                // This runs last so the header colours and background follow the visibility and
                // padding already applied. titleData may be null at this point.
                Utils.setHeaderTitleAndSubTitleColorWithBg(
                    titleData,
                    tvComboHF,
                    tvComboSubTitleHF,
                    clComboHF,
                    ivComboTopLeft
                )

            }

        }

        override fun onClick(v: View?) {
            // No implementation
        }
    }

}
