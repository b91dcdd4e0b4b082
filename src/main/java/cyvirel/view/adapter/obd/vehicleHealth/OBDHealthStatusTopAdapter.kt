/*
 * Draws the single header card of a vehicle health report: the car image, the total issue count,
 * the last scan text, and a status badge styled by health status. The report lives in healthReport
 * and is replaced only through updateData, which rebinds the card. Three action views send their
 * clicks to one shared listener without tags, so the listener must tell them apart by the clicked
 * view itself.
 */
package cyvirel.view.adapter.obd.vehicleHealth

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.LayoutHealthTopViewBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.obd.OBDHealthReportItemModel

class OBDHealthStatusTopAdapter(
    val listener: View.OnClickListener?,
    healthReport: OBDHealthReportItemModel?,
    val carImage: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * It is public to read but private to write, so every change goes through updateData and is
     * followed by a rebind.
     */
    var healthReport: OBDHealthReportItemModel? = healthReport
        private set

    /**
     * There is always one row, even when healthReport is null, so the action buttons stay
     * available.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OBDHealthStatusViewHolder).bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = LayoutHealthTopViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OBDHealthStatusViewHolder(binding)
    }

    @SuppressLint
    fun updateData(healthReport: OBDHealthReportItemModel?) {
        this.healthReport = healthReport
        // This rebinds the one row. Without it the card would keep showing the previous report.
        notifyDataSetChanged()
    }

    inner class OBDHealthStatusViewHolder(private val itemHealthStatusBinding: LayoutHealthTopViewBinding) :
        RecyclerView.ViewHolder(itemHealthStatusBinding.root) {
        private fun updateStatus(binding: LayoutHealthTopViewBinding, status: String?) {
            binding.tvStatusVehicle.text = status
            // The match is exact and case-sensitive, so only "GOOD" and "BAD" restyle the badge.
            // Any other value, null included, still sets the text but leaves the current colors
            // and background.
            when (status) {
                "GOOD" -> {
                    binding.tvStatusVehicle.setTextColor(binding.root.context.getColor(R.color.green_007D11))
                    binding.tvStatusVehicle.backgroundTintList = ColorStateList.valueOf(
                        binding.root.context.getColor(R.color.translucent_green)
                    )
                    binding.ivHealthStatusBg.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_health_report_average_bg
                        )
                    )
                }

                "BAD" -> {
                    binding.tvStatusVehicle.setTextColor(binding.root.context.getColor(R.color.red_DE1616))
                    binding.tvStatusVehicle.backgroundTintList = ColorStateList.valueOf(
                        binding.root.context.getColor(R.color.translucent_red)
                    )
                    binding.ivHealthStatusBg.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_health_report_bad_bg
                        )
                    )
                }
            }
        }

        fun bind() = with(itemHealthStatusBinding) {
            // A null report skips the image, the counts and the status, but the button handlers
            // below are still set.
            healthReport?.let { item ->
                ImageLoader.loadImage(
                    ivCarImageOBD,
                    carImage,
                    R.drawable.iv_default_car_img,
                    null,
                    R.drawable.iv_default_car_img,
                )
                // The total adds both counts, with null counted as 0. For example, an error_count
                // of 2 and a null issueErrorCount give 2.
                tvScanIssues.text = root.context.getString(
                    R.string.scan_issues_msg_obd,
                    ((item.error_count ?: 0).plus(item.issueErrorCount ?: 0))
                )
                // lastScanStatus is passed to the format string unchanged.
                tvLastScan.text =
                    root.context.getString(R.string.last_scan_msg_obd, item.lastScanStatus)
                updateStatus(itemHealthStatusBinding, item.healthStatus)
            }
            // All three action views call the same listener, and a null listener turns their taps
            // into no-ops.
            rlScanAgain.setOnClickListener {
                listener?.onClick(it)
            }
            rlSendMail.setOnClickListener {
                listener?.onClick(it)
            }
            ivShareHealth.setOnClickListener {
                listener?.onClick(it)
            }
        }
    }
}
