/*
 * Binds each element of a list to one row built from a single inflated view binding, passing the
 * element and its position to the binder. Holders are CustomRecyclerView's inner CustomHolder,
 * inflated with that view's context and not attached to the parent, so RecyclerView attaches them
 * itself.
 */
package cyvirel.libs.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class SimpleListAdapter constructor(
    private val binder: (viewBinding: ViewBinding, item: Any, position: Int) -> Unit,
    private val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
    private val list: List<Any>,
    private val customRecyclerView: CustomRecyclerView
) : RecyclerView.Adapter<CustomRecyclerView.CustomHolder<ViewBinding>>() {
    override fun onBindViewHolder(
        holder: CustomRecyclerView.CustomHolder<ViewBinding>,
        position: Int
    ) {
        binder(holder.binding, list[position], position)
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
        // An empty list shows no rows.
        return list.size
    }
}
