/*
 * Shows the number of coupons a user has won as one row, or shows nothing. The count arrives as a
 * ready-made string and is written straight into the row's text view. onClick passes a non-null
 * view on to the listener given to the constructor.
 */
package cyvirel.view.adapter.obd.driverRatingStreak

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemUsersWonRewardsBinding

class StreakRewardsWonAdapter(val listener: View.OnClickListener?, val totalAvailedCoupons: String?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // Both a null and an empty string give zero rows, so bind only sees non-empty text; for
        // example, "3" gives one row that shows 3.
        return if (totalAvailedCoupons?.isNotEmpty() == true) 1 else 0
    }

    inner class WarrantyOneClickViewHolder(private val itemUsersWonRewardsBinding: ItemUsersWonRewardsBinding) :
        RecyclerView.ViewHolder(
            itemUsersWonRewardsBinding.root), View.OnClickListener {

        fun bind() {
            totalAvailedCoupons?.let {
                itemUsersWonRewardsBinding.tvCouponsWon.text = it
            }
        }

        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemUsersWonRewardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WarrantyOneClickViewHolder(binding)
    }

    /**
     * The cast relies on onCreateViewHolder returning only WarrantyOneClickViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WarrantyOneClickViewHolder).bind()
    }
}
