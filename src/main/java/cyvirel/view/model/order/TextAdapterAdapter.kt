/*
 * Shows a list of strings as ItemTextBinding rows and passes row taps to an optional listener.
 * ListAdapter compares submitted lists with the diff callback below, where plain string equality
 * serves for both identity and contents, so two equal strings count as the same item.
 */
package cyvirel.view.model.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemTextBinding

class TextAdapterAdapter(val listener: View.OnClickListener?) :
    ListAdapter<String, TextAdapterAdapter.TextAdapterViewHolder>(TextAdapterDiffUtil()) {

    override fun onBindViewHolder(holder: TextAdapterViewHolder, position: Int) = holder.bind(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextAdapterViewHolder {
        val v = ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TextAdapterViewHolder(v)
    }


    class TextAdapterDiffUtil : DiffUtil.ItemCallback<String>() {
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        /**
         * Because identity is the string itself, an edited string appears as a removal plus an
         * insertion rather than an in-place change.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }

    inner class TextAdapterViewHolder(private val itemTextBinding: ItemTextBinding) : RecyclerView.ViewHolder(itemTextBinding.root),
        View.OnClickListener {

        fun bind(position: Int) {
            // The holder is the click listener, so the outer listener receives only the tapped
            // root view and must work out the row from that view.
            itemTextBinding.root.setOnClickListener(this)
            val data = getItem(position)
            data?.let {
                itemTextBinding.tvTextIT.setText(it)
            }
        }

        override fun onClick(v: View?) {
            // A tap does nothing when the adapter was built without a listener.
            v?.let { listener?.onClick(it) }
        }
    }
}
