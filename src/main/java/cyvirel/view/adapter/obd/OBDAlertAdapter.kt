/*
 * Shows a nullable list of Alert objects as rows inflated from item_alert, and reports zero rows
 * while the list is null. addData swaps in a new list and redraws every row, and each holder reads
 * its alert from the adapter's current list at its layout position when bound.
 */
package cyvirel.view.adapter.obd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.utils.Utils
import cyvirel.view.model.obd.Alert

class OBDAlertAdapter(private var alertList: ArrayList<Alert>?) :
    RecyclerView.Adapter<OBDAlertAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_alert, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    fun addData(alertList: ArrayList<Alert>){
        // The caller's list object itself is kept, so later changes to it appear at the next
        // redraw.
        this.alertList = alertList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return alertList?.size ?: 0
    }

    inner class ViewHolder(private val viewItem: View) :
        RecyclerView.ViewHolder(viewItem) {

        fun bind() {
            alertList?.let {
                val alertData = it[layoutPosition]
                alertData?.let {
                    Utils.convertToIST(it.time, "EEE, dd MMM yyyy HH:mm:ss z")
                }
            }

        }
    }

}
