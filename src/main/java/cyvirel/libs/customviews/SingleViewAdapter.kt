/*
 * Shows exactly one row, built from an inflated view binding and handed to the binder whenever it
 * is bound. Added to CustomRecyclerView as a section, it contributes one fixed block among the
 * other adapters.
 */
package cyvirel.libs.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class SingleViewAdapter constructor(
    private val binder: (viewBinding: ViewBinding) -> Unit,
    private val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
    private val customRecyclerView: CustomRecyclerView
) : RecyclerView.Adapter<CustomRecyclerView.CustomHolder<ViewBinding>>() {
    override fun onBindViewHolder(
        holder: CustomRecyclerView.CustomHolder<ViewBinding>,
        position: Int
    ) {
        // The position is ignored because the count is always 1, so it is always 0.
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
