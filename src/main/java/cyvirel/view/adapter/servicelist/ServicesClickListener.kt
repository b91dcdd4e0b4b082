/*
 * Lets one listener class serve several adapters by passing the clicked view to a handleClick
 * chosen by classId. A value of 0 goes to ServicesAdapter, 1 to HealthCardIssuesAdapter, 2 to
 * WarrantyExtendedAdapter's holder, and any other value to WarrantySystemCoverageAdapter.
 */
package cyvirel.view.adapter.servicelist

import android.view.View
import cyvirel.view.adapter.healthcard.HealthCardIssuesAdapter
import cyvirel.view.adapter.warranty.WarrantyExtendedAdapter
import cyvirel.view.adapter.warranty.WarrantySystemCoverageAdapter

class ServicesClickListener(private val classId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(classId) {
            0 -> {
                ServicesAdapter.handleClick(v)
            }
            1 -> {
                HealthCardIssuesAdapter.handleClick(v)
            }
            2 -> {
                WarrantyExtendedAdapter.WarrantyExtendedViewHolder.handleClick(v)
            }
            else -> {
                WarrantySystemCoverageAdapter.handleClick(v)
            }
        }
    }
}
