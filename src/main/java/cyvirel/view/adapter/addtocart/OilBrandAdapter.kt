/*
 * Shows a list of oil brands in a RecyclerView, either as vertical rows (view type 101) or as
 * horizontal cards (any other type). addData replaces the list, can mark which brands are
 * selected, records the text for the recommended badge, and notes whether any brand is
 * recommended. The bind methods then read those shared fields for each row. Horizontal cards all
 * use one description height, measured when each horizontal holder is created. Clicks on rows,
 * cards or subtitle links go to the single listener, with the row position stored on the view
 * under R.id.index.
 */
package cyvirel.view.adapter.addtocart

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.calculateHeight
import cyvirel.network.extension.currencyStringWithSymbol
import cyvirel.network.extension.handleEmptyWithNA
import cyvirel.network.extension.handleVisibilityWithText
import cyvirel.network.extension.ifBlankOrNull
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeInvisible
import cyvirel.network.extension.makeInvisibleIf
import cyvirel.network.extension.makeVisibleWithNonBlankPriceText
import cyvirel.network.extension.makeVisibleWithText
import cyvirel.network.extension.setUnderLineText
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderOilBrandHorizontalBinding
import cyvirel.retail.databinding.HolderOilBrandVerticalBinding
import cyvirel.ui.mapripple.setMaxLinesToEllipsize
import cyvirel.view.model.model.remote.response.homeCategories.OilBrands

/**
 * A null itemViewType, or any value other than 101, gives the horizontal layout, because
 * getItemViewType falls back to 100 and onCreateViewHolder only checks for 101.
 */
