/*
 * Shows a list of strings in a RecyclerView with one row per string; each row inflates the
 * ItemDriverTrackingBinding layout and puts its string into tvHeaderIDTA when it is bound.
 */
package cyvirel.view.adapter.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemDriverTrackingBinding

class CouponDetailsAdapter(private var data: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CouponDetailsViewHolder)?.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDriverTrackingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponDetailsViewHolder(binding)
    }

    inner class CouponDetailsViewHolder(private val binding: ItemDriverTrackingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The text is read by layoutPosition rather than by the position passed to
            // onBindViewHolder, so the row shows the string at its current laid-out index.
            data[layoutPosition]?.let { title ->
                binding.apply {
                    tvHeaderIDTA.text = title
                }
            }
        }
    }
}
