/*
 * Renders a list of AddOnServices as RecyclerView rows in one of two layouts, chosen for the whole
 * list by the view type given to the constructor. A value of 102 gives the compact
 * ServiceListBoostersViewHolder row, and any other value gives the expandable BoosterViewHolder
 * card. Both holders read the shared addOnList by layoutPosition at bind time, so addData has to
 * replace the list before rows are rebound. Clicks are not acted on here: each holder tags the
 * clicked view with its position and forwards it to the single listener passed in. The expanded
 * state is stored on each AddOnServices item, so it survives view recycling.
 */
package cyvirel.view.adapter.addtocart

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.handleVisibilityWithText
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.makeVisibleWithNonBlankPriceText
import cyvirel.network.extension.makeVisibleWithText
import cyvirel.network.extension.priceWithSymbol
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.network.extension.strikeThrough
import cyvirel.retail.R
import cyvirel.retail.databinding.BoosterItemViewBinding
import cyvirel.retail.databinding.HolderAddOnBoostersBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.ui.mapripple.setMaxLinesToEllipsize
import cyvirel.view.model.model.remote.response.homeCategories.AddOnServices

/**
 * listener receives every forwarded click. itemViewType defaults to 101, and a null value also
 * falls back to 101 in getItemViewType.
 */
class BoosterAdapter(
    val listener: View.OnClickListener?,
    private var addOnList: List<AddOnServices>? = emptyList(),
    private var itemViewType: Int? = 101
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    /**
     * Card row with a selected state, a collapsible detail section and a price taken from the
     * first pricing entry.
     */
    inner class BoosterViewHolder(private val binding: BoosterItemViewBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Running animations are cleared before the views are hidden, so a slide-down still in
         * progress stops on views that are being collapsed.
         */
        private fun hideDetailView() {
            binding.clBoosterDescViewBA.clearAnimation()
            binding.clPriceViewBA.clearAnimation()
            binding.clBoosterDescViewBA.makeGone()
            binding.dividerTopViewBA.makeGone()
            binding.ivArrowBoosterBA.setImageResource(R.drawable.ic_arrow_up_grey)
        }

        /**
         * onClick is true only for an arrow tap, so rebinding an already expanded row while
         * scrolling does not replay the slide. The description and price views each get their own
         * 600 ms Animation instance.
         */
        private fun showDetailView(onClick: Boolean? = false) {
            binding.clBoosterDescViewBA.makeVisible()
            binding.dividerTopViewBA.makeVisible()
            if (onClick == true) {
                val animationBooster =
                    AnimationUtils.loadAnimation(binding.root.context, R.anim.slide_down_animation)
                animationBooster.duration = 600
                binding.clBoosterDescViewBA.startAnimation(animationBooster)

                val animation =
                    AnimationUtils.loadAnimation(binding.root.context, R.anim.slide_down_animation)
                animation.duration = 600
                binding.clPriceViewBA.startAnimation(animation)
            }

            binding.ivArrowBoosterBA.setImageResource(R.drawable.ic_arrow_down_grey)
        }

        fun bind() {
            addOnList?.let {
                val serviceAddOn = it[layoutPosition]
                serviceAddOn?.let { serviceAD ->
                    if (serviceAD.isSelected) {
                        binding.cbBrandBoosterBA.isChecked = true
                        binding.tvBoosterAddBA.text =
                            binding.root.context.resources.getString(R.string.txt_added_)
                        binding.clBoosterViewATCBSI.background =
                            ContextCompat.getDrawable(binding.root.context, R.drawable.bg_pink_10_4)
                    } else {
                        binding.cbBrandBoosterBA.isChecked = false
                        binding.tvBoosterAddBA.text =
                            binding.root.context.resources.getString(R.string.add_booster)
                        binding.clBoosterViewATCBSI.background =
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.bg_stroke_pink_eaeaea_10_4
                            )
                    }
                    ImageLoader.setImageRound(
                        serviceAD.boosterIcon ?: "",
                        binding.ivBoosterImageBA
                    )
                    binding.tvBoosterTitleBA.text = serviceAD.name
                    binding.tvBoosterSubTitleBA.handleVisibilityWithText(serviceAD.boosterComment)
                    binding.tvBoosterTimingBA.handleVisibilityWithText(serviceAD.descdetails?.interval)
                    binding.tvBoosterWarrantyBA.handleVisibilityWithText(serviceAD.descdetails?.warranty)

                    // The price stays 0.0 when the pricing list is null or empty or the first
                    // total is null, so the label then shows 0 with the symbol.
                    var price: Double = 0.0

                    serviceAD.addonpricedetails?.let { pricingList ->
                        if (pricingList.isNotEmpty()) {
                            price = pricingList[0]?.total?.toDouble() ?: 0.0
                            // The value returned for the fluid-rate text goes to makeVisibleIf,
                            // which ties the price divider to that rate text.
                            val rate = binding.tvBoosterOilRateBA.makeVisibleWithNonBlankPriceText(
                                pricingList[0]?.fluidRate
                            )
                            binding.viewDividerPriceBA.makeVisibleIf(rate)
                        }
                    }

                    // toInt truncates toward zero, so a total of 349.75 is shown as 349.
                    binding.tvBoosterPriceBA.text = binding.root.context.priceWithSymbol(
                        price.toInt().toString()
                    )

                    // The header, shown only with inclusions, sits on its own line. The first
                    // inclusion follows it with no bullet, and each later one is appended with
                    // "  • " on the same line. For example, ["Oil", "Filter", "Labour"] gives the
                    // header, a newline, then "Oil  • Filter  • Labour".
                    val includesText = StringBuilder()
                    serviceAD.descdetails?.let { description ->
                        if (!description.inclusion.isNullOrEmpty())
                            includesText.append(binding.root.context.getString(R.string.txt_includes_)).append("\n")
                        // The labelled return ends only the current element, so it acts like
                        // continue and the first inclusion gets no bullet.
                        description.inclusion?.forEachIndexed inclusionLabel@{ includeIn, include ->
                            if (includeIn == 0) {
                                includesText.append(include)
                                return@inclusionLabel
                            }

                            includesText.append("  \u2022 ").append(include)
                        }
                    }
                    binding.tvBoosterIncludesBA.handleVisibilityWithText(includesText)
                    // The builder is empty exactly when inclusion is null or empty, because the
                    // header is added only in the non-empty case. The icon and the text therefore
                    // appear together.
                    binding.ivBoosterIncludesBA.setVisibilityOnCondition(includesText.isNotEmpty())

                    // The expanded state is restored from the item without animation on every
                    // bind.
                    if (serviceAD.isAddOnExpanded) showDetailView() else hideDetailView()

                    // The listener is reattached on each bind so that it captures the item now in
                    // this row. The flag is stored on the model, so recycled views show the right
                    // state.
                    binding.ivArrowBoosterBA.setOnClickListener {
                        if (serviceAD.isAddOnExpanded) {
                            serviceAD.isAddOnExpanded = false
                            hideDetailView()
                        } else {
                            serviceAD.isAddOnExpanded = true
                            showDetailView(true)
                        }
                    }

                    // The card and the add area both go to onClick, which adds the position before
                    // forwarding.
                    binding.cvBoosterViewAECBS.setOnClickListener(this)
                    binding.clBoosterAddBA.setOnClickListener(this)
                }
            }
        }

        /**
         * The position is stored under the R.id.position tag so the listener can read it from the
         * view. isSelected is not changed here.
         */
        override fun onClick(v: View?) {
            v?.setTag(R.id.position, layoutPosition)
            listener?.onClick(v)
        }
    }

    /**
     * Compact row with an add button, a current price and a struck-through price.
     */
    inner class ServiceListBoostersViewHolder(private val view: HolderAddOnBoostersBinding) :
        RecyclerView.ViewHolder(view.root), View.OnClickListener {

        /**
         * The add card is always shown and the add/minus stepper hidden. Selected items show the
         * added text with no icon, and the others show the add text with a trailing ic_add_24
         * icon.
         */
        private fun setAddButtonView(boosterData: AddOnServices) {
            view.cvItemAddPABA.makeVisible()
            view.llAddMinusPABA.makeGone()

            if (boosterData.isSelected) {
                view.tvItemAddPABA.text = view.root.resources.getString(R.string.txt_added)
                view.tvItemAddPABA.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                view.tvItemAddPABA.text = view.root.resources.getString(R.string.txt_add)
                view.tvItemAddPABA.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_add_24, 0
                )
            }
        }

        // An already added booster is not clickable again
        private fun handleAddButtonClick() {
            // The decision compares the displayed text with the txt_added string, so it must run
            // after setAddButtonView has set that text. This is why bind calls it last.
            if (view.cvItemAddPABA.visibility == View.VISIBLE && view.tvItemAddPABA.text == view.root.resources.getString(
                    R.string.txt_added
                )
            )
                view.cvItemAddPABA.setOnClickListener(null)
            else
                view.cvItemAddPABA.setOnClickListener(this)
        }

        /**
         * Both price views are hidden first so that a recycled row with no pricing stays blank.
         */
        private fun setPriceView(boosterData: AddOnServices) {
            view.tvCrossPricePABA.makeGone()
            view.tvPricePABA.makeGone()
            view.tvCrossPricePABA.strikeThrough()

            val addonPricing = boosterData.addonpricedetails?.let { list ->
                if (list.isNotEmpty()) list[0] else null
            }
            // Both prices are shown only when a first pricing entry exists. A missing total or
            // strikethroughprice becomes 0.0 and is still shown, formatted by
            // Utils.numberToCurrencyString.
            addonPricing?.let { pricingData ->
                val grandTotal = pricingData.total?.let { str -> str.toDouble() } ?: 0.0
                val discountTotal = pricingData.strikethroughprice?.let { str -> str.toDouble() } ?: 0.0

                view.tvPricePABA.makeVisibleWithText(
                    view.root.context.getString(
                        R.string.rupees_value,
                        Utils.numberToCurrencyString(grandTotal)
                    )
                )
                view.tvCrossPricePABA.makeVisibleWithText(
                    view.root.context.getString(
                        R.string.rupees_value,
                        Utils.numberToCurrencyString(discountTotal)
                    )
                )
            }
        }

        fun bind() {
            addOnList?.let {
                val serviceAddOn = it[layoutPosition]
                serviceAddOn?.let { serviceAD ->
                    ImageLoader.setImageRound(
                        serviceAD.boosterIcon ?: "",
                        view.ivItemPABA
                    )
                    view.tvItemTilePABA.text = serviceAD.name

                    // A non-empty comment is shown and ellipsized at the end, and an empty or null
                    // comment hides the subtitle.
                    if (!serviceAD.boosterComment.isNullOrEmpty()) {
                        view.tvItemSubTilePABA.makeVisibleWithText(serviceAD.boosterComment)
                        view.tvItemSubTilePABA.setMaxLinesToEllipsize()
                        view.tvItemSubTilePABA.ellipsize = TextUtils.TruncateAt.END
                    } else {
                        view.tvItemSubTilePABA.makeGone()
                    }
                    setAddButtonView(serviceAD)
                    setPriceView(serviceAD)
                    handleAddButtonClick()
                }
            }
        }

        /**
         * Both the AddOnServices item (under R.id.addOnService) and the position are tagged,
         * unlike the card holder, which tags only the position. A null view forwards nothing.
         */
        override fun onClick(v: View?) {
            v?.let {
                it.setTag(R.id.addOnService, addOnList?.get(layoutPosition))
                it.setTag(R.id.position, layoutPosition)
                listener?.onClick(it)
            }
        }
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int {
        return addOnList?.size ?: 0
    }

    /**
     * Every position returns the same type, so one adapter never mixes the two layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return itemViewType ?: 101
    }

    /**
     * 102 builds the compact holder, and every other type, including the default 101, builds the
     * card holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 102) {
            val view: HolderAddOnBoostersBinding =
                HolderAddOnBoostersBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

            holder = ServiceListBoostersViewHolder(view)
        } else {
            holder = BoosterViewHolder(
                BoosterItemViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
        return holder
    }

    /**
     * The position argument is unused because each holder reads layoutPosition itself.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ServiceListBoostersViewHolder) {
            holder.bind()
        } else if (holder is BoosterViewHolder) {
            holder.bind()
        }
    }

    /**
     * The list reference is replaced and all rows are redrawn without diffing, so the flags
     * carried on the new items decide the selected and expanded states.
     */
    fun addData(boosterList: List<AddOnServices>) {
        this.addOnList = boosterList
        notifyDataSetChanged()
    }
}
