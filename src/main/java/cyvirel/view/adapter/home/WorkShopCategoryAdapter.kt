/*
 * Lists workshop categories, one row per element of dataList, each showing the title and icon.
 * Each row tags its clickable layout with its Category, so the one shared listener can identify
 * the tapped item. A divider line separates rows and is hidden on the last one.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.WorkshopFeaturedListItemBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.workshop.Category

class WorkShopCategoryAdapter(
    private val layout: Int,
    private val listener: View.OnClickListener?,
    val dataList: ArrayList<Category>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        return (dataList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FeatureItemViewHolder(WorkshopFeaturedListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FeatureItemViewHolder).bind()
    }

    inner class FeatureItemViewHolder( private val binding: WorkshopFeaturedListItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // The listener is attached once per holder at creation rather than on every bind,
            // since the holder itself forwards every tap.
            binding.clCatViewHF.setOnClickListener(this)
        }

        fun bind() {
            // bind takes no position argument, so it picks the element by the holder's
            // layoutPosition.
            val data = dataList.get(layoutPosition)
            binding.tvFeatureTitle.text = data.title
            ImageLoader.setCatImage(data.icon ?: "", binding.ivFeatureImage)
            binding.clCatViewHF.setTag(R.id.tag, dataList[layoutPosition])
            // The divider is reset to visible before the last-row check because a recycled holder
            // may have hidden it. In a list of 4, only position 3 hides it.
            binding.viewLine.makeVisible()
            if(dataList.size - 1 == layoutPosition) {
                binding.viewLine.makeGone()
            }

        }

        override fun onClick(v: View?) {
            listener?.onClick(v)
        }
    }
}
