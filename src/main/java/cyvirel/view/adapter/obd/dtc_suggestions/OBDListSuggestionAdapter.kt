/*
 * Puts a list of ServiceDetails into one row that holds a horizontal nested list with dividers.
 * The row exists only while serviceList has entries. updateData replaces the list and rebinds
 * everything, and binding builds a new nested adapter from the current list. Taps from nested
 * items reach the holder, which passes non-null views on to the listener given at construction.
 */
package cyvirel.view.adapter.obd.dtc_suggestions

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.databinding.ItemDtcServiceSuggestionsBinding
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.DividerItemDecorator

class OBDListSuggestionAdapter(val listener: View.OnClickListener?
,var serviceList:List<ServiceDetails?>?) :
    RecyclerView.Adapter<OBDListSuggestionAdapter.OBDSuggestionsHolder>() {


    override fun onBindViewHolder(holder: OBDSuggestionsHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBDSuggestionsHolder {
        return OBDSuggestionsHolder(
            ItemDtcServiceSuggestionsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
    override fun getItemCount(): Int {
        // For example, a null or empty list gives 0 rows, which hides the section, and five
        // services give 1 row.
        return if ((serviceList?.size?:0)>0) 1 else 0
    }

    @SuppressLint
    fun updateData(serviceList:List<ServiceDetails?>?){
        this.serviceList = serviceList
        // A full refresh is used because the row count can change between 0 and 1.
        notifyDataSetChanged()
    }

    inner class OBDSuggestionsHolder(
        private val itemSuggestionsBinding: ItemDtcServiceSuggestionsBinding
    ) :
        RecyclerView.ViewHolder(itemSuggestionsBinding.root), View.OnClickListener {
        fun bind() {
            serviceList.isNullOrEmpty()
            var layoutManager = LinearLayoutManager(
                itemSuggestionsBinding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            itemSuggestionsBinding.rvDtcCodeList.layoutManager = layoutManager
            // Without this check, every bind of a recycled holder would add another divider.
            if (itemSuggestionsBinding.rvDtcCodeList.itemDecorationCount == 0) {
                itemSuggestionsBinding.rvDtcCodeList.addItemDecoration(
                    DividerItemDecorator(itemSuggestionsBinding.root.context)
                )
            }
            // A new nested adapter picks up the latest serviceList, and the holder acts as its
            // click listener.
            itemSuggestionsBinding.rvDtcCodeList.adapter = OBDSuggestionsSubAdapter(this,serviceList)
        }
        override fun onClick(v: View?) {
            if (v == null) return
            listener?.onClick(v)
        }
    }
}
