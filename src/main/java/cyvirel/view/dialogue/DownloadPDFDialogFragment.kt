/*
 * Runs one download for an order and shows a timed progress dialog while it waits. The integer
 * "type" argument picks the download: onViewCreated reads the arguments, sets the titles, picks an
 * analytics event name and calls one private download method. That method sends the order id,
 * arguments or shared-preference values to OrderHistoryViewModel or OBDViewModel. The result comes
 * back through either view model's status LiveData, whose observer stops the timer, dismisses,
 * logs via setDownloadEvent and shows a toast. The 15-second CountDownTimer only moves the
 * progress bar and never ends the dialog itself.
 */
package cyvirel.view.dialogue

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import cyvirel.network.common.EventObserver
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.animateProgress
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.showShortToast
import cyvirel.retail.R
import cyvirel.retail.databinding.DialogDownloadOrderPdfBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.OrderHistoryViewModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The BaseViewModel type argument is only for the base class; the real work goes through the three
 * view models below.
 */
class DownloadPDFDialogFragment : BaseDialogFragment<BaseViewModel>() {

    internal val binding by viewBinding(DialogDownloadOrderPdfBinding::bind)
    /**
     * This view model is shared with the host activity, and here it is only used to read
     * shared-preference strings for the OBD request bodies.
     */
    val viewModel by sharedViewModel<CartViewModel>()
    /**
     * Both of these are scoped to the fragment, and their status LiveData is what closes the
     * dialog after a download.
     */
    private val orderHistoryViewModel by viewModel<OrderHistoryViewModel>()
    private val obdViewModel by viewModel<OBDViewModel>()

    private var orderID: String? = null
    private var eventName: String? = ""
    /**
     * Values written by the download methods are 1 for bill and Fastag bill, 2, 3, 6, 10, 11, 12,
     * and 13 for the trip report, whose type argument is 14.
     */
    private var downloadFor = 0 // 1-Bill 2-Estimate 3-Jobcard

