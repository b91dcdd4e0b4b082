/*
 * Starts two asynchronous requests for MyCarsFragment and adds one to apiCalls for each: the car
 * list for the stored selected car id (default "0"), and the insurance upload details.
 */
package cyvirel.view.fragment.bottom

internal fun MyCarsFragment.loadCarsAndPolicy() {
    val cityCar = HashMap<String, String>()
    cityCar["user_car_id"] =
        homeViewModel.getSharedPreferencesString("selectedUserCarId", "0")
    apiCalls++
    viewModel.getCarsListApiAsync(cityCar)
    val cityCar1 = getCityCar()
    apiCalls++
    insuranceViewModel.getInsurancePolicyUploadDetailAsync(cityCar1)
}
