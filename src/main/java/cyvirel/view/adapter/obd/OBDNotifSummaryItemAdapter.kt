/*
 * Lists summary entries as name and count rows inside the summary row. OBDNotifSummaryAdapter
 * pushes each new list in through addData, and every bind reads its entry from the shared
 * itemList.
 */
package cyvirel.view.adapter.obd

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.view.model.obd.OBDWeeklyNotificationModel

class OBDNotifSummaryItemAdapter(
    private var itemList: List<OBDWeeklyNotificationModel>? = arrayListOf()
) : RecyclerView.Adapter<OBDNotifSummaryItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.item_obd_weekly_notif_summary, parent, false);
        return ViewHolder(inflatedView);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    inner class ViewHolder(viewItem: View) :
        RecyclerView.ViewHolder(viewItem) {

        fun bind() {
            itemList?.run {
                // Indexed by layoutPosition, not by the position argument given to
                // onBindViewHolder.
                val model = this[layoutPosition]
                itemView.findViewById<TextView>(R.id.tvNameOBDWNS).text = model.name
                itemView.findViewById<TextView>(R.id.tvCountOBDWNS).text = model.count
            }
        }

    }

    @SuppressLint
    fun addData(itemList: List<OBDWeeklyNotificationModel>) {
        // Keeps the given list itself, so a later full redraw shows whatever that list holds then.
        this.itemList = itemList
        notifyDataSetChanged()
    }


    /**
     * Null is reachable only through the constructor, since addData takes a non-null list, and it
     * gives zero rows.
     */
    override fun getItemCount(): Int =
        if (itemList != null) {
            itemList!!.size
        } else {
            0
        }


}
