/*
 * Lists emergency contacts, one row per OBDEmergencyContactResponseModel, showing its name and
 * mobile number. updateData replaces the contacts together with the delete and switch flags and
 * redraws all rows. Tapping a row passes it to clickListener with its model stored under
 * com_model.
 */
package cyvirel.view.adapter.obd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.view.model.obd.OBDEmergencyContactResponseModel

/**
 * These defaults hold only until the first updateData, which overwrites both flags, null included.
 */
class OBDContactListAdapter constructor(
    private var itemList: ArrayList<OBDEmergencyContactResponseModel>?,
    private val clickListener: View.OnClickListener?,
    private var enableDelete: Boolean? = false,
    private var switchState: Boolean? = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = itemList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderList -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderList(
            LayoutInflater.from(parent.context).inflate(R.layout.item_obd_emrgency_contact_list, parent, false)
        )
    }

    inner class ViewHolderList(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        fun bind() {
            // A null list ends the bind early, and the recycled row's views stay as they were.
            val item = itemList?.get(layoutPosition) ?: return
            itemView.findViewById<TextView>(R.id.tvContactNameOBDEC).text = item.name
            itemView.findViewById<TextView>(R.id.tvContactMobileOBDEC).text = item.mobile
            // The model is stored on the row's tag so the shared clickListener can tell which
            // contact was tapped.
            itemView.setTag(R.id.com_model, item)
            itemView.setOnClickListener(clickListener)
            if (enableDelete == false) {
                val state = switchState
            }
        }
    }

    fun updateData(
        data: ArrayList<OBDEmergencyContactResponseModel>?,
        enableDelete: Boolean?,
        switchState: Boolean?
    ) {
        this.itemList = data
        this.enableDelete = enableDelete
        this.switchState = switchState
        notifyDataSetChanged()
    }
}
