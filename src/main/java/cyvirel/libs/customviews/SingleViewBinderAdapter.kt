/*
 * Produces a single row whose inflated binding is given to the binder on every bind, so a rebind
 * can refresh it. Holders are inner CustomHolder instances inflated with the recycler view's
 * context.
 */
package cyvirel.libs.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class SingleViewBinderAdapter constructor(
    private val binder: (viewBinding: ViewBinding) -> Unit,
    private val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
    private val customRecyclerView: CustomRecyclerView
) : RecyclerView.Adapter<CustomRecyclerView.CustomHolder<ViewBinding>>() {
    override fun onBindViewHolder(
        holder: CustomRecyclerView.CustomHolder<ViewBinding>,
        position: Int
    ) {
        // Only one row exists, so position is always 0 and goes unused here.
        binder(holder.binding)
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
        return 1
    }
}
