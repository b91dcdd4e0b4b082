/*
 * Shows a row of selectable order-history sections. The selected one gets a gradient background
 * and white text, and the others get a white background and primary text colour. Each holder reads
 * its item from the adapter's shared sectionsList by layoutPosition, so the list reference and its
 * isSelected flags are the state all rows share. A tap moves the single selection flag in place
 * and then forwards the view to the outer listener. Replacing the whole list goes through
 * updateData, which redraws every row.
 */
package cyvirel.view.adapter.order

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.singleTapClickListener
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemSortAndFilterBinding
import cyvirel.view.model.model.OrderHistorySection

class OrderHistorySectionsAdapter(
    private val listener: View.OnClickListener?,
    sectionsList: List<OrderHistorySection>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the constructor and updateData can assign this, and a null list counts as empty.
     */
    var sectionsList: List<OrderHistorySection>? = sectionsList
        private set

    inner class SectionsbindingHolder(private val binding: ItemSortAndFilterBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        private fun updateSelectionState(sectionData: OrderHistorySection) {
            if (sectionData.isSelected) {
                binding.clSrtAndFilterItemISAF.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_gradient_button_background,
                )
                binding.tvTextISAF.setTextColor(
                    binding.root.context.getColor(R.color.White),
                )
            } else {
                binding.clSrtAndFilterItemISAF.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_white_button_background,
                )
                binding.tvTextISAF.setTextColor(
                    binding.root.context.getColor(R.color.primaryText),
                )
            }
        }

        /**
         * indexOfFirst returns -1 when nothing is selected, so the early return fires only when
         * the tapped row is already the selected one. For example, with three sections and the
         * second selected, tapping the third compares currentPos 1 with layoutPosition 2, so the
         * flags become false, false, true before the listener runs.
         */
        override fun onClick(v: View?) {
            // Tapping the already selected section does nothing
            sectionsList?.indexOfFirst { it.isSelected }
                ?.let { currentPos ->
                    if (layoutPosition == currentPos) {
                        return
                    }
                }

            // The flags are changed on the list objects themselves, so a row shows its new colours
            // only when it is bound again.
            sectionsList?.forEachIndexed { index, col ->
                col.isSelected = (index == layoutPosition)
            }

            listener?.onClick(v)
        }

        fun bind() {
            sectionsList?.get(layoutPosition)?.let { sectionData ->
                binding.tvTextISAF.text = sectionData.text
                updateSelectionState(sectionData)
                binding.clSrtAndFilterItemISAF.singleTapClickListener(
                    this,
                )
                // The model is stored on the clicked view so the listener, which only receives the
                // view, can read which section was tapped.
                binding.clSrtAndFilterItemISAF.setTag(R.id.tag_model, sectionData)
            }
        }
    }

    override fun getItemCount(): Int = sectionsList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SectionsbindingHolder).bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ItemSortAndFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return SectionsbindingHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(sectionsList: List<OrderHistorySection>) {
        this.sectionsList = sectionsList
        notifyDataSetChanged()
    }
}
