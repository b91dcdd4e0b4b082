/*
 * Wraps one of three fragment callbacks in a Runnable, chosen by an id.
 */
package cyvirel.view.fragment

class ServiceListFragmentLambda2(private val `$receiver`: ServiceListFragment, private val
    `$id`: Int) : Runnable {
  override fun run() {
    // Ids 0 and 1 are fixed, and every other id falls through to onFilterClick.
    when (`$id`) {
      0 -> ServiceListFragment.onResumeRefresh(`$receiver`)
      1 -> ServiceListFragment.onViewCreatedSetup(`$receiver`)
      else -> ServiceListFragment.onFilterClick(`$receiver`)
    }
  }
}
