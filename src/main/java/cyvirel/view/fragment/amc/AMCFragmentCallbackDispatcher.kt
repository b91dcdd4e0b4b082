/*
 * A single Function1 that routes its value to one of eight AMCFragment handlers chosen by classId.
 * This lets one class serve as the back-press handler and as the observer for several ResultState
 * streams, and it returns whatever the chosen handler returns.
 */
package cyvirel.view.fragment.amc

import androidx.activity.OnBackPressedCallback

import cyvirel.network.common.ResultState

// Dispatches to the AMCFragment handler selected by classId.
public class AMCFragmentCallbackDispatcher(val fragment: AMCFragment, val classId: Int) : Function1<Any?, Any?> {

    public override fun invoke(value: Any?): Any? {
      // Each branch casts value to its handler's type without checking it against classId, so a
      // null or a value of the wrong type throws at the cast. Any classId other than 0 through 6
      // reaches observePaymentResult.
      return when (classId) {
        0 -> AMCFragment.processSingleMyCarData1(this.fragment, value as ResultState)
        // This is the only branch whose input is not a ResultState; it receives the
        // OnBackPressedCallback itself.
        1 -> AMCFragment.handleBackPressed(this.fragment, value as OnBackPressedCallback)
        2 -> AMCFragment.observeAmcPlans(this.fragment, value as ResultState)
        3 -> AMCFragment.observeAmcDetails(this.fragment, value as ResultState)
        4 -> AMCFragment.observeCartUpdate(this.fragment, value as ResultState)
        5 -> AMCFragment.observeCouponResult(this.fragment, value as ResultState)
        6 -> AMCFragment.observeCarList(this.fragment, value as ResultState)
        else -> AMCFragment.observePaymentResult(this.fragment, value as ResultState)
      }
    }
}
