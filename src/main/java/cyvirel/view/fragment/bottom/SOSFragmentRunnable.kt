/*
 * Runnable posted to a Handler that calls back into a fragment. Ids 0 and 1 expect SOSFragment and
 * any other id expects UserAccountFragment, otherwise the cast throws.
 */
package cyvirel.view.fragment.bottom

import cyvirel.retail.base.BaseWrapperFragment

// Runs the fragment callback selected by id.
internal class SOSFragmentRunnable(
    private val `receiver`: BaseWrapperFragment<*>,
    private val id: Int,
) : Runnable {
  public override fun run() {
    when (id) {
      0 -> SOSFragment.onDelayedRun(`receiver` as SOSFragment)
      1 -> (`receiver` as SOSFragment).showSuccessIfAdded()
      else -> UserAccountFragment.onDelayedRun(`receiver` as
          UserAccountFragment)
    }
  }
}
