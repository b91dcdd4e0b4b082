/*
 * Lists customizable alerts as named rows, each with a switch that shows and sets the alert's
 * enable flag. A bind fills in the name and sets the switch quietly. A user toggle writes the flag
 * into the shared model list and then passes the switch to the screen's click listener. updateData
 * replaces the list and redraws every row.
 */
package cyvirel.view.adapter.obd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.view.model.obd.OBDCustomizedAlertsModel

class OBDAlertNotificationAdapter(
    private var itemList: ArrayList<OBDCustomizedAlertsModel>?,
    private val clickListener: View.OnClickListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewHolderList)?.bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_alert_notification, parent, false)
        return ViewHolderList(view)
    }


    inner class ViewHolderList(view: View) : RecyclerView.ViewHolder(view),
        CompoundButton.OnCheckedChangeListener {

        fun bind() {
            val item = itemList?.get(layoutPosition)
            itemView.findViewById<TextView>(R.id.tvAlertNameOBDAN).text = item?.name
            itemView.findViewById<CompoundButton>(R.id.bt_save_changes_OANF).apply {
                // Detaching the listener first stops the isChecked assignment below from firing a
                // listener left from this holder's previous row. That listener would overwrite the
                // previous row's model and call the screen. A null enable shows as off.
                setOnCheckedChangeListener(null)
                isChecked = item?.enable ?: false
                setOnCheckedChangeListener(this@ViewHolderList)
            }
        }

        // The alert takes its new state before the click reaches the screen, which then enables Save.
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            itemList?.get(layoutPosition)?.enable = isChecked
            clickListener?.onClick(buttonView)
        }

    }

    fun updateData(itemList: ArrayList<OBDCustomizedAlertsModel>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }
}
