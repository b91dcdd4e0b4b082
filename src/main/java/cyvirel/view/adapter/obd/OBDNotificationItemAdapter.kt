/*
 * Lists one date's notifications as title, location and time rows. OBDNotificationAdapter refills
 * it through addData, and every bind reads its entry from itemList. Only the view-trip view in
 * each row gets the shared listener, and it carries its entry to that listener.
 */
package cyvirel.view.adapter.obd

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.view.model.obd.DateWiseNotificationModel

import java.util.ArrayList

class OBDNotificationItemAdapter(
    private val onClickListener: View.OnClickListener?,
    private var itemList: ArrayList<DateWiseNotificationModel>?
) : RecyclerView.Adapter<OBDNotificationItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.item_obd_daywise_notif_summary, parent, false)
        return ViewHolder(inflatedView)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    inner class ViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {


        fun bind() {
            itemList?.run {
                // Uses layoutPosition. A null entry leaves the recycled row's old texts and tag in
                // place.
                val model = this[layoutPosition] ?: return
                itemView.findViewById<TextView>(R.id.tvTitleCND).text = model.t
                itemView.findViewById<TextView>(R.id.tvLocationCND).text = model.l
                itemView.findViewById<TextView>(R.id.tvTimeCND).text = model.ts
                // Tag and listener are set on every bind, so a recycled view's tag follows the
                // entry it now shows. A null listener is passed on as is.
                itemView.findViewById<View>(R.id.tvViewTripCND).apply {
                    setTag(R.id.dataId, model)
                    setOnClickListener(onClickListener)
                }
            }
        }

    }

    @SuppressLint
    fun addData(itemList: ArrayList<DateWiseNotificationModel>?) {
        // Null clears the list to zero rows.
        this.itemList = itemList
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int =
        if (itemList != null) {
            itemList!!.size
        } else {
            0
        }


}
