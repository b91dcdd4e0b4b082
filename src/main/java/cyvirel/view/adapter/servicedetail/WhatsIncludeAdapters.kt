/*
 * Shows either image-and-text rows or plain text rows, chosen by the constructor's type: type 1
 * uses itemNameImageList, and any other value uses itemList. Data comes in through update for
 * strings or update1 for name-image models, and each call replaces its list and redraws every row.
 * Only the list that matches type is counted and bound, so calling the other update method changes
 * nothing on screen.
 */
package cyvirel.view.adapter.servicedetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemServiceInclusionBinding
import cyvirel.retail.databinding.ItemWhatsappImageTextBinding
import cyvirel.retail.utils.HtmlCompat
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.model.remote.response.homeCategories.NameImageModel

/**
 * No method here changes type after construction, so the row layout is fixed for the adapter's
 * lifetime.
 */
class WhatsIncludeAdapters(private var type: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * This list is read only when type is not 1.
     */
    private var itemList: List<String> = listOf()

    /**
     * This list is read only when type is 1.
     */
    private var itemNameImageList: List<NameImageModel> = listOf()

    override fun getItemCount(): Int {
        // For example, with type 1, three models and ten strings, the count is 3.
        return if (type == 1) itemNameImageList.size else itemList.size
    }

    override// This method creates different view holders depending on the adapter type.
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout is picked by type rather than viewType, so every row of one adapter uses the
        // same layout.
        return if (type == 1) {
            // Return a new holder instance of type WhatsIncludeImageTextViewHolder
            val binding = ItemWhatsappImageTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            WhatsIncludeImageTextViewHolder(binding)
        } else {
            // Return a new holder instance of type WhatsIncludeViewHolder
            val binding = ItemServiceInclusionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            WhatsIncludeViewHolder(binding)
        }
    }

    override// This method binds the data to the view holders depending on the holder type.
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(holder is WhatsIncludeImageTextViewHolder) {
            holder.bind()
        } else if(holder is WhatsIncludeViewHolder) {
            holder.bind()
        }
    }

    // This is the view holder class for type 1 items.
    inner class WhatsIncludeImageTextViewHolder(private val binding: ItemWhatsappImageTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // This method binds the data to the views.
        fun bind() {
            // The model is looked up by layoutPosition in the name-image list.
            val model = itemNameImageList[layoutPosition]
            model?.let {
                ImageLoader.setImageCartRounded8(model.image?: "", binding.ivWhatsIncludes)
                // The pattern "\\n" matches a literal backslash followed by n, which becomes <br>
                // before HTML parsing, so a name sent as Filter\nCheck renders on two lines.
                binding.tvWhatsAppIncludes.text =
                    HtmlCompat.fromHtml((model.name ?: "").replace("\\n", "<br>"))
            }
        }
    }


    inner class WhatsIncludeViewHolder(private val binding: ItemServiceInclusionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The string is fetched by layoutPosition and shown as the whole row text.
            itemList[layoutPosition]?.let {
                binding.inclusionText.text = it
            }
        }
    }

    /**
     * This keeps the caller's list reference and redraws every row; it affects the display only
     * when type is not 1.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun update(itemList: List<String>) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update1(itemNameImageList: List<NameImageModel>) {
        this.itemNameImageList = itemNameImageList
        notifyDataSetChanged()
    }
}
