/*
 * Shows OBD status entries as icon, text and value rows from a replaceable list. updateData swaps
 * the list and redraws everything.
 */
package cyvirel.view.adapter.obd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.view.model.obd.OBDTextValueModel

import java.util.ArrayList

class OBDStatusListAdapter(private var itemList: ArrayList<OBDTextValueModel>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int = if (itemList != null) {
         itemList!!.size
    } else {
        0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as ViewHolderTextValue, so the cast does not
        // fail. The new name hides the parameter.
        val holder = holder  as? ViewHolderTextValue
        holder?.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.obd_statuslist_item, parent, false)
        return ViewHolderTextValue(inflatedView)
    }

    fun updateData(itemList: ArrayList<OBDTextValueModel>?) {
        // Null gives zero rows through getItemCount.
        this.itemList = itemList
        notifyDataSetChanged()
    }

    inner class ViewHolderTextValue(view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
            // A null list or a null entry at layoutPosition returns early and leaves the recycled
            // row's old content.
            val model = itemList?.get(layoutPosition) ?: return
            // icon is used as a resource id.
            itemView.findViewById<ImageView>(R.id.ivIconOSI).setImageResource(model.icon)
            itemView.findViewById<TextView>(R.id.tvTextOSI).text = model.text
            itemView.findViewById<TextView>(R.id.tvValueOSI).text = model.value
        }
    }

}
