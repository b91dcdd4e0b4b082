/*
 * Base adapter for home sections that show at most one item, at position 0, tracked by the
 * hasApiData flag. Subclasses supply the layout, the item count and the holder. The base inflates
 * the layout at full size and binds by calling the holder's bindData. The updateAdapter overloads
 * turn incoming data into insert, change or remove notifications for that one slot.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseHomeViewBinder<T : BaseHomeViewBinder<T>.BaseViewHolder> :
    RecyclerView.Adapter<T>() {
    var hasApiData = false

    /** The sections set the flag through this call. */
    @JvmName("updateHasApiData")
    fun setHasApiData(value: Boolean) {
        hasApiData = value
    }

    fun updateAdapter() {
        if (hasApiData) {
            notifyItemChanged(0)
        } else {
            notifyItemInserted(0)
        }
    }

    /**
     * Boolean form of updateAdapter(Any?): false takes the null path and true passes a non-null
     * placeholder.
     */
    fun updateAdapter(isUpdate: Boolean) {
        if (!isUpdate) {
            updateAdapter(null)
        } else {
            updateAdapter("")
        }
    }

    // Shows or refreshes the single item when data is present, removes it otherwise
    fun updateAdapter(value: Any?) {
        // The first non-null value finds the flag false, so item 0 is inserted and the flag
        // becomes true. Later non-null values only mark item 0 as changed. A null value removes
        // item 0 once, and a second null does nothing.
        if (value != null) {
            updateAdapter()
            hasApiData = true
        } else if (hasApiData) {
            notifyItemRemoved(0)
            hasApiData = false
        }
    }

    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val itemPosition: Int
            get() = bindingAdapterPosition

        abstract fun bindData()

        /** Sizes the section's item view (MATCH_PARENT/WRAP_CONTENT or pixels). */
        fun setLayoutSize(width: Int, height: Int, view: View) {
            view.layoutParams = RecyclerView.LayoutParams(width, height)
        }
    }

    override fun onBindViewHolder(holder: T, position: Int) {
        holder.bindData()
    }

    /**
     * itemCount() should agree with hasApiData, because every notification above addresses
     * position 0.
     */
    override fun getItemCount(): Int {
        return itemCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T {
        val getBinding = LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false)
        // The item fills the list in both directions.
        getBinding.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return createHolderInstance(getBinding)
    }

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun itemCount(): Int

    abstract fun createHolderInstance(layout: View): T
}
