/*
 * Shows one image per URL string, each loaded by ImageLoader as a rounded image. Each holder reads
 * its URL from the current list by its layout position. updateData swaps in a whole new list and
 * redraws every row.
 */
package cyvirel.view.adapter.warranty

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.databinding.WarrantyViewItemBinding
import cyvirel.retail.utils.ImageLoader

class WarrantyImageAdapter(private val listener: View.OnClickListener?, offerList: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Readable from outside, but only replaced through updateData.
     */
    var offerList: List<String> = offerList
        private set

    override fun getItemCount(): Int {
        return offerList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = WarrantyViewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WarrantyImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WarrantyImageViewHolder).bind()
    }

    inner class WarrantyImageViewHolder(private val binding: WarrantyViewItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // Registered once per created holder, so a recycled holder keeps the same click
            // handling; the raw view is passed on to the listener.
            binding.root.setOnClickListener(this)
        }

        fun bind() {
            val imageUrl = offerList[layoutPosition]
            if (imageUrl != null) {
                ImageLoader.setServiceListRoundImage(imageUrl, binding.ivOfferImage)
            }
        }

        override fun onClick(v: View?) {
            listener?.onClick(v)
        }
    }

    @SuppressLint
    fun updateData(offerList: List<String>) {
        // Replaces the list rather than merging it, then refreshes all rows, since no per-item
        // difference is computed.
        this.offerList = offerList
        notifyDataSetChanged()
    }
}
