/*
 * Shows Places autocomplete predictions in the same two-line row layout as the recent-address
 * list: the primary text on the first line and the secondary text on the second. A tap reports the
 * prediction through SearchAddressItemClickListener. addData swaps in a whole new result list and
 * clearData empties it. Each then calls notifyDataSetChanged, so every visible row rebinds.
 */
package cyvirel.view.adapter.address

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.libraries.places.api.model.AutocompletePrediction

import cyvirel.retail.databinding.ItemSearchAddressBinding

class SearchAddressAdapter(
    val listener: SearchAddressItemClickListener?
) : RecyclerView.Adapter<SearchAddressAdapter.AddressViewHolder>() {
    private var addressList: List<AutocompletePrediction> = listOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(
            ItemSearchAddressBinding.inflate(
                (LayoutInflater.from(parent.context)),
                (parent),
                (false)
            )
        )
    }

    /**
     * Each new set of predictions fully replaces the previous one; nothing is appended.
     */
    fun addData(addressList: List<AutocompletePrediction>) {
        this.addressList = addressList
        notifyDataSetChanged()
    }

    fun clearData() {
        this.addressList = listOf()
        notifyDataSetChanged()
    }

    override fun getItemCount() = addressList.size
    /**
     * The holder binds from its own layoutPosition instead of the position argument.
     */
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) = holder.bind()

    inner class AddressViewHolder(private val binding: ItemSearchAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            addressList[layoutPosition]?.let { item ->
                binding.tvAddressName.text = item.getPrimaryText(null)
                binding.tvAddressCity.text = item.getSecondaryText(null)
                // The click reports the prediction bound above, not one looked up again by
                // layoutPosition.
                binding.root.setOnClickListener {
                    listener?.searchAddressItemClicked(
                        addressModel = item
                    )
                }
            }

        }
    }

    /**
     * The parameter is nullable, but the row click always passes the non-null prediction it bound.
     */
    interface SearchAddressItemClickListener {
        fun searchAddressItemClicked(addressModel: AutocompletePrediction?)
    }
}
