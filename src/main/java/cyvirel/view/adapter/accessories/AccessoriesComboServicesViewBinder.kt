/*
 * Shows a header plus the endless combo carousel as a single row, or no row when there are no
 * combos. updateData stores the combos and the header model, then triggers a rebind. The holder
 * builds its RecyclerView and adapter once in init. Each bindData pushes the current combos into
 * that reused adapter and picks the top paddings from which header texts are present. Header text
 * and colours are handed to Utils.
 */
package cyvirel.view.adapter.accessories

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cyvirel.network.extension.attachSnapHelper
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setPaddingToView
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeComboServiceBinding
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.adapter.home.BaseHomeViewBinder
import cyvirel.view.model.subcat.GenericListAndDetailModel
import cyvirel.view.model.subcat.PopularServiceModel

import java.util.ArrayList

class AccessoriesComboServicesViewBinder(private val clickListener: View.OnClickListener) :
    BaseHomeViewBinder<AccessoriesComboServicesViewBinder.AccessoriesComboServicesViewHolder>() {

    private var combos: ArrayList<GenericListAndDetailModel> = arrayListOf()
    /**
     * May be null; a null model makes both title and subtitle count as blank in bindData.
     */
    private var titleData: PopularServiceModel? = null


    override fun itemCount(): Int {
        // The row exists only while there is at least one combo.
        return when (combos.isEmpty()) {
            true -> 0
            else -> 1
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.include_combo_service
    }

    @SuppressLint
    fun updateData(
        combos: ArrayList<GenericListAndDetailModel>,
        titleData: PopularServiceModel?,
    ) {
        this.combos = combos
        this.titleData = titleData
        notifyDataSetChanged()
    }

    override fun createHolderInstance(layout: View): AccessoriesComboServicesViewHolder {
        return AccessoriesComboServicesViewHolder(IncludeComboServiceBinding.inflate(LayoutInflater.from(layout.context),
            null,
            false))
    }

    inner class AccessoriesComboServicesViewHolder(private val binding: IncludeComboServiceBinding) :
        BaseViewHolder(binding.root) {

        /**
         * One adapter per holder, created empty and refilled on every bind rather than replaced.
         */
        private val comboServiceAdapter = AccessoriesComboServiceAdapter(clickListener, arrayListOf())

        init {
            with(binding.rvComboHF) {
                layoutManager = LinearLayoutManager(binding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false)
                // Added in init, which runs once per holder, so rebinding does not stack extra
                // spacing; the spacing between items comes from dimen_16.
                addItemDecoration(SpaceItemDecorator(inBetweenSpace =
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_16)))
                setHasFixedSize(true)
                // Keeps up to 100 off-screen item views before recycling them.
                setItemViewCacheSize(100)
                adapter = comboServiceAdapter
                attachSnapHelper(this)

            }
        }


        override fun bindData() {
            binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

            // Hides the container if the holder is bound while the list is empty, even though
            // itemCount would then report no row.
            if (combos.isEmpty()) {
                binding.clComboHF.makeGone()
                return
            }

            binding.clComboHF.makeVisible()
            comboServiceAdapter.updateData(combos)

            // True when at least one of title or subtitle is non-blank, which gives the list
            // combo_strip_end_padding on top; with both blank, or titleData null, it gets
            // content_horizontal_padding.
            if (!(titleData?.title.isNullOrBlank() && titleData?.subtitle.isNullOrBlank())) {
                binding.rvComboHF.setPaddingToView(top =
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.combo_strip_end_padding))
            } else {
                binding.rvComboHF.setPaddingToView(top =
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.content_horizontal_padding))
            }

            // Only a subtitle without a title gets the larger top padding
            val titleJob =
                (titleData?.title.isNullOrBlank() && !titleData?.subtitle.isNullOrBlank())

            // For example, a blank title with subtitle "X" gives the subtitle
            // content_horizontal_padding on top. Any non-blank title gives
            // combo_strip_end_padding, even when the subtitle is blank.
            if (titleJob) {
                binding.tvComboSubTitleHF.setPaddingToView(top =
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.content_horizontal_padding))
            } else {
                binding.tvComboSubTitleHF.setPaddingToView(top =
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.combo_strip_end_padding))
            }

            // The header views, container and top-left image are passed together with the possibly
            // null model.
            Utils.setHeaderTitleAndSubTitleColorWithBg(titleData,
                binding.tvComboHF,
                binding.tvComboSubTitleHF,
                binding.clComboHF,
                binding.ivComboTopLeft)
        }


        /**
         * Left empty because item taps are handled by the carousel adapter, which received
         * clickListener.
         */
        override fun onClick(v: View?) {

        }
    }


}
