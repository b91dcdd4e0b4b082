/*
 * Shows the blog section of the home screen as one row holding a horizontal list of BlogModel
 * entries and a see-all link. Each holder makes its own GoMecHomeBlogAdapter once in init, and
 * bindData pushes the current itemList into it. updateData replaces the list, title and subtitle,
 * then refreshes through updateAdapter; see-all clicks go to clickListener with the full list
 * attached to the clicked view.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.LinearLayoutManager

import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeGomecBlogBinding
import cyvirel.view.model.model.remote.response.blogsList.BlogModel

class HomeBlogViewBinder(
    private val clickListener: View.OnClickListener,
    private var itemList: List<BlogModel>?,
    private var title: String? = "",
    private var subtitle: String? = ""

) : BaseHomeViewBinder<HomeBlogViewBinder.HomeBlogViewHolder>() {

    override fun createHolderInstance(layout: View): HomeBlogViewHolder {
        return HomeBlogViewHolder(IncludeGomecBlogBinding.inflate(LayoutInflater.from(layout.context),layout.parent as ViewGroup?,false))
    }

    inner class HomeBlogViewHolder(private val binding: IncludeGomecBlogBinding) :
        BaseHomeViewBinder<HomeBlogViewHolder>.BaseViewHolder(binding.root) {
        /**
         * Created empty for each holder; it receives data only through bindData.
         */
        private val blogAdapter = GoMecHomeBlogAdapter(clickListener, arrayListOf())
        init {
            binding.rvBolgsHF.apply {
                layoutManager = LinearLayoutManager(binding.root.context,LinearLayoutManager.HORIZONTAL,false)
                setHasFixedSize(true)
                // Keeps up to 100 off-screen blog views cached instead of rebinding them while
                // scrolling.
                setItemViewCacheSize(100)
                adapter = blogAdapter
            }
        }
        override fun bindData() {
            binding.root.apply {
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            }
            // A null or empty list hides the container and clears the see-all listener, so no
            // click reaches the holder.
            if (itemList.isNullOrEmpty()) {
                binding.clGoMechBlogHF.visibility = View.GONE
                binding.tvBlogSeeAllHF.setOnClickListener(null)
            } else {
                binding.clGoMechBlogHF.visibility = View.VISIBLE
                blogAdapter.updateData(itemList ?: arrayListOf())
                binding.tvBlogSeeAllHF.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            v?.let {
                // The full blog list is attached under the R.id.tv_item_selected_data tag key so
                // the shared listener can read it from the clicked view.
                v.setTag(R.id.tv_item_selected_data,itemList)
                clickListener.onClick(it)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.include_gomec_blog
    }

    override fun itemCount(): Int {
        // One row when itemList holds at least one blog, and zero for null or empty.
        return if (itemList != null && itemList!!.isNotEmpty()) 1 else 0
    }

    fun updateData(itemList: List<BlogModel>?,title: String?,subtitle: String?) {
        this.itemList = itemList
        this.title = title
        this.subtitle = subtitle
         updateAdapter()
         // hasApiData is set after updateAdapter, whatever itemList holds.
         hasApiData = true
    }
}
