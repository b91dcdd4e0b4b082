/*
 * Shows one card with two OBD readings: coolant temperature from list item 0 and battery voltage
 * from item 1. Each raw `current_value` is parsed and passed through `doubleBtwRangeOrNA` with a
 * per-reading range, giving either a number string or the localized NA string. An NA result
 * disables the reading's tile and shows its NA icon. A numeric result enables the tile, shows a
 * formatted value and picks a critical or healthy icon from a threshold. The tile stores the value
 * under `R.id.tag` and forwards clicks to `listener`. `updateData` replaces the list and the
 * `legacyCar` flag, then rebinds.
 */
package cyvirel.view.adapter.obd.vehicleHealth

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.doubleBtwRangeOrNA
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeInvisible
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.roundDecimal
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemCarHealthStatusBinding
import cyvirel.view.model.obd.OBDHealthReportItemModel

class OBDScannedSystemAdapter(
    val listener: View.OnClickListener?,
    healthList: List<OBDHealthReportItemModel?>?,
    legacyCar: String
) :
    RecyclerView.Adapter<OBDScannedSystemAdapter.OBDScannedSystemViewHolder>() {

    /**
     * Item 0 feeds the coolant tile and item 1 feeds the battery tile; any further items are
     * ignored.
     */
    var healthList: List<OBDHealthReportItemModel?>? = healthList
        private set

    /**
     * Only the exact value "0" makes the coolant tile eligible for display.
     */
    var legacyCar: String = legacyCar
        private set

    override fun onBindViewHolder(holder: OBDScannedSystemViewHolder, position: Int) =
        holder.bind()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OBDScannedSystemViewHolder(
            ItemCarHealthStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * There is always one row, which holds both tiles.
     */
    override fun getItemCount() = 1

    inner class OBDScannedSystemViewHolder(private val itemHealthReportBinding: ItemCarHealthStatusBinding) :
        RecyclerView.ViewHolder(itemHealthReportBinding.root) {
        fun bind() {
            // If the list is null, the bind changes nothing at all and the views keep their
            // current state.
            healthList?.let { list ->
                try {
                    // Otherwise the coolant tile is made invisible, not gone, so it still keeps
                    // its space in the layout.
                    if (legacyCar == "0"  && !list.isNullOrEmpty()) {
                        val data = list.safeGetOrNull(0)
                        itemHealthReportBinding.apply {
                            data?.let {
                                clCoolantTemp.makeVisible()
                                tvCoolantTemp.text = it.issue
                                val temp =
                                    it.current_value?.toDoubleOrNull()
                                        .doubleBtwRangeOrNA(10.0, 240.0)
                                // The check compares against the localized NA resource string, so
                                // it matches only the exact text `doubleBtwRangeOrNA` returns for
                                // a missing or out-of-range value.
                                if (temp == root.context.resources.getString(R.string.na)) {
                                    tvCoolantTempValue.text = temp
                                    ivCoolantTemp.makeGone()
                                    ivCoolantNA.makeVisible()
                                    clCoolantTemp.isClickable = false
                                    clCoolantTemp.isEnabled = false
                                    ivArrow.makeGone()
                                } else {
                                    clCoolantTemp.isClickable = true
                                    clCoolantTemp.isEnabled = true
                                    ivCoolantNA.makeGone()
                                    ivArrow.makeVisible()
                                    tvCoolantTempValue.text =
                                        root.context.getString(
                                            R.string.d_c,
                                            temp.toDouble().roundDecimal(0)
                                        )
                                    // The healthy band is 80 to 120 inclusive. For example, 80 or
                                    // 120 gets the healthy icon, while 79 or 130 gets the critical
                                    // one.
                                    if (temp.toDouble() < 80 || temp.toDouble() > 120) {
                                        setIconAndColor(
                                            ivCoolantTemp,
                                            R.drawable.ic_coolant_critical_vehicle_heath,
                                            root.context
                                        )
                                    } else {
                                        setIconAndColor(
                                            ivCoolantTemp,
                                            R.drawable.ic_coolant_healthy_vehicle_heath,
                                            root.context
                                        )
                                    }
                                }
                                // The tag holds either the number string or NA, so the click
                                // listener can read the value the tile shows.
                                clCoolantTemp.setTag(R.id.tag, temp)
                                clCoolantTemp.setOnClickListener {
                                    listener?.onClick(it)
                                }
                            } ?: run {
                                clCoolantTemp.makeInvisible()
                            }
                        }
                    } else {
                        itemHealthReportBinding.clCoolantTemp.makeInvisible()
                    }

                    // The battery tile is read from index 1 whatever `legacyCar` is; a missing or
                    // null item hides the tile as invisible.
                    list.safeGetOrNull(1)?.let {
                        itemHealthReportBinding.clBatteryVol.makeVisible()
                        itemHealthReportBinding.tvBatteryStatus.text = it.issue
                        val batteryStatus = it.current_value?.toDoubleOrNull().doubleBtwRangeOrNA(
                            2.0,
                            20.0
                        )
                        if (batteryStatus == itemHealthReportBinding.root.context.resources.getString(R.string.na)){
                            itemHealthReportBinding.tvBatteryStatusValue.text = batteryStatus
                            itemHealthReportBinding.ivBatteryNA.makeVisible()
                            itemHealthReportBinding.ivBatteryVoltage.makeGone()
                            itemHealthReportBinding.ivArrowBattery.makeGone()
                            itemHealthReportBinding.clBatteryVol.isClickable = false
                            itemHealthReportBinding.clBatteryVol.isEnabled = false
                        }else{
                            itemHealthReportBinding.clBatteryVol.isClickable = true
                            itemHealthReportBinding.clBatteryVol.isEnabled = true
                            itemHealthReportBinding.ivArrowBattery.makeVisible()
                            itemHealthReportBinding.ivBatteryNA.makeGone()
                            // The voltage string is inserted unrounded, unlike the coolant value,
                            // which is rounded to 0 decimals.
                            itemHealthReportBinding.tvBatteryStatusValue.text = itemHealthReportBinding.root.context.getString(R.string.volt, batteryStatus)
                            // Below 12.2 counts as critical. For example, 11.9 shows the critical
                            // icon, while 12.2 or 13.5 shows the healthy one.
                            batteryStatus.toDouble().let { voltage ->
                                if (voltage < 12.2) {
                                    setIconAndColor(
                                        itemHealthReportBinding.ivBatteryVoltage,
                                        R.drawable.ic_coolant_critical_vehicle_heath,
                                        itemHealthReportBinding.root.context
                                    )
                                } else {
                                    setIconAndColor(
                                        itemHealthReportBinding.ivBatteryVoltage,
                                        R.drawable.ic_battery_healthy_vehicle_heath,
                                        itemHealthReportBinding.root.context
                                    )
                                }
                            }
                        }
                        itemHealthReportBinding.clBatteryVol.setTag(R.id.tag, batteryStatus)
                        itemHealthReportBinding.clBatteryVol.setOnClickListener {
                            listener?.onClick(it)
                        }
                    } ?: run {
                        itemHealthReportBinding.clBatteryVol.makeInvisible()
                    }

                    // The NA icons get their own click listeners because their tiles are disabled
                    // in the NA case.
                    itemHealthReportBinding.ivBatteryNA.setOnClickListener {
                        listener?.onClick(it)
                    }

                    itemHealthReportBinding.ivCoolantNA.setOnClickListener {
                        listener?.onClick(it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * This only makes the image visible and sets its drawable from the resource ID.
         */
        private fun setIconAndColor(image: AppCompatImageView, drawable: Int, context: Context) {
            image.makeVisible()
            image.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    drawable
                )
            )
        }
    }

    @SuppressLint
    fun updateData(
        healthList: List<OBDHealthReportItemModel?>,
        legacyCar: String
    ) {
        // Unlike the constructor, this method takes a non-null list.
        this.healthList = healthList
        this.legacyCar = legacyCar
        // This rebinds the single row so both tiles are rebuilt from the new list and flag.
        notifyDataSetChanged()
    }
}
