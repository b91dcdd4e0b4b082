/*
 * Shows coupons as rows of an inflated item layout. Each row puts the coupon's code, minimum-order
 * text and discount text into three text views. A null list gives zero rows.
 */
package cyvirel.view.adapter.servicelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.StripDetailItemBinding
import cyvirel.view.model.model.remote.response.homeAdditional.CouponData

/**
 * Coupon rows of the service strip sheet: code, minimum order text and the discount beside it.
 */
class StripDetailCouponAdapter(private val couponsData: List<CouponData>?) :
    RecyclerView.Adapter<StripDetailCouponAdapter.StripDetailCouponViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StripDetailCouponViewHolder(
        StripDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: StripDetailCouponViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount() = couponsData?.size ?: 0

    inner class StripDetailCouponViewHolder(private val binding: StripDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The coupon is looked up by the holder's layoutPosition. A null list or a missing
            // index leaves the row's texts as they were.
            couponsData?.getOrNull(layoutPosition)?.let {
                binding.tvCoupon.text = it.code
                binding.tvCouponDesc.text = it.minOrderText
                binding.tvAmount.text = it.discountSideText
            }
        }
    }
}
