/*
 * Shows health card categories as tiles with the service name, a category image and a tick icon
 * that is either a green check or a red cross. A tap tags the tile with its model and position and
 * hands it to the shared listener.
 */
package cyvirel.view.adapter.healthcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import cyvirel.retail.R
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.healthcard.HealthCardModel

/**
 * dataList is public and mutable; assigning a new list does not notify the adapter by itself.
 */
class HealthCardCatAdapter(
    var dataList: List<HealthCardModel>,
    private var listener: View.OnClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates FeatureItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FeatureItemViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FeatureItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_layout_health_card, parent, false)
        )
    }

    inner class FeatureItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        fun bind() {

            dataList[layoutPosition]?.let {
                itemView.findViewById<MaterialTextView>(R.id.tvCatHealthCardIHCF).text = it.service
                ImageLoader.setCatImage(it.imageUrl ?: "", itemView.findViewById<AppCompatImageView>(R.id.ivCatImageHealthCardIHCF))
                itemView.setOnClickListener(this)

                // isGreen is compared as the string "1"; any other value, null included, shows the
                // red cross.
                if (it.isGreen == "1"){
                    val drawable = ContextCompat.getDrawable(itemView.context,R.drawable.ic_green_check)
                    ImageLoader.loadDrawable(drawable, itemView.findViewById<AppCompatImageView>(R.id.clCatTickHealthCardIHCF))
                }else{
                    val drawable = ContextCompat.getDrawable(itemView.context,R.drawable.ic_red_cross)
                    ImageLoader.loadDrawable(drawable, itemView.findViewById<AppCompatImageView>(R.id.clCatTickHealthCardIHCF))
                }
            }
        }

        override fun onClick(v: View?) {
            // The position is stored under R.id.tagResume next to the model, so the listener can
            // tell which tile was tapped without its own lookup.
            v?.setTag(R.id.tagModel, dataList[layoutPosition])
            v?.setTag(R.id.tagResume, layoutPosition)
            listener?.onClick(v)
        }


    }

}
