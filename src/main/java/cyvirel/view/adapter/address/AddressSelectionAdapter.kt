/*
 * Shows a list of AddressModel rows for picking an address, fed through ListAdapter so updates are
 * diffed instead of fully rebound. Each row shows the address type, or the "others" string when
 * the type is blank or null, and the first address line. A selection icon is tinted yellow or
 * light grey from isTempSelection. A more-options button depends on whether the address id differs
 * from homeAddressId. The root and the more-options button both forward clicks to one optional
 * listener, and the row's data travels on view tags.
 */
package cyvirel.view.adapter.address

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.ifBlankOrNull
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemAddressBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.model.remote.response.AddressModel

/**
 * homeAddressId is compared with each item's id. The row whose id equals it gets a false
 * visibility condition for its more-options button.
 */
class AddressSelectionAdapter(
    val listener: View.OnClickListener?,
    private val homeAddressId: String
) : ListAdapter<AddressModel, AddressSelectionAdapter.AddressSelectionViewHolder>(
    AddressSelectionDiffUtil()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressSelectionViewHolder {
        return AddressSelectionViewHolder(
            ItemAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AddressSelectionViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Two items count as the same row when their ids match. Their contents match only when equals
     * holds. So an address whose id is kept but whose isTempSelection changes (if equals covers
     * that field) is rebound in place, not removed and reinserted.
     */
    class AddressSelectionDiffUtil : DiffUtil.ItemCallback<AddressModel>() {
        override fun areItemsTheSame(
            oldItem: AddressModel,
            newItem: AddressModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: AddressModel,
            newItem: AddressModel
        ): Boolean {
            return oldItem == newItem
        }

    }


    inner class AddressSelectionViewHolder(private val itemAddressBinding: ItemAddressBinding) :
        RecyclerView.ViewHolder(itemAddressBinding.root), View.OnClickListener {

        /**
         * The drawable is resolved again on every call, so the selected and unselected icons never
         * share state between rows.
         */
        private fun getSelectionDrawable(context: Context, isSelected: Boolean): Drawable? {
            return if (isSelected) {
                ContextCompat.getDrawable(context, R.drawable.ic_checked_d)
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_selection_unchecked)
            }
        }

        private fun setSelectedState(isSelected: Boolean) {
            ImageLoader.loadDrawable(
                getSelectionDrawable(
                    context = itemAddressBinding.root.context,
                    isSelected = isSelected
                ),
                itemAddressBinding.ivSelectionIA
            )
            // The tint is set together with the icon on both branches, so a recycled holder never
            // keeps the colour from its previous address.
            itemAddressBinding.ivSelectionIA.imageTintList =
                ContextCompat.getColorStateList(
                    itemAddressBinding.ivSelectionIA.context,
                    when (isSelected) {
                        true -> R.color.color_yellow
                        else -> R.color.color_grey_light
                    }
                )
        }

        fun bind(position: Int) {
            getItem(position)?.let {
                itemAddressBinding.tvAddressTypeIA.text = (it.addressType
                    ifBlankOrNull itemAddressBinding.root.context.getString(R.string.others))
                itemAddressBinding.tvAddressIA.text = it.address_1
                // A null isTempSelection is treated as unselected.
                setSelectedState(it.isTempSelection ?: false)
                itemAddressBinding.ivMoreOptionsIA.apply {
                    // The condition is true for every address except the one whose id equals
                    // homeAddressId.
                    makeVisibleIf(it.id != homeAddressId)
                    setTag(R.id.container, it)
                    // This stores the adapter position as it was at bind time, under a tag id from
                    // the checkout library's R class.
                    setTag(com.razorpay.checkout.wrapper.R.id.position, position)
                    setOnClickListener(this@AddressSelectionViewHolder)
                }
                // The root and the more-options button share one listener and carry the
                // AddressModel (under R.id.rvList and R.id.container). The listener tells them
                // apart by the clicked view.
                itemAddressBinding.root.apply {
                    setOnClickListener(this@AddressSelectionViewHolder)
                    setTag(R.id.rvList, it)
                }
            }
        }

        /**
         * A null view is ignored, so the listener always gets a non-null view carrying the tags
         * set in bind.
         */
        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(it)
            }
        }
    }
}
