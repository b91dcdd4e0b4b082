/*
 * Shows a weekly notification summary as one row whose inner RecyclerView lists the entries.
 * addData stores the list and makes the row count 1, and binding that row hands the list to the
 * row's own OBDNotifSummaryItemAdapter.
 */
package cyvirel.view.adapter.obd

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.view.model.obd.OBDWeeklyNotificationModel

import java.util.ArrayList

class OBDNotifSummaryAdapter(
    private var itemList: ArrayList<OBDWeeklyNotificationModel>? = arrayListOf()
) : RecyclerView.Adapter<OBDNotifSummaryAdapter.ViewHolder>() {

    /**
     * True limits the inner list to the first four entries.
     */
    private var showList = false
    /**
     * Stays 0 until a non-null list arrives, then becomes 1 however many entries that list has.
     */
    private var size = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.item_obd_notif_summary, parent, false);
        return ViewHolder(inflatedView);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * The inner adapter is built and attached once per inflated row, so rebinding only swaps its
     * data.
     */
    inner class ViewHolder(viewItem: View) :
        RecyclerView.ViewHolder(viewItem) {
        // hold reference to the OBDNotifSummaryItemAdapter
        private val obdNotifSummaryItemAdapter: OBDNotifSummaryItemAdapter =
            OBDNotifSummaryItemAdapter(arrayListOf())
                .also { viewItem.findViewById<RecyclerView>(R.id.rvWeeklySummaryOBDNS).adapter = it }

        // display all list or less
        private fun hideShowView() {
                if (showList) {
                   itemList?.run {
                       obdNotifSummaryItemAdapter.addData(take(4))
                   }
                } else {
                    itemList?.run {
                        obdNotifSummaryItemAdapter.addData(this)
                    }
                }
        }

        fun bind(){

            // On an empty or null list the inner adapter keeps the rows it showed before.
            if((itemList?.size ?: 0) > 0){
                hideShowView()
            }
        }

    }

    @SuppressLint
    fun addData(itemList: ArrayList<OBDWeeklyNotificationModel>?) {
        this.itemList = itemList
        // Null is stored but changes neither size nor the screen.
        if (itemList != null) {
            size = 1
            notifyDataSetChanged()
        }
    }


    override fun getItemCount(): Int {
        return size
    }


}