    /**
     * Animation length in milliseconds, passed to every animateProgress call, both on ticks and on
     * finish.
     */
    internal val progressDuration = 800L
    /**
     * Only created when orderId is non-empty, so the nullable cancel calls do nothing on the
     * fallback path.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutRes(): Int = R.layout.dialog_download_order_pdf

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is styled before super builds the view, because requestFeature has to be
        // called before the dialog's content is set.
        dialog?.apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path (close icon, both observers, fallback), so no more ticks
        // reach the binding after the dialog is gone.
        countDownTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside apply, getString(key, default) resolves to the Bundle overload and
        // getString(R.string...) to the Fragment resource lookup.
        arguments?.apply {

            // Bundle.getString with a default never returns null, so a missing key gives "" and
            // leads to the fallback dismiss.
            orderID = getString("orderId", "")

            (orderID ?: "").takeIf { it.isNotEmpty() }?.let {
                // Back press and outside touches are blocked, so only the close icon or a status
                // observer can end the dialog.
                isCancelable = false
                val descriptionString: String
                binding.tvTitleFirstADOP.text = getString(R.string.str_order_something_generating)
                binding.tvTitleSecADOP.text = getString("title", "")
                // For example, type 3 with title "Warranty" logs "result_order_invoice" and calls
                // downloadBill with bill_type. Types with no branch (0, 4, 5, 7…) get the jobcard
                // text and event name but start no download.
                if (getInt("type", 0) == 1) {
                    descriptionString = getString(R.string.str_jobcard_downloading)
                    eventName = "result_download_jobcard"
                    downloadJobCard()
                } else if (getInt("type", 0) == 2) {
                    descriptionString = getString(R.string.str_estimate_downloading)
                    eventName = "result_order_estimate"
                    downloadEstimate()
                } else if (getInt("type", 0) == 3) {
                    descriptionString = getString(R.string.str_invoice_downloading)
                    // The String equals check is case-sensitive, so "warranty" falls through to
                    // "result_download_invoice".
                    eventName = if (getString("title", "").equals("Warranty")) "result_order_invoice" else "result_download_invoice"
                    downloadBill(getString("bill_type") ?: "")
                } else if (getInt("type", 0) == 6) {
                    descriptionString = getString(R.string.str_inventory_downloading)
                    eventName = "result_order_inventory"
                    downloadInventory()
                } else if (getInt("type", 0) == 10) {
                    descriptionString = getString(R.string.str_report_downloading)
                    // The health card replaces both titles set above.
                    binding.tvTitleFirstADOP.text = getString(R.string.str_health_card_report)
                    binding.tvTitleSecADOP.text = getString(R.string.alert_loading)
                    eventName = "result_download_report"
                    downloadHealthCard()
                } else if (getInt("type", 0) == 11) {
                    binding.tvTitleFirstADOP.text = getString(R.string.str_expense_report)
                    descriptionString = getString(R.string.str_expense_status_downloading)
                    eventName = "result_download_trip_expense"
                    downloadExpenseStatus()
                } else if (getInt("type", 0) == 12) {
                    descriptionString = getString(R.string.str_invoice_downloading)
                    eventName = if (getString("title", "").equals("Accessories Invoice")) "result_order_invoice" else "result_download_invoice"
                    downloadAccInvoice()
                } else if (getInt("type", 0) == 13) {
                    descriptionString = getString(R.string.str_invoice_downloading)
                    eventName = if (getString("title", "").equals("Accessories Invoice")) "result_order_invoice" else "result_download_invoice"
                    downloadFastagBill()
                } else if (getInt("type", 0) == 14) {
                    binding.tvTitleFirstADOP.text = getString(R.string.str_expense_report)
                    descriptionString = getString(R.string.str_trip_report_downloading)
                    eventName = "result_download_trip_report"
                    downloadTripsReportStatus()
                } else {
                    descriptionString = getString(R.string.str_jobcard_downloading)
                    eventName = "result_download_jobcard"
                }
                binding.tvDownloadingADOP.text = descriptionString

                // With the 100 ms tick interval below, this gives about 150 ticks.
                val totalTimeCountInMilliseconds =
                    TimeUnit.SECONDS.toMillis(15L)  //15 sec local in ms

                // Both observers are registered for every type, and which one reports depends on
                // the view model that the chosen download method called.
                orderHistoryViewModel.orderFileDownloadStatus()
                    .observe(viewLifecycleOwner, EventObserver<Boolean> {
                        // The timer stops first so the bar freezes at its current percentage
                        // instead of running on after the result.
                        countDownTimer?.cancel()
                        if (it) {
                            // On success the dialog waits 400 ms, tied to the view lifecycle,
                            // before dismissing, and isAdded keeps dismiss off a detached
                            // fragment. On failure it dismisses at once.
                            viewLifecycleOwner.launchInState(400L){
                                if (isAdded) dismiss()
                                setDownloadEvent(true)
                                activity?.let{activity-> activity.showShortToast(resources.getString(R.string.str_file_downloaded_successfully)) }
                            }
                        } else {
                            dismiss()
                            setDownloadEvent(false)
                            activity?.let{activity-> activity.showShortToast(resources.getString(R.string.str_failed_try_again)) }
                        }
                    })

                obdViewModel.healthCardDownloadStatus()
                    .observe(viewLifecycleOwner, EventObserver<Boolean> {
                        countDownTimer?.cancel()
                        if (it) {
                            // The flow matches the order observer but uses a main-looper Handler
                            // instead of launchInState, with the same 400 ms delay.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (isAdded) dismiss()
                                setDownloadEvent(true)
                                activity?.let{activity-> activity.showShortToast(resources.getString(R.string.str_file_downloaded_successfully)) }
                            }, 400L)
                        } else {
                            dismiss()
                            setDownloadEvent(false)
                            activity?.let{activity-> activity.showShortToast(resources.getString(R.string.str_failed_try_again)) }
                        }
                })

                countDownTimer = object : CountDownTimer(
                    totalTimeCountInMilliseconds,
                    100
                ) { // adjust the milli seconds here
                    override fun  onTick(millisUntilFinished: Long) {
                        // Worked example: at 12000 ms left of 15000, (3000 / 15000) × 100 = 20, so
                        // the bar animates to 20; toInt truncates the fraction.
                        val percentage =
                            ((totalTimeCountInMilliseconds - millisUntilFinished).toFloat() / totalTimeCountInMilliseconds) * 100.0
                        binding.progressBarADOP.animateProgress(
                            percentage.toInt(),
                            progressDuration
                        )
                    }

                    // The last tick can land below 100, so finish snaps the bar to full; the
                    // dialog still waits for an observer or the close icon.
                    override fun onFinish() {
                        binding.progressBarADOP.animateProgress(
                            100,
                            progressDuration
                        )
                    }
                }
                countDownTimer?.start()

                // Because isCancelable is false, this is the only way for the user to close the
                // dialog; the timer is cancelled here and again in onDismiss.
                binding.ivCrossADOP.setOnClickListener {
                    countDownTimer?.cancel()
                    dismiss()
                }   // dismiss
            } ?: run { dismiss() }   // fallback
        }
    }

    /**
     * Each download method returns silently when orderID is null, and otherwise records
     * downloadFor before calling its view model.
     */
    private fun downloadJobCard() {
        orderID?.let {
            downloadFor = 3
            orderHistoryViewModel.downloadOrderJobCard(it)
        }
    }

