/*
 * Shows oil brands as selectable cards, each with a name, a price, an optional oil type and a
 * description. The host passes a click listener at construction and replaces the whole list
 * through addData, which redraws every row. Each holder reads its brand from the adapter's shared
 * list at its layout position and tints the card by the brand's selected flag. On a card click the
 * holder tags the view with the brand and its position, then hands the view to the host listener.
 */
package cyvirel.view.adapter.addtocart

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.currencyStringWithSymbol
import cyvirel.network.extension.handleEmptyWithNA
import cyvirel.network.extension.handleVisibilityWithText
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisibleWithText
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderOilBrandHorizontalBinding
import cyvirel.ui.mapripple.setMaxLinesToEllipsize
import cyvirel.view.model.model.remote.response.homeCategories.OilBrands

class PreferenceEngineOilBrandAdapter(
    val listener: View.OnClickListener,
    private var oilList: List<OilBrands>? = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isRecommendBrandExists = true

    @SuppressLint("NotifyDataSetChanged")
    fun addData(oilList: List<OilBrands>?) {
        // An exception here, such as notifyDataSetChanged being called while the RecyclerView is
        // in layout or scroll, is only printed and not rethrown, and the list may already have
        // been swapped by then.
        try {
            // Records whether any non-null brand in the incoming list has is_recommended set to
            // true; a null or empty list gives false.
            isRecommendBrandExists = oilList?.firstOrNull { it?.is_recommended == true } != null
            this.oilList = oilList
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return oilList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders of this adapter's own type are bound; the position argument goes unused
        // because bind reads layoutPosition itself.
        if (holder is OilBrandHorizontalViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HolderOilBrandHorizontalBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OilBrandHorizontalViewHolder(binding)
    }

    inner class OilBrandHorizontalViewHolder(
        private val binding: HolderOilBrandHorizontalBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Captured once at holder creation from the inflated layout, so a recycled holder can
         * restore the title's original line limits after a row that forced it to two lines.
         */
        private val defaultTitleMinLines = binding.tvOilBrandTitleHOBH.minLines
        private val defaultTitleMaxLines = binding.tvOilBrandTitleHOBH.maxLines

        fun bind() {
            // Looks up the brand at the holder's current layout position; a null list leaves the
            // views showing whatever the previous bind set.
            val info = oilList?.get(layoutPosition)
            info?.let {
                binding.rbOilBrandHOBH.isChecked = info.isSelected
                // The recommend label is hidden on every bind.
                binding.tvRecommendHOBH.makeGone()
                binding.tvOilBrandTitleHOBH.text = (info.name.handleEmptyWithNA())
                binding.tvOilBrandPriceHOBH.text =
                    binding.root.context.currencyStringWithSymbol(info.price)
                binding.tvOilBrandSubTitleHOBH.handleVisibilityWithText(info.oilType)
                binding.tvOilBrandDescHOBH.makeVisibleWithText(info.branddescription)
                binding.tvOilBrandDescHOBH.setMaxLinesToEllipsize()
                binding.tvOilBrandDescHOBH.ellipsize = TextUtils.TruncateAt.END

                // Both branches set a background, so a recycled holder never keeps another row's
                // tint: selected cards get the primary colour, others the light background.
                if (info.isSelected) {
                    binding.clOilBrandHOBH.setBackgroundColor(
                        ContextCompat.getColor(binding.root.context, R.color.color_primary_0)
                    )
                } else {
                    binding.clOilBrandHOBH.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.color_primary_bg_f9f9fb
                        )
                    )
                }
                // The subtitle's visibility, just set by handleVisibilityWithText, decides the
                // title height: a visible subtitle fixes the title at exactly two lines. Otherwise
                // the creation-time limits are restored, because setLines overwrites both minLines
                // and maxLines.
                with(binding.tvOilBrandSubTitleHOBH) {
                    if (this.visibility == View.VISIBLE) {
                        binding.tvOilBrandTitleHOBH.setLines(2)
                    } else {
                        binding.tvOilBrandTitleHOBH.minLines = defaultTitleMinLines
                        binding.tvOilBrandTitleHOBH.maxLines = defaultTitleMaxLines
                    }
                }
                // The brand rides on the card's tag under obj_id_holder, so the host listener can
                // tell which brand was tapped.
                binding.cvOilBrandDetailHOBH.apply {
                    setTag(R.id.obj_id_holder, info)
                    setOnClickListener(this@OilBrandHorizontalViewHolder)
                }
            }
        }

        override fun onClick(v: View?) {
            // Adds the current layout position under item_position before forwarding, so the host
            // reads both brand and position from the same view.
            v?.setTag(R.id.item_position, layoutPosition)
            listener.onClick(v)
        }
    }
}
