/*
 * Shows OBD diagnostic trouble codes in one RecyclerView built from a ConcatAdapter: a header list
 * of codes, a description of the selected code, and that code's suggested services with cart
 * controls. Codes come from the "data" parcelable list argument or, when that list is empty, from
 * a view model request keyed by the "vehicle_health" argument, whose result arrives through a
 * LiveData observer. setViewDTCDesc rebuilds the three adapters around the first code, and tapping
 * another code swaps it to the front and refreshes the description and suggestion adapters in
 * place. Cart changes recompute every suggestion's addToCart flag and refresh the suggestion
 * adapter, and several taps also log analytics events.
 */
package cyvirel.view.fragment.obd.carhome

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.base.BaseAddToCartFragment
import cyvirel.retail.databinding.FragmentDetailDescDtcBinding
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.obd.dtc_suggestions.OBDDtcErrorDescAdapter
import cyvirel.view.adapter.obd.dtc_suggestions.OBDListDTCHeaderAdapter
import cyvirel.view.adapter.obd.dtc_suggestions.OBDListSuggestionAdapter
import cyvirel.view.bus.CustomServiceEvent
import cyvirel.view.bus.OBDCustomServiceEvent
import cyvirel.view.model.obd.ObdDTCScannedRequest
import cyvirel.view.model.obd.ObdDtcDataModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import java.util.Collections
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The base class is typed with BaseViewModel, while getViewModel narrows the return type to
 * OBDViewModel so this fragment can call the OBD requests.
 */
class OBDDetailDTCDescFragment : BaseAddToCartFragment<BaseViewModel>() {

    /**
     * Resolved lazily through Koin, so the view model is only created on the first getViewModel
     * call.
     */
    private val viewModelLazy = viewModel<OBDViewModel>()

    override fun getViewModel(): OBDViewModel {
        return viewModelLazy.value
    }

    private val binding by viewBinding(FragmentDetailDescDtcBinding::bind)
    private val conCatAdapter = ConcatAdapter()
    /**
     * Order matters: index 0 is the selected code after setViewDTCDesc, and a code tap swaps the
     * tapped entry into index 0.
     */
    private var dtcErrorList: List<ObdDtcDataModel?> = mutableListOf()
    /**
     * Set to true only when codes arrive through the arguments; the view model path leaves it
     * false. The header and description adapters both receive it.
     */
    private var isErrorInDtc: Boolean? = false
    private var selectedDtc: ObdDtcDataModel? = null

    override fun getLayoutRes() = R.layout.fragment_detail_desc_dtc

    /**
     * init
     */
    private fun init() {
        // initView may start the network request before initObservers attaches the observer;
        // LiveData still delivers its latest value once the observer is attached.
        initListeners()
        initView()
        initObservers()
    }

    /**
     * add view listeners
     */

    private fun initListeners() {
        // Registered with this fragment as lifecycle owner, so back presses pop this screen only
        // while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        // The fragment is the click listener, and onClick dispatches by view id.
        binding.toolBarBackDTC.setOnClickListener(this)
    }

    /**
     * init observers
     */

