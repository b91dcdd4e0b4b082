/*
 * Lists speed alerts, choosing for each row whether plus and minus are enabled from the alert's
 * value and bounds. Row clicks go to clickListener with the alert tagged on the view. Setting
 * alertList does not notify the adapter, so the caller must.
 */
package cyvirel.view.adapter.obd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.view.model.obd.OBDSpeedAlertItemModel

class OBDSpeedAlertsAdapter : RecyclerView.Adapter<OBDSpeedAlertsAdapter.ViewHolder>() {

    var alertList: List<OBDSpeedAlertItemModel>? = null
    /**
     * Fallbacks for when an alert's own min or max is null. Both start at 0.
     */
    var MIN_SPEED = 0
        private set
    var MAX_SPEED = 0
        private set
    var clickListener: View.OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.item_obd_speed_alert, parent, false);
        return ViewHolder(inflatedView);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    inner class ViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem), View.OnClickListener {

        /**
         * The listener is attached once per holder, not on each bind.
         */
        init {
            itemView.setOnClickListener(this)
        }

        fun bind() {
            alertList?.run {
                val model = this[layoutPosition]
                model?.run {
                    // Max is checked first. With min 20 and max 120, a value of 60 enables both,
                    // 120 or more disables plus, and 20 or less disables minus. A null value
                    // counts as 0, so with a null max and MAX_SPEED at 0, 0 >= 0 disables plus.
                    when ((alertValue ?: 0) >= (alertMaxValue ?: MAX_SPEED)) {
                        true -> {
                            enablePlus(false)
                            enableMinus(true)
                        }
                        false -> {
                            when ((alertValue ?: 0) <= (alertMinValue ?: MIN_SPEED)) {
                                true -> {
                                    enablePlus(true)
                                    enableMinus(false)
                                }
                                false -> {
                                    enablePlus(true)
                                    enableMinus(true)
                                }
                            }

                        }
                    }
                }

            }
        }

        private fun enablePlus(enable: Boolean) {
        }

        private fun enableMinus(enable: Boolean) {
        }

        override fun onClick(v: View?) {
            if (v != null) {
                // Tags the alert at layoutPosition, or null when there is no list.
                v.setTag(R.id.viewBg, alertList?.run { this[layoutPosition] })
                clickListener?.onClick(v)
            }
        }

    }

    override fun getItemCount(): Int = if (alertList != null) {
        alertList!!.size
    } else {
        0
    }


}
