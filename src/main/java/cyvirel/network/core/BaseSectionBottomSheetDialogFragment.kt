/*
 * Serves as the base for a bottom sheet with two tabs that share one RecyclerView, where
 * subclasses supply an adapter and optional item decoration for each tab. onViewCreated shows the
 * first tab's adapter and makes this fragment the click listener for both tab titles and the close
 * icon. onClick swaps the list's adapter, background colour and decorations to match the tapped
 * tab, and restyles the titles through updateTitles, which records the selected index. Colour
 * setters mostly store values that take effect at the next tab tap.
 */
package cyvirel.network.core

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import cyvirel.retail.R
import cyvirel.retail.databinding.BottomsheetSectionsBinding
import cyvirel.retail.utils.viewBinding

abstract class BaseSectionBottomSheetDialogFragment<VM : ViewModel> : BaseBottomSheetDialogFragment<VM>() {

    override fun getLayoutRes(): Int = R.layout.bottomsheet_sections

    val binding by viewBinding(BottomsheetSectionsBinding::bind)
    /**
     * Index 0 is the first tab title and index 1 the second, matching the selectedTab values that
     * updateTitles receives.
     */
    private lateinit var titles: Array<MaterialTextView>
    open val firstTabItemDecorator: RecyclerView.ItemDecoration? = null
    open fun getSecondTabItemDecorator(): RecyclerView.ItemDecoration? = null

    @ColorInt
    open var firstTabBackground: Int = Color.WHITE
    @ColorInt
    open var secondTabBackground: Int = Color.WHITE
    /**
     * Text colour for unselected titles, changed only through setDisableStateTitleColor.
     */
    private var disableStateTabColor: Int = 0x99000000.toInt()
    /**
     * Holds 0 for the first tab and 1 for the second; only updateTitles writes it, and it stays 0
     * until a title is tapped.
     */
    private var selectedTabIndex: Int = 0

    /**
     * Every title other than selectedTab loses its background and takes the disabled colour, while
     * the selected one gets the rounded drawable and primary blue; for example, selectedTab 1
     * clears the first title and highlights the second.
     */
    private fun updateTitles(views: Array<MaterialTextView>, selectedTab: Int) {
        selectedTabIndex = selectedTab
        views.forEachIndexed { index, item ->
            if (index != selectedTab) {
                item.background = null;
                item.setTextColor(disableStateTabColor)
            } else {
                item.background =
                    ContextCompat.getDrawable(item.context, R.drawable.curve_tab_title_selected)
                item.setTextColor(ContextCompat.getColor(item.context, R.color.primary_blue))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must be filled before any click, since onClick passes it to updateTitles; the click
        // listeners are attached only after this line.
        titles = arrayOf(binding.tvTabTitleFirstBS, binding.tvTabTitleSecondBS)
        binding.apply {
            rvContentBS.apply {
                layoutManager = LinearLayoutManager(context)
                // The first tab is shown without setting a background colour or calling
                // updateTitles, so the list background and title styles come from the layout until
                // a title is tapped.
                adapter = getFirstTabAdapter()
                firstTabItemDecorator?.let {
                    addItemDecoration(it)
                }
                getSecondTabItemDecorator()?.let{
                    removeItemDecoration(it)
                }
            }
            tvTabTitleFirstBS.setOnClickListener(this@BaseSectionBottomSheetDialogFragment)
            tvTabTitleSecondBS.setOnClickListener(this@BaseSectionBottomSheetDialogFragment)
            ivCloseBS.setOnClickListener(this@BaseSectionBottomSheetDialogFragment)
        }
    }

    abstract fun getFirstTabAdapter(): RecyclerView.Adapter<*>?
    abstract fun getSecondTabAdapter(): RecyclerView.Adapter<*>?

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            when (it) {
                binding.tvTabTitleFirstBS -> {
                    updateTitles(titles, 0)
                    binding.rvContentBS.apply {
                        this@apply.setBackgroundColor(firstTabBackground)
                        adapter = getFirstTabAdapter()
                        // Removing from the highest index down keeps each index valid and strips
                        // every decoration on the list, so only the chosen tab's decorator remains
                        // afterwards.
                        while(itemDecorationCount>0){
                            removeItemDecorationAt(itemDecorationCount-1)
                        }
                        firstTabItemDecorator?.let {
                            addItemDecoration(it)
                        }
                    }
                }
                binding.tvTabTitleSecondBS -> {
                    updateTitles(titles, 1)
                    binding.rvContentBS.apply {
                        this@apply.setBackgroundColor(secondTabBackground)
                        // A null adapter leaves the list empty.
                        adapter = getSecondTabAdapter()
                        while(itemDecorationCount>0){
                            removeItemDecorationAt(itemDecorationCount-1)
                        }
                        getSecondTabItemDecorator()?.let {
                            addItemDecoration(it)
                        }
                    }
                }
                binding.ivCloseBS -> dismiss()
            }
        }
    }

    /**
     * Only stores the colours; the list background changes at the next tab tap, not now.
     */
    fun setTabsBackgroundColor(
        @ColorInt firstTabBgColor: Int,
        @ColorInt secondTabBgColor: Int
    ) {
        this.firstTabBackground = firstTabBgColor
        this.secondTabBackground = secondTabBgColor
    }

    fun setDisableStateTitleColor(@ColorInt color: Int) {
        this.disableStateTabColor = color
        // Only the second title is recoloured now, and only while it is unselected; the first
        // title takes the new colour at the next tab tap via updateTitles.
        if (selectedTabIndex != 1) {
            getSecondTabTitle().setTextColor(this.disableStateTabColor)
        }
    }

    fun setTabTitleBackgroundTint(color: Int?) {
        // A null colour clears the tint.
        binding.clTabTitleBS.backgroundTintList = color?.let { ColorStateList.valueOf(it) } ?: null
    }

    /**
     * These getters go through binding, so they should be called only once the view exists.
     */
    fun getSheetTitle(): AppCompatTextView {
        return binding.tvTitleBS
    }

    fun getFirstTabTitle(): MaterialTextView{
        return binding.tvTabTitleFirstBS
    }

    fun getSecondTabTitle(): MaterialTextView{
        return binding.tvTabTitleSecondBS
    }
}
