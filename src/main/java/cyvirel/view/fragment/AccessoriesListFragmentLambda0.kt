/*
 * Routes one callback object to one of four AccessoriesListFragment handlers, chosen by classId
 * and applied to the stored receiver, with the argument cast to the type that handler takes.
 */
package cyvirel.view.fragment

import androidx.activity.OnBackPressedCallback
import cyvirel.network.common.ResultState
import cyvirel.view.model.model.remote.response.homeAdditional.GoAppSavePopup

public class AccessoriesListFragmentLambda0(
    val `receiver`: AccessoriesListFragment,
    val classId: Int
) : (Any?) -> Any? {
  /**
   * A classId other than 0, 1 or 2 falls to onBackPressed, and an argument of the wrong type
   * throws ClassCastException at its cast.
   */
  public override fun invoke(p1: Any?): Any? = when (classId) {
    0 -> AccessoriesListFragment.onResultState(
        `receiver`, p1 as ResultState)
    1 -> AccessoriesListFragment.onServiceListChanged(
        `receiver`, p1 as ArrayList<*>)
    2 -> AccessoriesListFragment.onGoAppSavePopup(
        `receiver`, p1 as GoAppSavePopup)
    else -> AccessoriesListFragment.onBackPressed(
        `receiver`, p1 as OnBackPressedCallback)
  }
}
