/*
 * Shows a horizontal strip of shop images from a list of strings. The special entry "locate"
 * becomes a locate-us card showing a count of further entries. setData replaces the list and
 * redraws everything, and each holder binds the string at its layoutPosition. A tap tags the view
 * with the position and string before passing it to the listener given at construction.
 */
package cyvirel.view.adapter.accessories

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemCyvirelWorkshopBinding
import cyvirel.retail.utils.ImageLoader

class AccessoriesShopAdapter(val onClickListener: View.OnClickListener?, var list: List<String>) : RecyclerView.Adapter<AccessoriesShopAdapter.AccessoriesShopViewHolder>() {
    override fun onBindViewHolder(holder: AccessoriesShopViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccessoriesShopViewHolder {
        return AccessoriesShopViewHolder(ItemCyvirelWorkshopBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<String>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class AccessoriesShopViewHolder(private val binding: ItemCyvirelWorkshopBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            list[layoutPosition]?.let {
                // The "locate" entry uses a local drawable and shows both overlay texts; every
                // other string is passed to ImageLoader.loadImage as an image source.
                if (it == "locate") {
                    binding.apply {
                        // The count given to the string resource is list.size - 3, so a list of
                        // five entries gives "2" and a list of three gives "0".
                        tvMoreWorkshopIVHF.text =
                            root.context.getString(
                                R.string.locate_us_more,
                                (list.size - 3).toString()
                            )
                        tvMoreWorkshopIVHF.visibility = View.VISIBLE
                        tvLocateUsIVHF.visibility = View.VISIBLE
                    }
                    ImageLoader.loadDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.locate_image_bg
                        ), binding.ivWorkshopIVHF
                    )
                } else {
                    ImageLoader.loadImage(binding.ivWorkshopIVHF, it)
                    // Both overlay texts are hidden here so that a holder reused from the locate
                    // card does not keep showing them.
                    binding.tvMoreWorkshopIVHF.visibility = View.GONE
                    binding.tvLocateUsIVHF.visibility = View.GONE
                }
                // The whole root is clickable for every entry, including the locate card.
                binding.root.setOnClickListener(this)
            }
        }

        override fun onClick(view: View) {
            // The tags let the shared listener read which position and string were tapped.
            view.setTag(R.id.itemPosition, layoutPosition)
            view.setTag(R.id.itemData, list[layoutPosition])
            onClickListener?.onClick(view)
        }
    }
}
