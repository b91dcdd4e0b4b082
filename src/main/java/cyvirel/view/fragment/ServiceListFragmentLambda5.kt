/*
 * Routes one untyped value to one of six fragment handlers, chosen by id, so a single class can
 * stand in for several observer or callback functions.
 */
package cyvirel.view.fragment

import androidx.activity.OnBackPressedCallback

import cyvirel.network.common.ResultState
import cyvirel.view.model.model.remote.response.homeAdditional.GoAppSavePopup
import cyvirel.view.model.subcat.ServiceSubCategoryModel

class ServiceListFragmentLambda5(private val `$receiver`: ServiceListFragment, private val
    `$id`: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    // Each branch casts p1 to the type its handler expects, so pairing an id with the wrong value
    // type throws ClassCastException. The List cast is unchecked, so the element type is not
    // verified here.
    when (`$id`) {
      0 -> return ServiceListFragment.observeServiceState(`$receiver`, p1 as ResultState)
      1 -> return ServiceListFragment.onBackPressed(`$receiver`, p1 as OnBackPressedCallback)
      2 -> return ServiceListFragment.observeServiceList(`$receiver`, p1 as List<ServiceSubCategoryModel>)
      3 -> return ServiceListFragment.observeFilterState(`$receiver`, p1 as ResultState)
      4 -> return ServiceListFragment.observeCartState(`$receiver`, p1 as ResultState)
      else -> return ServiceListFragment.observeSavePopup(`$receiver`, p1 as GoAppSavePopup)
    }
  }
}
