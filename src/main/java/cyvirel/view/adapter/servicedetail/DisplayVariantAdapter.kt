/*
 * Renders one group's variant options as either text chips or image tiles. The constructor's type
 * makes the choice once: 1 gives text and any other value gives images. update1 replaces the whole
 * list and redraws it. Each holder then reads its model by layoutPosition and styles it by
 * isSelected. It tags the tapped view so that the one shared listener can tell which variant of
 * which group was tapped.
 */
package cyvirel.view.adapter.servicedetail

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemDisplayVariantImageBinding
import cyvirel.retail.databinding.ItemVariantTextOnlyBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.accessories.AccessoriesVariantModel

/**
 * mapKey is attached to every tapped option as the click_title tag, and onClickListener is shared
 * by all rows of this adapter.
 */
class DisplayVariantAdapter(
    private val mapKey: String,
    private val type: Int,
    val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until update1 supplies a list.
     */
    private var itemNameImageList: List<AccessoriesVariantModel> = listOf()

    override fun getItemCount(): Int {
        return itemNameImageList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the holder built in onCreateViewHolder can arrive here. position is not passed on
        // because each bind reads layoutPosition itself.
        when(holder){
            is DisplayVariantImageTextViewHolder ->{
                holder.bind()
            }

            is DisplayVariantViewHolder->{
                holder.bind()
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row in one adapter instance uses the same layout chosen by
        // the constructor's type.
        return if (type==1) {
            val binding = ItemVariantTextOnlyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DisplayVariantViewHolder(binding)
        }else{
            val binding = ItemDisplayVariantImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DisplayVariantImageTextViewHolder(binding)
        }
    }

    @SuppressLint
    fun update1(itemNameImageList: List<AccessoriesVariantModel>) {
        this.itemNameImageList = itemNameImageList
        // A full redraw with no diffing, so every visible row binds again against the new list.
        notifyDataSetChanged()
    }

    inner class DisplayVariantViewHolder(private val binding: ItemVariantTextOnlyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private fun setTextAndBGColor(drawable: Drawable?, color: Int) {
            binding.tvVariantText.background=drawable
            binding.tvVariantText.setTextColor(color)
        }
        fun bind() {
            itemNameImageList[layoutPosition]?.let { model->

                binding.tvVariantText.text=model.name
                // isSelected is a string flag, and only exactly "1" counts as selected. Null
                // becomes "" and, like any other value, takes the unselected style.
                when (model.isSelected.orEmpty()) {
                    "1" -> {
                        setTextAndBGColor(
                            ContextCompat.getDrawable(binding.root.context, R.drawable.bg_color_bottom_primary),
                            ContextCompat.getColor(binding.root.context, R.color.green_color)
                        )
                    }
                    else -> {
                        // The unselected style is set explicitly, so a recycled holder does not
                        // keep the green selected look from an earlier item.
                        setTextAndBGColor(
                            ContextCompat.getDrawable(binding.root.context, R.drawable.bg_grey_bottom_border),
                            ContextCompat.getColor(binding.root.context, R.color.textColorSecondary)
                        )
                    }
                }
                // The model and the group's mapKey ride on the view itself, so the shared listener
                // can read both from the clicked view without further lookups.
                binding.tvVariantText.setTag(R.id.click_obj,model)
                binding.tvVariantText.setTag(R.id.click_title,mapKey)
                // The lambda forwards the clicked text view, which is the view that carries the
                // tags.
                binding.tvVariantText.setOnClickListener { onClickListener.onClick(it) }
            }
        }
    }

    inner class DisplayVariantImageTextViewHolder(private val binding: ItemDisplayVariantImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private fun setBG(drawable: Drawable?) {
            binding.clVariantImageOnly.background=drawable
        }
        fun bind() {
            itemNameImageList[layoutPosition]?.let { model->


                ImageLoader.setImageCartRounded8(model.icon?:"", binding.ivVariantImageOnly)
                // Selected tiles get the orange ring background. Unselected ones get null, so a
                // recycled holder drops a ring left over from a previous selected item.
                when (model.isSelected.orEmpty()) {
                    "1" -> {
                        setBG(
                            ContextCompat.getDrawable(binding.root.context, R.drawable.selected_radio_button_orange))
                    }
                    else -> {
                        setBG(null)
                    }
                }
                // These are the same two tags as in text mode, placed on the image view because
                // that view receives the click.
                binding.ivVariantImageOnly.setTag(R.id.click_obj,model)
                binding.ivVariantImageOnly.setTag(R.id.click_title,mapKey)
                binding.ivVariantImageOnly.setOnClickListener { onClickListener.onClick(it) }
            }
        }
    }
}
