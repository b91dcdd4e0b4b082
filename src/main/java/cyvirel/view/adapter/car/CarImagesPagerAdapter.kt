/*
 * Feeds a ViewPager one page per string in media, each page an image loaded through
 * ImageLoader.setMultiImage. instantiateItem inflates a page, adds it to the container and returns
 * its root view as the page key. isViewFromObject compares views with that key by equality, and
 * destroyItem removes the view again.
 */
package cyvirel.view.adapter.car

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter

import cyvirel.retail.databinding.PagerImagesBinding
import cyvirel.retail.utils.ImageLoader

class CarImagesPagerAdapter(
    private val media: ArrayList<String>?
) : PagerAdapter() {

    private var pinchToZoom: AppCompatImageView? = null
    override  fun destroyItem(container: ViewGroup, position: Int, viewObj: Any) {
        (viewObj as? View)?.let { container.removeView(it) }
    }


    override fun getCount(): Int {
      // A null media list yields zero pages.
      return  media?.size?:0
    }

    @SuppressLint
    override    fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = PagerImagesBinding.inflate(LayoutInflater.from(container.context), container, false)
        // This field holds only the most recently created page's image view, since each new page
        // overwrites it.
        pinchToZoom = binding.imgCarPager
        media?.get(position)?.let {
            ImageLoader.setMultiImage(it,binding.imgCarPager)
        }

        container.addView(binding.root)
        return binding.root
    }


    override    fun isViewFromObject(view: View, viewObj: Any): Boolean {
return view == viewObj
    }

}
