/*
 * Shows a list of strings as plain text rows, one per element. Each row's text is its item passed
 * as the argument of the string_blank_with_space resource.
 */
package cyvirel.view.adapter.amc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemTextOnlyBinding

class AMCPrimeSOSAdapter(private var itemList: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = ItemTextOnlyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // AMCPrimeSosAdapter is the inner view holder class, so it can read itemList.
        return AMCPrimeSosAdapter(view)
    }

    /**
     * Binding uses layoutPosition, not the position argument, and holders of other types are
     * skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AMCPrimeSosAdapter)?.bind()
    }

    inner class AMCPrimeSosAdapter(private val binding: ItemTextOnlyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Elements are non-null Strings, so every row gets its text set.
            val item = itemList[layoutPosition]
            if (item != null) {
                with(binding) {
                    tvAmcPrimeSOS.text = root.context.getString(
                        R.string.string_blank_with_space, item
                    )
                }
            }
        }

    }

}
