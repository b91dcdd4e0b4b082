/*
 * Fills a RecyclerView with a nullable list of WarrantyInNumber rows, each showing a title, a
 * short description, an icon and, when one parses, a background color. A null list gives zero
 * items. A tap on a row's root view is passed to the outer listener. The listener can read that
 * row's deeplink from the clicked view under the R.id.tag_data tag, which holds an empty string
 * when the model has no deeplink.
 */
package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.safeParseColor
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWarrantyInNumberViewBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.warranty.WarrantyInNumber

class WarrantyInNumbersViewsAdapter(val listener: View.OnClickListener?, val data: MutableList<WarrantyInNumber>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = data?.size ?: 0
    /**
     * The position argument is ignored, because bind looks the row up by the holder's own
     * layoutPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as WarrantyInNumbersViewsViewHolder).bind()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWarrantyInNumberViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WarrantyInNumbersViewsViewHolder(binding)
    }

    inner class WarrantyInNumbersViewsViewHolder(private val itemWarrantyInNumberViewBinding: ItemWarrantyInNumberViewBinding) :
        RecyclerView.ViewHolder(itemWarrantyInNumberViewBinding.root), View.OnClickListener {
        fun bind() {
            data?.get(layoutPosition)?.apply {
                with(itemWarrantyInNumberViewBinding) {
                    // The deeplink is carried on the row for the click listener
                    root.setTag(R.id.tag_data, deeplink.orEmpty())
                    root.setOnClickListener(this@WarrantyInNumbersViewsViewHolder)
                    tvTitleIWINV.text = text
                    tvShortDescIWINV.text = subText
                    // The default offer drawable is passed as the placeholder for the icon image.
                    ImageLoader.loadImage(ivIconIWINV, icon, placeholderImage = R.drawable.ic_offer_default)
                    // The background is set only when safeParseColor returns a non-null color for
                    // bgColorCode; otherwise the row's background is left unchanged.
                    safeParseColor(bgColorCode)?.let { bgColor ->
                        root.setBackgroundColor(bgColor)
                    }
                }
            }
        }

        override fun onClick(v: View?) {
            // A null view or a null outer listener turns the tap into a no-op.
            v?.let { listener?.onClick(it) }
        }
    }
}
