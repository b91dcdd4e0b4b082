/*
 * Adapts a list to rows that each show one inflated view binding, handing the binder both the
 * row's position in this list and a running index offset by recyclerCount. Holders come from
 * CustomRecyclerView's inner CustomHolder, so views inflate from that view's context.
 */
package cyvirel.libs.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class CountedListAdapter constructor(
    private val binder: (viewBinding: ViewBinding, model: Any, position: Int, index: Int) -> Unit,
    private val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
    private val list: List<Any>,
    private val recyclerCount: Int,
    private val customRecyclerView: CustomRecyclerView
) : RecyclerView.Adapter<CustomRecyclerView.CustomHolder<ViewBinding>>() {
    override fun onBindViewHolder(
        holder: CustomRecyclerView.CustomHolder<ViewBinding>,
        position: Int
    ) {
        // The index adds the offset: recyclerCount 10 and position 3 give index 13.
        binder(holder.binding, list[position], position, recyclerCount + position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomRecyclerView.CustomHolder<ViewBinding> {
        return customRecyclerView.CustomHolder(
            inflater(
                LayoutInflater.from(customRecyclerView.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
