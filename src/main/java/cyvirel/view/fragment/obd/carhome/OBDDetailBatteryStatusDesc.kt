/*
 * Shows a detail screen for one OBD reading, either battery voltage or coolant temperature, chosen
 * by the "system_name" argument, with a status header, a circular meter and a list of suggested
 * services. On view creation it wires listeners, attaches a ConcatAdapter to the RecyclerView,
 * registers observers and then requests suggestions from the view model. A successful response
 * supplies the services of its first suggestion group; they are stamped with cart state before the
 * header is filled from the reading passed in the arguments. A suggestion adapter is then
 * appended, and it is left empty when the reading is healthy. Cart changes reported by the base
 * class re-stamp the same list and push it into the first adapter, while row clicks go to rate
 * card, add, increment or decrement actions.
 */
package cyvirel.view.fragment.obd.carhome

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
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.roundDecimal
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.base.BaseAddToCartFragment
import cyvirel.retail.databinding.FragmentBatteryStatusBinding
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.obd.dtc_suggestions.OBDListSuggestionAdapter
import cyvirel.view.bus.CustomServiceEvent
import cyvirel.view.bus.OBDCustomServiceEvent
import cyvirel.view.model.obd.OBDBatterySuggestionModel
import cyvirel.view.model.obd.OBDBatterySuggestionResponse
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDDetailBatteryStatusDesc : BaseAddToCartFragment<BaseViewModel>() {

    override val viewModel: OBDViewModel by viewModel()
    private val binding by viewBinding(FragmentBatteryStatusBinding::bind)
    /**
     * Holds the suggestion adapters; updateList only refreshes the adapter at index 0, so the
     * first adapter appended is the one kept in sync with the cart.
     */
    private val conCatAdapter = ConcatAdapter()
    /**
     * Empty until the first successful response, so cart stamping before then does nothing; its
     * ServiceDetails objects are changed in place by checkCartValues.
     */
    private var itemSuggestionList = listOf<ServiceDetails>()

    override fun getLayoutRes(): Int = R.layout.fragment_battery_status

    /**
     * Appends a new adapter even for an empty list, so index 0 of the concat adapter exists after
     * any handled response.
     */
    private fun addAdapterForHigh(suggestionList: List<ServiceDetails>) {
        val adapterHigh = OBDListSuggestionAdapter(this, suggestionList)
        conCatAdapter.addAdapter(adapterHigh)
    }

    /**
     * Logged only from the add paths in onClick, tagging the service name with this screen's
     * identifier.
     */
    private fun addIssuesFirebaseEvent(model: ServiceDetails) {
        val bundle = Bundle()
        bundle.putString("fire_screen", "obd_car_health_report_screen")
        bundle.putString("health_issue_name", model.name)
        FirebaseAnalyticsLog.trackFireBaseEventLog("add_health_report_issue", bundle)
    }

    /**
     * Sets addToCart to 1 when the cart view model reports the service id as already added,
     * otherwise 0; a null id is checked as "". Because the objects are mutated rather than copied
     * into a new list, an adapter holding the same objects sees the new flags.
     */
    private fun checkCartValues() {
        itemSuggestionList.forEach {
            if (it != null) {
                it.addToCart = if (getCartViewModel().isAddedToCart(it.id.orEmpty())) 1 else 0
            }
        }

    }

    /**
     * Listeners and the adapter are set up before the observer is registered, and the request is
     * sent last, so the response always finds the RecyclerView and observer in place.
     */
    private fun init() {
        initListeners()
        initView()
        initObservers()
        initData()
    }

    /**
     * The shimmer stays visible until the observer handles a Success with data or a Failure; each
     * missing preference falls back to "1".
     */
    private fun initData() {
        makeVisible(binding.shimmerHealthOBD)
        val carId = viewModel.getSharedPreferencesString("selectedCarId", "1")
        val cityId = viewModel.getSharedPreferencesString("selectedCityId", "1")
        val userCarId = viewModel.getSharedPreferencesString("selectedUserCarId", "1")
        val batteryRequest = OBDBatterySuggestionModel(
            carId = carId,
            cityId = cityId,
            userCarId = userCarId,
            type = arguments?.getString("system_name")
        )
        // The result arrives through obdBaterySuggestionsData, observed in initObservers.
        viewModel.getObdBatterySuggestion(batteryRequest)
    }

    private fun initHeaderView(batteryStatus: OBDBatterySuggestionResponse) {
        val batteryValue = arguments?.getString("batteryCoolantValue") ?: "NA"
        val systemName = arguments?.getString("system_name")
        batteryStatus.value = batteryValue

        // Matching is exact; any other system name leaves the header texts unchanged and appends
        // no adapter.
        if (systemName == "Battery Voltage") {
            batteryStatus.batteryValue = Utils.getBatteryVolt(requireActivity(), batteryValue.toDoubleOrNull())
            binding.tvHealth.text = "Battery Health"
            binding.tvBatteryVoltage.text = "Battery Voltage"
            binding.healthVoltageValue.text = getString(R.string.battery_voltage_, batteryStatus.value)
            // A status other than the three listed leaves the description and status text
            // unchanged, though the divider, icon and meter are still set.
            batteryStatus.batteryValue?.let { batteryValue ->
                when (batteryValue.status) {
                    "DISCHARGED" -> {
                        binding.tvDescExpanded.text = batteryStatus.battery_desc?.discharged_description
                        binding.healthStatusValue.text = "BAD"
                    }
                    "CHARGED" -> {
                        binding.tvDescExpanded.text = batteryStatus.battery_desc?.charged_description
                        binding.healthStatusValue.text = "GOOD"
                    }
                    "LOW_CHARGED" -> {
                        binding.tvDescExpanded.text = batteryStatus.battery_desc?.low_description
                        binding.healthStatusValue.text = "BAD"
                    }
                }
                // The divider shows whenever a suggestion list is shown below it, that is, for
                // every status but CHARGED.
                makeVisibleIf(binding.viewDivider, batteryValue.status != "CHARGED")
                binding.icBatteryTemperature.setImageResource(batteryValue.batteryPercent?.drawableIcon ?: R.drawable.ic_car_icon)

                // Set up the circular meter
                binding.cmDriverRatingOBDBAT.apply {
                    setHasScoreText(true)
                    // Shows the percentage as text, for example voltPercent 72 gives "72 %", and 0
                    // when no percentage is available.
                    setScoreText("${batteryValue.batteryPercent?.voltPercent ?: "0"} %", "Charged")
                    setScoreTextColor(batteryValue.progressColor ?: R.color.maroon_color)
                    // Scale of 100, so a voltPercent of 72 fills 72 of 100 and a missing one shows
                    // an empty meter.
                    setAnimatedScore(100, batteryValue.batteryPercent?.voltPercent ?: 0)
                    setProgressColor(batteryValue.progressColor ?: R.color.maroon_color)
                    setTrackColor(batteryValue.progressTrackColor ?: R.color.background_color_bright)
                }
            }
            // A CHARGED battery gets an empty adapter; other statuses, including none, get the
            // current suggestions.
            addAdapterForHigh(if (batteryStatus.batteryValue?.status == "CHARGED") listOf() else itemSuggestionList)
        } else if (systemName == "Coolant Temperature") {
            // batteryStatus.value was set from the argument above, so this parses the same reading
            // as the battery branch.
            batteryStatus.batteryValue = Utils.getCoolantTemp(requireActivity(), batteryStatus.value.toDoubleOrNull())
            binding.tvHealth.text = "Coolant Health"
            binding.tvBatteryVoltage.text = "Coolant Temperature"
            binding.healthVoltageValue.text = getString(R.string.coolant_temp_value, batteryStatus.value.toDoubleOrNull()?.roundDecimal(0))

            batteryStatus.batteryValue?.let { batteryValue ->
                val tempIcon = when (batteryValue.status) {
                    "NORMAL" -> {
                        binding.tvDescExpanded.text = batteryStatus.coolant_desc?.normal_temp_description
                        binding.healthStatusValue.text = "GOOD"
                        R.drawable.ic_green_circle
                    }
                    "OVER-HEAT" -> {
                        binding.tvDescExpanded.text = batteryStatus.coolant_desc?.high_temp_description
                        binding.healthStatusValue.text = "BAD"
                        R.drawable.ic_red_circle
                    }
                    "CHARGED" -> {
                        binding.tvDescExpanded.text = batteryStatus.coolant_desc?.low_temp_description
                        binding.healthStatusValue.text = "BAD"
                        R.drawable.ic_orange_circle
                    }
                    else -> R.drawable.ic_car_icon
                }

                // The divider is hidden only for NORMAL, the same case in which the suggestion
                // adapter below gets an empty list.
                makeVisibleIf(binding.viewDivider, batteryValue.status != "NORMAL")
                binding.icBatteryTemperature.setImageResource(tempIcon)

                // Set up the circular meter for coolant temperature
                binding.cmDriverRatingOBDBAT.apply {
                    setHasScoreText(true)
                    setScoreText(getString(R.string.coolant_temp_value, batteryStatus.value.toDoubleOrNull()?.roundDecimal(0)), "Temperature")
                    setScoreTextColor(batteryValue.progressColor ?: R.color.maroon_color)
                    // Scale of 160: the reading is rounded, then parsed as Int, so a reading of 80
                    // fills half the meter; text that does not parse as Int shows 0.
                    setAnimatedScore(160, batteryStatus.value.toDoubleOrNull()?.roundDecimal(0)?.toIntOrNull() ?: 0)
                    setProgressColor(batteryValue.progressColor ?: R.color.maroon_color)
                    setTrackColor(batteryValue.progressTrackColor ?: R.color.background_color_bright)
                }
            }
            // A NORMAL temperature gets an empty adapter; every other status gets the current
            // suggestions.
            addAdapterForHigh(if (batteryStatus.batteryValue?.status == "NORMAL") listOf() else itemSuggestionList)
        }
    }


    private fun initListeners() {
        // Passing the fragment's view as owner ties the callback to its lifecycle, so back presses
        // stop going to popBackStack once the view is destroyed.
        this.requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popBackStack()
        }
        // The fragment itself is the listener, so the toolbar back icon is handled in onClick.
        binding.toolBarBackIv.setOnClickListener(this)
    }

    private fun initObservers() {
        // The cart strip LiveData is handed to the base class observer, which drives
        // handleCartDataChanges.
        cartStripDataLiveData = getCartViewModel().getCartStripData()
        setObserverOnCart(cartStripDataLiveData)
        viewModel.obdBaterySuggestionsData().observe(viewLifecycleOwner, EventObserver { response ->
            when (response) {
                is ResultState.Success -> {
                    // A Success with null data leaves the shimmer visible; data of another type
                    // hides the shimmer but shows nothing.
                    response.data?.let {
                        makeGone(binding.shimmerHealthOBD)
                        val newResponse = response.data as? OBDBatterySuggestionResponse
                        newResponse?.let {
                            // Only the services of the first suggestion group are used; a missing
                            // group gives an empty list.
                            itemSuggestionList = it.suggestion_data?.safeGetOrNull(0)?.serviceSuggestion.orEmpty()
                            // Stamping cart flags before initHeaderView means the adapter it
                            // creates starts with current cart state.
                            checkCartValues()
                            initHeaderView(newResponse)
                        }
                    }
                }
                is ResultState.Failure -> {
                    makeGone(binding.shimmerHealthOBD)
                    // The shimmer is hidden before the toast, so a failure leaves an empty screen
                    // behind the message.
                    Utils.showToast(requireActivity(), response.errorMessage)
                }
            }
        })
    }

    private fun initView() {
        binding.toolbarTitle.text = arguments?.getString("system_name")
        binding.rvBatteryHealthOBD.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The list is fed only through the concat adapter set on the next line.
        binding.rvBatteryHealthOBD.setHasFixedSize(true)
        binding.rvBatteryHealthOBD.adapter = conCatAdapter
    }

    /**
     * Runs on every cart change: it re-stamps the flags, then pushes the list into the adapter at
     * index 0. Before any response that slot is empty and nothing is refreshed.
     */
    private fun updateList() {
        checkCartValues()
        updateOBDAdapters(conCatAdapter.adapters.safeGetOrNull(0), itemSuggestionList)
    }

    private fun updateOBDAdapters(adapter: RecyclerView.Adapter<*>?, serviceList: List<ServiceDetails>) {
        // Only an OBDListSuggestionAdapter is updated; anything else at index 0 is left as it is.
        if (adapter is OBDListSuggestionAdapter) {
            adapter.updateData(serviceList)
        }
    }

    override fun handleCartDataChanges(removeListeners: Boolean?, notifyAdapter: Boolean?) {
        // The base class handles the cart data first, so updateList reads the cart state after
        // that handling.
        super.handleCartDataChanges(removeListeners, notifyAdapter)
        updateList()
    }

    /**
     * Each row action reads the ServiceDetails stored under R.id.obd_data on the clicked view; a
     * view without that tag is ignored.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.too_bar_back_iv -> {
                popBackStack()
            }
            R.id.tv_view_rate_card -> {
                val data = view?.getTag(R.id.obd_data) as? ServiceDetails
                if (data != null) {
                    val bundle = Bundle()
                    bundle.putString("user_id", getHomeViewModel().getSharedPreferencesString("user_id", ""))
                    bundle.putString("fire_screen", "obd_car_health_report_screen")
                    bundle.putString("vehicle_number", getHomeViewModel().getSharedPreferencesString("selectedCarRegistration", ""))
                    bundle.putString("car_model", getHomeViewModel().getSharedPreferencesString("selectedCar", ""))
                    FirebaseAnalyticsLog.trackFireBaseEventLog("select_view_rate_card", bundle)
                    viewRateCard(data)
                }
            }
            R.id.add_to_cart_obd_count, R.id.add_to_cart_obd, R.id.tv_add_to_cart_obd -> {
                val data = view?.getTag(R.id.obd_data) as? ServiceDetails
                if (data != null) {
                    // Only services with isCountService 1 log the page and analytics events before
                    // the add, while the count increment path always logs the analytics event.
                    if (data.isCountService == 1) {
                        setPageEvent("init_add_to_cart", "obd_car_health_report_screen")
                        addIssuesFirebaseEvent(data)
                    }
                    onAddClick(data)
                }
            }
            R.id.tv_amount_count_add -> {
                val data = view?.getTag(R.id.obd_data) as? ServiceDetails
                if (data != null) {
                    addIssuesFirebaseEvent(data)
                    onAddCountClick(data)
                }
            }
            R.id.tv_amount_count -> {
                val data = view?.getTag(R.id.obd_data) as? ServiceDetails
                if (data != null) {
                    onMinusCountClick(data)
                }
            }
        }
    }

    /**
     * CustomServiceEvent opens the chat fragment; OBDCustomServiceEvent only logs an analytics
     * event.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        when (event) {
            is CustomServiceEvent -> addFragment("CHAT", null)
            is OBDCustomServiceEvent -> {
                val serviceData = event.serviceDetails
                serviceData?.let {
                    val bundle = Bundle()
                    bundle.putString("health_issue_name", it.name)
                    it.issues?.forEach { issue ->
                        if (issue != null && issue.isSelected) {
                            // putString overwrites, so when several issues are selected only the
                            // last one in the list is logged.
                            bundle.putString("issue_name", issue.description)
                        }
                    }
                    bundle.putString("user_id", getHomeViewModel().getSharedPreferencesString("user_id", ""))
                    bundle.putString("fire_screen", "obd_car_health_report_screen")
                    bundle.putString("vehicle_number", getHomeViewModel().getSharedPreferencesString("selectedCarRegistration", ""))
                    bundle.putString("car_model", getHomeViewModel().getSharedPreferencesString("selectedCar", ""))
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_chat_expert", bundle)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so the binding and viewLifecycleOwner, used by the back callback and
        // observers, are available.
        init()
    }

    override fun progressAddToCart(toShow: Boolean) {
        super.progressAddToCart(toShow)
        // Also shows the round progress bar for the duration the base class reports an add-to-cart
        // in progress.
        showRoundProgressBar(toShow)
    }
}
