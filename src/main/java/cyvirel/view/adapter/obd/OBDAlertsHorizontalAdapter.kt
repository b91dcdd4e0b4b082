/*
 * Shows alert categories as horizontal chips, each with an icon picked by the category key, a
 * name, and a selected state when the category is enabled. updateData keeps only the categories
 * marked to show at home and moves enabled ones to the front before redrawing. Every chip stores
 * its model as a tag and shares one click listener, so the listener reads the tapped category from
 * the view. getChipInstance inflates the same layout outside the list.
 */
package cyvirel.view.adapter.obd

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.view.model.obd.OBDCustomizedAlertsModel

class OBDAlertsHorizontalAdapter(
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
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_alerts_horizontal, parent, false)
        return ViewHolderList(view)
    }


    inner class ViewHolderList(view: View) : RecyclerView.ViewHolder(view) {

        fun bind() {
            val item = itemList?.get(layoutPosition)
            item?.let {
                // getIcon returns null for an unknown or null key, and the general alert icon is
                // used instead.
                getIcon(item.key).let { drawable ->
                    itemView.findViewById<ImageView>(R.id.ivAlertIconHAH).setImageDrawable(drawable
                        ?: ContextCompat.getDrawable(itemView.context, R.drawable.ic_alert_general))
                }
                itemView.findViewById<TextView>(R.id.tvAlertNameHAH).text = item.name
                // Only an explicit true selects the chip, so null and false both leave it
                // unselected.
                itemView.isSelected = item.enable == true
                // All chips share the listener passed in, so the model is stored under
                // R.id.service_model for the listener to tell which chip was tapped.
                itemView.setTag(R.id.service_model, item)
                itemView.setOnClickListener(clickListener)
            }
        }

        private fun getIcon(key: String?): Drawable? {
            when (key) {
                "tow_alerts" -> {
                    return ContextCompat.getDrawable(itemView.context, R.drawable.ic_alert_tow)
                }
                "antitheft_alerts" -> {
                    return ContextCompat.getDrawable(itemView.context, R.drawable.ic_alert_antitheft)
                }
                "dr_alerts" -> {
                    return ContextCompat.getDrawable(itemView.context, R.drawable.ic_alert_driver_rating)
                }
                "geofence_alerts" -> {
                    return ContextCompat.getDrawable(itemView.context, R.drawable.ic_alert_geofence)
                }
                "general_alerts" -> {
                    return ContextCompat.getDrawable(itemView.context, R.drawable.ic_alert_general)
                }
                "emergency_alerts" -> {
                    return ContextCompat.getDrawable(itemView.context, R.drawable.ic_alert_emergency)
                }
                "vo_alerts" -> {
                    return ContextCompat.getDrawable(itemView.context, R.drawable.ic_alert_vehicle_owner)
                }
                "do_not_track" -> {
                    return ContextCompat.getDrawable(itemView.context, R.drawable.ic_alert_do_not_track)
                }
                "speed_alerts" -> {
                    return ContextCompat.getDrawable(itemView.context, R.drawable.ic_alert_speed)
                }
                else -> {
                    return null
                }
            }
        }

    }


    fun updateData(itemList: ArrayList<OBDCustomizedAlertsModel>?) {
        // Filtering builds a new ArrayList, so sorting leaves the caller's list untouched. A null
        // input stays null, and the adapter then shows no chips.
        val alertForVisibleItems: ArrayList<OBDCustomizedAlertsModel>? =
            itemList?.filterTo(ArrayList()) { it.toShowAtHome == true }

        // enabled alerts first
        alertForVisibleItems?.sortBy {
            // False sorts before true and sortBy is stable, so enabled and null entries keep their
            // order ahead of disabled ones. For example, [A false, B true, C null] gets the keys
            // [true, false, false] and becomes [B, C, A], with C drawn unselected.
            it.enable == false
        }
        this.itemList = alertForVisibleItems
        notifyDataSetChanged()
    }

    /** A new chip view of this adapter's row layout, not attached to any parent. */
    fun getChipInstance(context: Context): View =
        LayoutInflater.from(context).inflate(R.layout.holder_alerts_horizontal, null, false)
}
