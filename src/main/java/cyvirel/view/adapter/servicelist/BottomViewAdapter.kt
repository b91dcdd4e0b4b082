/*
 * Shows a list of image URLs with one image per row, and every row forwards taps to the single
 * listener given at construction. The list is empty until addData supplies one, which replaces it
 * and redraws all rows.
 */
package cyvirel.view.adapter.servicelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemBottomImageViewBinding
import cyvirel.retail.utils.ImageLoader

class BottomViewAdapter(val listener: View.OnClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var dataList: ArrayList<String> = ArrayList()

    /**
     * The passed list itself is kept and replaces the current one.
     */
    fun addData(dataList: ArrayList<String>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBottomImageViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoViewInServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is VideoViewInServiceViewHolder) {
            holder.bind()
        }
    }

    inner class VideoViewInServiceViewHolder(private val binding: ItemBottomImageViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The URL is looked up by adapterPosition.
            dataList[adapterPosition]?.let { url ->

                if (adapterPosition == 0) {
                    binding.tvHeaderSurakshaSLIBV.visibility = View.INVISIBLE
                } else {
                    binding.tvHeaderSurakshaSLIBV.visibility = View.GONE
                }

                ImageLoader.loadImage(binding.ivFirstImageSLIBV, url)
                // The listener receives only the tapped row's root view, not its position or URL.
                binding.root.setOnClickListener {
                    listener.onClick(it)
                }
            }
        }
    }

}
