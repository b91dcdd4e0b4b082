/*
 * A RecyclerView that always routes through one ConcatAdapter, so callers add, clear or replace
 * sections instead of setting adapter directly. The layout setters also record the orientation in
 * isVertical, which ScrolledToEndListener reads.
 */
package cyvirel.libs.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding

class CustomRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    /**
     * Only the three layout setters change this; a layout manager set another way leaves it as it
     * was.
     */
    var isVertical = true
    private val concatAdapter = ConcatAdapter()

    init {
        adapter = concatAdapter
    }

    fun addAdapter(adapter: Adapter<*>) {
        concatAdapter.addAdapter(adapter)
    }

    fun clear(): CustomRecyclerView {
        // Removing every child adapter leaves the ConcatAdapter itself in place as the adapter.
        concatAdapter.adapters.forEach(concatAdapter::removeAdapter)
        return this

    }

    fun setLayoutManagerAsGrid(spanCount: Int) {

        layoutManager = GridLayoutManager(context, spanCount)
        isVertical = true
    }

    fun setLayoutManagerAsGridHorizontal(spanCount: Int) {

        layoutManager = GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)
        isVertical = false
    }

    fun setLayoutManagerAsStaggered(spanCount: Int) {
        layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        isVertical = true
    }

    fun setNewAdapter(adapter: Adapter<*>) {
        // clear() returns this, so the new adapter becomes the only section.
        clear().addAdapter(adapter)
    }

    inner class CustomHolder<T : ViewBinding>(val binding: T) :
        RecyclerView.ViewHolder(binding.root)

    inner class FlatItem(val header: Any?, val model: Any?, val isHeader: Boolean)
}
