/*
 * Shows blog items as a looping carousel. The adapter reports an effectively unlimited item count
 * whenever data exists. Each view holder maps its layout position back onto the list with a
 * modulo, then loads the item's rounded image and its HTML-rendered headline.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.databinding.ItemGomecGyanBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.model.remote.response.blogsList.BlogModel

class GoMecGyanAdapter(var dataArray: ArrayList<BlogModel?>) :
    RecyclerView.Adapter<GoMecGyanAdapter.GoMecGyanViewHolder>() {

    override fun onBindViewHolder(holder: GoMecGyanViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoMecGyanViewHolder {
        val binding = ItemGomecGyanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoMecGyanViewHolder(binding)
    }

    // Endless carousel: positions wrap around the data in bind()
    override fun getItemCount(): Int {
        // With an empty list the count is zero, so bind() never runs and never divides by a zero
        // list size.
        return if (dataArray.isEmpty()) 0 else Int.MAX_VALUE
    }

    inner class GoMecGyanViewHolder(private val binding: ItemGomecGyanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Example: with 5 items, layout position 12 shows item 12 % 5 = 2, and position 13
            // shows item 3.
            val item = dataArray[layoutPosition % dataArray.size]
            // A null entry updates nothing, so a recycled row keeps whatever image and text it
            // showed before.
            item?.let {
                ImageLoader.setImageRound(item.image_url ?: "", binding.ivBGNewsHFI)
                binding.tvGoMecFactHFI.text = HtmlCompat.fromHtml(item.headline ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

    }

}
