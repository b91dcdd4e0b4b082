/*
 * Updates the service list screen from a filter result by replacing the skeleton placeholder with
 * either the list or the empty-filter group.
 */
package cyvirel.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import cyvirel.network.common.ResultState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.view.model.subcat.ServicesFilterListModel

internal fun ServiceListFragment.handleServiceState(state: ResultState) {
  // The skeleton is hidden before the state is checked, so it never stays up after any result.
  makeGone(binding.dummySkeleton.dummyViewServiceList)
  // A Success whose data is not a ServicesFilterListModel, or any other state, changes nothing
  // beyond hiding the skeleton.
  when (state) {
    is ResultState.Success -> (state.data as? ServicesFilterListModel)?.let {
      // A null serviceList counts as empty and shows the empty-filter group instead of the list.
      val services = it.serviceList.orEmpty()
      makeVisibleIf(binding.groupEmptyFilterFS, services.isEmpty())
      makeVisibleIf(binding.rvServiceList, services.isNotEmpty())
      makeGone(binding.rvSubCatFS)
      // Copies into a new ArrayList, so later changes to the fragment's list leave the result's
      // data untouched.
      serviceList = ArrayList(services)
      binding.rvServiceList.apply {
        adapter = serviceAdapter
        layoutManager = LinearLayoutManager(context)
      }
      updatePriceList()
    }
    is ResultState.Failure -> {
      makeGone(binding.rvServiceList)
      makeVisible(binding.groupEmptyFilterFS)
    }
  }
}
