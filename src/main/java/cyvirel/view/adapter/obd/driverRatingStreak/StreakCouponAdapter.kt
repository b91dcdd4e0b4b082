/*
 * Shows the rewards section as a single row that holds a title and a horizontal list of coupons.
 * The row exists whenever data is non-null. bind builds a StreakAvailCouponAdapter over the same
 * list and listener, so claim clicks in the inner rows reach the listener given here.
 */
package cyvirel.view.adapter.obd.driverRatingStreak

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemStreakCouponDescBinding
import cyvirel.view.model.obd.StreakCouponsModel

class StreakCouponAdapter(val listener: View.OnClickListener?, val data: List<StreakCouponsModel>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // A non-null but empty list still gives one row, which shows the title over an empty inner
        // list.
        return if(data != null) 1 else 0
    }

    inner class StreakCouponBinding(private val itemStreakCouponDescBinding: ItemStreakCouponDescBinding) :
        RecyclerView.ViewHolder(
            itemStreakCouponDescBinding.root), View.OnClickListener {

        fun bind() {
            if (data != null) {
                itemStreakCouponDescBinding.apply {
                    rewardTitle.text = itemStreakCouponDescBinding.root.context.getString(R.string.rewards_won_desc)
                    // A new layout manager and inner adapter are made on every bind, and they
                    // replace whatever the holder held from its last bind.
                    rvRewardsCoupons.layoutManager = LinearLayoutManager(rvRewardsCoupons.context, RecyclerView.HORIZONTAL, false)
                    rvRewardsCoupons.adapter = StreakAvailCouponAdapter(listener, data)
                }
            }
        }

        /**
         * Only a non-null view is passed on to the shared listener.
         */
        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(it)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StreakCouponBinding).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemStreakCouponDescBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StreakCouponBinding(binding)
    }
}
