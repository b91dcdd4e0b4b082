/*
 * Adapter that shows a list of Step items, each row loading the step's imageUrl into an image view
 * and putting its text beside it. Rows are created and bound through the inner view holder, and
 * the row count follows the data list, which has no public setter.
 */
package cyvirel.view.adapter.generic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemBulletWithImagesBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.warranty.Step

class BulletWithImageAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var data: MutableList<Step>? = null
        private set
    var listener: View.OnClickListener? = null
        private set

    /**
     * A null list yields zero rows, so nothing is bound until data is assigned.
     */
    override fun getItemCount(): Int = data?.size ?: 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemBulletWithImagesBinding = ItemBulletWithImagesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WarrantyOneClickDescViewHolder(itemBulletWithImagesBinding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as WarrantyOneClickDescViewHolder
        viewHolder.bind(position)
    }


    inner class WarrantyOneClickDescViewHolder(private val itemBulletWithImagesBinding: ItemBulletWithImagesBinding) :
        RecyclerView.ViewHolder(itemBulletWithImagesBinding.root),
        View.OnClickListener {

        fun bind(position: Int) {
            // Reads the step at the bound position; the null-safe call skips binding entirely
            // while data is null.
            val data = data?.get(position)
            data?.run {
                ImageLoader.loadImage(itemBulletWithImagesBinding.ivDescriptionImageIBWI, imageUrl)
                itemBulletWithImagesBinding.tvDescriptionTextIBWI.text = text
            }
        }

        override fun onClick(v: View?) {
            v?.let { listener?.onClick(it) }
        }
    }

}
