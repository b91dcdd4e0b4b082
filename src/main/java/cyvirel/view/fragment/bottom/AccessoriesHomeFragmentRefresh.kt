/*
 * Validates the home screen, then repeats the category request and the four version-3 section
 * requests with the city-car map, and re-registers observers.
 */
package cyvirel.view.fragment.bottom

internal fun AccessoriesHomeFragment.refreshHomeData() {
    validateHomeScreen()
    val map = cityCar
    cartViewModel.accessoriesCatApiAsync(map)
    map["version"] = "3"
    viewModel.accessoriesOffersApi(map, )
    viewModel.accessoriesPopularApi(map, )
    viewModel.accessoriesComboApi(map, )
    viewModel.accessoriesBestSellerApi(map, )
    setObserver()
}
