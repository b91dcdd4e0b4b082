/*
 * Binds general alert rows from alertList, one inflated item layout per entry. The list can only
 * be assigned inside this class, and the row count follows its size.
 */
package cyvirel.view.adapter.obd

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.view.model.obd.OBDAlertItemModel

class OBDGeneralAlertsAdapter : RecyclerView.Adapter<OBDGeneralAlertsAdapter.ViewHolder>() {

    /**
     * The setter is private, so outside code can read the list but cannot replace it. Null means
     * zero rows.
     */
    var alertList: ArrayList<OBDAlertItemModel>? = null
        private set

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_obd_general_alert, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return alertList?.size ?: 0
    }


    inner class ViewHolder(private val viewItem: View) : RecyclerView.ViewHolder(viewItem) {

        @SuppressLint("")
        fun bind() {

            // The item is looked up by the holder's current layout position rather than by the
            // position passed to onBindViewHolder.
            alertList?.let { list ->
                val predicate = list[layoutPosition]
            }
        }
    }
}
