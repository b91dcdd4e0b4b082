/*
 * Fills a grid of day cells from a list of StreakDaysData. Each cell shows a "day-month" label, a
 * background tint and text color parsed from the item's color strings, and either the rating
 * rounded to one decimal place or "X" when there is no positive rating. The list is fixed at
 * construction and can only be read from outside, and each holder looks up its own item by layout
 * position.
 */
package cyvirel.view.adapter.obd.driverRatingStreak

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.roundDecimal
import cyvirel.retail.R
import cyvirel.retail.databinding.CardStreakItemsRatingBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.model.obd.StreakDaysData

class OBDGridStreaksAdapter(streakList: List<StreakDaysData>?) : RecyclerView.Adapter<OBDGridStreaksAdapter.OBDStreakIssueGridHolder>() {

    /**
     * Set only through the constructor; the setter is private and nothing in this class reassigns
     * it.
     */
    var streakList: List<StreakDaysData>? = streakList
        private set

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): OBDStreakIssueGridHolder {
        val itemIssueListingBinding = CardStreakItemsRatingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OBDStreakIssueGridHolder(itemIssueListingBinding)
    }

    override fun onBindViewHolder(holder: OBDStreakIssueGridHolder, position: Int) {
        holder.bind()
    }

    /**
     * A null list gives an empty grid.
     */
    override fun getItemCount() = streakList?.size ?: 0

    inner class OBDStreakIssueGridHolder(private val itemIssueListingBinding: CardStreakItemsRatingBinding) :
        RecyclerView.ViewHolder(itemIssueListingBinding.root) {

        fun bind() {
            streakList?.let {
                // Looks up the item by layoutPosition, not by the position passed to
                // onBindViewHolder.
                val streakDay = streakList?.get(layoutPosition)
                streakDay?.let {
                    // For day 5 and month "3" this builds "5-" followed by
                    // Utils.getMonthByNumber(3); a null month passes 0.
                    val date = "${streakDay.day}-${
                        Utils.getMonthByNumber(
                            streakDay.month?.toInt() ?: 0
                        )
                    }"
                    itemIssueListingBinding.tvDateRating.text = date

                    streakDay.bg_color?.let {
                        if (it.isNotEmpty()) {
                            // Color.parseColor throws on a string it cannot read; the exception is
                            // ignored and the cell keeps whatever tint it already had.
                            try {
                                itemIssueListingBinding.clRatingBg.backgroundTintList =
                                    ColorStateList.valueOf(Color.parseColor(it))
                            } catch (e: Exception) {
                            }
                        }
                    }

                    streakDay.text_color?.let {
                        if (it.isNotEmpty()) {
                            // Same handling as the background: an unreadable text color is ignored
                            // and the previous color stays.
                            try {
                                itemIssueListingBinding.tvRatingValue.setTextColor(Color.parseColor(it))
                            } catch (e: Exception) {
                            }
                        }
                    }

                    // A null, non-numeric, zero or negative rating falls back to 0.0 and takes the
                    // "X" branch; for example "4.36" parses to 4.36 and shows roundDecimal(1) of
                    // it.
                    if((streakDay.rating?.toDoubleOrNull() ?: 0.0) > 0) {
                        itemIssueListingBinding.tvRatingValue.text = streakDay.rating?.toDoubleOrNull()?.roundDecimal(1)
                        // The date color is set in both branches, so a recycled cell never keeps
                        // the previous day's color.
                        itemIssueListingBinding.tvDateRating.setTextColor(
                            ContextCompat.getColor(
                                itemIssueListingBinding.root.context,
                                R.color.subscriptionRibbon
                            )
                        )
                    }
                    else {
                        itemIssueListingBinding.tvRatingValue.text = "X"
                        itemIssueListingBinding.tvDateRating.setTextColor(ContextCompat.getColor(itemIssueListingBinding.root.context, R.color.tintColor))
                    }
                }
            }
        }

    }

}
