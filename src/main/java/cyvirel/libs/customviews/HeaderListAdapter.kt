/*
 * Shows a flat list of FlatItem rows in which isHeader picks between a header layout and an item
 * layout. getItemViewType maps that flag to TYPE_HEADER or TYPE_ITEM, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder hands the row to whichever optional binders are set.
 * Header binders and item binders are independent of each other.
 */
package cyvirel.libs.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class HeaderListAdapter constructor(
    private val flatList: List<CustomRecyclerView.FlatItem>,
    private val headerBinder: ((viewBinding: ViewBinding, item: Any?) -> Unit)?,
    private val headerPositionBinder: ((viewBinding: ViewBinding, item: Any?, headerPosition: Int) -> Unit)?,
    private val headerInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
    private val itemBinder: ((viewBinding: ViewBinding, item: Any?, header: Any?) -> Unit)?,
    private val itemBinderWithAdapter: ((viewBinding: ViewBinding, item: Any?, header: Any?, rv: RecyclerView.Adapter<*>?, position: Int) -> Unit)?,
    private val itemInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
    private val customRecyclerView: CustomRecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The framework call is forwarded to the typed overload; onCreateViewHolder only returns
        // CustomHolder, so each holder here is one.
        onBindViewHolder(holder as CustomRecyclerView.CustomHolder<ViewBinding>, position)
    }

    fun onBindViewHolder(
        holder: CustomRecyclerView.CustomHolder<ViewBinding>,
        position: Int
    ) {
        val flatItem = flatList[position]
        // Each of the four binders is nullable, and a null one is skipped. For a header,
        // headerBinder and then headerPositionBinder both run when both are set; for an item,
        // itemBinder runs and then itemBinderWithAdapter.
        if (flatItem.isHeader) {

            headerBinder?.invoke(holder.binding, flatItem.header)
        } else {
            itemBinder?.invoke(holder.binding, flatItem.model, flatItem.header)
        }
        if (flatItem.isHeader) {

            headerPositionBinder?.invoke(holder.binding, flatItem.header, position)
        } else {
            // The adapter passed is the recycler view's current adapter, which CustomRecyclerView
            // sets to its ConcatAdapter, and position is this adapter's own index, not the overall
            // one.
            itemBinderWithAdapter?.invoke(
                holder.binding,
                flatItem.model,
                flatItem.header,
                customRecyclerView.adapter,
                position
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomRecyclerView.CustomHolder<ViewBinding> {

        return if (viewType == TYPE_HEADER) {
            customRecyclerView.CustomHolder(
                headerInflater(
                    LayoutInflater.from(customRecyclerView.context),
                    parent,
                    false
                )
            )
        } else {
            customRecyclerView.CustomHolder(
                itemInflater(
                    LayoutInflater.from(customRecyclerView.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return flatList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (flatList[position].isHeader) TYPE_HEADER else TYPE_ITEM
    }

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_HEADER = 1
    }
}
