/*
 * Lists image tiles from offerList, each loading its image and carrying its deeplink for a shared
 * click listener. onCreateViewHolder inflates the image holder and onBindViewHolder calls bind,
 * which loads the image, tags the view and registers the holder as click handler; onClick then
 * forwards the view to the adapter's listener.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.HolderImage120Binding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.gostore.SectionModel

class GoStoreVerticalImageAdapter(
    private val listener: View.OnClickListener?,
    var offerList: List<SectionModel>,
    private val density: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // One row per entry in offerList; an empty list gives no rows.
        return offerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OfferViewHolder).bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = HolderImage120Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferViewHolder(itemView)
    }

    inner class OfferViewHolder(private val binding: HolderImage120Binding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * bind view, loading image/click listener
         */
        fun bind() {
            // The entry is taken three places before the holder's layout position, so layout
            // position 3 reads offerList[0] and position 5 reads offerList[2].
            val offer: SectionModel? = offerList[layoutPosition - 3]
            with(binding) {
                offer?.let {
                    ImageLoader.loadImage(
                        imageView = ivImageHolder,
                        it.image ?: ""
                    )
                    // The deeplink is stored as a tag under R.id.video_url so the listener can
                    // read it from the clicked view. It is empty when null.
                    ivImageHolder.setTag(R.id.video_url, it.deeplink ?: "")
                    ivImageHolder.setOnClickListener(this@OfferViewHolder)
                }
            }
        }

        override fun onClick(v: View?) {
            // With an empty offerList the click is dropped; otherwise the clicked view, with its
            // deeplink tag, goes to listener, and a null listener means nothing happens.
            if (offerList.isEmpty()) return
            listener?.onClick(v)
        }
    }
}
