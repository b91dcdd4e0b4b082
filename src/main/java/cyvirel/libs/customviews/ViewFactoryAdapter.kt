/*
 * Shows one row whose view the factory builds from the parent, wrapped in a PlainViewHolder.
 */
package cyvirel.libs.customviews

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ViewFactoryAdapter constructor(
    private val binder: (parent: ViewGroup) -> View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Nothing to bind: the factory returns a finished view, so it is set up once at creation.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlainViewHolder {
        return PlainViewHolder(binder(parent))
    }

    override fun getItemCount(): Int {
        return 1
    }
}
