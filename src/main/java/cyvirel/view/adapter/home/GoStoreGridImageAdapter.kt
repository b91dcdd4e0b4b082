/*
 * Shows a grid of offer images with rounded corners and passes taps straight to an optional
 * listener. The holder does no lookup when an image is tapped. The listener has to read the
 * deeplink that bind stored on the image view as a tag.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.HolderImage156Binding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.gostore.SectionModel

class GoStoreGridImageAdapter(
    private val listener: View.OnClickListener?,
    var offerList: List<SectionModel>,
    private val density: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return offerList.size
    }

    /**
     * The cast holds because onCreateViewHolder only builds OfferViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OfferViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HolderImage156Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferViewHolder(binding)
    }

    inner class OfferViewHolder(
            private val binding: HolderImage156Binding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            // With an empty list, getItemCount already returns 0, so this check is only a further
            // guard before indexing.
            if (!offerList.isNullOrEmpty()) {
                // Each image carries its deeplink in the video_url tag, or an empty string when there
                // is none. Corners are rounded with radius 24.
                offerList[layoutPosition]?.let {
                    ImageLoader.loadRoundedImage(binding.ivImageHolder, it.image ?: "",24f)
                    binding.ivImageHolder.setTag(R.id.video_url, it.deeplink ?: "")
                    // Only the image view takes clicks, so the view handed to the listener is
                    // always the one that carries the deeplink tag.
                    binding.ivImageHolder.setOnClickListener(this)
                }
            }
        }

        override fun onClick(v: View?) {
            // v is passed on as it is, even when it is null.
            listener?.onClick(v)
        }
    }
}
