/*
 * Renders a list of steps, each showing its number and its text. A vertical connector view links
 * each step to the next and is hidden on the last step. When isWarrantyProcess is true, the number
 * badge, its text color and the connector are restyled with the surface color and the warranty
 * button shape. A null list gives zero items.
 */
package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGoneIf
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWarrantyOneClickClaimDescTextBinding
import cyvirel.view.model.warranty.Step

class WarrantyOneClickDescAdapter(
    val listener: View.OnClickListener?,
    val data: List<Step>?,
    val isWarrantyProcess: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = data?.size ?: 0
    /**
     * The position is passed in as well, because the last-item check uses it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as WarrantyOneClickDescViewHolder).bind(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWarrantyOneClickClaimDescTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WarrantyOneClickDescViewHolder(binding)
    }

    inner class WarrantyOneClickDescViewHolder(private val itemWarrantyOneClickClaimDescTextBinding: ItemWarrantyOneClickClaimDescTextBinding) :
        RecyclerView.ViewHolder(itemWarrantyOneClickClaimDescTextBinding.root), View.OnClickListener {

        fun bind(position: Int) {
            // The step is looked up by layoutPosition, while the last-item check below compares
            // the position argument.
            data?.get(layoutPosition)?.apply {
                with(itemWarrantyOneClickClaimDescTextBinding) {
                    tvCountIWOCCDT.text = stepNo
                    tvDescriptionTextIWOCCDT.text = text
                    // For example, with 3 steps only position 2 equals size minus 1, so only the
                    // third row hides its connector. The other rows keep it visible.
                    viewVerticalIWOCCDT.makeGoneIf(position == data?.size?.minus(1))
                    // The restyling happens only when the flag is true; when it is false, the
                    // badge keeps the styling it already had.
                    if(isWarrantyProcess){
                        tvCountIWOCCDT.setTextColor(ContextCompat.getColor(itemView.context, R.color.surface))
                        tvCountIWOCCDT.background = ContextCompat.getDrawable(itemView.context, R.drawable.shape_warranty_btn_drawable)
                        viewVerticalIWOCCDT.background = ContextCompat.getDrawable(itemView.context, R.color.surface)
                    }
                }
            }
        }

        override fun onClick(v: View?) {
            // Clicks are forwarded only when both the view and the outer listener are non-null.
            v?.let { listener?.onClick(it) }
        }
    }
}
