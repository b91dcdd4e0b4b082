/*
 * Routes one-argument callbacks to OBDTripHistoryFragment's static handlers by classId: 0 is the
 * back-press callback, 3 and 4 are reverse-geocode states, and 1, 2, 5 and every other id are
 * result states. The argument is cast to the type the chosen handler takes, so a mismatched
 * argument throws ClassCastException.
 */
package cyvirel.view.fragment.obd.trip

import androidx.activity.OnBackPressedCallback
import cyvirel.network.common.ResultState
import cyvirel.view.model.sos.RevGeoCodeState

@Suppress("ktlint", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantBackticks")
internal class OBDTripHistoryFragmentLambda0(private val fragment: OBDTripHistoryFragment,private val classId: kotlin.Int): kotlin.Function1<kotlin.Any?, kotlin.Any?> {
  override fun invoke(p1: kotlin.Any?): kotlin.Any? = when (classId) {
    0 -> OBDTripHistoryFragment.handleBackPressed(fragment, p1 as OnBackPressedCallback)
    1 -> OBDTripHistoryFragment.handleFirstResult(fragment, p1 as ResultState)
    2 -> OBDTripHistoryFragment.handleSecondResult(fragment, p1 as ResultState)
    3 -> OBDTripHistoryFragment.handleFirstGeoCode(fragment, p1 as RevGeoCodeState)
    4 -> OBDTripHistoryFragment.handleSecondGeoCode(fragment, p1 as RevGeoCodeState)
    5 -> OBDTripHistoryFragment.handleThirdResult(fragment, p1 as ResultState)
    else -> OBDTripHistoryFragment.handleFourthResult(fragment, p1 as ResultState)
  }
}
