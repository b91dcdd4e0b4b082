/*
 * Shows a month-by-month history of car expenses from an OBD source. For the calendar month on
 * screen, it fetches that month's expenses and rebuilds a list of adapter view-type codes from
 * each response. onViewCreated runs init, which sets the current month as the date range, wires
 * the adapter, listeners and LiveData observers, and then requests the history. Paging the
 * calendar, refreshing auto status, an OBDExpenseAddedEvent, or a successful delete each fetch
 * again. Before each request, setContentToViews(null) puts the screen in a loading state that
 * locks calendar selection and the add button until a response or a failure arrives.
 */
package cyvirel.view.fragment.obd.expense

import android.Manifest
import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.disableView
import cyvirel.network.extension.enableView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperOBDGeneric
import cyvirel.retail.databinding.FragmentObdExpenseHistoryBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.ui.customCalenderView.EventDay
import cyvirel.ui.customCalenderView.listeners.OnCalendarPageChangeListener
import cyvirel.ui.customCalenderView.utils.DateUtils
import cyvirel.view.adapter.obd.OBDExpenseHistoryAdapter
import cyvirel.view.bus.OBDExpenseAddedEvent
import cyvirel.view.model.obd.ExpenseModel
import cyvirel.view.model.obd.OBDExpenseResponseModel
import cyvirel.view.viewmodel.obd.OBDViewModel

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.ArrayList
import java.util.Calendar

/**
 * Implements OnCalendarPageChangeListener so the calendar view can report month changes to
 * onChange.
 */
class OBDExpanseHistoryFragment : BaseWrapperOBDGeneric<BaseViewModel>(), OnCalendarPageChangeListener {
    override val viewModel: OBDViewModel by viewModel()

    private val binding by viewBinding(FragmentObdExpenseHistoryBinding::bind)

    private var obdExpenseHistoryAdapter: OBDExpenseHistoryAdapter? = null
    /**
     * Ordered codes passed to the adapter to choose which rows to build; cleared and refilled on
     * every setContentToViews call.
     */
    private var viewTypeList: ArrayList<Int>? = null
    /**
     * Both bounds use the ddMMyyyy pattern and stay null until initData runs; every fetch and the
     * PDF download read them.
     */
    private var fromDate: String? = null
    private var toDate: String? = null
    /**
     * Mirrors whether calendar selection is locked: true while a request is pending.
     */
    private var disableClicks: Boolean = false

    private val calendarTimeFormat = "ddMMyyyy"
    private val calendarShowMonthFormat = "MMM yyyy"

    /**
     * Does nothing unless both bounds are set. Otherwise it shows the loading state first and then
     * sends the month range as start_date and end_date.
     */
    private fun fetchExpenseHistory() {
        if (!fromDate.isNullOrEmpty() && !toDate.isNullOrEmpty()) {
            setContentToViews(null)
            viewModel.getExpenseHistory(
                obdQueryParam(
                    hashMapOf(
                        "start_date" to fromDate!!,
                        "end_date" to toDate!!
                    )
                )
            )
        }
    }

    /**
     * initData must run before initView, because initView assigns obdExpenseHistoryAdapter, which
     * initData creates. The fetch runs last, once the dates, views and observers are ready.
     */
    private fun init() {
        initData()
        initView()
        initListener()
        initObserver()
        fetchExpenseHistory()
    }

    private fun initData() {
        // Both bounds come from the current time, so the first request covers the month containing
        // today.
        fromDate = DateUtils.getFirstDayOfMonth(Calendar.getInstance().time, calendarTimeFormat)
        toDate = DateUtils.getLastDayOfMonth(Calendar.getInstance().time, calendarTimeFormat)
        obdExpenseHistoryAdapter = OBDExpenseHistoryAdapter(this, ArrayList(), this)
        viewTypeList = ArrayList()
    }

    private fun initListener() {
        // The callback is tied to this fragment's view lifecycle, so back handling stops when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popBackStack()
        }

