/*
 * Shows OBD notifications in one vertical list, with a weekly-summary section followed by
 * individual notification rows, joined by a ConcatAdapter. Setup runs once per view: it builds the
 * adapters, attaches them to the list, sets the back and toolbar listeners, registers the LiveData
 * observers and then fires both requests. Each response hides the skeleton placeholder and chooses
 * between showing the list and showing the no-data group. Clicks arrive in onClick, which opens
 * other screens by a string key with an optional bundle.
 */
package cyvirel.view.fragment.obd.setting

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.changeDateToRequiredFormatIST
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperOBDGeneric
import cyvirel.retail.databinding.FragmentObdNotificationsBinding
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.obd.OBDNotifSummaryAdapter
import cyvirel.view.model.obd.OBDNotificationsModel
import cyvirel.view.model.obd.OBDWeeklyNotificationModel
import cyvirel.view.adapter.obd.OBDNotificationAdapter
import cyvirel.view.model.obd.DateWiseNotificationModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The base class is typed on BaseViewModel, while viewModel is narrowed to OBDViewModel so the
 * notification calls and LiveData getters used below are available.
 */
class ObdNotificationsFragment : BaseWrapperOBDGeneric<BaseViewModel>() {

    private val binding by viewBinding(FragmentObdNotificationsBinding::bind)

    override val viewModel: OBDViewModel by viewModel()

    /**
     * Both adapters are created in initData. They are kept as fields so responses can push data
     * into them and the weekly observer can check the notification row count.
     */
    private var obdNotifSummaryAdapter: OBDNotifSummaryAdapter? = null
    private var obdNotificationAdapter: OBDNotificationAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_obd_notifications
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The order matters. initView places the adapters from initData into the ConcatAdapter, so
     * they must exist first, and the observers are attached before the fetch starts.
     */
    private fun init() {
        initData()
        initView()
        initListeners()
        initObserver()
        initFetchData()
    }

    private fun initData() {
        obdNotifSummaryAdapter = OBDNotifSummaryAdapter()
        obdNotificationAdapter = OBDNotificationAdapter(this)
    }

    private fun initFetchData() {
        // The weekly summary request sends only the base query params. The notification request
        // adds limit=20, so it asks for 20 rows.
        viewModel.getObdWeeklyNotifications(this.obdQueryParam(), checkDeviceType())
        val queryParam = this.obdQueryParam(hashMapOf("limit" to "20"))
        viewModel.getObdNotifications(queryParam, checkDeviceType())
    }

