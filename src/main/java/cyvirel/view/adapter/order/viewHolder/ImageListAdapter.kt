/*
 * Shows a list of image strings; on bind, each string is passed with its ImageView to
 * ImageLoader.loadImage. A tap on a row's root reaches the listener given to the adapter, which
 * receives only the tapped view.
 */
package cyvirel.view.adapter.order.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.databinding.ItemImageBinding
import cyvirel.retail.utils.ImageLoader

class ImageListAdapter(val listener: View.OnClickListener?) :
    ListAdapter<String, ImageListAdapter.ImageListViewHolder>(ImageListDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageListViewHolder {
        val binding =
            ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageListViewHolder(binding)
    }

    inner class ImageListViewHolder(private val itemImageBinding: ItemImageBinding) :
        RecyclerView.ViewHolder(itemImageBinding.root), View.OnClickListener {
        init {
            // The click listener is registered once, when the holder is created, so recycled
            // holders keep their click handling without setting it again on bind.
            itemImageBinding.root.setOnClickListener(this)
        }

        fun bind(position: Int) {
            getItem(position)?.apply imageUrl@{
                itemImageBinding.apply {
                    ImageLoader.loadImage(ivImageII, this@imageUrl)
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let { listener?.onClick(it) }
        }

    }

    override fun onBindViewHolder(holder: ImageListViewHolder, position: Int) {
        holder.bind(position)
    }

    class ImageListDiffUtil : DiffUtil.ItemCallback<String>() {

        /**
         * A string is both its identity and its content, so equal strings count as the same item,
         * and a changed string becomes a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem

    }

}
