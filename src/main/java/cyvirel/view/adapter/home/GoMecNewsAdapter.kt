/*
 * Lists news articles with a rounded image, an HTML-rendered headline and a formatted date. Each
 * holder registers itself as the click handler on both the root view and the card inside it. On a
 * tap it attaches the article to the tapped view under the articleList tag, then passes that view
 * on to the listener given to the adapter.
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

class GoMecNewsAdapter(var dataArray: ArrayList<BlogModel?>,var listener: View.OnClickListener) : RecyclerView.Adapter<GoMecNewsAdapter.GoMecNewsViewHolder>() {

    override fun onBindViewHolder(holder: GoMecNewsViewHolder, position: Int) {
        // bind() takes no position; the holder reads its own layoutPosition instead.
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoMecNewsViewHolder {
        val binding = ItemGomecNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoMecNewsViewHolder(binding)
    }

    override fun getItemCount(): Int = dataArray.size

    inner class GoMecNewsViewHolder(private val binding: ItemGomecNewsBinding):RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(){
            val item = dataArray[layoutPosition]
            item?.let {
                ImageLoader.setImageRound(item.image_url ?: "", binding.ivBGNewsGNI)
                // FROM_HTML_MODE_LEGACY turns markup in the headline into styled text; a null
                // headline is shown as empty text.
                binding.tvGoMecFactGNI.text = HtmlCompat.fromHtml(item.headline ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.tvGoMecFactDateGNI.text = Utils.getDateTimeFormat(item.date)
                binding.root.setOnClickListener(this)
                // Both the root and the card route to the same onClick, so the listener gets the
                // article whichever of the two views was tapped.
                binding.mcvNewsGNI.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            // If v is null, no tag is set, and the listener is still called with null.
            v?.setTag(R.id.articleList,dataArray[layoutPosition])
            listener.onClick(v)
        }
    }
}
