/*
 * Shows payment sub-options either as rows with a radio-style indicator or as grid tiles with a
 * tick mark and an inset image; isGrid picks one layout for the whole adapter. A full bind runs
 * each holder's bind(), which reads the model at the holder's layoutPosition, applies offer,
 * downtime, selected and disabled styling, and stores click data in view tags. Clicks go to the
 * shared listener. A later bind that carries a SelectedState payload only restyles the selection,
 * animating the grid image padding, and does not rebind the rest of the item. layoutPos is copied
 * unchanged into every enabled item's tag.
 */
package cyvirel.view.adapter.cart

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setMarginToView
import cyvirel.retail.R
import cyvirel.retail.databinding.LayoutPaymentSubHeaderBinding
import cyvirel.retail.databinding.LayoutPaymentSubHeaderGridBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.cart.PaymentSubHeaderModel

/**
 * listener receives every forwarded click. When isDisable is true, every item is greyed and made
 * unclickable, whatever its model's own isDisable says.
 */
class GridListPaymentMethodAdapter(
    val listener: View.OnClickListener?,
    val dataList: List<PaymentSubHeaderModel>,
    private val isGrid: Boolean,
    val layoutPos: Int,
    val isDisable: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every position returns the same type, so one adapter never mixes list rows and grid tiles.
     */
    override fun getItemViewType(position: Int): Int {
        return if (this.isGrid) 1 else 0
    }

    /**
     * Type 0 inflates the list row. Any other type, which in practice is only 1, inflates the grid
     * tile.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            PaymentListHeaderViewHolder(LayoutPaymentSubHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        } else {
            PaymentGridHeaderViewHolder(LayoutPaymentSubHeaderGridBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        }

    override fun getItemCount(): Int = dataList.size

    /**
     * The position argument is unused. Both bind() methods look up the model through the holder's
     * layoutPosition.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is PaymentGridHeaderViewHolder) {
            viewHolder.bind()
        } else if (viewHolder is PaymentListHeaderViewHolder) {
            viewHolder.bind()
        }
    }

    /**
     * Only the first payload is read. It is cast directly to SelectedState, so any other payload
     * type throws. With no payloads, the call falls back to super, which runs the full
     * two-argument bind above.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            when(payloads[0] as SelectedState) {
                SelectedState.Selected -> {
                  // The start value is the image's current paddingStart, so a selection that
                  // interrupts a running release animation continues from the intermediate value
                  // instead of jumping.
                  var currentPadding =   ( holder as? PaymentGridHeaderViewHolder)?.let {
                       it.binding.ivPaymentMethodGPCPF.paddingStart
                    }
                    ( holder as? PaymentGridHeaderViewHolder)?.let {
                        // This target matches the padding that bind() gives a selected tile, so a
                        // later full rebind does not visibly change it.
                        val padding = it.itemView.resources.getDimensionPixelSize(R.dimen.margin_large)
                        // Define your ValueAnimator
                        val animator = ValueAnimator.ofInt(currentPadding!!, padding)
                        animator.interpolator = AccelerateInterpolator() // Animation interpolator
                        animator.addUpdateListener { valueAnimator ->
                            val paddingValue = valueAnimator.animatedValue as Int
                            it.binding.ivPaymentMethodGPCPF.setPadding(paddingValue, paddingValue, paddingValue, paddingValue)
                        }
                        // Selection takes 150 ms, while release takes 100 ms.
                        animator.duration = 150  // Define duration (in milliseconds)
                        animator.start()
                        // Unlike the image padding, the offer text padding, card margin, tick and
                        // title color switch at once, to the same values bind() uses for a
                        // selected tile.
                        it.binding.tvOfferSubGPCPF.setPadding(it.binding.tvOfferSubGPCPF.paddingLeft, it.binding.tvOfferSubGPCPF.paddingTop, it.binding.tvOfferSubGPCPF.paddingRight, it.binding.tvOfferSubGPCPF.resources.getDimensionPixelSize(R.dimen.margin_standard) )
                        it.binding.cvOfferSubGPCPF.setMarginToView(bottom = 0)
                        it.binding.ivPaymentMethodTickGPCPF.makeVisible()
                        it.binding.tvPaymentSubHeaderGPCPF.setTextColor(ContextCompat.getColor(it.binding.root.context, R.color.color_026FF9))
                    }
                }
                // Release mirrors Selected and restores bind()'s unselected values: image padding
                // 0, offer text bottom padding margin_large, and a negative card margin.
                SelectedState.Released -> {
                    var currentPadding =   ( holder as? PaymentGridHeaderViewHolder)?.let {
                        it.binding.ivPaymentMethodGPCPF.paddingStart
                    }
                    ( holder as? PaymentGridHeaderViewHolder)?.let {
                        // Define your ValueAnimator
                        val animator = ValueAnimator.ofInt(currentPadding!!, 0)
                        animator.interpolator = AccelerateInterpolator() // Animation interpolator
                        animator.addUpdateListener { valueAnimator ->
                            val paddingValue = valueAnimator.animatedValue as Int
                            it.binding.ivPaymentMethodGPCPF.setPadding(paddingValue, paddingValue, paddingValue, paddingValue)
                        }
                        animator.duration = 100  // Define duration (in milliseconds)
                        animator.start()
                        it.binding.tvOfferSubGPCPF.setPadding(it.binding.tvOfferSubGPCPF.paddingLeft, it.binding.tvOfferSubGPCPF.paddingTop, it.binding.tvOfferSubGPCPF.paddingRight, it.binding.tvOfferSubGPCPF.resources.getDimensionPixelSize(R.dimen.margin_large) )
                        // A bottom margin of minus margin_standard pulls the offer card down over
                        // the neighbouring content by that amount. Selected sets it back to 0.
                        it.binding.cvOfferSubGPCPF.setMarginToView(bottom = -it.binding.cvOfferSubGPCPF.resources.getDimensionPixelSize(R.dimen.margin_standard))
                        it.binding.ivPaymentMethodTickGPCPF.makeGone()
                        it.binding.tvPaymentSubHeaderGPCPF.setTextColor(ContextCompat.getColor(it.binding.root.context, R.color.color_404040))

                    }
                }
                // List payloads only swap the radio drawable. The as? casts mean a list payload
                // sent to a grid holder, or the reverse, does nothing.
                SelectedState.ListReleased -> {
                    (holder as? PaymentListHeaderViewHolder)?.let {
                        it.binding.ivRBPaymentSubHeaderLPCPF.background = ContextCompat.getDrawable(it.binding.root.context, R.drawable.ic_un_selected)
                    }
                }
                SelectedState.ListSelected -> {
                    (holder as? PaymentListHeaderViewHolder)?.let {
                        it.binding.ivRBPaymentSubHeaderLPCPF.background = ContextCompat.getDrawable(it.itemView.context, R.drawable.ic_selected_rb)
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Row holder. It implements the click listener itself and forwards to the adapter's listener.
     */
    inner class PaymentListHeaderViewHolder(val binding: LayoutPaymentSubHeaderBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            // The lookup uses layoutPosition rather than the position passed to onBindViewHolder.
            dataList[layoutPosition]?.let { model ->
                binding.tvPaymentSubHeaderMsgLPCPF.makeGone()
                binding.tvOfferLPCPF.makeGone()
                binding.tvSubDownTimeLPCPF.makeGone()
                binding.tvPaymentSubHeaderLPCPF.text = model.name
                ImageLoader.setImageRound(model.image_name ?: "", binding.ivPaymentMethodLPCPF)

                // A full bind sets the radio drawable from model.isSelected. The ListSelected and
                // ListReleased payloads set the same two drawables without a rebind.
                if (model.isSelected) binding.ivRBPaymentSubHeaderLPCPF.background =   ContextCompat.getDrawable(itemView.context, R.drawable.ic_selected_rb)
                else binding.ivRBPaymentSubHeaderLPCPF.background =   ContextCompat.getDrawable(itemView.context, R.drawable.ic_un_selected)

                if (!model.text.isNullOrEmpty()) {
                    binding.tvPaymentSubHeaderMsgLPCPF.text = model.text
                    binding.tvPaymentSubHeaderMsgLPCPF.makeVisible()
                }
                // The root forwards clicks even when the inner layout is disabled further down.
                // The position and object tags are set only on clPaymentSubHeaderLPCPF.
                binding.root.setOnClickListener(this)

                // An offer takes precedence over downtime text. An offer flag with null
                // offerDetails hides the whole offer/downtime container.
                if (model.isOffer) {
                    model.offerDetails?.let { offerDetails ->
                        binding.llDownAndOfferViewSubLPCPF.makeVisible()
                        binding.cvOfferSubLPCPF.makeVisible()
                        binding.tvOfferLPCPF.makeVisible()
                        binding.tvOfferSubLPCPF.text = offerDetails.offerTitle
                        binding.tvOfferLPCPF.text = offerDetails.offerText.orEmpty()
                    } ?: binding.llDownAndOfferViewSubLPCPF.makeGone()
                } else if (!model.downtime_text.isNullOrEmpty()) {
                    binding.llDownAndOfferViewSubLPCPF.makeVisible()
                    binding.tvSubDownTimeLPCPF.makeVisible()
                    binding.cvOfferSubLPCPF.makeGone()
                    binding.tvSubDownTimeLPCPF.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_B20000))
                    binding.tvSubDownTimeLPCPF.text = model.downtime_text.orEmpty().trim()
                } else {
                    binding.llDownAndOfferViewSubLPCPF.makeGone()
                }

                // A null model flag counts as enabled. Either the model flag being true or the
                // adapter-wide flag disables the row.
                if (model.isDisable == true || isDisable) {
                    binding.clPaymentSubHeaderLPCPF.isClickable = false
                    binding.clPaymentSubHeaderLPCPF.isEnabled = false
                    // Disabled rows are dimmed to half opacity, and their click listener is
                    // removed so clicks from this layout never reach the shared listener.
                    binding.clPaymentSubHeaderLPCPF.alpha = 0.5f
                    binding.clPaymentSubHeaderLPCPF.setOnClickListener(null)
                } else {
                    binding.clPaymentSubHeaderLPCPF.alpha = 1f
                    binding.clPaymentSubHeaderLPCPF.isClickable = true
                    binding.clPaymentSubHeaderLPCPF.isEnabled = true
                    // The tags give the click handler this row's payload (ListSelected), the
                    // adapter-wide layoutPos, the item position and the model. They are rewritten
                    // on every bind, so recycled views never carry stale positions.
                    binding.clPaymentSubHeaderLPCPF.setTag(R.id.tag_adapter_payload, PaymentMethodAdapterPayload(layoutPosition, selectedState= SelectedState.ListSelected))
                    binding.clPaymentSubHeaderLPCPF.setTag(R.id.tag_adapter_position, layoutPos)
                    binding.clPaymentSubHeaderLPCPF.setTag(R.id.tag_item_position, layoutPosition)
                    binding.clPaymentSubHeaderLPCPF.setTag(R.id.tag_object, model)
                    binding.clPaymentSubHeaderLPCPF.setOnClickListener(this)
                }
            }
        }

        /**
         * Without a listener, the clicked view's listener is cleared, so further taps on it do
         * nothing until the next bind sets it again.
         */
        override fun onClick(v: View?) {
            listener?.onClick(v) ?: v?.setOnClickListener(null)
        }
    }

    /**
     * Tile holder. Its selected look comes from bind() or from the Selected/Released payloads in
     * onBindViewHolder.
     */
    inner class PaymentGridHeaderViewHolder(val binding: LayoutPaymentSubHeaderGridBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            dataList[layoutPosition]?.let { model ->
                ImageLoader.setImageRound(model.image_name ?: "", binding.ivPaymentMethodGPCPF)
                // The offer card shows only when isOffer is true and offerDetails is not null.
                // Otherwise it is hidden.
                if (model.isOffer) {
                   model.offerDetails?.let {
                       binding.cvOfferSubGPCPF.makeVisible()
                       binding.tvOfferSubGPCPF.text = it.offerTitle
                   } ?: binding.cvOfferSubGPCPF.makeGone()
                } else {
                    binding.cvOfferSubGPCPF.makeGone()
                }

              // The selected branch sets the image padding to margin_large. The unselected branch
              // sets it to zero.
              if (model.isSelected) {
                  // margin_large padding on all four sides insets the image. This is the end value
                  // of the Selected animation.
                  val padding = binding.root.context.resources.getDimensionPixelSize(R.dimen.margin_large)
                  binding.ivPaymentMethodGPCPF.setPadding(padding, padding, padding, padding)
                  binding.tvOfferSubGPCPF.setPadding(binding.tvOfferSubGPCPF.paddingLeft, binding.tvOfferSubGPCPF.paddingTop, binding.tvOfferSubGPCPF.paddingRight, binding.tvOfferSubGPCPF.resources.getDimensionPixelSize(R.dimen.margin_standard) )
                  binding.cvOfferSubGPCPF.setMarginToView(bottom = 0)
                  binding.ivPaymentMethodTickGPCPF.makeVisible()
                  // The title is set in both branches, so every bound tile shows model.name.
                  binding.tvPaymentSubHeaderGPCPF.text = model.name
                  binding.tvPaymentSubHeaderGPCPF.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_026FF9))
              } else {
                  // An unselected tile's image fills its frame with zero padding, and the offer
                  // card overlaps downward by margin_standard.
                  binding.ivPaymentMethodGPCPF.setPadding(0, 0, 0, 0)
                  binding.tvOfferSubGPCPF.setPadding(binding.tvOfferSubGPCPF.paddingLeft, binding.tvOfferSubGPCPF.paddingTop, binding.tvOfferSubGPCPF.paddingRight, binding.tvOfferSubGPCPF.resources.getDimensionPixelSize(R.dimen.margin_large) )
                  binding.cvOfferSubGPCPF.setMarginToView(bottom = -binding.cvOfferSubGPCPF.resources.getDimensionPixelSize(R.dimen.margin_standard))
                  binding.ivPaymentMethodTickGPCPF.makeGone()
                  binding.tvPaymentSubHeaderGPCPF.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_404040))
                  binding.tvPaymentSubHeaderGPCPF.text = model.name
              }

                // Same enable/disable rule as the list row: a null model flag counts as enabled,
                // and the adapter-wide isDisable overrides it.
                if (model.isDisable == true || isDisable) {
                    binding.clPaymentSubHeaderGPCPF.isClickable = false
                    binding.clPaymentSubHeaderGPCPF.isEnabled = false
                    binding.clPaymentSubHeaderGPCPF.alpha = 0.5f
                    binding.clPaymentSubHeaderGPCPF.setOnClickListener(null)
                } else {
                    binding.clPaymentSubHeaderGPCPF.alpha = 1f
                    binding.clPaymentSubHeaderGPCPF.isClickable = true
                    binding.clPaymentSubHeaderGPCPF.isEnabled = true
                    // Grid tiles tag the Selected payload, where list rows tag ListSelected. The
                    // remaining tags match the list row's.
                    binding.clPaymentSubHeaderGPCPF.setTag(R.id.tag_adapter_payload, PaymentMethodAdapterPayload(layoutPosition, selectedState= SelectedState.Selected))
                    binding.clPaymentSubHeaderGPCPF.setTag(R.id.tag_adapter_position, layoutPos)
                    binding.clPaymentSubHeaderGPCPF.setTag(R.id.tag_item_position, layoutPosition)
                    binding.clPaymentSubHeaderGPCPF.setTag(R.id.tag_object, model)
                    binding.clPaymentSubHeaderGPCPF.setOnClickListener(this)
                }
            }
        }

        /**
         * Same fallback as the list row. With no listener, the tapped view stops responding until
         * it is bound again.
         */
        override fun onClick(v: View?) {
            listener?.onClick(v) ?: v?.setOnClickListener(null)
        }
    }
}
