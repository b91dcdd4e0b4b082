/*
 * Shows OBD parameters as icon, text and value rows from a replaceable list. updateData swaps the
 * list and redraws everything.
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

class OBDParameterListAdapter(private var itemList: ArrayList<OBDTextValueModel>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int = if (itemList != null) {
         itemList!!.size
    } else {
        0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates ViewHolderTextValue, so this safe cast succeeds here.
        // Any other holder would be skipped.
        val currItem = holder  as? ViewHolderTextValue
        currItem?.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.listitem_obdheatlihparams, parent, false)
        // Every row uses listitem_obdheatlihparams whatever the viewType.
        return ViewHolderTextValue(inflatedView)
    }

    fun updateData(itemList: ArrayList<OBDTextValueModel>?) {
        // Null gives zero rows through getItemCount.
        this.itemList = itemList
        notifyDataSetChanged()
    }

    inner class ViewHolderTextValue(view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
            itemList?.run {
                // Reads by layoutPosition. A null entry leaves the row's old content.
                val model = this[layoutPosition]?: return
                // icon is used as a resource id.
                itemView.findViewById<ImageView>(R.id.ivIconLOHP).setImageResource(model.icon)
                itemView.findViewById<TextView>(R.id.tvTextLOHP).text = model.text
                itemView.findViewById<TextView>(R.id.tvValueLOHP).text = model.value
            }
        }
    }

}
