/*
 * Loads each string of dataList into a row image through ImageLoader, passing ic_defult_logo for
 * both fallback drawables. A tap on a row's container forwards that view to the one shared
 * clickListener, with the row position stored in a tag keyed by R.id.btnDelete. The listener reads
 * the tag to learn which image was tapped.
 */
package cyvirel.view.adapter.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.MultiImagesViewBinding
import cyvirel.retail.utils.ImageLoader

class ImagesAdapter(
        private var layout: Int,val clickListener: View.OnClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataList: ArrayList<String> = arrayListOf()


    override fun getItemCount() = dataList.size

    /**
     * The cast holds because onCreateViewHolder builds only FaqAndHelpViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FaqAndHelpViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            FaqAndHelpViewHolder(
                    MultiImagesViewBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
                           )



    // Only the first non-empty load is taken; later calls are ignored.
    fun setData(dataList: ArrayList<String>) {
        // After an empty first call the list stays empty, so a later call is still taken.
        if (this.dataList.isEmpty()) {
            this.dataList.addAll(dataList)
            // The whole list redraws, since every row is new.
            notifyDataSetChanged()
        }
    }

    inner class FaqAndHelpViewHolder(private val view: MultiImagesViewBinding) : RecyclerView.ViewHolder(view.root) {

        fun bind() {
            with(view) {


                // Each row indexes dataList by its current layout position.
                view.imgCar.let { ImageLoader.loadImage(it, dataList[layoutPosition], R.drawable.ic_defult_logo, R.drawable.ic_defult_logo) }


                // The clicked item's position is passed to the listener through the view tag.
                view.rlCarImageVB?.setOnClickListener {
                    // The position is read when the tap happens, not when the row was bound.
                    it.setTag(R.id.btnDelete, layoutPosition)
                    clickListener?.onClick(it)
                }


            }
        }
    }
}
