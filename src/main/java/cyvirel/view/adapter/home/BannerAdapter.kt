/*
 * Shows a horizontally scrolling list of banner images and links it to a dots indicator.
 * initBanners is the entry point: for a null or empty list it hides both views, otherwise it
 * installs a BannerAdapter with a horizontal LinearLayoutManager. Each bound banner loads its
 * thumbnail, shows a play icon when it has a video, and stores its video and deeplink as view tags
 * for the one click listener that every item shares.
 */
package cyvirel.view.adapter.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemBannerBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.model.remote.response.homeAdditional.BannerModel
import cyvirel.ui.scrollindicator.ScrollingPagerIndicator

class BannerAdapter(
    val banners: List<BannerModel>,
    val listener: View.OnClickListener?,
    val density: String = ""
) : RecyclerView.Adapter<BannerAdapter.BannersViewHolder>() {

    override fun onBindViewHolder(holder: BannersViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannersViewHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannersViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    inner class BannersViewHolder(private val itemBannerBinding: ItemBannerBinding) :
        RecyclerView.ViewHolder(itemBannerBinding.root) {
        fun bind(position: Int) {
            // Set on every bind so each banner fills the full width and height of the list,
            // showing one banner per page.
            itemBannerBinding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            val data = banners[position]
            data?.let {
                // The token dashdensity in the thumbnail URL is replaced by the density string,
                // and the same placeholder drawable is used for all three fallback states.
                ImageLoader.loadImage(
                    itemBannerBinding.ivBannerIB,
                    it.thumbnail?.replace("dashdensity", density),
                    R.drawable.cat_placeholder, R.drawable.cat_placeholder,
                    R.drawable.cat_placeholder
                )
                itemBannerBinding.ivVideoPlayIB.makeVisibleIf(!it.video.isNullOrBlank())
                itemBannerBinding.root.setOnClickListener(listener)
                // Tags are rewritten on every bind because holders are recycled; a missing video
                // or deeplink is stored as an empty string rather than leaving an earlier banner's
                // value.
                itemBannerBinding.root.setTag(R.id.txtFrom, it.video ?: "")
                itemBannerBinding.root.setTag(R.id.txtMsg, it.deeplink ?: "")
            }
        }
    }

}

/**
 * Fills the recycler view with banners and decides whether the views and the dots indicator are
 * shown.
 */
@SuppressLint("WrongConstant")
fun List<BannerModel>?.initBanners(
    recyclerView: RecyclerView,
    dotsIndicator: ScrollingPagerIndicator,
    clickListener: View.OnClickListener?
) {
    // For an empty list the inner let yields null, so control falls to the same hiding branch as a
    // null list.
    this?.let { data ->
        data.takeIf { it.isNotEmpty() }?.let {
            recyclerView.makeVisible()
            recyclerView.adapter = BannerAdapter(data, clickListener)
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context, RecyclerView.HORIZONTAL, false
            )
            // Dots appear only when there is more than one page: 3 banners attach the indicator,
            // while 1 banner hides it.
            if (data.size > 1) {
                dotsIndicator.makeVisible()
                dotsIndicator.attachToRecyclerView(recyclerView)
            } else dotsIndicator.makeGone()
        }
    }
        ?: run {
            recyclerView.makeGone()
            dotsIndicator.makeGone()
        }
}

/** The same, called with the banner list as the first argument. */
@JvmName("initBannersOf")
fun initBanners(
    banners: List<BannerModel>?,
    recyclerView: RecyclerView,
    dotsIndicator: ScrollingPagerIndicator,
    clickListener: View.OnClickListener?
) = banners.initBanners(recyclerView, dotsIndicator, clickListener)
