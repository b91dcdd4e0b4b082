/*
 * Lets the user pick a trip report period of 30, 60 or 90 days and then ask for the report to
 * download. initView builds the three options and shows them in a list whose row taps come back to
 * onClick, which keeps tripDays and the selected flags in step with the tapped row. The download
 * tap asks the view model about storage permission. When it is granted, the download_pdf dialog
 * opens with the period and the stored car value, and an analytics event is logged; otherwise
 * WRITE_EXTERNAL_STORAGE is requested with code 101.
 */
package cyvirel.view.bottomsheet

import android.Manifest
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.databinding.BottomSheetDownloadTripsReportBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.adapter.order.ReturnReasonAdapter
import cyvirel.view.model.order.ReturnReason
import cyvirel.view.viewmodel.OrderHistoryViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class TripsReportBottomSheetFragment : BaseBottomSheetDialogFragment<BaseViewModel>() {

    /**
     * Replaced with a new list on each selection, so submitList receives a fresh list rather than
     * a mutated one.
     */
    private var tripsSelection = listOf<ReturnReason>()

    /**
     * Held as a string because it only goes into bundle string values; the default "30" matches
     * the first option, which starts selected.
     */
    private var tripDays = "30"
    val viewModel: OrderHistoryViewModel by viewModel()
    private val binding: BottomSheetDownloadTripsReportBinding by viewBinding(
        BottomSheetDownloadTripsReportBinding::bind
    )

    override fun getLayoutRes(): Int {
        return R.layout.bottom_sheet_download_trips_report
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        isCancelable = true
    }

    fun init() {
        initView()
    }

    private fun initView() {
        (dialog as BottomSheetDialog?)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        tripsSelection = listOf(
            ReturnReason(
                "For the Past 30 Days",
                days = 30, isSelected = true
            ),
            ReturnReason(
                "For The Past 60 Days",
                days = 60
            ),
            ReturnReason(
                "For the Past 90 Days",
                days = 90
            )
        )
        binding.rvReasonBRI.apply {
            val space = resources.getDimensionPixelSize(R.dimen.list_vertical_space)
            val padding = resources.getDimensionPixelSize(R.dimen.content_horizontal_padding)
            // Adds the horizontal padding at the top, bottom and end of the list and the list
            // spacing between rows.
            addItemDecoration(
                SpaceItemDecorator(
                    topBottomEndSpace = padding,
                    inBetweenVerticalSpace = space
                )
            )
            layoutManager = LinearLayoutManager(context)
            // The fragment is the adapter's click target; row taps arrive in onClick with the id
            // clOptionsIRO.
            adapter = ReturnReasonAdapter(this@TripsReportBottomSheetFragment).also {
                it.submitList(tripsSelection)
            }
        }
        binding.ivCrossBRI.setOnClickListener(this)
        binding.tvDownloadTrips.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.apply {
            when (id) {
                R.id.iv_cross_BRI -> dismiss()
                R.id.clOptionsIRO -> {
                    // The row's tag under R.id.listView carries its ReturnReason; a missing or
                    // other-typed tag is ignored.
                    val currentTag = getTag(R.id.listView) as? ReturnReason
                    currentTag?.let {
                        tripDays = it.days.toString()
                        // Example: tapping the 60-day row sets tripDays to "60" and maps the flags
                        // from [true, false, false] to [false, true, false], since only the entry
                        // equal to the tag is marked selected.
                        tripsSelection =
                            tripsSelection.map { returnReason -> returnReason.copy(isSelected = returnReason == it) }

                        (binding.rvReasonBRI.adapter as? ReturnReasonAdapter)?.submitList(
                            tripsSelection
                        )
                    }
                }
                R.id.tv_download_trips -> {
                    if (viewModel.checkForStoragePermissionOrderDetail()) {
                        val arg = Bundle()
                        // These arguments configure the dialog that FragmentFactory creates for
                        // the "download_pdf" screen.
                        arg.putInt("type", 14)
                        arg.putString("title", "Trips Report")
                        arg.putString("obd_trips_days", tripDays)
                        arg.putString("vendor", checkDeviceType())
                        // Sent under "orderId" is the stored "selectCarObdDin" preference, or an
                        // empty string if none is stored.
                        arg.putString(
                            "orderId",
                            viewModel.getSharedPreferencesString(
                                "selectCarObdDin",
                                ""
                            )
                        )
                        val screen = "download_pdf"
                        // FragmentFactory can return null, in which case no dialog is shown, but
                        // the analytics event below is still logged.
                        FragmentFactory.dialogFragment(screen, arg)?.apply {
                            // Shown through the activity's fragment manager rather than this
                            // sheet's child manager.
                            show(this@TripsReportBottomSheetFragment.requireActivity().supportFragmentManager, fragmentTag())
                        }
                        val bundle = bundleOf(
                            "fire_screen" to "obd_car_screen",
                            "obd_trips_days" to tripDays
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "attempt_download_trip_report",
                            bundle
                        )
                    } else {
                        // This branch starts no download, so after granting permission the user
                        // has to tap download again.
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            101
                        )
                    }
                }
            }
        }
    }
}
