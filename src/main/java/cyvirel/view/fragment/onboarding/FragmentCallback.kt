/*
 * Turns one of the fuel-type fragment's handlers into a single-argument function. Instances can
 * then act as callbacks for boolean flags, ResultState updates, back presses and locations.
 */
package cyvirel.view.fragment.onboarding

import android.location.Location
import androidx.activity.OnBackPressedCallback
import cyvirel.network.common.ResultState

// Routes the callback argument to the fragment handler chosen by classId.
class FragmentCallback(private val fragment: OnBoardingSelectFuelTypeFragment, private val classId: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // classId is fixed when the object is built. Values 0 through 5 pick the handlers below,
        // and any other value, negative ones included, falls to handleLocation. Each branch casts
        // p1, so a null or wrongly typed argument throws.
        when (classId) {
            0 -> fragment.handleBoolean(p1 as Boolean)
            1 -> fragment.handleState1(p1 as ResultState)
            2 -> fragment.handleState2(p1 as ResultState)
            3 -> fragment.handleBackPressed(p1 as OnBackPressedCallback)
            4 -> fragment.handleState4(p1 as ResultState)
            5 -> fragment.handleState5(p1 as ResultState)
            else -> fragment.handleLocation(p1 as Location)
        }
    }
}