    private fun initListeners() {
        // Bound to this fragment's view, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popBackStack()
        }
        binding.tbBackCDF.setOnClickListener(this)
        binding.tbSettingsCDF.setOnClickListener(this)
    }

    private fun initObserver() {
        obdViewModel.doNotTrack.observe(viewLifecycleOwner) { item ->
            item?.let {
                // The do-not-track banner is tied to the flag being exactly true. A null item
                // leaves the banner as it is.
                binding.clDoNotTrack.clDetailedCarInfoIDCI.makeVisibleIf(condition = it.doNotTrack == true)
            }
        }
        viewModel.getObdNotificationLiveData().observe(viewLifecycleOwner, EventObserver { resultState ->
            when (resultState) {
                is ResultState.Success -> {
                    resultState.data?.let { data ->
                        val result = data as? List<*>
                        if (result != null) {
                            if (result.isEmpty()) {
                                binding.dummySkeletonONF.makeGone()
                                binding.rvNotificationsONF.makeGone()
                                binding.groupNoDataONF.makeVisible()
                            } else {
                                binding.dummySkeletonONF.makeGone()
                                binding.rvNotificationsONF.makeVisible()
                                binding.groupNoDataONF.makeGone()
                                // filterIsInstance drops elements of other types. For example, a
                                // list of 3 notification models and 1 other object passes 3 rows
                                // to the adapter.
                                obdNotificationAdapter?.addData(ArrayList(result.filterIsInstance<OBDNotificationsModel>()))
                            }
                        }
                    }
                }
                is ResultState.Failure -> {
                    binding.dummySkeletonONF.makeGone()
                    binding.rvNotificationsONF.makeGone()
                    binding.groupNoDataONF.makeVisible()
                    Utils.showToast(requireActivity(), resultState.errorMessage)
                }
            }
        })
        viewModel.getObdWeeklyNotificationLiveData().observe(viewLifecycleOwner, EventObserver { resultState ->
            when (resultState) {
                is ResultState.Success -> {
                    resultState.data?.let { data ->
                        val result = data as? List<*>
                        if (result != null) {
                            if (result.isEmpty()) {
                                binding.dummySkeletonONF?.makeGone()
                                // The summary response can arrive after notifications are already
                                // shown. Hiding the list only when the notification adapter holds
                                // 0 rows keeps those rows visible.
                                if ((obdNotificationAdapter?.itemCount ?: 0) == 0) binding.rvNotificationsONF?.makeGone()
                            } else {
                                // A non-empty summary does not change visibility. Only the
                                // notification observer makes the list visible.
                                obdNotifSummaryAdapter?.addData(ArrayList(result.filterIsInstance<OBDWeeklyNotificationModel>()))
                            }
                        }
                    }
                }
                is ResultState.Failure -> {
                    binding.dummySkeletonONF?.makeGone()
                    if ((obdNotificationAdapter?.itemCount ?: 0) == 0) binding.rvNotificationsONF?.makeGone()
                    Utils.showToast(requireActivity(), resultState.errorMessage)
                }
            }
        })
    }

    private fun initView() {
        binding.clDoNotTrack.tvDetailTextIDCI.text = resources.getString(R.string.do_not_track_text)

        // The screen starts in the loading state, with the skeleton shown and the list hidden
        // until a response arrives.
        binding.dummySkeletonONF.makeVisible()
        binding.rvNotificationsONF.makeGone()
        binding.rvNotificationsONF?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            // Keeps up to 100 off-screen item views ready for reuse instead of rebinding them on
            // scroll.
            setItemViewCacheSize(100)
            // The ConcatAdapter lays out the summary rows first and the notification rows after
            // them, in one scroll.
            adapter = ConcatAdapter(
                obdNotifSummaryAdapter, obdNotificationAdapter
            )
        }
    }

    override fun onClick(v: View?) {
        // The base handler runs first, then this screen's view ids are routed.
        super.onClick(v)
        when (v?.id) {
            R.id.tbBackCDF -> {
                popBackStack()
            }
            R.id.tbSettingsCDF -> {
                setPageEvent("tap_obd_settings_icon", "notifications")
                // The settings screen is opened by its string key with a null bundle, so it
                // receives no arguments.
                addFragment("OBD_SETTING", null)
            }
            R.id.tvViewTripCND -> {
                try {
                    setPageEvent("tap_obd_settings", "notifications")
                    // The clicked view carries its row model under the R.id.dataId tag. A missing
                    // tag or a tag of another type gives null, and nothing opens.
                    val obdNotifSummaryModel = v.getTag(R.id.dataId) as? DateWiseNotificationModel

                    if (obdNotifSummaryModel != null) {
                        // Open the trip itself when known, otherwise the statistics of that day
                        if (!obdNotifSummaryModel.tripId.isNullOrEmpty()) {
                            val bundle = Bundle()
                            bundle.putString("obd_trip_id", obdNotifSummaryModel.tripId)
                            addFragment("OBD_TRIP_HISTORY", bundle)
                        } else {
                            // The timestamp is reparsed from the "yyyy-MM-dd HH:mm:ss" pattern
                            // into a "dd MMM, yyyy" day label for the statistics screen.
                            val date = changeDateToRequiredFormatIST(obdNotifSummaryModel.ts, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
                            val bundle = Bundle()
                            bundle.putString("date", date)
                            addFragment("OBD_TRIP_STATISTICS_DETAIL", bundle)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

}
