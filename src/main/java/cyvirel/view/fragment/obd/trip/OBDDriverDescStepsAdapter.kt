/*
 * Shows a list of text steps in a RecyclerView, one row per string, each inflated from
 * ItemDriverRatingDescBinding. A null list gives zero rows. Each row sets its text, and the last
 * row also hides its vertical divider view.
 */
package cyvirel.view.fragment.obd.trip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGoneIf
import cyvirel.retail.databinding.ItemDriverRatingDescBinding

class OBDDriverDescStepsAdapter(val data: List<String>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list counts as empty, so no view holders are ever bound.
     */
    override fun getItemCount() = data?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            ItemDriverRatingDescBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DescStepsOneClickDescViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DescStepsOneClickDescViewHolder).bind(position)
    }

    inner class DescStepsOneClickDescViewHolder(private val itemWarrantyOneClickClaimDescTextBinding: ItemDriverRatingDescBinding) :
        RecyclerView.ViewHolder(itemWarrantyOneClickClaimDescTextBinding.root) {
        fun bind(position: Int) {
            // The text is read by layoutPosition, while the divider test below uses the position
            // argument. For example, with five steps only the row at position 4 hides its divider.
            data?.get(layoutPosition)?.let {
                itemWarrantyOneClickClaimDescTextBinding.tvDescriptionTextIWOCCDT.text = it
                // The divider is hidden for the last step
                itemWarrantyOneClickClaimDescTextBinding.viewVerticalIWOCCDT.makeGoneIf(position == data.size-1)
            }
        }
    }
}
