/*
 * Shows question-and-answer grid entries, one tile per element of dataList, with a title and an
 * image. Taps on each tile's layout are forwarded to the listener given at construction.
 */
package cyvirel.view.adapter.insurance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.FeaturedListItemBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.QuestionAnswerGridModel

class FaqGridItemsAdapter(
    private val listener: View.OnClickListener?,
    val dataList: List<QuestionAnswerGridModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return (dataList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FeatureviewHolder(
            FeaturedListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FeatureviewHolder).bind()
    }

    inner class FeatureviewHolder(private val view: FeaturedListItemBinding) :
        RecyclerView.ViewHolder(view.root), View.OnClickListener {
        init {
            // The listener is attached once when the holder is created; every later bind reuses
            // it.
            view.clCatViewHF.setOnClickListener(this)
        }
        fun bind() {
            // The element is picked by layoutPosition, since bind receives no position.
            val data = dataList[this.layoutPosition]
            data.let {
                // A null title becomes an empty string, so a recycled tile does not keep its
                // previous title.
                view.tvFeatureTitle.text = data.title ?: ""
                ImageLoader.setCatImage(data.image ?: "", view.ivFeatureImage)
                // The whole model is stored under R.id.tag, here on the root view.
                view.root.setTag(R.id.tag, data)
            }
        }


        override fun onClick(v: View?) {
            listener?.onClick(v)
        }
    }
}
