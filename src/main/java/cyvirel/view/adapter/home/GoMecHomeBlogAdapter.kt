/*
 * Lists blog cards with an image, a headline and a read time, and passes taps to an optional
 * outside listener. updateData can swap in a new list, and every row then redraws. On a tap, the
 * holder stores its position and blog item as view tags, so the shared listener can tell which
 * card was chosen.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.razorpay.checkout.wrapper.R

import cyvirel.retail.databinding.HomepageBlogsLayoutBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.model.remote.response.blogsList.BlogModel

class GoMecHomeBlogAdapter(
    val onClickListener: View.OnClickListener?,
    var list: List<BlogModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      (holder as PopularServiceHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomepageBlogsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PopularServiceHolder(binding)
    }

    fun updateData(list: List<BlogModel>) {
        this.list = list
        // A full refresh is used, so no item animations run and every visible row rebinds from the
        // new list.
        notifyDataSetChanged()
    }

    inner class PopularServiceHolder(private val binding: HomepageBlogsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            // Both bind and onClick index the current list field, so they always follow whichever
            // list updateData set last.
            val item=list[layoutPosition]
            item?.let {
                ImageLoader.loadImage(binding.imHeadeImage , item.image_url ,R.drawable.circle_placeholder,R.drawable.circle_placeholder)
                binding.tvHeaderTitleIPS.text = item.headline
                binding.tvSubHeaderTitleIPSs.text =item.readTime
                binding.root.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            if (v != null) {
                // The tags are set before the listener is called, because the listener reads them
                // back from the view it receives.
                v.setTag(R.id.position,layoutPosition)
                v.setTag(R.id.tv_item_selected_data,list[layoutPosition])
                onClickListener?.onClick(v)
            }
        }
    }

}
