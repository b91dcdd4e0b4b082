/*
 * Turns a root View into a FragmentObdTripHistoryBinding through bind, as a function object for
 * callers that take a (View) -> binding function.
 */
package cyvirel.view.fragment.obd.trip

import android.view.View
import cyvirel.retail.databinding.FragmentObdTripHistoryBinding

@Suppress("ktlint", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantBackticks")
internal object OBDTripHistoryFragmentBinder: kotlin.Function1<View, FragmentObdTripHistoryBinding> {
  override fun invoke(p1: View): FragmentObdTripHistoryBinding = FragmentObdTripHistoryBinding.bind(p1)
}
