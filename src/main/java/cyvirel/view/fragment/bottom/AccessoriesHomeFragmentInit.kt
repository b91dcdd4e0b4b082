package cyvirel.view.fragment.bottom

/**
 * Initializes home data only once (first load).
 */
internal fun AccessoriesHomeFragment.initHomeData() {
    if (!hasApiCalled) {
        // The flag is set first, so later calls skip all of this even when no token is stored.
        hasApiCalled = true
        // Reset RecyclerView
        resetHomeRV()
        // Validate home data
        validateHomeScreen()
        // Fetch categories data
        if (viewModel.getSharedPreferencesString("access_token", "").isNotEmpty())
            cartViewModel.accessoriesCatApiAsync(cityCar)
    }
}
