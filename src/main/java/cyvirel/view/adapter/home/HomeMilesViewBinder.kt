/*
 * Declares a miles ticket row on the home screen. Its holder binds nothing and passes taps to
 * clickListener.
 */
package cyvirel.view.adapter.home

import android.view.View
import cyvirel.retail.R

class HomeMilesViewBinder : BaseHomeViewBinder<HomeMilesViewBinder.HomeMilesViewHolder>() {

    private lateinit var clickListener:View.OnClickListener
    private var title: String? = null

    inner class HomeMilesViewHolder(view: View) : BaseViewHolder(view) {
        override fun bindData() {

        }

        override fun onClick(v: View?) {
            clickListener.onClick(v ?: return)
        }
    }

    override fun createHolderInstance(layout: View): HomeMilesViewHolder {
        // The holder wraps the given layout view directly instead of inflating a binding.
        return HomeMilesViewHolder(layout)
    }

    override fun itemCount(): Int {
        // There is one row only when title has at least one character. Null or empty gives zero
        // rows.
        return if (title.isNullOrEmpty().not()) 1 else 0
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_home_miles_ticket
    }
}
