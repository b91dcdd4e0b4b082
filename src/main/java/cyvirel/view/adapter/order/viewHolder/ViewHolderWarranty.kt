/*
 * Relays clicks to a stored listener. onClick passes the clicked view on only when the view and
 * the listener are both non-null.
 */
package cyvirel.view.adapter.order.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ViewHolderWarranty protected constructor() : RecyclerView.ViewHolder(null as View? ?: throw IllegalArgumentException("itemView may not be null")), View.OnClickListener {

    private var clickListener: View.OnClickListener? = null

    override fun onClick(v: View?) {
        v?.let { clickListener?.onClick(it) }
    }
}
