/*
 * Bundles a CarModel list with an isPopular Boolean in one immutable value.
 */
package cyvirel.view.model.onBoardSelection.selectCar.model.local

import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarModel

data class PopularCarResponse(val isPopular: Boolean, val list: List<CarModel>)
