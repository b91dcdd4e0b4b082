/*
 * Builds the warranty listing screen from one listing response by appending section adapters to
 * the fragment's concatenated adapter, and hides the loading shimmer after a pause. Sections go in
 * this fixed order: trending strip and car detail, eligibility, one coverage section per
 * sub-category, then savings, process steps, claim steps and numbers, then reviews and FAQ. Both
 * functions suspend on delay, so they must run inside coroutines. Along the way they write
 * fragment state: yom, carDetailWarranty, the walkthrough items list and isFetchDataCall.
 */
package cyvirel.view.fragment.warranty

import androidx.core.os.bundleOf
import cyvirel.network.extension.computeRVHolderRange
import cyvirel.network.extension.findHolderPositionFor
import cyvirel.network.extension.makeGone
import cyvirel.retail.R
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.view.adapter.warranty.WarrantyCarDetailsEligibilityAdapter
import cyvirel.view.adapter.warranty.WarrantyCarEligibilityAdapter
import cyvirel.view.adapter.warranty.WarrantyInNumbersAdapter
import cyvirel.view.adapter.warranty.WarrantyReviewsAdapter
import cyvirel.view.adapter.warranty.WarrantySavingAdapter
import cyvirel.view.adapter.warranty.WarrantyStepsAdapter
import cyvirel.view.adapter.warranty.WarrantySystemCoverageAdapter
import cyvirel.view.adapter.warranty.WarrantyTrendingAdapter
import cyvirel.view.model.warranty.WarrantyListingData
import kotlinx.coroutines.delay

/**
 * The order of addAdapter calls is the order of sections on screen, and this function removes
 * nothing before adding.
 */
