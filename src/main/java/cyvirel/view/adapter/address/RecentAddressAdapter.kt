/*
 * Shows recent addresses as rows with two lines, address_1 and address_2, and reports taps through
 * AddressItemClickListener with the bound AddressModel. addData replaces the whole list and
 * clearData empties it. Each then calls notifyDataSetChanged, so every visible row rebinds and
 * nothing is diffed.
 */
package cyvirel.view.adapter.address

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.databinding.ItemSearchAddressBinding
import cyvirel.view.model.model.remote.response.AddressModel

class RecentAddressAdapter(
    val listener: AddressItemClickListener?
) : RecyclerView.Adapter<RecentAddressAdapter.AddressViewHolder>() {
    private var addressList: List<AddressModel> = listOf()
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
     * The caller's list is stored as given, and getItemCount and bind read from it directly.
     */
    fun addData(addressList: List<AddressModel>) {
        this.addressList = addressList
        notifyDataSetChanged()
    }

    fun clearData() {
        this.addressList = listOf()
        notifyDataSetChanged()
    }

    override fun getItemCount() = addressList.size
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) = holder.bind()

    inner class AddressViewHolder(private val binding: ItemSearchAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            addressList[layoutPosition]?.let { model ->
                binding.tvAddressName.text = model.address_1
                binding.tvAddressCity.text = model.address_2
                // The lambda captures this model, so a tap reports the address bound here.
                binding.root.setOnClickListener { listener?.addressItemClicked(addressModel = model) }
            }

        }
    }

    /**
     * The parameter is nullable, but this adapter always passes the bound, non-null model.
     */
    interface AddressItemClickListener {
        fun addressItemClicked(addressModel: AddressModel?)
    }
}