    private fun initObservers() {
        cartStripDataLiveData = cartViewModel.getCartStripData()
        setObserverOnCart(cartStripDataLiveData)
        // The progress bar is hidden for both outcomes. A success that is not a list, or is an
        // empty list, leaves the current screen unchanged.
        getViewModel().obdOkDtcLiveData().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { it1 ->
                        if (it1 is List<*>) {
                            if (it1.isNotEmpty()) {
                                // Only the outer List type is checked; the elements are assumed to
                                // be ObdDtcDataModel.
                                dtcErrorList = it1 as List<ObdDtcDataModel?>
                                setViewDTCDesc()
                            }
                        }
                    }
                }
                is ResultState.Failure -> Utils.showToast(requireActivity(), it.errorMessage)
            }
        })
    }


    /**
     * init view and update layout here
     */

    private fun initView() {
        arguments?.let {
            // API 33 and above use the typed overload; older versions fall back to the untyped
            // call.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelableArrayList("data", ObdDtcDataModel::class.java)
            else
                it.getParcelableArrayList<ObdDtcDataModel>("data")
            // A null list loads nothing. A non-empty list is shown directly. An empty list
            // triggers a fetch, but only if "vehicle_health" is present, and the spinner stays up
            // until the observer answers.
            if (data != null) {
                if (data.isNotEmpty()) {
                    isErrorInDtc = true
                    dtcErrorList = data
                    setViewDTCDesc()
                } else {
                    arguments?.let { args ->
                        args.getString("vehicle_health")?.let { vehicleHealth ->
                            showRoundProgressBar(true)
                            getViewModel().getOBDOkDTC(
                                ObdDTCScannedRequest(vehicleHealth)
                            )
                        }
                    }
                }
            }

            // Falls back to an empty title when "page_name" is absent.
            binding.titleIssueOBDI.text = arguments?.getString("page_name") ?: ""

        }
    }

    /**
     * Flags every entry whose dtcCode equals the selected one, so duplicates are all flagged. If
     * the selection or its code is null, nothing is flagged. map runs only for its side effects.
     */
    private fun setIsClickedDTC(dtcSelected: ObdDtcDataModel?) {
        dtcErrorList.map {
            it?.let { it2 ->
                it2.isClicked = it2.dtcCode?.equals(dtcSelected?.dtcCode) == true
            }
        }
    }

    private fun setViewDTCDesc() {
        selectedDtc = dtcErrorList.safeGetOrNull(0)

        setIsClickedDTC(selectedDtc)

        // Seeds each suggestion's addToCart as 1 or 0 from the cart, checking an empty id when id
        // is null.
        dtcErrorList.let { l ->
            l.map {
                it?.let { it1 ->
                    it1.serviceSuggestion?.map { l1 ->
                        l1?.apply {
                            this.addToCart = if (
                                cartViewModel.isAddedToCart(l1.id ?: "")
                            ) 1 else 0
                        }
                    }
                }

            }
        }
        // Iterates a snapshot so that removing adapters does not disturb the loop.
        conCatAdapter.adapters.toList().forEach { conCatAdapter.removeAdapter(it) }
        // Adapter order is fixed: index 0 is the header, 1 is the description, 2 is the
        // suggestions. updateList and the code-tap handler look adapters up by these indexes.
        conCatAdapter.addAdapter(
            OBDListDTCHeaderAdapter(
                this,
                dtcErrorList,
                isErrorInDtc
            )
        )
        conCatAdapter.addAdapter(
            OBDDtcErrorDescAdapter(
                this,
                selectedDtc,
                isErrorInDtc
            )
        )
        conCatAdapter.addAdapter(
            OBDListSuggestionAdapter(
                this,
                selectedDtc?.serviceSuggestion
            )
        )
        binding.apply {
            with(rvDTCIssue) {
                layoutManager = LinearLayoutManager(
                    activity, RecyclerView.VERTICAL, false
                )
                setHasFixedSize(true)
                this.adapter = conCatAdapter
            }
        }
    }

    /**
     * update list after add to cart
     */

    private fun updateList() {
        // Here cart membership is found through getCartService, keyed by parent_id when present
        // and otherwise by retail_service_type_id. The refresh of index 2 runs inside the inner
        // loop, so a selected code with 3 suggestions updates the suggestion adapter 3 times.
        dtcErrorList.map {
            it?.serviceSuggestion?.map { l1 ->
                l1?.apply {
                    this.addToCart = if (
                        cartViewModel.getCartService(
                            if (l1.parent_id != null) l1.parent_id.toString() else l1.retail_service_type_id.toString(),
                            l1.id ?: ""
                        ) != null
                    )
                        1 else 0
                }
                if (it.dtcCode?.equals(selectedDtc?.dtcCode) == true)
                    updateOBDAdapters(
                        conCatAdapter.adapters.safeGetOrNull(2),
                        selectedDtc
                    )
            }

        }
    }

    /**
     * Dispatches by adapter type. The description adapter gets the whole code and the suggestion
     * adapter gets its serviceSuggestion list; the header or a null adapter is ignored.
     */
    private fun updateOBDAdapters(
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder?>?,
        serviceList: ObdDtcDataModel?
    ) {
        if (adapter is OBDDtcErrorDescAdapter) {
            adapter.updateData(serviceList)
        } else if (adapter is OBDListSuggestionAdapter) {
            adapter.updateData(serviceList?.serviceSuggestion)
        }
    }

    /**
     * handle on cart updated here
     */

    override fun handleCartDataChanges(removeListeners: Boolean?, notifyAdapter: Boolean?) {
        // The base handling runs first, then the local addToCart flags are recomputed against the
        // cart.
        super.handleCartDataChanges(removeListeners, notifyAdapter)
        updateList()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.toolBarBackDTC -> {
                popBackStack()
            }

            // All three views belong to one add button, each tagged with the ServiceDetails. The
            // start-of-add analytics are logged only when isCountService() is 1, but onAddClick
            // runs in every case.
            R.id.addServiceDTCDescLL, R.id.addServiceDTCDescIV, R.id.addServiceDTCDescTV -> {
                v.getTag(R.id.chip_model)?.let {

                    if (it is ServiceDetails) {
                        if (it.isCountService() == 1) {
                            setPageEvent("init_add_to_cart", "obd_car_health_report_screen")
                            addIssuesFirebaseEvent(it)
                        }
                        onAddClick(it)
                    }
                }
            }

            // Plus control: the issue event is logged before the count is increased.
            R.id.descDTCCustomAddView -> {
                v.getTag(R.id.chip_model)?.let {
                    if (it is ServiceDetails) {
                        addIssuesFirebaseEvent(it)
                        onAddCountClick(it)
                    }
                }
            }

            // Minus control: the count is decreased with no analytics.
            R.id.descDTCCustomMinusView -> {
                v.getTag(R.id.chip_model)?.let {
                    if (it is ServiceDetails) {
                        onMinusCountClick(it)
                    }
                }
            }

            // Both tags are required. Tapping the code at position 3 moves it to index 0 and the
            // former first code to index 3. A non-Int position skips the swap, but the adapters
            // still update.
            R.id.clInnerDTC -> {
                v.getTag(R.id.chip_model)?.let {
                    v.getTag(R.id.position)?.let { position ->
                        if (it is ObdDtcDataModel) {
                            selectedDtc = it
                            setIsClickedDTC(selectedDtc)
                            (position as? Int)?.let { pos ->
                                Collections.swap(dtcErrorList, 0, pos)
                            }
                            // Index 1 is the description and index 2 is the suggestions; the
                            // header adapter is not refreshed here.
                            updateOBDAdapters(conCatAdapter.adapters.safeGetOrNull(1), selectedDtc)
                            updateOBDAdapters(conCatAdapter.adapters.safeGetOrNull(2), selectedDtc)

                            val bundle = Bundle()
                            bundle.putString("fire_screen", "obd_car_health_report_screen")
                            bundle.putString("dtc_code", it.dtcCode)

                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                "tap_dtc_error_codes",
                                bundle
                            )
                        }
                    }
                }

            }

            // Logs user id, vehicle number and car model from shared preferences, each defaulting
            // to empty, then opens the rate card.
            R.id.tvViewRateCardDTCDesc -> {
                v.getTag(R.id.chip_model)?.let {
                    if (it is ServiceDetails) {
                        val map = Bundle()
                        map.putString(
                            "user_id",
                            homeViewModel.getSharedPreferencesString("user_id", "")
                        )
                        map.putString("fire_screen", "obd_car_health_report_screen")
                        map.putString(
                            "vehicle_number",
                            homeViewModel.getSharedPreferencesString("selectedCarRegistration", "")
                        )
                        map.putString(
                            "car_model",
                            homeViewModel.getSharedPreferencesString("selectedCar", "")
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "select_view_rate_card",
                            map
                        )
                        viewRateCard(it)
                    }
                }
            }
            // Logs the scanned system name taken from "page_name", then opens the chat screen.
            R.id.chatWithExperts -> {
                FirebaseAnalyticsLog.trackFireBaseEventLog(
                    "tap_chat",
                    Bundle().apply {
                        putString("fire_screen", "obd_car_health_report_screen")
                        putString("scanned_system_name", arguments?.getString("page_name") ?: "")
                    }
                )
                addFragment("CHAT", null)
            }
        }
    }

    /**
     * CustomServiceEvent opens chat, while OBDCustomServiceEvent only logs analytics. If several
     * issues are selected, each putString overwrites "issue_name", so the last selected issue is
     * logged.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        when (event) {
            is CustomServiceEvent -> {
                addFragment("CHAT", null)
            }

            is OBDCustomServiceEvent -> {
                event.serviceDetails?.let {
                    val bundle = Bundle()
                    bundle.putString("health_issue_name", it.name)
                    it.issues?.forEach { issue ->
                        if (issue?.isSelected == true) {
                            bundle.putString("issue_name", issue.description)
                        }
                    }

                    bundle.putString(
                        "user_id",
                        homeViewModel.getSharedPreferencesString("user_id", "")
                    )
                    bundle.putString("fire_screen", "obd_car_health_report_screen")
                    bundle.putString(
                        "vehicle_number",
                        homeViewModel.getSharedPreferencesString("selectedCarRegistration", "")
                    )
                    bundle.putString(
                        "car_model",
                        homeViewModel.getSharedPreferencesString("selectedCar", "")
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_chat_expert",
                        bundle
                    )
                }
            }
        }
    }

    /**
     * Shared by the add and plus handlers to log which health issue was added.
     */
    private fun addIssuesFirebaseEvent(it: ServiceDetails) {
        val bundle = Bundle()
        bundle.putString("fire_screen", "obd_car_health_report_screen")
        bundle.putString("health_issue_name", it.name)
        FirebaseAnalyticsLog.trackFireBaseEventLog("add_health_report_issue", bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup waits for onViewCreated because the binding and viewLifecycleOwner need the
        // created view.
        init()
    }

    override fun progressAddToCart(toShow: Boolean) {
        super.progressAddToCart(toShow)
        // Mirrors the base add-to-cart progress state onto the round progress bar.
        if (toShow) showRoundProgressBar(true) else showRoundProgressBar(false)
    }


}
