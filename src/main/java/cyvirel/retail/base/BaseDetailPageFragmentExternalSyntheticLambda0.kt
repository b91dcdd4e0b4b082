/*
 * Casts the single argument to the type the chosen fragment callback expects and returns that
 * callback's result; classId 0, 1 and 4 take a ResultState, 2 an OnBackPressedCallback, 3 a Uri.
 */
package cyvirel.retail.base

import android.net.Uri
import androidx.activity.OnBackPressedCallback
import cyvirel.network.common.ResultState

// Routes the call to the fragment callback selected by classId.
public class BaseDetailPageFragmentExternalSyntheticLambda0 public constructor(
  private val fragment: BaseDetailPageFragment<*>,
  private val classId: Int,
) : (Any?) -> Any? {
  /**
   * Any classId outside 0 to 3 falls to the ResultState callback, and an argument of the wrong
   * type fails the cast with a ClassCastException.
   */
  public override fun invoke(p1: Any?): Any? = when (classId) {
      0 -> BaseDetailPageFragment.lambda0(fragment, p1 as ResultState)
      1 -> BaseDetailPageFragment.lambda1(fragment, p1 as ResultState)
      2 -> BaseDetailPageFragment.lambda2(fragment, p1 as OnBackPressedCallback)
      3 -> BaseDetailPageFragment.lambda3(fragment, p1 as Uri)
      else -> BaseDetailPageFragment.lambda4(fragment, p1 as ResultState)
    }
}
