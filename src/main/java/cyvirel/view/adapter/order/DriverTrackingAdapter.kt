/*
 * Shows the strings of whatHappen as row headers, one row per string in list order. The list is
 * fixed when the adapter is built, and each row reads its text at bind time.
 */
package cyvirel.view.adapter.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemDriverTrackingBinding

class DriverTrackingAdapter(
        private var whatHappen: List<String>


) : RecyclerView.Adapter<DriverTrackingAdapter.DriverTrackingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DriverTrackingViewHolder(ItemDriverTrackingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DriverTrackingViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount() = whatHappen.size

    inner class DriverTrackingViewHolder(private val view: ItemDriverTrackingBinding) : RecyclerView.ViewHolder(view.root) {

        fun bind() {
            with(view) {

                // The elements are typed non-null, so the let body runs for every row, indexed by
                // the holder's layout position.
                whatHappen[layoutPosition]?.let {

                    tvHeaderIDTA.text = it
               }

            }
        }
    }
}
