/*
 * Shows a row of SOS upload tiles: camera and gallery tiles that start a pick, and picked-image
 * tiles with a remove cross. Each holder reads its model from the adapter's current list at bind
 * time and again on click. A click tags the tapped view with that model before passing it to the
 * single listener given to the constructor, and updateData swaps the whole list and redraws every
 * tile.
 */
package cyvirel.view.adapter.sos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderSosUploadImageItemBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.image.RoundedCornersTransformation
import cyvirel.view.model.sos.SOSImageType
import cyvirel.view.model.sos.SOSUploadImageModel

/**
 * The list may be null, in which case no tiles are shown.
 */
class SOSUploadImageAdapter(private val onClickListener: View.OnClickListener, private var itemList: ArrayList<SOSUploadImageModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SOSUploadImageViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HolderSosUploadImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SOSUploadImageViewHolder(binding)
    }

    inner class SOSUploadImageViewHolder(private val binding : HolderSosUploadImageItemBinding)
        : RecyclerView.ViewHolder(binding.root), View.OnClickListener{

        /**
         * Reads the item at layoutPosition rather than a passed position, so it uses the holder's
         * current place in the list. The image branch clears the image's listener because a holder
         * recycled from a camera or gallery tile would still carry it.
         */
        fun bind() {
            itemList?.let {
                it[layoutPosition]?.let {
                    when (it.viewType) {
                        SOSImageType.VIEW_TYPE_CAMERA  -> {
                            binding.ivSOSImageSUIA.setImageResource(R.drawable.ic_blue_camera)
                            makeGone(binding.ivCrossSOSImageSUIA)
                            binding.ivSOSImageSUIA.setOnClickListener(this)
                        }
                        SOSImageType.VIEW_TYPE_GALLERY  -> {
                            binding.ivSOSImageSUIA.setImageResource(R.drawable.ic_sos_blue_attach_file)
                            makeGone(binding.ivCrossSOSImageSUIA)
                            binding.ivSOSImageSUIA.setOnClickListener(this)
                        }
                        SOSImageType.VIEW_TYPE_IMAGES -> {
                            ImageLoader.loadImageFromUri(binding.ivSOSImageSUIA,
                                it.imageUri, transform = RoundedCornersTransformation(8, 0))

                            makeVisible(binding.ivCrossSOSImageSUIA)
                            binding.ivSOSImageSUIA.setOnClickListener(null)
                            binding.ivCrossSOSImageSUIA.setOnClickListener(this)
                        }
                        else -> Unit
                    }
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let {
                // Camera and gallery tiles both click through ivSOSImageSUIA, so the model
                // attached here as a tag is what tells the shared listener which tile was tapped.
                it.setTag(R.id.tagUploadImage, itemList?.get(layoutPosition))
                onClickListener.onClick(it)
            }
        }
    }

    /**
     * Replaces the list reference and redraws all tiles; passing null empties the row.
     */
    fun updateData(itemList: ArrayList<SOSUploadImageModel>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }
}