private suspend fun WarrantyListingFragment.addWarrantyListingSections(warrantyListingData: WarrantyListingData) {
    val isEligible = warrantyListingData.isEligible
    // The trending strip and car-detail block appear only when detail is available, and a null or
    // empty strip text adds no strip.
    if (warrantyListingData.isShowDetailAvailable) {
        warrantyListingData.extendedWarranty?.stripText?.let {
            if (it.isNotEmpty()) {
                conCatAdapter.addAdapter(WarrantyTrendingAdapter(it))
            }
        }
        // The car detail takes the fragment's regNo plus the stored car model and brand, each an
        // empty string when nothing is stored, before its adapter is built.
        warrantyListingData.carDetail?.regno = regNo
        warrantyListingData.carDetail?.model = viewModel.getSharedPreferencesString("selectedCar", "")
        warrantyListingData.carDetail?.brand =
            viewModel.getSharedPreferencesString("selectedCarBrand", "")
        // yom is kept on the fragment as well as on the car detail, as an empty string when the
        // response has no year, and checkEligibility runs only after these fields are set.
        yom = warrantyListingData.yearOfManufacturing ?: ""
        warrantyListingData.carDetail?.yom = yom
        checkEligibility()
        binding.tvCheckEligibility.text = warrantyListingData.carDetail?.button_text ?: ""
        carDetailWarranty =
            WarrantyCarDetailsEligibilityAdapter(this, warrantyListingData.carDetail)
        // The adapter is kept in carDetailWarranty so the end of this function can hand it the car
        // detail again.
        carDetailWarranty?.let {
            conCatAdapter.addAdapter(it)
        }

        warrantyListingData.run {
            // Both branches log the same event with the registration number, and only the valid
            // flag differs; an invalid number also shows the response's toast text, or an empty
            // toast if there is none.
            if (invalidRegNo) {
                Utils.showToast(requireActivity(), invalidRegToast ?: "")
                val revertParams =
                    bundleOf("registration_number" to regNo, "valid" to "false")
                FirebaseAnalyticsLog.trackFireBaseEventLog(
                    "click_regitration_confirm",
                    revertParams
                )
            } else {
                val revertParams = bundleOf("registration_number" to regNo, "valid" to "true")
                FirebaseAnalyticsLog.trackFireBaseEventLog(
                    "click_regitration_confirm",
                    revertParams
                )
            }
        }
    }
    // The eligibility section is added whenever its model is present, whether or not detail is
    // available.
    warrantyListingData.warrantyEligibleModel?.let {
        conCatAdapter.addAdapter(
            WarrantyCarEligibilityAdapter(
                this,
                it
            )
        )
    }

    formatServiceSubCategory(
        viewModel.serviceSubCategory,
        warrantyListingData.serviceSubCategories
    )
    // The coverage loop reads the view model's list, not the response's sub-categories directly.
    viewModel.serviceSubCategory?.let { serviceSubCategoryList ->
        if (serviceSubCategoryList.isNotEmpty()) {
            // Add-to-cart status is updated once with the whole list before any coverage section
            // is added.
            updateAddToCartStatus(serviceSubCategoryList)
            serviceSubCategoryList.forEachIndexed { index, serviceSubCategory ->
                conCatAdapter.addAdapter(
                    WarrantySystemCoverageAdapter(
                        this,
                        serviceSubCategory
                    )
                )
                // give the list time to lay out the new section before looking up its views
                delay(100L)
                // Each walkthrough entry pairs the range count with views from the holder at index
                // + 1. For example, sub-category 0 looks up holder 1. When no holder is found,
                // both views are null.
                binding.rvWarrantyWFL.computeRVHolderRange().let { count ->
                    items.add(
                        WalkthroughData(
                            count,
                            binding.rvWarrantyWFL.findHolderPositionFor(index + 1)
                                ?.findViewById(R.id.cv_warranty_WC),
                            binding.rvWarrantyWFL.findHolderPositionFor(index + 1)
                                ?.findViewById(R.id.tv_title_WC),
                            serviceSubCategory
                        )
                    )
                }
            }
        }
    }
    // Only a true value adds these sections, and false or null skips savings, both step lists and
    // the numbers.
    if (isEligible == true) {
        conCatAdapter.addAdapter(
            WarrantySavingAdapter(
                this,
                warrantyListingData.warrantySavings
            )
        )

        // Process steps pass isWarrantyProcess = true, while claim steps below use the adapter's
        // default for that flag.
        warrantyListingData.warrantyProcess?.let {
            conCatAdapter.addAdapter(
                WarrantyStepsAdapter(
                    this,
                    it,
                    isWarrantyProcess = true
                )
            )
        }

        warrantyListingData.warrantyClaim?.let {
            conCatAdapter.addAdapter(
                WarrantyStepsAdapter(
                    this,
                    it
                )
            )
        }


        conCatAdapter.addAdapter(
            WarrantyInNumbersAdapter(
                this,
                warrantyListingData.warrantyNumbers
            )
        )

    }
    // Reviews go in as a one-item list holding the whole reviews object.
    warrantyListingData.warrantyReviews?.let {
        conCatAdapter.addAdapter(WarrantyReviewsAdapter(this).apply {
            submitList(listOf(it))
        })
    }
    // The FAQ section comes last and is added only if the fragment already holds an FAQ adapter.
    faqAdapter?.let {
        conCatAdapter.addAdapter(it)
    }

    // Once every section exists, the car-detail adapter receives the car detail again, and the
    // item at position 1 of the combined list is redrawn.
    carDetailWarranty?.dataUpdate(warrantyListingData.carDetail)
    conCatAdapter.notifyItemChanged(1)

}

/**
 * Waits 2500 ms on the first call after a fetch sets isFetchDataCall, and 100 ms otherwise, before
 * hiding the shimmer. The flag is cleared before waiting, so the next call takes the short path.
 */
private suspend fun WarrantyListingFragment.hideShimmerAfterDelay() {
    if (isFetchDataCall) {
        isFetchDataCall = false
        delay(2500)
    } else {
        delay(100L)
    }
    binding.shimmerWarrantyIWL.makeGone()
}

/** The screen's detail loader, started for each listing response: adds the listing's sections. */
internal suspend fun loadWarrantyDetails(warrantyModel: WarrantyListingData, binder: WarrantyListingFragment) =
    binder.addWarrantyListingSections(warrantyModel)

/** The screen's image loader, started with it: the shimmer over the top images goes once they have had time to load. */
internal suspend fun loadWarrantyImages(binder: WarrantyListingFragment) = binder.hideShimmerAfterDelay()
