/*
 * Shows the cart's offer list in a RecyclerView, picking a row layout from each item's viewType:
 * payment offers, available and unavailable coupons, a GoApp money card and section titles.
 * addData swaps in the whole list and the applied-coupon state and rebinds every row. Each holder
 * reads its own item from offerList by layoutPosition. Clicks are sent to the single listener
 * passed in, with the action kind, a label or referral code, and the offer model attached as view
 * tags, since the listener receives only the view.
 */
package cyvirel.view.adapter.cart

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeGoneIf
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemCouponOfferBinding
import cyvirel.retail.databinding.ItemCouponPaymentOfferBinding
import cyvirel.retail.databinding.ItemGoAppMoneyBinding
import cyvirel.retail.databinding.ItemOfferTitleBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.view.model.model.remote.response.CouponOfferModel
import cyvirel.view.model.model.remote.response.OffersListModel

/**
 * isFastag is fixed for the adapter's lifetime; when true, the GoApp row never installs the
 * referral-code keyboard handler.
 */
class PaymentOfferAdapter(
    private val listener: View.OnClickListener,
    val isFastag: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced as a whole by addData, never edited in place; holders index it with layoutPosition,
     * so it must match what was last notified.
     */
    private var offerList = listOf<OffersListModel>()
    /**
     * Chooses whether the GoApp row's button offers apply or remove.
     */
    private var isGoAppMoney = false
    /**
     * Code of the applied coupon; an available coupon whose code equals it shows "remove" instead
     * of "apply".
     */
    private var paymentOfferCode = ""
    private var updateData = ""

    companion object

    /**
     * A full notifyDataSetChanged is used because the list and both flags change together and any
     * row's look may depend on them.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(
        offerList: List<OffersListModel>,
        isGoAppMoney: Boolean,
        paymentOfferCode: String
    ) {
        this.offerList = offerList
        this.isGoAppMoney = isGoAppMoney
        this.paymentOfferCode = paymentOfferCode
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = offerList.size

    override fun getItemViewType(position: Int): Int {
        // Items with no viewType fall back to 100, the payment-offer row.
        return offerList[position]?.viewType ?: 100
    }

    // View types: 100 payment offer, 101/102 available/unavailable coupon, 103 GoApp money, 104 title
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            100 -> {
                val binding = ItemCouponPaymentOfferBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PaymentOfferViewHolder(binding)
            }

            104 -> {
                val binding =
                    ItemOfferTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TitleViewHolder(binding)
            }

            101,
            102 -> {
                val binding =
                    ItemCouponOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CouponOfferViewHolder(binding)
            }

            103 -> {
                val binding =
                    ItemGoAppMoneyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GoAppMoneyOfferViewHolder(binding)
            }

            else -> {
                val binding = ItemCouponPaymentOfferBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PaymentOfferViewHolder(binding)
            }
        }
    }

    /**
     * The position argument is ignored; each holder looks up its item through layoutPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaymentOfferViewHolder) holder.bind()
        else if (holder is CouponOfferViewHolder) holder.bind()
        else if (holder is TitleViewHolder) holder.bind()
        else if (holder is GoAppMoneyOfferViewHolder) holder.bind()
    }

    /**
     * Null or empty data is dropped with no refresh; otherwise only the row at pos is rebound, so
     * pos must be a valid index into offerList.
     */
    fun updateData(data: String?, pos: Int) {
        if (!data.isNullOrEmpty()) {
            updateData = data
            notifyItemChanged(pos)
        }
    }

    inner class PaymentOfferViewHolder(private val binding: ItemCouponPaymentOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            val offer = offerList[layoutPosition]?.paymentOffers
            if (offer != null) {
                binding.apply {
                    tvCouponTitleOPOA.text = offer.displayText
                    // Hidden when displayText is null or empty, so a row with no title takes no
                    // space.
                    tvCouponTitleOPOA.makeGoneIf((offer.displayText ?: "").isEmpty())
                    tvCouponSubTitleOPOA.text = offer.offerName
                    ImageLoader.setImageWithGrayBF(
                        offer.couponIcon ?: "",
                        ivCouponLogoPOA
                    )

                    offer.offer_discription
                    // Tag "1" with the payment offer model marks a details request; the detail
                    // text view itself is what the listener receives.
                    tvCouponDetailPOA.setOnClickListener {
                        it.setTag(R.id.text, "1")
                        it.setTag(R.id.tag_model, offer)
                        listener.onClick(tvCouponDetailPOA)
                    }
                }
            }
        }
    }

    inner class TitleViewHolder(private val binding: ItemOfferTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            val offer = offerList[layoutPosition]
            if (offer != null) {
                binding.apply {
                    tvOfferTypePOA.text = offer.title
                    // Title rows never show the subtitle.
                    tvOfferSubTypePOA.makeGone()
                }
            }
        }
    }

    inner class CouponOfferViewHolder(private val binding: ItemCouponOfferBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // One holder serves both coupon types, so the type is read again here to choose the
            // model and whether it can be applied. If the model for that type is null, nothing is
            // bound and the views keep their earlier content.
            when (getItemViewType(layoutPosition)) {
                101 -> {
                    val offer = offerList[layoutPosition]?.availableCouponOffers
                    if (offer != null) {
                        setView(offer, true)
                    }
                }

                102 -> {
                    val offer = offerList[layoutPosition]?.unAvailableCouponOffers
                    if (offer != null) {
                        setView(offer, false)
                    }
                }
            }
        }

        private fun setView(offer: CouponOfferModel, isAvailable: Boolean) {
            binding.apply {
                var terms = ""
                tvCouponCodePOA.text = offer.code
                tvFreePercentage.text = offer.discountSideText
                tvCouponTitlePOA.text = offer.description
                // Enabled and alpha are set back here because the unavailable branch changes them,
                // and a recycled holder may have come from such a row.
                tvApplyCouponPOA.isEnabled = true
                tvApplyCouponPOA.alpha = 1.0f
                val couponName = offer.displayName ?: ""
                if (isAvailable) {
                    // The bold range starts right after the name and is 13 characters long, the
                    // length of " View Details". For example, "SAVE10" gives "SAVE10 View Details"
                    // with the range 6 to 19.
                    tvCouponDetailPOA.text = Utils.setBoldSpannable(
                        "$couponName View Details",
                        couponName.length,
                        couponName.length + 13
                    )
                    // The remove click sends the offer and the "remove" label but no position;
                    // only the apply click below adds R.id.position.
                    if (paymentOfferCode == offer.code) {
                        tvApplyCouponPOA.text = binding.root.context.getString(R.string.remove)
                        tvApplyCouponPOA.setOnClickListener {
                            it.setTag(R.id.text, "coupon")
                            it.setTag(R.id.title, binding.root.context.getString(R.string.remove))
                            it.setTag(R.id.tag_model, offer)
                            listener.onClick(it)
                        }
                    } else {
                        tvApplyCouponPOA.setOnClickListener {
                            it.setTag(R.id.text, "coupon")
                            it.setTag(
                                R.id.title,
                                binding.root.context.getString(R.string.apply_coupon)
                            )
                            // layoutPosition is read when the click happens, not at bind time, so
                            // it gives the row's position at that moment.
                            it.setTag(R.id.position, layoutPosition)
                            it.setTag(R.id.tag_model, offer)
                            listener.onClick(it)
                        }
                        tvApplyCouponPOA.text =
                            binding.root.context.getString(R.string.apply_coupon)
                    }
                    tvCouponCodePOA.background =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.bg_coupon_poa)
                    tvCouponDetailPOA.setOnClickListener {
                        onCouponDetailClick(offer, it)
                    }
                } else {
                    // Unavailable coupons show only the name, hide the apply button and clear both
                    // click handlers, so a recycled holder cannot fire an earlier row's action.
                    tvCouponDetailPOA.text = couponName
                    tvApplyCouponPOA.makeGone()
                    tvApplyCouponPOA.isEnabled = false
                    tvApplyCouponPOA.alpha = 0.32f
                    tvApplyCouponPOA.setOnClickListener(null)
                    tvCouponDetailPOA.setOnClickListener(null)
                }
                offer.terms?.forEach { item ->
                    terms += "$item\n"
                }
            }
        }

        /**
         * Tag "2" marks a coupon-details request, unlike the "1" sent by payment-offer rows.
         */
        private fun onCouponDetailClick(
            offer: CouponOfferModel,
            view: View
        ) {
            view.setTag(R.id.text, "2")
            view.setTag(R.id.tag_model, offer)
            listener.onClick(view)
        }
    }

    inner class GoAppMoneyOfferViewHolder(private val binding: ItemGoAppMoneyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            val offer = offerList[layoutPosition]?.goAppCouponOffer
            if (offer != null) {
                binding.apply {
                    tvGoAppMoneyCF.text = offer.price.toString()
                    tvCouponDescCF.text = offer.desc

                    // The referral value is compared as the text "false", not as a Boolean.
                    if (offer.referral_code_exist == "false" && !isFastag) {
                        groupVerifyReferralCF.makeGone()
                        // Fires only on the keyboard's Done action with non-empty text; the
                        // trimmed code goes under R.id.title and the EditText itself is sent.
                        // Returning false leaves the event unconsumed.
                        etEnterReferralCodeCF.setOnEditorActionListener { view, actionId, _ ->
                            if (!etEnterReferralCodeCF.text.isNullOrEmpty()
                                && actionId == EditorInfo.IME_ACTION_DONE
                            ) {
                                view.setTag(
                                    R.id.title,
                                    etEnterReferralCodeCF.text
                                        .toString()
                                        .trim()
                                )
                                listener.onClick(view)
                            } else {
                                // If the context is not an Activity, the cast throws; it is caught
                                // and printed, so no toast appears.
                                try {
                                    Utils.showToast(
                                        binding.root.context as Activity,
                                        binding.root.context.getString(R.string.plz_enter_mec_referral_code_msg)
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            false
                        }
                    } else groupVerifyReferralCF.makeGone()

                    // The "goapp" tag carries the offer and the label shown, so the listener can
                    // tell apply from remove by R.id.title.
                    if (!isGoAppMoney) {
                        tvApplyCouponCF.text =
                            binding.root.context.getString(R.string.apply_coupon)
                        tvApplyCouponCF.setOnClickListener {
                            it.setTag(R.id.text, "goapp")
                            it.setTag(
                                R.id.title,
                                binding.root.context.getString(R.string.apply_coupon)
                            )
                            it.setTag(R.id.tag_model, offer)
                            listener.onClick(it)
                        }
                    } else {
                        tvApplyCouponCF.text =
                            binding.root.context.getString(R.string.remove)
                        tvApplyCouponCF.setOnClickListener {
                            it.setTag(R.id.text, "goapp")
                            it.setTag(R.id.title, binding.root.context.getString(R.string.remove))
                            it.setTag(R.id.tag_model, offer)
                            listener.onClick(it)
                        }
                    }
                    // Sends the code when the end icon is tapped, a second way to submit besides
                    // the Done key.
                    tilEnterReferralCF.setEndIconOnClickListener {
                        onReferralEndIconClick(this@GoAppMoneyOfferViewHolder, it)
                    }

                    lblEarnMoreCF.setOnClickListener {
                        onLearnMoreClick(it)
                    }
                }
            }
        }

        /**
         * Needs no Done action and shows no toast: empty input is simply ignored. Like the
         * keyboard path, it tags and sends the EditText, not the icon that was tapped.
         */
        private fun onReferralEndIconClick(
            goAppMoneyOfferViewHolder: GoAppMoneyOfferViewHolder,
            view: View
        ) {
            if (!goAppMoneyOfferViewHolder.binding.etEnterReferralCodeCF.text.isNullOrEmpty()) {
                goAppMoneyOfferViewHolder.binding.etEnterReferralCodeCF.setTag(
                    R.id.title,
                    goAppMoneyOfferViewHolder.binding.etEnterReferralCodeCF.text
                        .toString()
                        .trim()
                )
                listener.onClick(goAppMoneyOfferViewHolder.binding.etEnterReferralCodeCF)
            }
        }

        /**
         * Sets no tags before forwarding, so the listener receives the label view exactly as it
         * is.
         */
        private fun onLearnMoreClick(
            view: View
        ) {
            listener.onClick(view)
        }
    }
}
