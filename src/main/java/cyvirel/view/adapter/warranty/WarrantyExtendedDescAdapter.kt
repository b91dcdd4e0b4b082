/*
 * Shows description strings in a list that can loop without end. The item count reports
 * Int.MAX_VALUE, and each holder maps its position back into the data by modulo, so scrolling
 * keeps wrapping around past the last entry.
 */
package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.databinding.ItemExtendedWarrantyDescTextBinding

open class WarrantyExtendedDescAdapter(
    val listener : View.OnClickListener?,
    val data : List<String>?,
    private val hasInfiniteCount: Boolean = true
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // With more than one entry and looping enabled, the list repeats endlessly
    override fun getItemCount(): Int {
        // A null list gives zero. An empty or single-entry list, or looping turned off, gives the
        // plain size.
        return data?.let {
            when {
                it.size<=1 || !hasInfiniteCount -> data.size
                else -> Int.MAX_VALUE
            }
        } ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WarrantyExtendedDescViewHolder).bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemExtendedWarrantyDescTextBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return WarrantyExtendedDescViewHolder(
            itemExtendedWarrantyDescTextBinding = binding
        )
    }

    inner class WarrantyExtendedDescViewHolder(private val itemExtendedWarrantyDescTextBinding: ItemExtendedWarrantyDescTextBinding) :
        RecyclerView.ViewHolder(itemExtendedWarrantyDescTextBinding.root), View.OnClickListener {
        fun bind() {
            with(itemExtendedWarrantyDescTextBinding) {
                // Uses layoutPosition rather than the bound position, wrapped by modulo: with 3
                // entries, position 7 gives 7 % 3 = 1, the second entry. An empty list never gets
                // here because the count is then zero.
                val textData = data?.get(layoutPosition % data.size)
                textData?.let {
                    tvDescIEWD.text = it
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(it)
            }
        }

    }
}
