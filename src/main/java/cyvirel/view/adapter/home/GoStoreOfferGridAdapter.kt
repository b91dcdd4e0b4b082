/*
 * Wraps a list of offers into one outer row that holds a nested two-column grid. The outer adapter
 * reports a single item whenever offers exist. Binding that item puts a GridLayoutManager and a
 * GoStoreGridImageAdapter over the whole list onto the inner RecyclerView. Each offer then becomes
 * one cell of the inner grid.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.databinding.ItemRecyclerViewOnlyBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.model.gostore.SectionModel

class GoStoreOfferGridAdapter(
    private val listener: View.OnClickListener?,
    var offerList: List<SectionModel>,
    private val density: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // There is one row rather than one per offer, because the whole list is shown inside the
        // nested grid; an empty list hides the row entirely.
        return if(offerList.isNotEmpty()) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OfferViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRecyclerViewOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferViewHolder(binding)
    }

    inner class OfferViewHolder(
            private val binding: ItemRecyclerViewOnlyBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            if (!offerList.isNullOrEmpty()) {
                // Each bind builds a new layout manager and a new inner adapter, so rebinding the
                // row rebuilds the grid from the current offerList. Example: 5 offers fill three
                // rows of two cells each, and the last row has one empty cell.
                binding.rvBlank.layoutManager = GridLayoutManager(binding.root.context, 2)
                // Image taps go straight to the same listener, carrying each offer's deeplink in
                // the video_url tag.
                binding.rvBlank.adapter = GoStoreGridImageAdapter(listener, offerList, Utils.getDensity(binding.root.context))
            }
        }

        override fun onClick(v: View?) {
            listener?.onClick(v)
        }
    }
}
