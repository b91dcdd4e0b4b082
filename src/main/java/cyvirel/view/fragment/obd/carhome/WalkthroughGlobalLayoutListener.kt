/*
 * Builds and starts the guided walkthrough over the OBD car screen once the fragment's view has
 * been laid out. On the first global layout it detaches itself, clears flagSheet, and queues
 * eleven ShowCaseItem steps in display order. Each step takes its title and text from contentList
 * by position and falls back to a string resource. The step callbacks move the bottom sheet and
 * scroll its inner scroll view so that later targets can be reached. The last step hides viewGuide
 * and clears isWalkthroughShowing, and the queue goes to createShowCaseQueue through launchInState
 * with a timeDelay of 500L.
 */
package cyvirel.view.fragment.obd.carhome

import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.utils.ShowCaseItem
import cyvirel.retail.utils.createShowCaseQueue
import cyvirel.view.model.obd.WalkthroughContentModel
import java.util.LinkedList
import java.util.Locale

/**
 * contentList may be null or have fewer than eleven entries. A null list, or a null item or field
 * at a given index, makes that step use its string resource instead.
 */
class WalkthroughGlobalLayoutListener(
    private val fragment: OBDCarFragment,
    private val contentList: List<WalkthroughContentModel>?
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing the listener first means a later layout pass cannot rebuild and restart the
        // walkthrough.
        fragment.view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        fragment.flagSheet = false

        // Insertion order is the order the steps are shown, and the n-th step reads index n of
        // contentList. Index 0 goes to the notification icon, and index 10 goes to car settings.
        val cases = LinkedList<ShowCaseItem>()
        cases.add(
            ShowCaseItem(
                view = fragment.binding.ivDriverNotification,
                title = contentList?.safeGetOrNull(0)?.title
                    ?: fragment.getString(R.string.name_notifications),
                content = contentList?.safeGetOrNull(0)?.subTitle
                    ?: fragment.getString(R.string.notifications_we_notify),
                delay = 500L
            ) {
                // The first two cases move bsBehavior, to collapsed and then to expanded, before the
                // cases that target views inside the bottom sheet.
                fragment.bsBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
        )
        cases.add(
            ShowCaseItem(
                view = fragment.binding.viewFabIconDummyOBDCF,
                title = contentList?.safeGetOrNull(1)?.title
                    ?: fragment.getString(R.string.name_car_info_circle),
                content = contentList?.safeGetOrNull(1)?.subTitle
                    ?: fragment.getString(R.string.car_info_circle_hint),
                delay = 500L
            ) {
                fragment.bsBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        )
        // From this step on no delay is passed, so ShowCaseItem's own default applies.
        cases.add(
            ShowCaseItem(
                view = fragment.binding.includeObdBottomSheet.viewTripStatusDummyOBDCF,
                title = contentList?.safeGetOrNull(2)?.title
                    ?: fragment.getString(R.string.name_ongoing_trip),
                content = contentList?.safeGetOrNull(2)?.subTitle
                    ?: fragment.getString(R.string.detta_trip_record_details)
            )
        )
        // Only the fallback resource is uppercased with Locale.ROOT. A title supplied through
        // contentList is used as given.
        cases.add(
            ShowCaseItem(
                view = fragment.binding.includeObdBottomSheet.viewSosDummyOBDCF,
                title = contentList?.safeGetOrNull(3)?.title
                    ?: fragment.getString(R.string.name_emergency_sos).uppercase(Locale.ROOT),
                content = contentList?.safeGetOrNull(3)?.subTitle
                    ?: fragment.getString(R.string.we_are_here_to_help)
            )
        )
        cases.add(
            ShowCaseItem(
                view = fragment.binding.includeObdBottomSheet.viewRvAlertsDummyOBDCF,
                title = contentList?.safeGetOrNull(4)?.title
                    ?: fragment.getString(R.string.name_alerts),
                content = contentList?.safeGetOrNull(4)?.subTitle
                    ?: fragment.getString(R.string.alert_hints)
            )
        )
        cases.add(
            ShowCaseItem(
                view = fragment.binding.includeObdBottomSheet.llTripStatsViewAllOBDCF,
                title = contentList?.safeGetOrNull(5)?.title
                    ?: fragment.getString(R.string.name_trips).uppercase(Locale.ROOT),
                content = contentList?.safeGetOrNull(5)?.subTitle
                    ?: fragment.getString(R.string.trip_hints)
            )
        )
        // This is the first of four steps whose callback scrolls the bottom sheet's content.
        cases.add(
            ShowCaseItem(
                view = fragment.binding.includeObdBottomSheet.incDriverRating.cvTripStatsOBDCF,
                title = contentList?.safeGetOrNull(6)?.title
                    ?: fragment.getString(R.string.name_driver_score),
                content = contentList?.safeGetOrNull(6)?.subTitle
                    ?: fragment.getString(R.string.driver_score_dummy)
            ) {
                // The scroll amount is this card's height in pixels. If nsvOBDBottomSheet is null,
                // the safe call skips the scroll.
                fragment.binding.includeObdBottomSheet.nsvOBDBottomSheet?.scrollBy(
                    0,
                    fragment.binding.includeObdBottomSheet.incDriverRating.cvTripStatsOBDCF.height
                )
            }
        )
        cases.add(
            ShowCaseItem(
                view = fragment.binding.includeObdBottomSheet.includeVehicleHealthOBDCF,
                title = contentList?.safeGetOrNull(7)?.title
                    ?: fragment.getString(R.string.name_vehicle_health),
                content = contentList?.safeGetOrNull(7)?.subTitle
                    ?: fragment.getString(R.string.vehicle_health_hints)
            ) {
                // scrollBy is relative, so each step moves the sheet further from where the
                // previous step left it, and the offsets add up.
                fragment.binding.includeObdBottomSheet.nsvOBDBottomSheet?.scrollBy(0, fragment.binding.includeObdBottomSheet.includeVehicleHealthOBDCF.height)
            }
        )
        cases.add(
            ShowCaseItem(
                view = fragment.binding.includeObdBottomSheet.includeCarExpenseOBDCF.cvCarExpanseOBDCF,
                title = contentList?.safeGetOrNull(8)?.title
                    ?: fragment.getString(R.string.name_car_expense),
                content = contentList?.safeGetOrNull(8)?.subTitle
                    ?: fragment.getString(R.string.car_expense_hint)
            ) {
                fragment.binding.includeObdBottomSheet.nsvOBDBottomSheet?.scrollBy(
                    0,
                    fragment.binding.includeObdBottomSheet.includeCarExpenseOBDCF.cvCarExpanseOBDCF.height
                )
            }
        )
        cases.add(
            ShowCaseItem(
                view = fragment.binding.includeObdBottomSheet.includeCarDetailedInfoOBDCF.clDetailedCarInfoIDCI,
                title = contentList?.safeGetOrNull(9)?.title
                    ?: fragment.getString(R.string.name_car_details),
                content = contentList?.safeGetOrNull(9)?.subTitle
                    ?: fragment.getString(R.string.car_details_hint)
            ) {
                fragment.binding.includeObdBottomSheet.nsvOBDBottomSheet?.scrollBy(0, fragment.binding.includeObdBottomSheet.includeCarDetailedInfoOBDCF.clDetailedCarInfoIDCI.height)
            }
        )
        cases.add(
            ShowCaseItem(
                view = fragment.binding.includeObdBottomSheet.includeCarSettingsOBDCF.cvCarSettingsOBDCF,
                title = contentList?.safeGetOrNull(10)?.title
                    ?: fragment.getString(R.string.name_car_settings),
                content = contentList?.safeGetOrNull(10)?.subTitle
                    ?: fragment.getString(R.string.car_settings_hint)
            ){
                // Besides the last scroll, this step ends the walkthrough state by hiding
                // viewGuide and resetting isWalkthroughShowing.
                fragment.binding.includeObdBottomSheet.nsvOBDBottomSheet?.scrollBy(0, fragment.binding.includeObdBottomSheet.includeCarSettingsOBDCF.cvCarSettingsOBDCF.height)
                fragment.binding.viewGuide.makeGone()
                fragment.isWalkthroughShowing = false
            }
        )

        // The queue is tied to viewLifecycleOwner. requireContext throws if the fragment is no
        // longer attached when the block runs.
        fragment.viewLifecycleOwner.launchInState(timeDelay = 500L) {
            createShowCaseQueue(fragment.requireContext(), cases, fragment.viewLifecycleOwner)
        }
    }
}
