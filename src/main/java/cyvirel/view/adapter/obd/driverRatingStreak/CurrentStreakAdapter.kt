/*
 * Shows a single streak card, and only when a StreakInfoModel was passed in; with null data the
 * list is empty. Both the data and the click listener are fixed at construction, so showing new
 * streak data needs a new adapter instance.
 */
package cyvirel.view.adapter.obd.driverRatingStreak

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemCurrentStreakBinding
import cyvirel.view.model.obd.StreakInfoModel

class CurrentStreakAdapter(
    val listener: View.OnClickListener?, val data: StreakInfoModel?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // One row for present data, none for null, so bind only ever runs at position 0.
        return if (data != null) 1 else 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val itemCurrentStreakBinding = ItemCurrentStreakBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WarrantyOneClickViewHolder(itemCurrentStreakBinding)
    }

    /**
     * onCreateViewHolder only ever creates this holder type, so the cast always matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WarrantyOneClickViewHolder).bind()
    }

    inner class WarrantyOneClickViewHolder(private val itemCurrentStreakBinding: ItemCurrentStreakBinding) :
        RecyclerView.ViewHolder(itemCurrentStreakBinding.root), View.OnClickListener {

        fun bind() {
            data?.let {
                itemCurrentStreakBinding.apply {
                    // streak_days is passed as the format argument of the string resource,
                    // producing the current-streak label.
                    tvStreakDaysCount.text = root.context.getString(R.string.streak_days_current, it.streak_days)
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let { listener?.onClick(v) }
        }
    }

}
