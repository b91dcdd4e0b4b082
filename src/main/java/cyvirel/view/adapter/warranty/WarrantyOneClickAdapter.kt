/*
 * Shows a single WarrantyClaim card whose title heads a nested list of steps drawn by
 * WarrantyOneClickDescAdapter. The claim's isVisible flag drives both the description's visibility
 * and the arrow on the title. When isDropDown is true, a tap flips that flag on the claim object
 * itself, so the expanded state survives rebinding. The tap is then forwarded to the outer
 * listener. hideBottomSpace hides the divider below the card.
 */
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

class WarrantyOneClickAdapter(
    val listener: View.OnClickListener?,
    val data: WarrantyClaim?,
    val isDropDown: Boolean,
    val hideBottomSpace: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The count is zero when the claim is null and one otherwise, so bind only ever runs for
     * position 0.
     */
    override fun getItemCount(): Int = if (data == null) 0 else 1
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as WarrantyOneClickViewHolder).bind()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWarrantyOneClickClaimBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WarrantyOneClickViewHolder(binding)
    }

    inner class WarrantyOneClickViewHolder(private val itemWarrantyOneClickClaimBinding: ItemWarrantyOneClickClaimBinding) :
        RecyclerView.ViewHolder(itemWarrantyOneClickClaimBinding.root), View.OnClickListener {

        /**
         * Expanded shows the description and an up arrow; collapsed hides the description and
         * shows a down arrow.
         */
        private fun ItemWarrantyOneClickClaimBinding.setDropDownState(warrantyClaim: WarrantyClaim) {
            clDescriptionIWOCC.makeVisibleIf(warrantyClaim.isVisible)
            when (warrantyClaim.isVisible) {
                true -> tvTitleIWOCC.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_arrow, 0)
                false -> tvTitleIWOCC.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow, 0)
            }
        }

        fun bind() {
            // Full width, height wrapping the content
            itemWarrantyOneClickClaimBinding.root.layoutParams =
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            data?.apply {
                with(itemWarrantyOneClickClaimBinding) {
                    tvTitleIWOCC.text = title
                    with(rvDescriptionIWOCC) {
                        // Each bind creates a fresh layout manager and step adapter for the nested
                        // list. The outer listener is passed down to the step adapter as well.
                        layoutManager = LinearLayoutManager(context)
                        adapter = WarrantyOneClickDescAdapter(listener, steps)
                    }
                    viewDividerLineIWOCC.makeVisibleIf(!hideBottomSpace)
                    // The initial look comes from the claim's current isVisible, so an expanded
                    // claim stays open after a rebind.
                    setDropDownState(this@apply)
                    when (isDropDown) {
                        true -> {
                            root.setOnClickListener {
                                // This mutates the shared claim object, so any other holder of it
                                // sees the new state.
                                this@apply.isVisible = !this@apply.isVisible
                                setDropDownState(this@apply)
                                // The state is flipped and redrawn before the listener is called,
                                // so the listener already sees the new isVisible value.
                                onClick(it)
                            }
                        }
                        else -> tvTitleIWOCC.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let { listener?.onClick(it) }
        }
    }
}
