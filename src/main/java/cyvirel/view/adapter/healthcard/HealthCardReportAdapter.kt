/*
 * Renders a list of health-card questions, each row showing a status badge and, when the item has
 * report or recommendation text, an arrow that expands a detail area. setData swaps in a new list
 * and redraws every row. Each bind first forces the row back to its collapsed state, so a recycled
 * holder never keeps the expanded look of the row it showed before. The arrow's rotation is the
 * only record of whether a row is expanded, and onArrowClick reads it to decide which way to
 * toggle.
 */
package cyvirel.view.adapter.healthcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemHealthCardReportBinding
import cyvirel.view.model.healthcard.HealthCardQnaModel

/**
 * Shows one row per HealthCardQnaModel; null entries still count toward the size but get nothing
 * bound.
 */
class HealthCardReportAdapter(
    private var list: List<HealthCardQnaModel?>,
    private var isSelected: String
) :
    RecyclerView.Adapter<HealthCardReportAdapter.HealthCardReportHolder>() {

    override fun onBindViewHolder(holder: HealthCardReportHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthCardReportHolder {
        return HealthCardReportHolder(
            ItemHealthCardReportBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the whole list and redraws every visible row, since no per-item change is computed.
     */
    fun setData(list: List<HealthCardQnaModel?>, isSelected: String) {
        this.list = list
        this.isSelected = isSelected
        notifyDataSetChanged()
    }

    inner class HealthCardReportHolder(private val binding: ItemHealthCardReportBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // A rotation of 360 marks the collapsed state; toggles the detail view
        private fun onArrowClick(holder: HealthCardReportHolder) = with(holder) {
            // Collapsed (360) becomes expanded (180) and shows clArrowView; any other rotation
            // collapses back to 360 and hides it.
            if (binding.tvReportArrowHCF.rotation == 360f) {
                binding.clArrowView.visibility = View.VISIBLE
                binding.tvReportArrowHCF.rotation = 180f
            } else {
                binding.tvReportArrowHCF.rotation = 360f
                binding.clArrowView.visibility = View.GONE
            }
        }

        fun bind() {
            // Reads the item at layoutPosition rather than the bind position argument.
            list[layoutPosition]?.let { healthCard ->
                binding.tvReportTitleHCF.text = healthCard.subservice ?: ""
                // Reset to collapsed, with the report text hidden, so a recycled holder starts
                // closed.
                binding.tvReportDesHCF.visibility = View.GONE
                binding.tvReportArrowHCF.rotation = 360f
                binding.clArrowView.visibility = View.GONE

                // Status 0 or 1 shows the red error icon on a light error tint, and 2 shows the
                // green tick on a light green tint; other values set neither.
                when (healthCard.status) {
                    0, 1 -> {
                        binding.ivReportTickHCF.setImageResource(R.drawable.ic_error_red)
                        binding.rlReportTickHCF.backgroundTintList =
                            ContextCompat.getColorStateList(
                                binding.root.context,
                                R.color.errorLight50
                            )
                    }

                    2 -> {
                        binding.ivReportTickHCF.setImageResource(R.drawable.ic_green_tick)
                        binding.rlReportTickHCF.backgroundTintList =
                            ContextCompat.getColorStateList(
                                binding.root.context,
                                R.color.greenLight90
                            )
                    }
                }

                // Only the report header needs hiding in the else branch, because the report
                // description was already set GONE above.
                if ((healthCard.cyvirel_reports ?: "").isNotEmpty()) {
                    binding.tvReportDesHCF.text = healthCard.cyvirel_reports ?: ""
                    binding.tvReportHCF.visibility = View.VISIBLE
                    binding.tvReportDesHCF.visibility = View.VISIBLE
                } else {
                    binding.tvReportHCF.visibility = View.GONE
                }
                // Both recommendation views are hidden here, since nothing earlier in bind resets
                // them.
                if ((healthCard.cyvirel_recommends ?: "").isNotEmpty()) {
                    binding.tvRecommendDesHCF.text =
                        healthCard.cyvirel_recommends ?: ""
                    binding.tvRecommendHCF.visibility = View.VISIBLE
                    binding.tvRecommendDesHCF.visibility = View.VISIBLE
                } else {
                    binding.tvRecommendHCF.visibility = View.GONE
                    binding.tvRecommendDesHCF.visibility = View.GONE
                }
                // The arrow appears if either text is present; for example, empty reports with
                // recommendations "X" still show the arrow with only the recommendation section.
                if ((healthCard.cyvirel_reports ?: "")
                        .isNotEmpty() || (healthCard.cyvirel_recommends ?: "")
                        .isNotEmpty()
                ) {
                    binding.tvReportArrowHCF.visibility = View.VISIBLE
                    binding.tvReportArrowHCF.setOnClickListener { _ -> onArrowClick(this) }
                } else {
                    binding.tvReportArrowHCF.visibility = View.GONE
                    // Clearing the listener stops a recycled row from keeping a toggle that would
                    // expand an empty detail area.
                    binding.tvReportArrowHCF.setOnClickListener(null)
                }
            }
        }
    }
}
