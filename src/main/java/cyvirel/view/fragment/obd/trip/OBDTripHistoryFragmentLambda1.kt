/*
 * Click listener that sends the clicked view to OBDTripHistoryFragment.onClickFirst when classId
 * is 0, and to onClickSecond for every other id.
 */
package cyvirel.view.fragment.obd.trip

import android.view.View

@Suppress("ktlint", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantBackticks")
internal class OBDTripHistoryFragmentLambda1(private val fragment: OBDTripHistoryFragment,private val classId: kotlin.Int): View.OnClickListener {
  override fun onClick(p1: View) {
    when (classId) {
      0 -> OBDTripHistoryFragment.onClickFirst(fragment, p1)
      else -> OBDTripHistoryFragment.onClickSecond(fragment, p1)
    }
  }
}
