/*
 * Shows GenericListAndDetailModel entries as image cards with an optional title, and hands taps to
 * one shared View.OnClickListener. Holders read the current list by layout position, so updateData
 * only has to swap the list and notify. The listener gets no arguments: onClick stores the row's
 * position and model as view tags under R.id.position and R.id.object_key, and the listener must
 * read them back from the view.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.ifNullableBlankOrNull
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemMonsoonServiceBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.subcat.GenericListAndDetailModel

class MonsoonServiceAdapter(val onClickListener: View.OnClickListener?, list:ArrayList<GenericListAndDetailModel>) :
    RecyclerView.Adapter<MonsoonServiceAdapter.MonsoonServiceViewHolder>() {

    /**
     * The setter is private, so outside code replaces the list only through updateData, which also
     * refreshes the rows.
     */
    var list: ArrayList<GenericListAndDetailModel> = list
        private set

    override fun onBindViewHolder(holder: MonsoonServiceViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonsoonServiceViewHolder =
        MonsoonServiceViewHolder(
            ItemMonsoonServiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = list.size

    inner class MonsoonServiceViewHolder(private val view: ItemMonsoonServiceBinding) :
        RecyclerView.ViewHolder(view.root), View.OnClickListener {
        fun bind() {
            list[layoutPosition]?.let {
                // Picks the image URL from weatherServiceUrl and image through
                // ifNullableBlankOrNull.
                val imageUrl = ifNullableBlankOrNull(it.weatherServiceUrl,it.image)
                ImageLoader.loadImage(view.ivMonsoonImage, imageUrl, R.drawable.img_monsoon_placeholder, R.drawable.img_monsoon_placeholder, R.drawable.img_monsoon_placeholder)
                // Cuts the image to the view's outline so it does not draw past the card's shape.
                view.ivMonsoonImage.clipToOutline = true
                view.tvHeaderTitleMonsoon.text = it.weatherServiceName ?: ""
                // A null name becomes an empty string, which both clears and hides the title.
                view.tvHeaderTitleMonsoon.makeVisibleIf((it.weatherServiceName ?: "").isNotEmpty())
                view.clMonsoonlayout.setOnClickListener(this)
            }

        }

        override fun onClick(v: View) {
            v.setTag(R.id.position, layoutPosition)
            v.setTag(R.id.object_key, list[layoutPosition])
            // With a null listener the tags are still set but the tap does nothing further.
            onClickListener?.onClick(v)
        }
    }

    fun updateData(list:ArrayList<GenericListAndDetailModel>){
        this.list=list
        notifyDataSetChanged()
    }

}
