/*
 * Feeds a list of brand models into a RecyclerView with one image cell per entry. Each cell loads
 * the model's image, stores its deeplink as a tag on the image view and sends taps to the optional
 * listener given at construction. updateData replaces the whole list and then redraws every row.
 */
package cyvirel.view.adapter.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemImageBrandBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.home.HomeAllBrandModel

class HomeBrandsAdapter(
    val onClickListener: View.OnClickListener?,
    list: List<HomeAllBrandModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list: List<HomeAllBrandModel> = list
        private set

    /**
     * The row count follows the list exactly, so each bound layoutPosition is a valid index into
     * it.
     */
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeBrandHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val b = ItemImageBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeBrandHolder(b)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<HomeAllBrandModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class HomeBrandHolder(private val binding: ItemImageBrandBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            if (list.isNotEmpty()) {
                val model = list[layoutPosition]
                model?.let {
                    ImageLoader.setImageWithBlank(model.image ?: "", binding.ivBrandsIHF)
                    // A null deeplink is stored as an empty string, so the click listener always
                    // gets a tagged view. It can read the tag under R.id.ivBrandImage.
                    binding.ivBrandsIHF.setTag(R.id.ivBrandImage, model.deeplink ?: "")
                    binding.ivBrandsIHF.setOnClickListener(this)
                }
            }
        }

        override fun onClick(v: View?) {
            // The tapped image view is passed through unchanged, so the listener can read its tag.
            // Nothing happens when no listener was given.
            onClickListener?.onClick(v)
        }

    }


}
