/*
 * Shows sub-categories as icon-and-name tiles in a ListAdapter, so data arrives through submitList
 * and DiffUtil works out the changes. Each bind loads the icon through ImageLoader, sets the name,
 * and tags the container with the model and its adapter position. Clicks go through the holder to
 * the optional outer listener and do nothing when that listener is null.
 */
package cyvirel.view.adapter.servicelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemSubCategoryBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.subcat.ServiceSubCategoryModel

class SubCategoryLogoAdapter(val listener: View.OnClickListener?) :
    ListAdapter<ServiceSubCategoryModel, SubCategoryLogoAdapter.SubCategoryLogoViewHolder>(
        SubCategoryLogoDiffUtil()
    ) {

    inner class SubCategoryLogoViewHolder(private val itemSubCategoryBinding: ItemSubCategoryBinding) :
        RecyclerView.ViewHolder(itemSubCategoryBinding.root), View.OnClickListener {
        fun bind(position: Int) {
            getItem(position)?.apply {
                ImageLoader.loadImage(itemSubCategoryBinding.ivSubCatLogoIS, this.subCatTabIcon)
                itemSubCategoryBinding.tvSubCatNameIS.text = this.name
                // The model and position tags let the outer listener identify the tapped tile from
                // the view alone.
                itemSubCategoryBinding.clSubCatIS.setTag(R.id.ivCatLogoViewTag, this)
                itemSubCategoryBinding.clSubCatIS.setTag(R.id.tvSubCatNameTag, position)
                itemSubCategoryBinding.clSubCatIS.setOnClickListener(this@SubCategoryLogoViewHolder)
            }
        }

        /**
         * The holder itself is the container's click listener. It forwards the clicked view
         * unchanged so the outer listener can read its tags.
         */
        override fun onClick(v: View?) {
            v?.apply {
                listener?.onClick(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryLogoViewHolder {
        return SubCategoryLogoViewHolder(
            ItemSubCategoryBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SubCategoryLogoViewHolder, position: Int) {
        holder.bind(position)
    }

    class SubCategoryLogoDiffUtil : DiffUtil.ItemCallback<ServiceSubCategoryModel>() {
        override fun areItemsTheSame(
            oldItem: ServiceSubCategoryModel,
            newItem: ServiceSubCategoryModel
        ): Boolean {
            // Two items count as the same row when their ids match.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ServiceSubCategoryModel,
            newItem: ServiceSubCategoryModel
        ): Boolean {
            // A matched row is rebound only when the model's equals reports a difference, so a
            // change that equals does not see leaves the old tile on screen.
            return oldItem == newItem
        }
    }
}