class OilBrandAdapter(
    val listener: View.OnClickListener,
    private var oilList: List<OilBrands>? = emptyList(),
    var itemViewType: Int? = 100,
    private var oilTag: String? = ""
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Tallest measured description height in pixels. It only grows and addData never resets it;
     * every horizontal card's description is set to this height.
     */
    private var maxHeight: Int = 0
    /**
     * Recomputed by each addData call; it decides whether horizontal cards keep space for the
     * badge (invisible) or drop it (gone).
     */
    private var isRecommendBrandExists: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 101) {
            OilBrandVerticalViewHolder(
                HolderOilBrandVerticalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false,
                )
            )
        } else {
            OilBrandHorizontalViewHolder(
                HolderOilBrandHorizontalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false,
                )
            ).apply {
                // Use the tallest description so all horizontal cards share one height
                oilList?.forEach {
                    // Measures each brand's description with this holder's TextView, passing the
                    // _90sdp dimension in pixels, so the result depends on the list held at the
                    // time this holder is created.
                    val textViewHeight = calculateHeight(
                        binding.tvOilBrandDescHOBH,
                        it?.branddescription,
                        parent.context.resources.getDimensionPixelSize(R.dimen._90sdp)
                    )
                    if (maxHeight < textViewHeight) maxHeight = textViewHeight
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return oilList?.size ?: 0
    }

    /**
     * Every row returns the same type, so one list never mixes vertical and horizontal layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return itemViewType ?: 100
    }

    @SuppressLint
    fun addData(
        oilList: List<OilBrands>?,
        updatePos: Int? = null,
        isUpdatePosZero: Boolean = false,
        oilTag: String? = ""
    ) {
        try {
            if (updatePos != null) {
                // Position 0 without isUpdatePosZero selects by recommendation. For example, [A,
                // B(recommended), C] selects only B, and with no recommended brand A is selected.
                // Several recommended brands all end up selected.
                if (updatePos == 0 && !isUpdatePosZero) {
                    oilList?.forEach { oilBrand ->
                        oilBrand?.isSelected = oilBrand?.is_recommended == true
                    }
                    // Fall back to the first brand when none is recommended
                    if (oilList?.any { it?.isSelected ?: false } != true) {
                        if (oilList?.isNotEmpty() == true) {
                            oilList[0]?.isSelected = true
                        }
                    }
                } else {
                    // Otherwise only the brand at updatePos stays selected. For example, updatePos
                    // 2 on three brands selects the third, and updatePos 3 selects none.
                    oilList?.forEach { oilBrand ->
                        oilBrand?.isSelected = false
                    }
                    if (oilList?.size ?: 0 > updatePos) {
                        oilList?.get(updatePos)?.isSelected = true
                    }
                }
            }

            // Only the first non-empty tag is kept; later calls cannot replace it.
            if (this.oilTag.isNullOrEmpty()) this.oilTag = oilTag
            isRecommendBrandExists = oilList?.firstOrNull { it?.is_recommended == true } != null
            this.oilList = oilList
            // A full rebind is used because selection can move between any rows.
            notifyDataSetChanged()
        } catch (e: Exception) {
            // On an exception the previous list stays in the adapter, though flags on the passed
            // list may already have changed.
            e.printStackTrace()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OilBrandHorizontalViewHolder) {
            holder.bind()
        } else if (holder is OilBrandVerticalViewHolder) {
            holder.bind()
        }
    }

    inner class OilBrandHorizontalViewHolder(val binding: HolderOilBrandHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            oilList?.get(layoutPosition)?.apply {
                binding.rbOilBrandHOBH.isChecked = isSelected
                // When any brand is recommended, the badge takes up space on every card but is
                // shown only on recommended ones, so cards line up; otherwise it is removed from
                // layout.
                if (this@OilBrandAdapter.isRecommendBrandExists) {
                    binding.tvRecommendHOBH.makeInvisible()
                    binding.tvRecommendHOBH.makeInvisibleIf(!is_recommended)
                } else {
                    binding.tvRecommendHOBH.makeGone()
                }
                binding.tvRecommendHOBH.text = this@OilBrandAdapter.oilTag.ifBlankOrNull(binding.root.context.getString(R.string.generic_recommended))
                binding.tvOilBrandTitleHOBH.text = this.name.handleEmptyWithNA()
                binding.tvOilBrandPriceHOBH.text =
                    binding.root.context.currencyStringWithSymbol(this.extraPrice)
                binding.tvOilBrandRateHOBH.makeVisibleWithNonBlankPriceText(this.brandRate)
                binding.tvOilBrandSubTitleHOBH.handleVisibilityWithText(this.oilType)
                // With popup data, the subtitle becomes an underlined link carrying that data
                // under R.id.popup. Without it, the listener is cleared so a recycled holder does
                // not keep an old one.
                popUp?.let {
                    binding.tvOilBrandSubTitleHOBH.setUnderLineText(this.oilType, this.oilType)
                    binding.tvOilBrandSubTitleHOBH.setTag(R.id.popup, it)
                    binding.tvOilBrandSubTitleHOBH.setOnClickListener(this@OilBrandHorizontalViewHolder)
                } ?: kotlin.run { binding.tvOilBrandSubTitleHOBH.setOnClickListener(null) }
                binding.tvOilBrandDescHOBH.makeVisibleWithText(this.branddescription)
                binding.tvOilBrandDescHOBH.setMaxLinesToEllipsize()
                // The shared height keeps all cards even, and end ellipsizing trims longer
                // descriptions.
                binding.tvOilBrandDescHOBH.height = maxHeight
                binding.tvOilBrandDescHOBH.ellipsize = TextUtils.TruncateAt.END
                if (this.isSelected) {
                    binding.clOilBrandHOBH.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.color_ebf0fd
                        )
                    )
                } else {
                    binding.clOilBrandHOBH.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.color_FFFFFF
                        )
                    )
                }
                binding.cvOilBrandDetailHOBH.setOnClickListener(this@OilBrandHorizontalViewHolder)
            }
        }

        override fun onClick(v: View?) {
            // The listener reads this tag to know which brand was clicked. It can tell the
            // subtitle from the card by the view it receives.
            v?.setTag(R.id.index, layoutPosition)
            listener.onClick(v)
        }
    }

    inner class OilBrandVerticalViewHolder(val binding: HolderOilBrandVerticalBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            oilList?.get(layoutPosition)?.apply {
                binding.rbOilBrandHOBV.isChecked = isSelected
                binding.tvRecommendHOBV.setVisibilityOnCondition(is_recommended)
                binding.rbOilBrandHOBV.text = this.name.handleEmptyWithNA()
                binding.tvOilPriceHOBV.text =
                    binding.root.context.currencyStringWithSymbol(this.extraPrice)
                binding.tvSubHeaderHOBV.handleVisibilityWithText(this.branddescription)
                binding.clOilViewHOBV.setOnClickListener(this@OilBrandVerticalViewHolder)
                // Hides the divider under the last row only.
                binding.bottomLine.setVisibilityOnCondition(layoutPosition != (oilList?.size ?: 0) - 1)
            }
        }

        override fun onClick(v: View?) {
            v?.setTag(R.id.index, layoutPosition)
            listener.onClick(v)
        }
    }
}
