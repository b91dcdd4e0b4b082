/*
 * Lists tyre sizes as tappable text chips. Selected items get the bg_select_red background with
 * white text, and the rest get bg_rect_corner2 with black text. Selection is stored in each
 * ServiceDetails.isSelected, not in the adapter, so whoever changes it must call update1 or a
 * notify method for the styling to refresh. Taps go to the shared listener, with the row position
 * tagged on the view.
 */
package cyvirel.view.adapter.servicedetail

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemVariantTextOnlyBinding
import cyvirel.retail.room.entities.ServiceDetails

class TyreOptionAdapter(val onClickListener: View.OnClickListener, itemNameImageList: List<ServiceDetails>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter is private, so only update1 replaces the list, but outside code can read it, for
     * example to turn a tagged position back into an item.
     */
    var itemNameImageList: List<ServiceDetails>? = itemNameImageList
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TyreOptionViewHolder(
            ItemVariantTextOnlyBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
    /**
     * A null list shows no rows.
     */
    override fun getItemCount() = itemNameImageList?.size?:0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TyreOptionViewHolder).bind()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun update1(itemNameImageList: List<ServiceDetails>?) {
        this.itemNameImageList = itemNameImageList
        notifyDataSetChanged()
    }
    inner class TyreOptionViewHolder(private val binding: ItemVariantTextOnlyBinding) : ViewHolder(binding.root) {
        fun bind() {
            // If the list is null, data is null and the row is left exactly as its last bind left
            // it.
            val data = itemNameImageList?.get(layoutPosition)
            if (data != null) {
                binding.apply {

                    tvVariantText.text = data.tyreSize

                    // Both branches set the background and the text colour, so a recycled chip
                    // never keeps the styling of a different selection state.
                    if(data.isSelected) setTextAndBGColor(ContextCompat.getDrawable(root.context, R.drawable.bg_select_red), ContextCompat.getColor(root.context, R.color.white))
                    else setTextAndBGColor(ContextCompat.getDrawable(root.context, R.drawable.bg_rect_corner2), ContextCompat.getColor(root.context, R.color.black))

                    tvVariantText.apply {
                        // The tag is an Int holding the position at bind time, and the listener
                        // can use it as an index into itemNameImageList.
                        setTag(R.id.tag_position, layoutPosition)
                        // The lambda passes the tapped TextView itself to the listener, so the tag
                        // set just above is what the listener reads.
                        setOnClickListener { onClickListener.onClick(it) }
                    }

                }
            }
        }

        /**
         * This helper is used for both selection states so the chip's background and text colour
         * are always changed together.
         */
        private fun setTextAndBGColor(background: Drawable?, textColor: Int){
            binding.tvVariantText.background = background
            binding.tvVariantText.setTextColor(textColor)
        }
    }
}
