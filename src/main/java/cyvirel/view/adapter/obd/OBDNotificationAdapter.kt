/*
 * Shows notifications grouped by date: each row displays a date and nests an
 * OBDNotificationItemAdapter holding that date's entries. Both levels share one click listener,
 * which can tell the sources apart by tag key: viewBg here, dataId in the nested rows.
 */
package cyvirel.view.adapter.obd

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.view.model.obd.OBDNotificationsModel

import java.util.ArrayList

class OBDNotificationAdapter(
    private val onClickListener: View.OnClickListener? = null,
    private var itemList: ArrayList<OBDNotificationsModel>? = arrayListOf()
) : RecyclerView.Adapter<OBDNotificationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.item_obd_notification, parent, false)
        return ViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem),
        View.OnClickListener {
        /**
         * Built and attached once per inflated row, so binding only replaces its data.
         */
        private val obdNotificationItemAdapter: OBDNotificationItemAdapter? =
            OBDNotificationItemAdapter(onClickListener, arrayListOf())
                .also { viewItem.findViewById<RecyclerView>(R.id.rvNotificationItemsOBDN).adapter = it }

        fun bind(position: Int) {
            // Exceptions during binding are printed, not thrown.
            try {
                itemList?.run {
                    // A null entry ends bind early and leaves the recycled row's old date and
                    // entries on screen.
                    val model = this[position] ?: return
                    itemView.findViewById<TextView>(R.id.tvDateOBDN).text = model.date
                    // Copies the entries into a new list, so the nested adapter does not share the
                    // model's list. Null data gives an empty list and clears stale rows.
                    obdNotificationItemAdapter?.addData(ArrayList(model.data ?: arrayListOf()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onClick(v: View) {
            v.setTag(R.id.viewBg, itemList?.run { this[layoutPosition] })
            onClickListener?.onClick(v)
        }
    }

    @SuppressLint
    fun addData(itemList: ArrayList<OBDNotificationsModel>?) {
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
