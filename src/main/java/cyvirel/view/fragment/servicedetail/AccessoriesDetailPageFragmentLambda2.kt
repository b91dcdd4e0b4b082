/*
 * Routes an untyped value to one of three handlers on AccessoriesDetailPageFragment, casting it to
 * the type that handler expects.
 */
package cyvirel.view.fragment.servicedetail

import android.location.Location
import cyvirel.network.common.ResultState

// Shared callback wrapper; classId selects which fragment handler receives the value.
internal class AccessoriesDetailPageFragmentLambda2(
  private val fragment: AccessoriesDetailPageFragment,
  private val classId: Int,
) : Function1<Any?, Unit> {
  public override fun invoke(value: Any?) {
    // Any classId other than 0 or 1 goes to the location handler; a null or mismatched value makes
    // the cast throw.
    when (classId) {
      0 -> fragment.onBooleanChanged(value as Boolean)
      1 -> fragment.handleResultState(value as ResultState)
      else -> fragment.onLocationReceived(value as Location)
    }
  }
}
