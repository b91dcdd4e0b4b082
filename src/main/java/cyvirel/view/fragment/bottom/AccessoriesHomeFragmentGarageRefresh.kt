/*
 * Reruns home validation and the category request with the city-car map, then the four section
 * requests, then re-registers observers and finally requests garage data.
 */
package cyvirel.view.fragment.bottom

internal fun AccessoriesHomeFragment.refreshHomeDataWithGarage() {
        val map = cityCar
        validateHomeScreen()
        cartViewModel.accessoriesCatApiAsync(map)
        // The category request is issued before "version" is set to "3", and the four section
        // requests after it.
        map["version"] = "3"
        viewModel.accessoriesOffersApi(map, )
        viewModel.accessoriesPopularApi(map, )
        viewModel.accessoriesComboApi(map, )
        viewModel.accessoriesBestSellerApi(map, )
        setObserver()
        // Fetch garage data
        accessoriesGarageApiCall()
    }
