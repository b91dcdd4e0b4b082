package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWarrantyOneClickClaimBinding
import cyvirel.view.model.warranty.WarrantyClaim

/**
 * Wraps a single claim. The list has one row when data is present and none when it is null. The
 * flags are fixed at construction and apply to that one row.
 */
class WarrantyStepsAdapter (
    val listener: View.OnClickListener?,
    val data: WarrantyClaim?,
    val isDropDown: Boolean = false,
    val hideBottomSpace: Boolean = false,
    val isWarrantyProcess: Boolean = false
       ): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        // A null claim gives an empty list rather than an empty row.
        return if(data == null){
            0
        }else{
            1
        }
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [RecyclerView.ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [RecyclerView.ViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     * Override [onBindViewHolder] instead if Adapter can handle efficient partial
     * bind.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WarrantyOneClickViewHolder).bind()
    }

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WarrantyOneClickViewHolder(
            ItemWarrantyOneClickClaimBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class WarrantyOneClickViewHolder(
        private val itemWarrantyOneClickClaim2Binding: ItemWarrantyOneClickClaimBinding): RecyclerView.ViewHolder(itemWarrantyOneClickClaim2Binding.root), View.OnClickListener{
        fun bind() {
            data?.let { data ->
                with(itemWarrantyOneClickClaim2Binding){
                    tvTitleIWOCC.text = data.title
                    rvDescriptionIWOCC.apply {
                        // A fresh layout manager and nested adapter are created on every bind. The
                        // step list therefore always reflects the current data.steps and
                        // isWarrantyProcess.
                        layoutManager = LinearLayoutManager(context)
                        adapter = WarrantyOneClickDescAdapter(listener, data.steps, isWarrantyProcess)
                    }

                    // When hideBottomSpace is true, the divider under the row is hidden.
                    viewDividerLineIWOCC.makeVisibleIf(!hideBottomSpace)
                    // This must run before the isDropDown branch, because the non-dropdown path
                    // then clears the arrow set here. Swapping the order would leave an arrow on a
                    // panel that cannot toggle.
                    setDropDownState(this, data)

                    // Only dropdown rows get a root click listener. Otherwise the row cannot be
                    // toggled, and the description stays as the stored isVisible sets it.
                    if (isDropDown) {
                        root.setOnClickListener {
                            onDropDownClick(data, holder = this@WarrantyOneClickViewHolder,
                                itemWarrantyOneClickClaim2Binding, it)
                        }
                    } else {
                        tvTitleIWOCC.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                    }
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let { listener?.onClick(v) }
        }

        private fun onDropDownClick(
            claim: WarrantyClaim,
            holder: WarrantyOneClickViewHolder,
            binding: ItemWarrantyOneClickClaimBinding,
            view: View
        ) {
            // The toggle is written to the claim object itself, so the expanded state survives a
            // rebind of this row.
            claim.isVisible = !claim.isVisible
            holder.setDropDownState(binding, claim)
            // The outer listener is notified only after the row has been updated, and it receives
            // the tapped root view.
            holder.onClick(view)
        }

        private fun setDropDownState(
            binding: ItemWarrantyOneClickClaimBinding,
            warrantyClaim: WarrantyClaim
        ){
            with(binding){
                clDescriptionIWOCC.makeVisibleIf(warrantyClaim.isVisible)

                // The arrow points up while the description is shown and down while it is hidden.
                if(warrantyClaim.isVisible){
                    tvTitleIWOCC.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_accent,
                        0
                    )
                }else{
                    tvTitleIWOCC.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down,
                        0
                        )
                }
            }
        }
    }

}
