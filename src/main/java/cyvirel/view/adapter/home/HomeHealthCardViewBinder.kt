/*
 * Shows the health card strip as one home row that exists while itemModel is non-null. updateData
 * either refreshes and marks data present, or, when a model had been shown and a null arrives,
 * reports the row removed and clears the flag. Binding plays the animation and fills the texts. It
 * swaps in a saved-amount message when a price appreciation title exists. A click puts the whole
 * model on the view before forwarding it.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cyvirel.network.extension.makeVisibleWithNonBlankText
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeHealthCardStripBinding
import cyvirel.view.model.healthcard.HealthCardListModel

class HomeHealthCardViewBinder(
    private val clickListener: View.OnClickListener?,
    private var itemModel: HealthCardListModel?
) :
    BaseHomeViewBinder<HomeHealthCardViewBinder.HomeHealthCardViewHolder>() {

    override fun createHolderInstance(layout: View): HomeHealthCardViewHolder {
        val itemBinding = IncludeHealthCardStripBinding.inflate(
            LayoutInflater.from(layout.context),
            layout.parent as ViewGroup?, false
        )
        return HomeHealthCardViewHolder(itemBinding)
    }

    override fun getLayoutRes(): Int {
        return R.layout.include_health_card_strip
    }

    override fun itemCount(): Int {
        // One row for any non-null model; the model's contents do not affect the count.
        return if (itemModel != null)
            1
        else
            0
    }

    fun updateData(itemModel: HealthCardListModel?) {
        this.itemModel = itemModel
        if (itemModel != null) {
            updateAdapter()
            setHasApiData(true)
        } else {
            // Removal is reported only if data had been marked present, so clearing twice, or
            // before any data, sends no notification.
            if (hasApiData) {
                // Position 0 is the only row this binder exposes.
                notifyItemRemoved(0)
                setHasApiData(false)
            }
        }
    }

    inner class HomeHealthCardViewHolder(private val binding: IncludeHealthCardStripBinding) :
        BaseViewHolder(binding.root) {
        override fun bindData() {
            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            itemModel?.let { itemModel ->
                binding.lavHealthCardReportIHF.playAnimation()
                binding.cvHealthCardStripIHF.visibility = View.VISIBLE
                binding.tvWarrantyScoreTextIHCS.makeVisibleWithNonBlankText(itemModel.warrantyHealthCard?.warrantyOutsideText)
                binding.tvYourCarIHF.text = itemModel.healthcardTitle
                binding.tvHealthCardIHF.text = itemModel.healthcardText
                // With titleText "X" and a null priceText, the formatted message gets "X" and an
                // empty price. With an empty or null titleText, healthcardText stays.
                itemModel.priceAppreciation?.let { it ->
                    if ((it.titleText ?: "").isNotEmpty()) {
                        binding.tvHealthCardIHF.text =
                            binding.root.context.getString(
                                R.string.saved_with_go_mechanic_message,
                                it.titleText ?: "",
                                it.priceText ?: ""
                            )
                    }
                }
                // The holder handles the card click itself so it can attach the model in onClick.
                binding.cvHealthCardStripIHF.setOnClickListener(this)
            }
        }

        override fun onClick(view: View?) {
            // A null view is dropped, so the listener is not called.
            if (view != null) {
                // The tag carries the whole model, not a string.
                view.setTag(R.id.tv_item_selected_data, itemModel)
                clickListener?.onClick(view)
            }
        }
    }
}
