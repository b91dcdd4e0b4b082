/*
 * Lists video previews with a rounded thumbnail taken from videoImage and the title passed to
 * makeVisibleWithNonBlankText. Clicks on a preview go to an optional listener. addData replaces
 * the whole list and then calls a full refresh. Each holder tags its container with its VideoModel
 * under R.id.extra_info, so the listener can tell which video was tapped from the view alone.
 */
package cyvirel.view.adapter.servicelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeVisibleWithNonBlankText
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemVideoViewBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.servicelist.VideoModel

class VideoAdapter(
    private val listener: View.OnClickListener?,
    private var video: List<VideoModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun addData(video: List<VideoModel>) {
        this.video = video
        notifyDataSetChanged()
    }

    inner class VideoViewInServiceViewHolder(private val binding: ItemVideoViewBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            // The model comes from layoutPosition at bind time rather than from the position
            // argument. A null videoImage is replaced by an empty string before loading.
            val model = video[layoutPosition]
            model?.apply {
                val image = this.videoImage.orEmpty()
                ImageLoader.setImageRounded(image, binding.ivVideoPreviewFS)
                makeVisibleWithNonBlankText(binding.ivVideoTextFS, this.title)
                binding.clVideoViewFS.setTag(R.id.extra_info, this)
                binding.clVideoViewFS.setOnClickListener(this@VideoViewInServiceViewHolder)
            }
        }

        /**
         * With a null listener clicks do nothing; otherwise the clicked view is passed on as it
         * is.
         */
        override fun onClick(v: View?) {
            listener?.apply {
                onClick(v)
            }
        }
    }

    override fun getItemCount(): Int {
        return video.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one holder type is ever created, so this when has a single branch.
        when (holder) {
            is VideoViewInServiceViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemVideoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewInServiceViewHolder(binding)
    }
}
