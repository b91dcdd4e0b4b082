/*
 * Renders a mixed list of alert and driver-rating sections, each described by one
 * OBDAlertsViewContentModel whose itemViewType picks the row layout. getItemViewType reads that
 * number, onCreateViewHolder maps it to a holder class and layout, and onBindViewHolder hands off
 * to that holder's bind. Each bind rereads its model from the shared itemList by layoutPosition.
 * Several holders host a nested RecyclerView adapter that is built once per holder and given fresh
 * data on each bind. The one clickListener is passed down to the header switch, the streak reward
 * view and the nested adapters, so user actions from every section reach a single callback.
 */
package cyvirel.view.adapter.obd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.view.model.obd.OBDAlertsViewContentModel

/**
 * A null itemList gives zero rows, since getItemCount falls back to 0.
 */
class OBDBaseViewAdapter constructor(
    private var itemList: ArrayList<OBDAlertsViewContentModel>?,
    private val clickListener: View.OnClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    override fun getItemCount(): Int = itemList?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        // A null itemViewType falls back to 100, so that row is built as a header.
        return itemList?.get(position)?.itemViewType ?: 100
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by the holder's class, not by the position, so the holder made for
        // a view type decides how the row is filled; each bind then looks up its own item.
        when (holder) {
            is ViewHolderHeader -> holder.bind()
            is ViewHolderHeaderDivider -> holder.bind()
            is ViewHolderContactList -> holder.bind()
            is ViewHolderShimmer -> holder.bind()
            is ViewHolderNotificationAlert -> holder.bind()
            is ViewHolderAntiTheftAlert -> holder.bind()
            is ViewHolderAlertTimeFrame -> holder.bind()
            is ViewHolderAlertWeekDays -> holder.bind()
            is ViewHolderDriverRatingStreaks -> holder.bind()
            is ViewHolderDriverRatingParameters -> holder.bind()
            is ViewHolderDriverRatingAlerts -> holder.bind()
            is ViewHolderDescriptionRating -> holder.bind()
            is ViewHolderBottomNote -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each number must match an itemViewType set on the models. 103 and 104 share one layout,
        // as do 107 and 108, and only the holder that fills it differs. Any number not listed
        // here, such as 101, falls to the else branch and becomes a contact list row.
        return when (viewType) {
            100 -> ViewHolderHeader(
                inflater.inflate(R.layout.obd_list_item_alert_header, parent, false)
            )
            102 -> ViewHolderShimmer(
                inflater.inflate(R.layout.obd_list_item_alert_shimmer, parent, false)
            )
            104 -> ViewHolderAntiTheftAlert(
                inflater.inflate(R.layout.obd_list_item_notification_alerts, parent, false)
            )
            105 -> ViewHolderAlertTimeFrame(
                inflater.inflate(R.layout.obd_list_item_time_frame_select, parent, false)
            )
            106 -> ViewHolderAlertWeekDays(
                inflater.inflate(R.layout.obd_list_item_days_timing_select, parent, false)
            )
            103 -> ViewHolderNotificationAlert(
                inflater.inflate(R.layout.obd_list_item_notification_alerts, parent, false)
            )
            107 -> ViewHolderDriverRatingParameters(
                inflater.inflate(R.layout.item_obd_driver_rating_parameters, parent, false)
            )
            108 -> ViewHolderDriverRatingAlerts(
                inflater.inflate(R.layout.item_obd_driver_rating_parameters, parent, false)
            )
            111 -> ViewHolderDriverRatingStreaks(
                inflater.inflate(R.layout.item_obd_driver_rating_streaks, parent, false)
            )
            112 -> ViewHolderDescriptionRating(
                inflater.inflate(R.layout.obd_list_item_driver_rating_description, parent, false)
            )
            109 -> ViewHolderBottomNote(
                inflater.inflate(R.layout.obd_fragment_bottom_sheet_note, parent, false)
            )
            110 -> ViewHolderHeaderDivider(
                inflater.inflate(R.layout.obd_list_item_alert_divider, parent, false)
            )
            else -> ViewHolderContactList(
                inflater.inflate(R.layout.obd_list_item_days_timing_select, parent, false)
            )
        }
    }

    inner class ViewHolderShimmer(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        fun bind() {

        }
    }

    inner class ViewHolderHeaderDivider(
        view: View
    ) : RecyclerView.ViewHolder(view), CompoundButton.OnCheckedChangeListener {
        fun bind() {
            val item = itemList?.get(layoutPosition)

        }

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        }
    }

    inner class ViewHolderHeader(
        view: View
    ) : RecyclerView.ViewHolder(view), CompoundButton.OnCheckedChangeListener {
        fun bind() {
            val item = itemList?.get(layoutPosition)
            // A null item or a null field leaves the text empty.
            itemView.findViewById<TextView>(R.id.tvHeaderOBDAH).text = item?.headerText
            itemView.findViewById<TextView>(R.id.tvSubHeaderOBDAH).text = item?.subHeaderText
            itemView.findViewById<CompoundButton>(R.id.switchToggleOBDAB).apply {
                // The listener is removed before isChecked is set and restored afterwards, so
                // filling the switch from the model does not fire onCheckedChanged and send a
                // spurious click to clickListener.
                setOnCheckedChangeListener(null)
                // Only an explicit false hides the switch; true or null keeps it visible.
                visibility = if (item?.isSwitchVisible == false) View.GONE else View.VISIBLE
                // A null isSwitchEnabled shows the switch off.
                isChecked = item?.isSwitchEnabled ?: false
                setOnCheckedChangeListener(this@ViewHolderHeader)
            }
        }

        // The switch's new state goes with the click as 1 (on) or 0 (off) under tag_position.
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            buttonView?.setTag(R.id.tag_position, if (isChecked) 1 else 0)
            clickListener?.onClick(buttonView)
        }
    }

    inner class ViewHolderNotificationAlert(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Built once when the holder is created and attached to the inner list at once, so
         * rebinding a recycled holder only swaps data and does not create a new adapter.
         */
        private var obdNotificationAdapter = OBDAlertNotificationAdapter(arrayListOf(), clickListener)
            .also { view.findViewById<RecyclerView>(R.id.rvItemsOBDBVA).adapter = it }
        fun bind() {
            val item = itemList?.get(layoutPosition)
            // A null item skips the update, and the inner adapter keeps whatever data an earlier
            // bind gave it.
            item?.let {
                obdNotificationAdapter.updateData(it.alertNotificationList ?: arrayListOf())
            }
        }
    }

    inner class ViewHolderAntiTheftAlert(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Same pattern as the notification holder, fed with antiTheftAlertList; a null list
         * becomes an empty one, so rows left over from a recycled holder are cleared.
         */
        private var obdAntiTheftAlertsAdapter = OBDAntiTheftAlertsAdapter(arrayListOf(), clickListener)
            .also { view.findViewById<RecyclerView>(R.id.rvItemsOBDBVA).adapter = it }
        fun bind() {
            val item = itemList?.get(layoutPosition)
            item?.let {
                obdAntiTheftAlertsAdapter.updateData(it.antiTheftAlertList ?: arrayListOf())
            }
        }
    }

    inner class ViewHolderContactList(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        private var obdContactListAdapter = OBDContactListAdapter(arrayListOf(), clickListener)
            .also { view.findViewById<RecyclerView>(R.id.rvItemsOBDBVA).adapter = it }
        fun bind() {
            val item = itemList?.get(layoutPosition)
            item?.let {
                // A null enableDeleteContact is read as false, while isSwitchEnabled is passed on
                // as it is, null included.
                obdContactListAdapter.updateData(it.contactList ?: arrayListOf(), it.enableDeleteContact ?: false, it.isSwitchEnabled)
            }
        }
    }

    inner class ViewHolderAlertTimeFrame(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        fun bind() {
            val item = itemList?.get(layoutPosition)

        }
    }

    inner class ViewHolderAlertWeekDays(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        private var obdWeekDaysSelectAdapter = OBDWeekDaysSelectAdapter(arrayListOf(), clickListener)
            .also { view.findViewById<RecyclerView>(R.id.rvItemsOBDBVA).adapter = it }
        fun bind() {
            val item = itemList?.get(layoutPosition)
            item?.let {
                // weekDaysList is passed through without the empty-list fallback the other nested
                // lists use.
                obdWeekDaysSelectAdapter.updateData(it.weekDaysList)
            }
        }
    }

    inner class ViewHolderDriverRatingStreaks(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        fun bind() {
            val item = itemList?.get(layoutPosition)
            // Without streak_data nothing is set, so a recycled holder keeps the previous row's
            // text.
            item?.streak_data?.let {
                // streak_count and avg_rating are the format arguments of their string resources.
                itemView.findViewById<TextView>(R.id.tvStreakCountIODRS).text = itemView.context.getString(R.string.streak_days_s, it.streak_count)
                itemView.findViewById<TextView>(R.id.tvAvgRatingIODRS).text = itemView.context.getString(R.string.average_rating_s, it.avg_rating)
                // The reward view gets no tag, so clickListener can tell it apart only by its view
                // id.
                itemView.findViewById<View>(R.id.tvStreakReward).setOnClickListener(clickListener)
            }
        }

    }

    inner class ViewHolderDriverRatingParameters(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Unlike the nested lists above, this adapter takes no click listener and is assigned to
         * the inner RecyclerView on every bind rather than at creation.
         */
        private var obdTextValueAdapter = OBDParameterListAdapter(arrayListOf())
        fun bind() {
            val item = itemList?.get(layoutPosition)
            item?.let {
                obdTextValueAdapter.updateData(it.drivingRatingParameters)
                itemView.findViewById<RecyclerView>(R.id.rvParametersIODRP).adapter = obdTextValueAdapter
            }
        }

    }

    inner class ViewHolderDriverRatingAlerts(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Uses the same layout and inner view id as the parameters holder, but with a status
         * adapter fed from drivingRatingAlerts.
         */
        private var obdTextValueAdapter = OBDStatusListAdapter(arrayListOf())
        fun bind() {
            val item = itemList?.get(layoutPosition)
            item?.let {
                obdTextValueAdapter.updateData(it.drivingRatingAlerts)
                itemView.findViewById<RecyclerView>(R.id.rvParametersIODRP).adapter = obdTextValueAdapter
            }
        }
    }

    inner class ViewHolderDescriptionRating(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        fun bind() {
            val item = itemList?.get(layoutPosition)

        }
    }

    inner class ViewHolderBottomNote(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        fun bind() {
            val item = itemList?.get(layoutPosition)

        }

    }

    /**
     * Replaces the list reference and redraws every row; passing null empties the list.
     */
    fun updateData(data: ArrayList<OBDAlertsViewContentModel>?) {
        this.itemList = data
        notifyDataSetChanged()
    }
}
