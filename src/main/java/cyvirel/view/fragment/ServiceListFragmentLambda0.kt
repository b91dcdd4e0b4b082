/*
 * Defers an action on one service sub-category row as a Runnable that carries the fragment, the
 * model and the position.
 */
package cyvirel.view.fragment

import cyvirel.view.model.subcat.ServiceSubCategoryModel

class ServiceListFragmentLambda0(private val `$receiver`: ServiceListFragment,
    private val `$model`: ServiceSubCategoryModel, private val `$position`: Int, private val `$id`: Int) : Runnable {
  override fun run() {
    // Id 0 routes to openServiceDetail, and every other id, not just 1, routes to
    // showServiceOptions.
    when (`$id`) {
      0 -> ServiceListFragment.openServiceDetail(`$receiver`, `$model`, `$position`)
      else -> ServiceListFragment.showServiceOptions(`$receiver`, `$model`, `$position`)
    }
  }
}
