/*
 * Starts the accessories request from the fragment arguments and keeps the list views in step with
 * each result. When service_ids is present it sends a filtered request built from the arguments
 * plus cityCar and marks the fragment as filtered; otherwise it calls callAPI. Every result from
 * the shared flow hides the skeleton. On success, filterServiceList, prices and the adapter are
 * refreshed and the grid columns come from the model. A failure shows the empty state.
 */
package cyvirel.view.fragment

import androidx.recyclerview.widget.GridLayoutManager
import cyvirel.network.common.ResultState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.view.model.subcat.AccessoriesFilterListModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Starts the request from arguments, then suspends for as long as filterAccessoriesListSharedFlow is
 * collected.
 */
internal suspend fun AccessoriesListFragment.collectFilterAccessoriesList(): Unit {
  val arg = arguments
  // With null arguments no request is started here, yet the collector below is still attached.
  if (arg != null) {
    val argumentId = arg.getString("service_ids")
    if(argumentId != null) {
      // A missing title or display becomes an empty string, and putAll then overwrites any of
      // these keys that cityCar also holds.
      val param = hashMapOf<String, String>(("service_ids" to argumentId), ("display_title" to (arg.getString("title") ?: "")), ("display" to (arg.getString("display") ?: "")))
      param.putAll(cityCar)
      binding.tvSegmentSpinnerITBS.setText(arg.getString("title") ?: "")
      viewModel.getAccessoriesByIds(param)
      // One blank ServiceDetails makes serviceList non-empty, so the span lookup avoids its
      // zero-span branch while filtered data is shown.
      serviceList = arrayListOf(ServiceDetails())
      isFilter = true
    } else {
      callAPI()
    }
  }
  viewModel.filterAccessoriesListSharedFlow.collect(object : FlowCollector<ResultState> {
    public override suspend fun emit(value: ResultState): Unit {
      binding.dummySkeleton.dummyViewServiceList.makeGone()
      if (value is ResultState.Success) {
        val successData = value.data
        if(successData != null) {
          val model = successData as? AccessoriesFilterListModel
          if(model != null) {
            val modelData = model.data
            if(modelData != null) {
              // An empty list shows the empty-filter group and hides the list, while a null model,
              // null data or another type leaves both unchanged.
              binding.groupEmptyFilterFA.makeVisibleIf(modelData.isEmpty())
              binding.rvServiceList.makeVisibleIf(modelData.isEmpty().not())
              filterServiceList = ArrayList<ServiceDetails?>(modelData)
              updatePriceList()
              updateServiceAdapter(true)
              binding.rvServiceList.adapter = serviceAdapter
              // display sets the column count, for example 2 gives two columns, and
              // GridLayoutManager rejects a value below 1.
              binding.rvServiceList.layoutManager = GridLayoutManager(binding.rvServiceList.context, model.display)
            }
          }
        }
      } else if (value is ResultState.Failure) {
        binding.rvServiceList.makeGone()
        binding.groupEmptyFilterFA.makeVisible()
      }
    }
  })
}
