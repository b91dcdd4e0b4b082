/*
 * Routes one click listener to one of three handlers chosen by classId, casting the three captured
 * values to that handler's parameter types. Values 0 and 1 go to the AMCTabs first and second tab
 * handlers, and any other value goes to AMCOrderAdapter's order click. A mismatched classId and
 * values throws ClassCastException.
 */
package cyvirel.view.adapter.amc

import android.view.View
import cyvirel.retail.databinding.ItemMilesServiceLayoutBinding
import cyvirel.view.model.amc.AMCOrder

class AMCAdapterAMCTabsExternalSyntheticLambda0(val first: Any, val classId: Int, val second: Any, val third: Any) : View.OnClickListener {
    // classId selects the click handler; the captured values are cast to its parameter types
    override fun onClick(view: View?) {
        when (classId) {
            0 -> AMCAdapter.AMCTabs.onFirstTabClick(first as List<*>, second as AMCAdapter, third as AMCAdapter.AMCTabs, view)
            1 -> AMCAdapter.AMCTabs.onSecondTabClick(first as List<*>, second as AMCAdapter, third as AMCAdapter.AMCTabs, view)
            else -> AMCOrderAdapter.AMCAdapterViewHolder.onOrderClick(first as AMCOrder, second as AMCOrderAdapter.AMCAdapterViewHolder, third as ItemMilesServiceLayoutBinding, view)
        }
    }
}
