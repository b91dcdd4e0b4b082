/*
 * Routes a click to a handler on ServicesAdapter.ServiceItemViewHolder, passing along the adapter
 * and layout captured at construction. A classId of 0 selects onClickFirst, and any other value
 * selects onClickSecond.
 */
package cyvirel.view.adapter.servicelist

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class ServiceItemClickListener(private val adapter: ServicesAdapter,
    private val layout: ConstraintLayout, private val classId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {

            0 -> {
                ServicesAdapter.ServiceItemViewHolder.onClickFirst(adapter, layout, v)
            }
            else -> {
                ServicesAdapter.ServiceItemViewHolder.onClickSecond(adapter, layout, v)
            }
        }
    }


}
