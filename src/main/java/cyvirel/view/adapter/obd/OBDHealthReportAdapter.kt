/*
 * Builds a vehicle health report list in which each item carries its own itemViewType. Type 1 is a
 * scan row, 2 battery and voltage, 3 a category, 4 recommended services, and anything else is also
 * shown as a category. Recommended rows change the counts on their service suggestions when
 * tapped, then hand the click to the shared listener with the service, position and item stored as
 * view tags. Other rows forward clicks without tags.
 */
package cyvirel.view.adapter.obd

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.view.model.obd.OBDHealthReportItemModel

class OBDHealthReportAdapter(
    val clickListener: View.OnClickListener?,
    obdHealthReportItemList: ArrayList<OBDHealthReportItemModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var obdHealthReportItemList: ArrayList<OBDHealthReportItemModel> = obdHealthReportItemList

    /**
     * Returns the live list the adapter draws from, so a caller's changes show up on the next
     * rebind.
     */
    fun getObdHealthReportItemList() = obdHealthReportItemList

    override fun getItemCount(): Int {
        return obdHealthReportItemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is OBDHealthReportScanViewHolder -> {
                holder.bind()
            }

            is OBDHealthReportCategory -> {
                holder.bind()
            }

            is OBDHealthReportBatteryVoltage -> {
                holder.bind()
            }

            is OBDHealthReportRecommended -> {
                holder.bind()
            }


        }
    }

    // A missing item falls back to a type that is shown as a category row
    override fun getItemViewType(position: Int): Int {
        return obdHealthReportItemList[position]?.itemViewType ?: 102
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The null fallback of 102 matches no case, so it lands in the else branch and builds a
        // category row.
        return when (viewType) {
            1 -> OBDHealthReportScanViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_obd_health_scan, parent, false)
            )

            2 -> OBDHealthReportBatteryVoltage(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_obd_battery_and_voltage, parent, false
                )
            )

            3 -> OBDHealthReportCategory(
                LayoutInflater.from(parent.context).inflate(R.layout.item_obd_health_report_category, parent, false)
            )

            4 -> OBDHealthReportRecommended(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_obd_health_report_recommended, parent, false
                )
            )

            else -> OBDHealthReportCategory(
                LayoutInflater.from(parent.context).inflate(R.layout.item_obd_health_report_category, parent, false)
            )
        }
    }

    @SuppressLint("")
    fun updateData(itemList: ArrayList<OBDHealthReportItemModel>) {
        // Keeps the caller's list by reference and rebinds every row.
        this.obdHealthReportItemList = itemList
        notifyDataSetChanged()
    }

    inner class ViewHolder protected constructor() : RecyclerView.ViewHolder((null)!!),
        View.OnClickListener {

        override fun onClick(v: View?) {
            v?.apply {
                setTag(R.id.ID_52, obdHealthReportItemList[layoutPosition])
                clickListener?.onClick(this)
            }
        }
    }

    inner class OBDHealthReportRecommended(viewItem: View) : RecyclerView.ViewHolder(viewItem),
        View.OnClickListener {

        fun bind() {
            itemView.findViewById<TextView>(R.id.tvIssueIOHRR).text = obdHealthReportItemList[layoutPosition]?.errorName
            // Add-to-cart and both counter buttons share one handler, which picks its action from
            // the clicked view's id.
            listOf(R.id.addToCart, R.id.crmLayoutIncrementCounter, R.id.crmLayoutMinusCount).forEach {
                itemView.findViewById<View>(it).setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            v?.apply {

                // Every non-null suggestion of the item gets the same change, and the listener
                // fires once per suggestion. With two suggestions, one increment tap adds 1 to
                // each and calls the listener twice.
                obdHealthReportItemList[layoutPosition]?.serviceSuggestion?.forEach {
                    it?.let { serviceDetails ->
                        when (id) {
                            R.id.crmLayoutIncrementCounter -> serviceDetails.addCount(1)
                            R.id.crmLayoutMinusCount -> serviceDetails.addCount(-1)
                            // Only when isCountService returns 1 does add-to-cart increase the
                            // count; otherwise the count is set to 1, so repeated taps leave it at
                            // 1.
                            R.id.addToCart -> when (serviceDetails.isCountService()) {
                                1 -> serviceDetails.addCount(1)
                                else -> serviceDetails.count = 1
                            }
                            else -> {
                            }
                        }

                        // The tags are overwritten on each pass of the loop, so the listener must
                        // read them during its own call to see the matching service.
                        setTag(R.id.ID_52, serviceDetails)
                        setTag(R.id.ID_53, layoutPosition)
                        setTag(R.id.ID_27, obdHealthReportItemList[layoutPosition])
                        clickListener?.onClick(this)
                    }
                }

            }
        }
    }

    inner class OBDHealthReportCategory(viewItem: View) : RecyclerView.ViewHolder(viewItem),
        View.OnClickListener {

        fun bind() {
        }

        /**
         * Category rows pass the raw view on without tags, so the listener can only tell them
         * apart by the view's id.
         */
        override fun onClick(v: View?) {
            v?.let {
                clickListener?.onClick(it)
            }
        }
    }

    inner class OBDHealthReportBatteryVoltage(viewItem: View) : RecyclerView.ViewHolder(viewItem),
        View.OnClickListener {

        fun bind() {
        }

        override fun onClick(v: View?) {
            v?.let {
                clickListener?.onClick(it)
            }
        }
    }

    inner class OBDHealthReportScanViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem),
        View.OnClickListener {

        @SuppressLint("")
        fun bind() {
        }

        override fun onClick(v: View?) {
            v?.let {
                clickListener?.onClick(it)
            }
        }
    }

    companion object
}