    private fun downloadEstimate() {
        orderID?.let {
            downloadFor = 2
            orderHistoryViewModel.downloadOrderEstimate(it)
        }
    }

    private fun downloadBill(type: String) {
        orderID?.let {
            downloadFor = 1
            // sku_code defaults to "" when the argument is missing, and bill_pdf_type carries the
            // bill_type argument passed in from onViewCreated.
            val billMap = hashMapOf(
                "order_id" to it,
                "sku_code" to (arguments?.getString("sku_code", "") ?: "")
            )
            billMap.put("bill_pdf_type",type)
            orderHistoryViewModel.downloadOrderBill(billMap)
        }
    }

    private fun downloadInventory() {
        orderID?.let {
            downloadFor = 6
            orderHistoryViewModel.downloadOrderInventory(it)
        }
    }

    private fun downloadAccInvoice() {
        orderID?.let {
            downloadFor = 12
            orderHistoryViewModel.downloadAccInvoice(it)
        }
    }

    /**
     * Sends only order_id, and shares downloadFor 1 with the regular bill.
     */
    private fun downloadFastagBill() {
        orderID?.let {
            downloadFor = 1
            val billMap = hashMapOf(
                "order_id" to it
            )
            orderHistoryViewModel.downloadFastagBill(billMap)
        }
    }

    /**
     * orderID is only a guard here and is not sent; the identifiers come from shared preferences,
     * and source comes from the arguments.
     */
    private fun downloadHealthCard() {
        orderID?.let {
            downloadFor = 10
            obdViewModel.downloadHealthReport(
                hashMapOf(
                    "din" to viewModel.getSharedPreferencesString("selectCarObdDin", ""),
                    "vin" to viewModel.getSharedPreferencesString("selectCarObdVin",""),
                    "source" to (arguments?.getString("selectCarObdSource", "") ?: ""),
                    "car_id" to viewModel.getSharedPreferencesString("selectedCarId",""),
                    "city_id" to viewModel.getSharedPreferencesString("selectedCityId",""),
                    "user_car_id" to viewModel.getSharedPreferencesString("selectedUserCarId","")
                )
            )
        }
    }

    private fun downloadExpenseStatus() {
        orderID?.let {
            downloadFor = 11
            // obd_start_time is passed both as the first argument and as start_date in the body.
            obdViewModel.downloadExcelReport(
                arguments?.getString("obd_start_time", "") ?: "",
                hashMapOf(
                    "din" to viewModel.getSharedPreferencesString("selectCarObdDin",""),
                    "vin" to viewModel.getSharedPreferencesString("selectCarObdVin",""),
                    "start_date" to (arguments?.getString("obd_start_time", "") ?: ""),
                    "end_date" to (arguments?.getString("obd_end_time", "") ?: "")
                )
            )
        }
    }

    private fun downloadTripsReportStatus() {
        orderID?.let {
            downloadFor = 13
            obdViewModel.downloadTripsExcelReport(
                hashMapOf(
                    "vendor" to  (arguments?.getString("vendor", "") ?: ""),
                    "din" to viewModel.getSharedPreferencesString("selectCarObdDin",""),
                    "vin" to viewModel.getSharedPreferencesString("selectCarObdVin",""),
                    "days_report" to (arguments?.getString("obd_trips_days", "")?.toIntOrNull() ?: 30),
                )
            )
        }
    }

    /**
     * Called after dismissal by both observers, and logs eventName, or "" when it is null, with
     * the status and order id.
     */
    internal fun setDownloadEvent(downloadStatus: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("download_status", downloadStatus)
        bundle.putString("order_id", orderID)
        FirebaseAnalyticsLog.trackFireBaseEventLog( eventName ?: "", bundle)
    }
}
