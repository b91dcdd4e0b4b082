/*
 * Displays a row of partner icons from a list of nullable partner models and passes each icon tap
 * to the listener given to the constructor. onCreateViewHolder inflates one image item per holder,
 * and onBindViewHolder calls bind. bind reads the entry at the holder's layout position and stores
 * its deeplink as a tag on the image, so the listener can find the target from the tapped view
 * alone.
 */
package cyvirel.view.adapter.fastag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemImageProviderBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.fastag.FastagPartnerModel

class FastagPartnersAdapter(val onClickListener: View.OnClickListener?, list: List<FastagPartnerModel?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only this class can reassign the list, and nothing in it does, so the adapter always shows
     * the constructor's list.
     */
    var list: List<FastagPartnerModel?> = list
        private set

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FastTagPartnersViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemImageProviderBinding =
            ItemImageProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FastTagPartnersViewHolder(binding)
    }

    inner class FastTagPartnersViewHolder(private val binding: ItemImageProviderBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            if (list.isNotEmpty()) {
                // Uses layoutPosition, not the bound position. A null entry is shown as a blank
                // icon with an empty tag.
                val item = list[layoutPosition]
                ImageLoader.setImageWithBlank(item?.icon ?: "", binding.ivBrandsIHF)
                // The tag is a String, the deeplink or "" for a null item, so a listener reading
                // R.id.model gets text here rather than a model.
                binding.ivBrandsIHF.setTag(R.id.model, item?.deeplink ?: "")
                binding.ivBrandsIHF.setOnClickListener(this)
            }
        }

        /**
         * The tapped view is forwarded as is, and with a null listener taps are ignored.
         */
        override fun onClick(view: View?) {
            onClickListener?.onClick(view)
        }
    }
}
