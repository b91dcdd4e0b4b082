/*
 * Shows a list of coupon offers, where each row has a header text, a code text, and a background
 * and icon picked from the offer's icon type. The adapter keeps the caller's mutable list and one
 * shared click listener. Each row's container is tagged with its own CouponOfferModel, so the
 * listener can read the tapped offer straight from the clicked view. Nothing here changes the
 * list, so any change the caller makes must be followed by the caller's own notify call.
 */
package cyvirel.view.adapter.servicedetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.LayoutPaymentOffersCodeBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.model.remote.response.CouponOfferModel

class PaymentOffersAdapters(private var listener: View.OnClickListener, private var couponCode : MutableList<CouponOfferModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PaymentOffersViewHolder(
            LayoutPaymentOffersCodeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    inner class PaymentOffersViewHolder(private val binding: LayoutPaymentOffersCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The holder looks up its item in the shared list by its own layoutPosition instead of
            // taking the item as a parameter.
            val data = couponCode[layoutPosition]
            if (data != null) {
                binding.apply {
                    tvOffersHeaderLPOC.setText(data.detailPageCouponText)
                    tvOffersCodeLPOC.setText(data.detailPageCouponSubText)

                    // A null icon type becomes "", which goes to the else branch. Only the exact
                    // string "coupon_offer" gets the rounded_5 background and coupon icon, so
                    // "COUPON_OFFER" still gets the default look.
                    when (data.offerCouponIconType ?: "") {
                        "coupon_offer" -> {
                            clOffersLPOC.background = ContextCompat.getDrawable(
                                root.context,
                                R.drawable.template_bg_grey_top_corner_rounded_5
                            )
                            ImageLoader.loadDrawable(
                                ContextCompat.getDrawable(
                                    root.context,
                                    R.drawable.coupon_2
                                ), ivTypeLPOC
                            )
                        }

                        else -> {
                            clOffersLPOC.background = ContextCompat.getDrawable(
                                root.context,
                                R.drawable.template_bg_grey_top_corner_rounded_10
                            )
                            ImageLoader.loadDrawable(
                                ContextCompat.getDrawable(
                                    root.context,
                                    R.drawable.ic_offers_circle
                                ), ivTypeLPOC
                            )
                        }
                    }

                    // The tag holds the whole model, not an index, so the listener must cast the
                    // tag back to CouponOfferModel. The listener is set again on every bind, so
                    // recycled rows always point at the same shared listener.
                    clOffersLPOC.setTag(R.id.item_position, data)
                    clOffersLPOC.setOnClickListener(listener)
                }
            }
        }
    }

    override fun getItemCount() = couponCode.size

    /**
     * The position argument is not used here, because bind looks up its own item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PaymentOffersViewHolder).bind()
    }
}
