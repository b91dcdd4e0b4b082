/*
 * Splits SOS services into pages of six, each page showing its slice in a three-column grid.
 * onBindViewHolder cuts a page's slice from the shared list and hands it, with the click listener,
 * to a new SOSGridAdapter, so service clicks reach the listener passed here.
 */
package cyvirel.view.adapter.sos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.safeSlice
import cyvirel.retail.databinding.SosServicesHolderBinding
import cyvirel.retail.utils.DividerItemDecorator
import cyvirel.view.model.sos.SOSServiceDataModel

class SosServicesAdapter(
    private val onClickListener: View.OnClickListener,
    private var servicesList: ArrayList<SOSServiceDataModel>?
) : RecyclerView.Adapter<SosServicesAdapter.SosServicesViewHolder>() {

    override fun onBindViewHolder(holder: SosServicesViewHolder, position: Int) {
        // Page p asks for indices 6p up to 6p + 5: with 7 services, page 1 asks for 6..11, leaving
        // safeSlice to handle the short tail.
        holder.bind(ArrayList(servicesList?.safeSlice((position * 6)..<(position + 1) * 6) ?: emptyList()))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SosServicesViewHolder {
        val binding = SosServicesHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SosServicesViewHolder(binding)
    }

    inner class SosServicesViewHolder(private val sosServicesHolderBinding: SosServicesHolderBinding) : RecyclerView.ViewHolder(sosServicesHolderBinding.root) {
        fun bind(servicesList: ArrayList<SOSServiceDataModel>?) = with(sosServicesHolderBinding) {
            rvServicesSSH.run {
                layoutManager = GridLayoutManager(context, 3)
                // Recycled holders keep their decorations, so the divider is added only once.
                if (itemDecorationCount == 0) addItemDecoration(DividerItemDecorator(context))
                setHasFixedSize(true)
                setItemViewCacheSize(50)
                adapter = SOSGridAdapter(onClickListener, servicesList)
            }
        }
    }

    // One page per six services, rounded up
    override fun getItemCount(): Int {
        return if ((servicesList?.size ?: 0) > 0) {
            ((servicesList?.size ?: 0).plus(6 - 1)).div(6)
        } else {
            0
        }
    }

    /**
     * Only swaps the reference without notifying, so the caller must refresh the adapter.
     */
    fun setServicesList(servicesList: ArrayList<SOSServiceDataModel>?) {
        this.servicesList = servicesList
    }
}
