/*
 * Adapter for a grid of picked image Uris followed by two action tiles: every position but the
 * last two shows a picked image with a remove cross, while the second-to-last and last positions
 * show add buttons. The last two entries of the submitted list are drawn as action tiles whatever
 * Uri they hold. Clicks from all three kinds of view go to one shared listener, which tells them
 * apart by the view clicked and the tag stored under holderItemImageId: a Boolean on the add tiles
 * and the row position on the cross. List updates are diffed by Uri equality.
 */
package cyvirel.view.adapter.generic

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderItemImageBinding
import cyvirel.retail.utils.ImageLoader

class UploadImageAdapter(val listener: View.OnClickListener?) :
    ListAdapter<Uri, UploadImageAdapter.UploadImageViewHolder>(UploadImageDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadImageViewHolder {
        val holderItemImageBinding = HolderItemImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return UploadImageViewHolder(holderItemImageBinding)
    }

    override fun onBindViewHolder(holder: UploadImageViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class UploadImageViewHolder(private val holderItemImageBinding: HolderItemImageBinding) :
        RecyclerView.ViewHolder(holderItemImageBinding.root), View.OnClickListener {

        fun bind(position: Int) {
            val itemImageVisibility = getItem(position)
            itemImageVisibility?.let {
                // The last two positions are action buttons, the rest show picked images
                when (position) {
                    // Checked before itemCount - 2, so with a one-item list position 0 becomes
                    // this add tile and the other branches never match; the tag true marks this
                    // tile to the listener.
                    itemCount - 1 -> {
                        with(holderItemImageBinding.ivImageHII) {
                            setImageDrawable(
                                ContextCompat.getDrawable(context, R.drawable.ic_add_location)
                            )
                            val padding10Dp = context.getDimensionSize(R.dimen.dimen_10dp)
                            setPadding(padding10Dp, padding10Dp, padding10Dp, padding10Dp)
                            setOnClickListener(this@UploadImageViewHolder)
                            setTag(R.id.holderItemImageId, true)
                        }
                        with(holderItemImageBinding.ivCrossImageHII) {
                            makeGone()
                        }
                    }
                    // With five items, position 3 lands here and position 4 above, leaving 0..2 as
                    // images; the tag false tells this tile apart from the last one.
                    itemCount - 2 -> {
                        with(holderItemImageBinding.ivImageHII) {
                            setImageDrawable(
                                ContextCompat.getDrawable(context, R.drawable.ic_add_box)
                            )
                            val padding10Dp = context.getDimensionSize(R.dimen.dimen_10dp)
                            setPadding(padding10Dp, padding10Dp, padding10Dp, padding10Dp)
                            setOnClickListener(this@UploadImageViewHolder)
                            setTag(R.id.holderItemImageId, false)
                        }
                        with(holderItemImageBinding.ivCrossImageHII) {
                            makeGone()
                        }
                    }
                    in 0..itemCount - 3 -> {
                        // Padding and click listener are reset because a recycled holder may last
                        // have been bound as an action tile with 10dp padding and a click handler.
                        with(holderItemImageBinding.ivImageHII) {
                            ImageLoader.loadImageFromUri(this, itemImageVisibility)
                            setPadding(0, 0, 0, 0)
                            setOnClickListener(null)
                        }
                        with(holderItemImageBinding.ivCrossImageHII) {
                            makeVisible()
                            setOnClickListener(this@UploadImageViewHolder)
                            // Stores the bound position; onClick overwrites it with the current
                            // adapter position before forwarding.
                            setTag(R.id.holderItemImageId, position)
                        }
                    }
                    else -> {}
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let {
                // Only the cross needs its position refreshed, since items removed after binding
                // can shift positions without this row being rebound.
                if (it === holderItemImageBinding.ivCrossImageHII) {
                    val currentPosition = bindingAdapterPosition
                    // Drops clicks on a row that is being removed or is not yet laid out.
                    if (currentPosition == RecyclerView.NO_POSITION) return
                    it.setTag(R.id.holderItemImageId, currentPosition)
                }
                listener?.onClick(it)
            }
        }
    }

    class UploadImageDiffUtil : DiffUtil.ItemCallback<Uri>() {
        /**
         * Uri equality serves for both identity and content, so two equal Uris in one list count
         * as the same item during diffing.
         */
        override fun areItemsTheSame(oldItem: Uri, newItem: Uri): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Uri, newItem: Uri): Boolean {
            return oldItem == newItem
        }

    }

}
