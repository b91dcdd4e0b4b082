/*
 * Shows how to earn coupons as one row: a title taken from a WarrantyClaim, with a nested list of
 * its steps below it. The row appears only when data is non-null. bind passes data.steps and the
 * listener to WarrantyOneClickDescAdapter, which fills the nested list, so clicks on the steps can
 * reach the same listener.
 */
package cyvirel.view.adapter.obd.driverRatingStreak

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemCouponAvailDescBinding
import cyvirel.view.adapter.warranty.WarrantyOneClickDescAdapter
import cyvirel.view.model.warranty.WarrantyClaim

class StreakStepsAvailAdapter(val listener: View.OnClickListener?, val data: WarrantyClaim?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // A non-null claim gives exactly one row, however many steps it has.
        return if(data != null) 1 else 0
    }

    inner class StreakStepsAvailViewHolder(private val itemCouponAvailDescBinding: ItemCouponAvailDescBinding) :
        RecyclerView.ViewHolder(
            itemCouponAvailDescBinding.root), View.OnClickListener {

        fun bind() {
            if (data != null) {
                itemCouponAvailDescBinding.apply {
                    tvTitleEarnCoupons.text = data.title
                    // With no orientation given, LinearLayoutManager is vertical, so the steps
                    // stack top to bottom, unlike the horizontal coupon list in
                    // StreakCouponAdapter.
                    rvEarnCoupons.layoutManager = LinearLayoutManager(itemCouponAvailDescBinding.rvEarnCoupons.context)
                    // A new inner adapter is set on every bind, so rebinding with the same claim
                    // rebuilds the whole step list.
                    rvEarnCoupons.adapter = WarrantyOneClickDescAdapter(listener, data.steps)
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCouponAvailDescBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StreakStepsAvailViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder returns only StreakStepsAvailViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StreakStepsAvailViewHolder).bind()
    }
}
