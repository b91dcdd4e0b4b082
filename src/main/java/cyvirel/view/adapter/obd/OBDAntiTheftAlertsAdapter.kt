/*
 * Lists anti-theft time slots, each with a name, a formatted time range and a switch labelled by
 * its state. Binding fills in the row and sets the switch while its listener is detached. A user
 * toggle stores the new state in the slot model, relabels the switch, and then hands the switch,
 * tagged with its slot, to the screen's click listener. updateData replaces the list and redraws
 * every row.
 */
package cyvirel.view.adapter.obd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.getPairWithComma
import cyvirel.retail.R
import cyvirel.retail.utils.Utils
import cyvirel.view.model.obd.antitheft.AntiTheftResponseModel

class OBDAntiTheftAlertsAdapter(
    private var itemList: ArrayList<AntiTheftResponseModel>?,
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
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_anti_theft_alert, parent, false)
        return ViewHolderList(view)
    }


    inner class ViewHolderList(view: View) : RecyclerView.ViewHolder(view),
        CompoundButton.OnCheckedChangeListener {

        fun bind() {
            val item = itemList?.get(layoutPosition)
            item?.apply {
                // A null t is treated as an empty string, and the pair from getPairWithComma
                // supplies the start and end times.
                val (fromTime, toTime) = (t ?: "").getPairWithComma()

                itemView.findViewById<TextView>(R.id.tvSlotNameOBDATF).text = n
                // Each time goes through Utils.changeDateFormat with the input pattern HH:mm and
                // the output pattern hh:mm a, and the two are joined by a dash.
                itemView.findViewById<TextView>(R.id.tvSlotTimeOBDATF).text = Utils.changeDateFormat("HH:mm", "hh:mm a", fromTime) +
                    " - " + Utils.changeDateFormat("HH:mm", "hh:mm a", toTime)
                updateViewOnSwitch(enable ?: false)
                // The listener is detached while isChecked is set, so a rebind is not treated as a
                // toggle that writes into this holder's earlier slot.
                status.setOnCheckedChangeListener(null)
                status.isChecked = enable ?: false
                status.setTag(R.id.tag_type, this)
                status.setOnCheckedChangeListener(this@ViewHolderList)

            }
        }

        /**
         * This runs when the holder is built, before any bind, so bind can use it even though it
         * is declared later.
         */
        private val status = itemView.findViewById<CompoundButton>(R.id.tv_alert_active_status)

        private fun updateViewOnSwitch(isChecked: Boolean) {
            status.setText(if (isChecked) R.string.active else R.string.inactive)
        }

        // The tapped slot takes its new state before the click reaches the screen, which sends it.
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            itemList?.get(layoutPosition)?.enable = isChecked
            updateViewOnSwitch(isChecked)
            clickListener?.onClick(buttonView)
        }
    }


    fun updateData(itemList: ArrayList<AntiTheftResponseModel>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }


}
