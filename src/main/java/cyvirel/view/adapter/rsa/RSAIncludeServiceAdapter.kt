/*
 * Shows one row holding a header title and, beneath it, a nested two-column grid of the inclusion
 * items, which RSAIncludeServiceListAdapter renders. The outer holder builds the inner adapter and
 * passes down the same click listener and list, so taps on grid cells reach the caller's listener.
 */
package cyvirel.view.adapter.rsa

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.HolderRsaIncludedServiceBinding
import cyvirel.view.model.rsa.InclusionModel

class RSAIncludeServiceAdapter(
    val listener: View.OnClickListener?,
    val list: List<InclusionModel>, val title: String
) :
    RecyclerView.Adapter<RSAIncludeServiceAdapter.RSAIncludeServiceViewHolder>() {

    override fun onBindViewHolder(holder: RSAIncludeServiceViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RSAIncludeServiceViewHolder {
        val view =
            HolderRsaIncludedServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RSAIncludeServiceViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Always exactly one row, whatever the list size, so the header still shows when the list
        // is empty.
        return 1
    }

    inner class RSAIncludeServiceViewHolder(private val bind: HolderRsaIncludedServiceBinding) :
        RecyclerView.ViewHolder(bind.root), View.OnClickListener {
        fun bind() {
            // A new inner adapter is built on every bind, so a rebind replaces the grid contents
            // and never reuses the old adapter.
            val mAdapter = RSAIncludeServiceListAdapter(
                listener, list
            )
            bind.tvIncludeServiceHeader.text = title

            bind.rcIncludeServiceItem.apply {
                layoutManager = GridLayoutManager(context, 2)
                adapter = mAdapter
                // This tells RecyclerView that content changes do not alter the nested grid's own
                // size, which lets it skip some layout passes.
                setHasFixedSize(true)
            }
        }

        override fun onClick(v: View?) {
            if (v != null) {
                listener?.onClick(v)
            }
        }
    }
}
