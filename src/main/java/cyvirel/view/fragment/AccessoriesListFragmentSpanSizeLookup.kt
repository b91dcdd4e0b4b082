/*
 * Computes each span on every call from the fragment's current serviceList and serviceAdapter,
 * with the fragment's grid helpers turning a view type or the grid count into a span.
 */
package cyvirel.view.fragment

import androidx.recyclerview.widget.GridLayoutManager
import cyvirel.view.adapter.servicelist.ServicesAdapter

/**
 * A [GridLayoutManager.SpanSizeLookup] subclass to set the span size
 * of [ServicesAdapter]' items.
 */
public class AccessoriesListFragmentSpanSizeLookup(
  private val isTabGridView: Boolean?,
  private val fragment: AccessoriesListFragment,
  private val grid: Int) :
    GridLayoutManager.SpanSizeLookup() {
  public override fun getSpanSize(position: Int): Int = if ((isTabGridView==true) &&
          fragment.serviceList.size > 0) {
    // In tab grid mode positions 0 and 1 take gridValue(grid), and from position 2 on the type is
    // read one item back, so position 5 uses item 4.
    when (position) {
      in 2..Int.MAX_VALUE -> {
        val view = fragment.serviceAdapter?.getItemViewType(position - 1)
        if (view != null) fragment.gridValueFromServiceAdapter(view, grid) else 1
      }
      else -> fragment.gridValue(grid)
    }
  } else if (fragment.serviceList.size > 0) {
    val view = fragment.serviceAdapter?.getItemViewType(position)
    if (view != null) fragment.gridValueFromServiceAdapter(view, grid) else 1
  } else {
    // An empty serviceList gives every position a span of zero, including before any data arrives.
    // A missing adapter gives a span of 1.
    0
  }
}
