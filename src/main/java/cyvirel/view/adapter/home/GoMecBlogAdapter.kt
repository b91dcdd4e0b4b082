/*
 * Lists blog entries with a rounded image, an HTML-rendered headline and a formatted date, and
 * grows by appending more entries. Clicks on the row or its card go through the holder. The holder
 * tags the clicked view with the blog before calling the listener.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemGomecNewsBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.view.model.model.remote.response.blogsList.BlogModel

class GoMecBlogAdapter(
    dataArray: ArrayList<BlogModel>,
    val listener: View.OnClickListener
) :
    RecyclerView.Adapter<GoMecBlogAdapter.GoMecNewsViewHolder>() {

    /**
     * Holds the list that was passed in, not a copy, so addItem grows that same list.
     */
    var dataArray: ArrayList<BlogModel> = dataArray
        private set

    override fun onBindViewHolder(holder: GoMecNewsViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoMecNewsViewHolder {
        val binding = ItemGomecNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoMecNewsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataArray.size
    }

    inner class GoMecNewsViewHolder(private val binding: ItemGomecNewsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            dataArray[layoutPosition]?.let { data ->
                ImageLoader.setImageRound(data.image_url ?: "", binding.ivBGNewsGNI)
                // FROM_HTML_MODE_LEGACY turns the headline markup into styled text, and a null
                // headline shows as empty.
                binding.tvGoMecFactGNI.text = HtmlCompat.fromHtml(data.headline ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.tvGoMecFactDateGNI.text = Utils.getDateTimeFormat(data.date)
                binding.root.setOnClickListener(this)
                // The root and the card both route to the same onClick, so a tap on either reports
                // the same blog.
                binding.mcvNewsGNI.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            // The listener reads the clicked blog from R.id.articleList.
            v?.setTag(R.id.articleList, dataArray[layoutPosition])
            listener.onClick(v)
        }
    }

    fun addItem(dataArray: ArrayList<BlogModel>) {
        val startPos = this.dataArray.size
        this.dataArray.addAll(dataArray)
        // With 5 items and 3 added, startPos is 5 and positions 5 to 7 are reported as inserted,
        // so only the new rows are bound.
        notifyItemRangeInserted(startPos, this.dataArray.size - startPos)
    }

}