        binding.run {
            // Both views route their clicks to this fragment's onClick.
            ivBackOBDEHF.setOnClickListener(this@OBDExpanseHistoryFragment)
            cvAddExpenseOBDEHF.setOnClickListener(this@OBDExpanseHistoryFragment)
        }
    }

    private fun initObserver() {
        setObserverForAutoStatus()
        viewModel.run {
            // The progress bar is hidden whatever the result. On success, an OBDExpenseAddedEvent
            // with empty text is posted so subscribers can refresh, and this screen refetches the
            // current month directly.
            getExpenseDeleteLiveData().observe(viewLifecycleOwner, EventObserver {
                showRoundProgressBar(false)
                when (it) {
                    is ResultState.Success -> {
                        EventBus.getDefault().post(OBDExpenseAddedEvent(""))
                        Utils.showToast(requireActivity(), getString(R.string.expense_deleted_successfully))
                        fetchExpenseHistory()
                    }
                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), it.errorMessage)
                    }
                }
            })

            // Only an OBDExpenseResponseModel payload is shown. Null data or any other type is
            // ignored, which leaves the loading state and its locked calendar in place.
            getExpenseHistoryLiveData().observe(viewLifecycleOwner, EventObserver {
                when (it) {
                    is ResultState.Success -> {
                        it.data?.apply {
                            (((this) as? OBDExpenseResponseModel)?.apply {
                                setContentToViews(this)
                            })
                        }
                    }
                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), it.errorMessage)
                        // Unlocks what setContentToViews(null) locked before the request. Without
                        // this, an error would leave the calendar and add button disabled.
                        disableClicks = false
                        binding.calendarViewOBDEA.setSelectionDisabled(false)
                        binding.cvAddExpenseOBDEHF.enableView()
                    }
                }
            })
        }
    }

    private fun initView() {
        binding.run {
            // The list stays hidden until the first setContentToViews call makes it visible.
            rvExpenseHistoryOBDEHF.makeGone()
            rvExpenseHistoryOBDEHF?.let { rv ->
                rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                rv.adapter = obdExpenseHistoryAdapter
            }
        }
    }

    /**
     * Traced cases: null gives the codes [101] and disables adding, which is the loading state. A
     * response with a null or empty expense list also gives [101], but enables adding. A response
     * with at least one expense gives [101, 105, 102, 103].
     */
    private fun setContentToViews(expenseResponse: OBDExpenseResponseModel?) {
        binding.rvExpenseHistoryOBDEHF.makeVisible()
        viewTypeList?.clear()
        expenseResponse?.let { response ->
            viewTypeList?.apply {
                add(101)
                response.expense?.let {
                    if (it.isNotEmpty()) {
                        add(105)
                        add(102)
                        add(103)
                    }
                }
            }

            binding.cvAddExpenseOBDEHF.enableView()

        } ?: kotlin.run {
            viewTypeList?.add(101)
            binding.cvAddExpenseOBDEHF.disableView()
        }

        // Turns the ddMMyyyy fromDate into a MMM yyyy month label on the response. The safe call
        // skips this for the null loading case.
        expenseResponse?.expenseDate = Utils.changeDateFormat(calendarTimeFormat, calendarShowMonthFormat, fromDate)
        // Selection stays disabled while the response is null, which is the loading state set just
        // before each request, and is re-enabled once a successful response is shown or the request fails.
        disableClicks = if (expenseResponse != null) false else true

        obdExpenseHistoryAdapter?.updateInfo(viewTypeList, expenseResponse)
        // The page listener is attached here, so calendar paging is only reported after the first
        // content call, which init triggers.
        binding.calendarViewOBDEA.setOnPageChangeListener(this)
        binding.calendarViewOBDEA.setSelectionDisabled(disableClicks)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_obd_expense_history
    }

    /**
     * Disabled days are ignored. Otherwise the range becomes the first and last day of the month
     * in the event's calendar, and that month is fetched.
     */
    override fun onChange(eventDay: EventDay, isNextPage: Boolean) {
        if (!eventDay.isEnabled) return
        fromDate = DateUtils.getFirstDayOfMonth(eventDay.calendar.time, calendarTimeFormat)
        toDate = DateUtils.getLastDayOfMonth(eventDay.calendar.time, calendarTimeFormat)
        fetchExpenseHistory()
        FirebaseAnalyticsLog.trackFireBaseEventLog(
            "select_expense_month",
            bundleOf("fire_screen" to "obd_car_expense_screen")
        )
    }

    /**
     * The base class handles the click first; the cases below only match this screen's view ids.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.ivBackOBDEHF -> {
                popBackStack()
            }

            // The adapter stores the expense item on the view under this tag key. A single-entry
            // list holding encodedImage opens the multi-image pager.
            R.id.ivr_image_obdevt -> {
                // The adapter stores the expense item on the view under this tag key
                (view?.getTag(R.id.tag_data) as? ExpenseModel)?.apply {
                    val list = arrayListOf(encodedImage)
                    val bundle = bundleOf(
                        "carImageList" to list
                    )
                    addFragment(FragmentFactory.fragment("MULTI_IMAGES_PAGER", bundle))
                }
            }

            R.id.cvAddExpenseOBDEHF -> {
                val bundle = Bundle()
                // The device type from checkDeviceType is passed under selectCarObdSource to the
                // add-expense screen.
                bundle.putString("selectCarObdSource", checkDeviceType())
                addFragment("OBD_ADD_EXPENSE", bundle)
                FirebaseAnalyticsLog.trackFireBaseEventLog(
                    "tap_add_expense",
                    bundleOf("fire_screen" to "obd_car_expense_screen")
                )
            }

            R.id.tv_download_pdf -> {
                // Without storage permission, no dialog opens and only the permission request is
                // made, with request code 101.
                if (viewModel.checkForStoragePermissionOrderDetail()) {
                    val bundle = bundleOf()
                    // The PDF dialog gets type 11 and the current month range. orderId is read
                    // from the selectCarObdDin preference, with an empty default.
                    bundle.putInt("type", 11)
                    bundle.putString("title", "Expense Report")
                    bundle.putString("obd_start_time", fromDate)
                    bundle.putString("obd_end_time", toDate)
                    bundle.putString(
                        "orderId",
                        viewModel.getSharedPreferencesString(
                            "selectCarObdDin",
                            ""
                        )
                    )
                    val fragment = FragmentFactory.dialogFragment("download_pdf", bundle)
                    // If the factory returns null, nothing is shown, but the analytics event is
                    // still logged.
                    fragment?.show(
                        requireActivity().supportFragmentManager,
                        fragment.fragmentTag()
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "attempt_download_trip_expense", bundleOf(
                            "fire_screen" to "obd_car_expense_screen",
                            "obd_start_time" to fromDate,
                            "obd_end_time" to toDate
                        )
                    )
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        101
                    )
                }
            }

            R.id.ivEdit_obdevt -> {
                (view?.getTag(R.id.tag_data) as? ExpenseModel)?.apply {
                    val fragment =
                        FragmentFactory.fragment("OBD_ADD_EXPENSE", bundleOf("expenseData" to this))
                    addFragment(fragment)
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_edit_expense_icon", bundleOf(
                            "fire_screen" to "obd_car_expense_screen",
                            "expense_id" to expenseId
                        )
                    )
                }
            }

            R.id.tvr_delete_obdevt -> {
                (view?.getTag(R.id.tag_data) as? ExpenseModel)?.apply {
                    // A delete is only sent when the item has an id. The progress bar shown here
                    // stays up until the delete observer hides it.
                    expenseId?.let {
                        showRoundProgressBar(true)
                        viewModel.deleteExpense(
                            obdQueryParam(hashMapOf("expense_id" to it))
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_delete_expense",
                            bundleOf(
                                "fire_screen" to "obd_car_expense_screen",
                                "expense_id" to it
                            )
                        )
                    }
                }
            }

            R.id.tvr_autoStatusRefresh -> {
                // The current month is refetched after the auto status changes; fromDate and
                // toDate are unchanged.
                changeAutoStatusIVR(view, "obd_car_expense_screen")
                fetchExpenseHistory()
            }
        }
    }

    /**
     * Any OBDExpenseAddedEvent refetches the month currently shown; other event types are left to
     * the base class.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        when (event) {
            is OBDExpenseAddedEvent -> {
                fetchExpenseHistory()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here, because the binding and viewLifecycleOwner need the view to exist.
        init()
    }
}
