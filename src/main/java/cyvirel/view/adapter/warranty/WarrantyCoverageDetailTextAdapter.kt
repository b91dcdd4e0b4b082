/*
 * Lists WfService entries as rows, each showing the service name beside a tick image that can be
 * hidden for the whole adapter. Holders read their item by layoutPosition when bound. Clicks
 * passed to a holder's onClick go to the optional listener, and a null view is ignored.
 */
package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGoneIf
import cyvirel.retail.databinding.ItemWarrantySectionTextBinding
import cyvirel.view.model.warranty.WfService

class WarrantyCoverageDetailTextAdapter(
    val listener: View.OnClickListener?,
    val shouldHideTick: Boolean?
) :
    ListAdapter<WfService, WarrantyCoverageDetailTextAdapter.WarrantyCoverageDetailTextViewHolder>(
        WarrantyCoverageDetailTextAdapter.WarrantyCoverageDetailTextDiffUtil()

    ) {

    inner class WarrantyCoverageDetailTextViewHolder(private val itemWarrantySectionTextBinding: ItemWarrantySectionTextBinding) :
        View.OnClickListener, RecyclerView.ViewHolder(itemWarrantySectionTextBinding.root) {
        fun bind() {
            getItem(layoutPosition)?.let {
                itemWarrantySectionTextBinding.tvDetailTextIWST.text = it.name
                // Comparing with true makes null act like false, so the tick is hidden only when
                // shouldHideTick is explicitly true. It is set on every bind, so a recycled row
                // never keeps an outdated state.
                itemWarrantySectionTextBinding.ivTickImageIWST.makeGoneIf(shouldHideTick == true)
            }
        }

        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantyCoverageDetailTextViewHolder {
        return WarrantyCoverageDetailTextViewHolder(
            ItemWarrantySectionTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: WarrantyCoverageDetailTextViewHolder, position: Int) =
        holder.bind()

    class WarrantyCoverageDetailTextDiffUtil : DiffUtil.ItemCallback<WfService>() {

        // Identity and contents are both checked with WfService equality, so any difference makes
        // the entry a new item and never a changed one.
        override fun areItemsTheSame(oldItem: WfService, newItem: WfService): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: WfService, newItem: WfService): Boolean {
            return oldItem == newItem
        }
    }
}
