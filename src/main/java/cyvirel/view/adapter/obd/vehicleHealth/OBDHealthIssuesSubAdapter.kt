/*
 * Lists the health-check categories of a vehicle report. Each item's numeric id is mapped to a
 * fixed label and icon, and each item gets a tick or caution mark from its status. Rows come from
 * issuesList by layout position. When a row is tapped, the item's issue and the label it shows are
 * stored as view tags, and the view goes to the shared listener, which reads them back.
 */
package cyvirel.view.adapter.obd.vehicleHealth

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemObdHealthIssuesBinding
import cyvirel.view.model.obd.OBDHealthReportItemModel

class OBDHealthIssuesSubAdapter(
    val listener: View.OnClickListener?,
    val issuesList: List<OBDHealthReportItemModel?>?,
) : RecyclerView.Adapter<OBDHealthIssuesSubAdapter.OBDHealthIssuesViewHolder>() {


    override fun onBindViewHolder(holder: OBDHealthIssuesViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OBDHealthIssuesViewHolder {
        val binding = ItemObdHealthIssuesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OBDHealthIssuesViewHolder(binding)
    }

    override fun getItemCount(): Int = issuesList?.size ?: 0


    inner class OBDHealthIssuesViewHolder(private val itemHealthIssuesBinding: ItemObdHealthIssuesBinding) :
        RecyclerView.ViewHolder(itemHealthIssuesBinding.root) {
        /**
         * Sets the row's label text and loads the drawable for the icon resource from the row's
         * own context.
         */
        private fun setIssueWithIcon(
            binding: ItemObdHealthIssuesBinding,
            issueName: String,
            issueIcon: Int
        ) {
            binding.tvIssueNameOBDH.text = issueName
            binding.ivIssueOBDIC.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    issueIcon
                )
            )
        }

        fun bind(): Unit = with(itemHealthIssuesBinding) {
            // A null list entry binds nothing for that row, including no click handler.
            issuesList?.get(layoutPosition)?.let { item ->
                when (item.id) {
                    // Ids 3 to 9 each pick a label and icon, so id 4 gives "Fuel & Air Metering"
                    // with the fuel icon. Any other id sets neither the text nor the icon here.
                    3 -> {
                        setIssueWithIcon(
                            itemHealthIssuesBinding,
                            "Emission Controls",
                            R.drawable.ic_health_wheel
                        )
                    }

                    4 -> {
                        setIssueWithIcon(
                            itemHealthIssuesBinding,
                            "Fuel & Air Metering",
                            R.drawable.ic_health_fuel
                        )
                    }

                    5 -> {
                        setIssueWithIcon(
                            itemHealthIssuesBinding,
                            "Circuit Malfunctions",
                            R.drawable.ic_health_envelope
                        )
                    }

                    6 -> {
                        setIssueWithIcon(
                            itemHealthIssuesBinding,
                            "Ignition Misfire",
                            R.drawable.ic_health_sparkle
                        )
                    }

                    7 -> {
                        setIssueWithIcon(
                            itemHealthIssuesBinding,
                            "Speed & Idle Control",
                            R.drawable.ic_health_speed
                        )
                    }

                    8 -> {
                        setIssueWithIcon(
                            itemHealthIssuesBinding,
                            "Computer Outputs ",
                            R.drawable.ic_health_person
                        )
                    }

                    9 -> {
                        setIssueWithIcon(
                            itemHealthIssuesBinding,
                            "Transmission ",
                            R.drawable.ic_health_settings
                        )
                    }
                }
                // A status of true shows the caution icon. A status of false or null falls into
                // this branch and shows the tick mark.
                if (item.status != true) {
                    ivErrorOBDH.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemHealthIssuesBinding.root.context,
                            R.drawable.ic_tick_mark
                        )
                    )
                } else {
                    ivErrorOBDH.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemHealthIssuesBinding.root.context,
                            R.drawable.ic_health_caution
                        )
                    )
                }
                // The handler is set again on each bind, which replaces the one from the row's
                // earlier binding, and it captures the item bound this time.
                issueItemName.setOnClickListener {
                    // The issue and its shown name travel to the listener as view tags
                    it.setTag(R.id.tag_pos, item.issue)
                    // The label is read when the tap happens, so it is exactly the text shown,
                    // including the trailing space in labels such as "Transmission ".
                    it.setTag(R.id.tag_data_extra, tvIssueNameOBDH.text)
                    listener?.onClick(it)
                }
            }
        }
    }
}
