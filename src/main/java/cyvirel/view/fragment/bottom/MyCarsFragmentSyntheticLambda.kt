/*
 * Adapts a single function type to seven MyCarsFragment callbacks. Index 0 expects an
 * OnBackPressedCallback, and the others expect a ResultState.
 */
package cyvirel.view.fragment.bottom

import androidx.activity.OnBackPressedCallback
import cyvirel.network.common.ResultState

// Routes the argument to the fragment callback selected by classId.
internal class MyCarsFragmentSyntheticLambda(val fragment: MyCarsFragment, val classId: Int) :
    (Any?) -> Any? {
    /**
     * Any classId outside 0 to 5 falls through to lambda6. A null or mismatched argument makes the
     * cast throw before the callback runs.
     */
    override fun invoke(p0: Any?) = when (classId) {
        0 -> fragment.lambda0(p0 as OnBackPressedCallback)
        1 -> fragment.lambda1(p0 as ResultState)
        2 -> fragment.lambda2(p0 as ResultState)
        3 -> fragment.lambda3(p0 as ResultState)
        4 -> fragment.lambda4(p0 as ResultState)
        5 -> fragment.lambda5(p0 as ResultState)
        else -> fragment.lambda6(p0 as ResultState)
    }
}
