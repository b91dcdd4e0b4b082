/*
 * Shows a single chat entry row. Tapping its layout passes the clicked view to the optional
 * listener, and with a null listener the tap does nothing.
 */
package cyvirel.view.adapter.obd.vehicleHealth

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemHealthChatViewBinding

class OBDHealthChatAdapter(
    val listener: View.OnClickListener?,
) : RecyclerView.Adapter<OBDHealthChatAdapter.OBDHealthChatViewHolder>() {


    override fun onBindViewHolder(holder: OBDHealthChatViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBDHealthChatViewHolder {
        val binding = ItemHealthChatViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OBDHealthChatViewHolder(binding)
    }

    /**
     * There is always exactly one row and no backing data, so binding never depends on the
     * position.
     */
    override fun getItemCount(): Int = 1


    inner class OBDHealthChatViewHolder(private val itemOBDChatBinding: ItemHealthChatViewBinding) :
        RecyclerView.ViewHolder(itemOBDChatBinding.root) {
        /**
         * Binding reads no data and only sets the click handler, so each rebind replaces it with
         * an equivalent one.
         */
        fun bind() = with(itemOBDChatBinding) {
            chatViewLayout.setOnClickListener {
                listener?.onClick(it)
            }
        }
    }
}
