/*
 * Shows a swipeable pager of image strings passed in the fragment arguments, with a row of
 * indicator dots that follows the current page and a close button that pops the back stack.
 * onViewCreated calls init, which reads the list and start position, sets the adapter, registers
 * the fragment itself as page-change listener and builds the dots. After that, onPageSelected
 * recolours the dots through selection. The dots array is the state shared by addBottomDots and
 * selection, and stays null until init finds a list.
 */
package cyvirel.view.fragment.order

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textview.MaterialTextView
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.ViewPagerImagesBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.car.CarImagesPagerAdapter
import cyvirel.view.viewmodel.OrderHistoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MultipleImagesPagerFragment : BaseWrapperFragment<BaseViewModel>(),
    ViewPager.OnPageChangeListener {

    override val viewModel: OrderHistoryViewModel by viewModel()
    private val binding: ViewPagerImagesBinding by viewBinding(ViewPagerImagesBinding::bind)
    override fun getLayoutRes(): Int = R.layout.view_pager_images
    /**
     * Has one slot per image. The slots stay null when there is one image or none, because
     * addBottomDots then skips creating views.
     */
    private var dots: Array<TextView?>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Rebuilds the indicator row from scratch, clearing old views first so repeated calls do not
     * stack dots. For example, 3 images give 3 dots and one image gives none.
     */
    private fun addBottomDots(imgList: ArrayList<String>) {
        dots = arrayOfNulls(imgList.size)
        binding.lIndicator?.removeAllViews()
        if ((dots?.size ?: 0) > 1) {
            dots?.forEachIndexed { index, _ ->
                val dot = MaterialTextView(requireActivity())
                dot.text = HtmlCompat.fromHtml("&#8226;", HtmlCompat.FROM_HTML_MODE_LEGACY)
                dots!![index] = dot
                dots!![index]?.textSize = 35f
                dots!![index]?.setTextColor(Color.parseColor("#f1ffff"))
                binding.lIndicator.addView(dots!![index])
            }
            // The start position was set before the listener was registered, so onPageSelected
            // never fires for it; the matching dot is highlighted here instead.
            selection(binding.imageViewPager.currentItem)
        }
    }


    private fun init() {
        arguments?.let {
            val imgList =
                it.getStringArrayList("carImageList")
            // Without a carImageList argument nothing is set up, not even the close button.
            imgList?.let { list ->
                val currentPos = it.getInt("carImageListPos", 0)

                val adapter =
                    CarImagesPagerAdapter(list)
                binding.imageViewPager.adapter = adapter
                // The start position defaults to 0 when the argument is absent.
                binding.imageViewPager.currentItem = currentPos
                binding.imageViewPager.addOnPageChangeListener(this)
                addBottomDots(list)

                binding.closeBtn.setOnClickListener { this.popBackStack() }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) = selection(position)
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Resets every dot to the base colour, then marks the dot at position with #ffffff. The
     * position is used directly as an index into dots.
     */
    private fun selection(position: Int) {
        dots?.let {
            if (it.isNotEmpty()) {
                it.forEach { dot -> dot?.setTextColor(Color.parseColor("#f1ffff")) }
                it[position]?.setTextColor(Color.parseColor("#ffffff"))
            }
        }

    }
}
