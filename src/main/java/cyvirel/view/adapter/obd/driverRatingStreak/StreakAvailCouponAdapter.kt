/*
 * Shows a list of streak coupons, one row per StreakCouponsModel, styled as claimable or
 * unavailable by its is_enable flag. onCreateViewHolder inflates the item layout, and
 * onBindViewHolder calls the holder's bind. bind reads the item from the adapter's data and passes
 * the styling to setEnabledState. The claim button carries the coupon id as a view tag and sends
 * clicks to the single listener given to the constructor, so that listener tells coupons apart by
 * the tag alone.
 */
package cyvirel.view.adapter.obd.driverRatingStreak

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemStreakCouponsBinding
import cyvirel.view.model.obd.StreakCouponsModel

class StreakAvailCouponAdapter(val listener: View.OnClickListener?, val data: List<StreakCouponsModel>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // A null list gives zero rows, so bind never runs against null data.
        return data?.size ?: 0
    }

    inner class StreakAvailViewHolder(private val itemStreakCouponsBinding: ItemStreakCouponsBinding) :
        RecyclerView.ViewHolder(itemStreakCouponsBinding.root) {

        fun bind() {
            // The item is looked up by the holder's layoutPosition, not the position passed to
            // onBindViewHolder; for three coupons the rows at positions 0 to 2 read indexes 0 to 2
            // of data.
            val item: StreakCouponsModel? = data?.get(layoutPosition)
            item?.let {
                itemStreakCouponsBinding.tvCouponDescST.text = it.description
                setEnabledState(itemStreakCouponsBinding, item.is_enable)
                // The listener receives only the clicked view, so the coupon id is stored on that
                // view under R.id.tag_id for the listener to read back.
                itemStreakCouponsBinding.tvClaimNowST.setTag(R.id.tag_id, item.id)
                itemStreakCouponsBinding.tvClaimNowST.setOnClickListener {
                    // Inside this lambda, it is the clicked view, not the coupon, because the
                    // click lambda's parameter shadows the one from the outer let.
                    listener?.onClick(it)
                }
            }
        }
    }

    // A null state leaves the item's views untouched
    private fun setEnabledState(binding: ItemStreakCouponsBinding, isEnable: Boolean?) {
        when (isEnable) {
            true -> {
                binding.offers.setImageResource(R.drawable.offers)
                // Visibility is set again here because a recycled holder may last have shown a
                // disabled coupon, whose offers icon the false branch hides.
                binding.offers.visibility = View.VISIBLE
                binding.clCouponsView.backgroundTintList = ColorStateList.valueOf(binding.root.context.getColor(R.color.action_bar_icon_tint_blue))
                binding.viewCouponDiv.backgroundTintList = ColorStateList.valueOf(binding.root.context.getColor(R.color.action_bar_icon_tint_blue))
                binding.tvClaimNowST.apply {
                    setTextColor(binding.root.context.getColor(R.color.common_google_signin_btn_text_dark_disabled))
                    isEnabled = true
                    isClickable = true
                    setTextColor(binding.root.context.getColor(R.color.action_bar_icon_tint_blue))
                }
            }
            false -> {
                binding.offers.setImageResource(R.drawable.offer_unavail)
                binding.clCouponsView.backgroundTintList = ColorStateList.valueOf(binding.root.context.getColor(R.color.common_google_signin_btn_text_dark_disabled))
                binding.viewCouponDiv.backgroundTintList = ColorStateList.valueOf(binding.root.context.getColor(R.color.common_google_signin_btn_text_dark_disabled))
                binding.tvClaimNowST.apply {
                    setTextColor(binding.root.context.getColor(R.color.common_google_signin_btn_text_dark_disabled))
                    // The button is made both disabled and unclickable, so taps on an unavailable
                    // coupon do not reach the listener.
                    isEnabled = false
                    isClickable = false
                    binding.offers.makeGone()
                }
            }
            else -> {}
        }
    }

    /**
     * The cast holds because there is one view type and onCreateViewHolder returns only
     * StreakAvailViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StreakAvailViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemStreakCouponsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StreakAvailViewHolder(binding)
    }
}
