/*
 * Lists settings by name and reports clicks. Each row tags itself with its item and forwards
 * clicks to listener, which is read when the click happens, so the caller can set it at any time.
 */
package cyvirel.view.adapter.obd

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.view.model.obd.OBDSettingDataModel

class OBDSettingAdapter: RecyclerView.Adapter<OBDSettingAdapter.ViewHolder>() {

    var listener: View.OnClickListener? = null
    private var dataList: List<OBDSettingDataModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.item_obd_settings, parent, false)
        return ViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    inner class ViewHolder(private val viewItem: View) :
        RecyclerView.ViewHolder(viewItem), View.OnClickListener {

        fun bind() {
            // Has no null check: dataList is never null, but layoutPosition must fall inside it.
            val item = dataList[layoutPosition]
            viewItem.findViewById<TextView>(R.id.tvSettingNameOBDSF).text = item.text
            // The listener reads the clicked setting from tag key obj.
            viewItem.setTag(R.id.obj, item)
            // Set on each bind, with the holder itself as the listener.
            viewItem.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            listener?.onClick(v)
        }

    }

    @SuppressLint
    fun addData(dataList: List<OBDSettingDataModel>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = dataList.size
}
