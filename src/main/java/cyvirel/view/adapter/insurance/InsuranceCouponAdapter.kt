/*
 * Shows a single insurance coupon card in a RecyclerView. The adapter always reports one row, and
 * its holder reads the adapter-level insuranceCouponData when bound, writes its title into the
 * header and hands its couponData to setView. setView fills in the code, description, logo and
 * detail text, then wires the apply button to copyCoupon and the detail text to applyCoupon. Both
 * handlers tag the clicked view with the coupon under R.id.list_model before passing it to the
 * shared listener, so that listener must read the tag to know which coupon was chosen.
 */
package cyvirel.view.adapter.insurance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemInsuranceCouponOfferBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.view.model.insurance.InsuranceCouponModel
import cyvirel.view.model.model.remote.response.CouponOfferModel

class InsuranceCouponAdapter(
    private val listener: View.OnClickListener?,
    insuranceCouponData: InsuranceCouponModel?
) :
    RecyclerView.Adapter<InsuranceCouponAdapter.CouponOfferViewHolder>() {
    /**
     * Read on every bind; when it is null, bind leaves the inflated layout as it is, with no title
     * or coupon filled in.
     */
    var insuranceCouponData: InsuranceCouponModel? = insuranceCouponData
        private set

    /**
     * The position is ignored because there is only ever one row, and bind reads the adapter's
     * data directly.
     */
    override fun onBindViewHolder(holder: CouponOfferViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponOfferViewHolder {
        return CouponOfferViewHolder(
            ItemInsuranceCouponOfferBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // Fixed at one, so the card row exists even when insuranceCouponData is null.
        return 1
    }

    inner class CouponOfferViewHolder(private val viewItem: ItemInsuranceCouponOfferBinding) :
        RecyclerView.ViewHolder(viewItem.root) {
        fun bind() {
            insuranceCouponData?.let {
                viewItem.tvHeaderPremiumICO.text = it.title

                setView(it.couponData)
            }
        }

        private fun setView(couponModel: CouponOfferModel) {
            with(viewItem) {
                tvCouponCodePOA.text = couponModel.code
                tvCouponTitlePOA.text = couponModel.description
                // The enabled state, alpha and (below) the label are reset on every bind, so
                // rebinding after a copy turns the "Copied" button back into an active apply
                // button.
                tvApplyCouponPOA.isEnabled = true
                tvApplyCouponPOA.alpha = 1.0f
                makeVisible(ivCouponLogoPOA)
                makeGone(ivCouponPaymentLogoPOA)
                ImageLoader.setImageWithGrayBF(
                    couponModel.logoImage ?: "",
                    ivCouponLogoPOA
                )
                val name = couponModel.displayName ?: ""
                if (isCopied) {
                    // The range runs from name.length to name.length + 13, which covers exactly
                    // the appended " View Details" (13 characters); with a name of "Gold" it is 4
                    // to 17, the full text length.
                    tvCouponDetailPOA.text = Utils.setBoldSpannable(
                        "$name View Details", name.length, name.length + 13
                    )
                    // The strip and its divider are only made visible here when stripText is
                    // non-empty; nothing on this path hides them.
                    if ((couponModel.stripText
                            ?: "").isNotEmpty()
                    ) {
                        makeVisible(tvRemainingAmountCouponPOA)
                        makeVisible(divider1)
                        tvRemainingAmountCouponPOA.text = couponModel.stripText ?: ""
                    }
                    tvApplyCouponPOA.setOnClickListener { copyCoupon(couponModel, it) }
                    tvApplyCouponPOA.text = viewItem.root.context.getString(R.string.apply_coupon)
                    tvCouponCodePOA.background = ContextCompat.getDrawable(viewItem.root.context,
                        R.drawable.dotted_green_coupon_ic)
                    tvCouponDetailPOA.setOnClickListener { applyCoupon(couponModel,it) }
                } else {
                    tvCouponDetailPOA.text = name
                    makeGone(tvApplyCouponPOA)
                    tvApplyCouponPOA.isEnabled = false
                    tvApplyCouponPOA.alpha = 0.32f
                    tvApplyCouponPOA.setOnClickListener(null)
                    tvCouponDetailPOA.setOnClickListener(null)
                }
                var termsText = ""
                couponModel.terms?.let {
                    for (item in it) {
                        termsText += "$item\n"
                    }
                }
            }
        }

        private fun applyCoupon(model: CouponOfferModel, view: View) {
            // Only this path sets R.id.text (to "2"); copyCoupon sets just the model tag before
            // calling the same listener.
            view.setTag(R.id.text, "2")
            view.setTag(R.id.list_model, model)
            listener?.onClick(view)
        }

        private fun copyCoupon(model: CouponOfferModel, view: View) {
            // A coupon with a null code does nothing on tap: no tag, no listener call, and the
            // button keeps its label.
            if (model.code != null) {
                view.setTag(R.id.list_model, model)
                listener?.onClick(view)
                viewItem.tvApplyCouponPOA.text =  "Copied"

                // Removing the click handler turns later taps into no-ops until the next bind
                // registers it again.
                viewItem.tvApplyCouponPOA.setOnClickListener(null)
            }
        }
    }


    val isCopied: Boolean = true


}
