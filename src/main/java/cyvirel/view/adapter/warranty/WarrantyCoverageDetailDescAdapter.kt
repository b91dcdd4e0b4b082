/*
 * Shows a list of plain strings, one per row, with an optional text colour shared by the text and
 * the bullet view. Each holder reads its string by layoutPosition when it is bound. DiffUtil
 * treats two strings as the same item only when their text is equal.
 */
package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemWarrantyCoverageDetailTextBinding

class WarrantyCoverageDetailDescAdapter(
    val listener: View.OnClickListener?, @ColorInt val textColor: Int? = null
) :
    ListAdapter<String, WarrantyCoverageDetailDescAdapter.WarrantyCoverageDetailDescViewHolder>(
        WarrantyCoverageDetailDescAdapter.WarrantyCoverageDetailDescDiffUtil()

    ) {

    inner class WarrantyCoverageDetailDescViewHolder(private val itemWarrantyCoverageDetailTextBinding: ItemWarrantyCoverageDetailTextBinding) :
        View.OnClickListener, RecyclerView.ViewHolder(itemWarrantyCoverageDetailTextBinding.root) {
        fun bind() {
            getItem(layoutPosition)?.let {
                itemWarrantyCoverageDetailTextBinding.apply {
                    tvDescriptionIWCDT.text = it
                    // When textColor is null no colour is set, so rows keep the layout's default;
                    // the colour is fixed for the whole adapter, so a recycled holder never shows
                    // a different one.
                    textColor?.let { color ->
                        tvDescriptionIWCDT.setTextColor(color)
                        tvDotIWCDT.setTextColor(color)
                    }
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantyCoverageDetailDescViewHolder {
        return WarrantyCoverageDetailDescViewHolder(
            ItemWarrantyCoverageDetailTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: WarrantyCoverageDetailDescViewHolder, position: Int) =
        holder.bind()

    class WarrantyCoverageDetailDescDiffUtil : DiffUtil.ItemCallback<String>() {

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            // A string serves as its own identity, so two equal strings in the list count as the
            // same item when diffing.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
