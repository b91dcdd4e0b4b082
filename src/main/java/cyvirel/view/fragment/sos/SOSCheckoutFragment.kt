/*
 * Runs the SOS checkout screen. It reads the order request and flags from the arguments, may load
 * bookable dates and time slots, loads payment methods, and places the order. The chosen date,
 * time and payment values are kept in fragment fields; fetchRazorPayId copies them into the
 * request model just before sosCheckout runs. A free order opens the order status screen once
 * checkout succeeds. A paid order goes to handlePaymentResponse, and later successPayment (which
 * calls placeSOSOrderAfterPay) or openPaymentFailPage completes it. When no slot choice is needed,
 * timeStr is given a non-empty value so the checkout checks pass.
 */
package cyvirel.view.fragment.sos

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeInvisible
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.makeVisibleWithText
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BasePaymentFragment
import cyvirel.retail.databinding.SosCheckoutFragmentBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.cart.DateAdapter
import cyvirel.view.adapter.cart.PaymentMethodAdapter
import cyvirel.view.adapter.cart.PaymentMethodAdapterPayload
import cyvirel.view.adapter.cart.SelectedState
import cyvirel.view.adapter.cart.TimeAdapter
import cyvirel.view.bottomsheet.ServiceNotAvailableBottomSheet
import cyvirel.view.model.cart.DateTimeDataModel
import cyvirel.view.model.cart.DateTimeModel
import cyvirel.view.model.cart.PaymentHeaderModel
import cyvirel.view.model.cart.PaymentModel
import cyvirel.view.model.cart.PaymentSubHeaderModel
import cyvirel.view.model.cart.TimeSlotModel
import cyvirel.view.model.sos.SOSPlaceOrderRequestModel
import cyvirel.view.model.sos.SOSPlaceOrderResponseModel
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.SOSViewModel
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One onClick serves the checkout button and several row ids, including clDateView, clTimeView and
 * the payment header and sub-mode views. It reads each row's model from view tags, so an adapter
 * must put the expected tag on a row for that row's click to have any effect.
 */
class SOSCheckoutFragment : BasePaymentFragment<BaseViewModel>(), View.OnClickListener {

    private val binding by viewBinding(SosCheckoutFragmentBinding::bind)
    /**
     * Comes from the ARG_SOS_DETAIL argument and is changed in place by fetchRazorPayId and
     * successPayment. While it is null, neither method sends anything.
     */
    private var sosDetailModel: SOSPlaceOrderRequestModel? = null
    private var paymentMethodAdapter: PaymentMethodAdapter? = null
    private var dateAdapter: DateAdapter? = null
    private var timeAdapter: TimeAdapter? = null
    /**
     * True means date and time slots are loaded and the payment section stays hidden until a slot
     * is chosen. False skips slot picking altogether.
     */
    private var isSosNextDay: Boolean = false
    /**
     * Comes from the BUTTON_TEXT argument. getPaymentButtonText uses it only for free next-day
     * orders in India.
     */
    private var payBtnText = ""
    /**
     * Holds the bundle from the payment step. After placeSOSOrderAfterPay answers, it is reused to
     * open the order status screen or the failure sheet.
     */
    private var paymentBundle = Bundle()
    /**
     * Keeps the full server list. selectTime may show a copy without cash entries, but this list
     * is never filtered.
     */
    private var paymentList = arrayListOf<PaymentHeaderModel>()
    /**
     * Set only for UPI methods whose app is found on the device. While it is empty,
     * fetchRazorPayId leaves subPaymentMode unchanged on the request.
     */
    private var subGateWay = ""
    /**
     * The amount as text, "0.0" when the argument is missing. It is parsed in setAmount and placed
     * in the pay button text.
     */
    private var amount = ""
    private var isFreeSos = false
    private var dateList = arrayListOf<DateTimeDataModel?>()
    /**
     * timeStr is the slot label that gets shown and logged. timeIndex is the slot time sent as
     * timeSlot. The onClick checks look only at timeStr being empty.
     */
    private var timeStr = ""
    private var timeIndex = ""
    /**
     * dateIndex is sent as pickDate. dateStr is the display value and also marks the selected date
     * in the date adapter.
     */
    private var dateIndex: String = ""
    private var dateStr = ""
    private var timeSlotModel = arrayListOf<TimeSlotModel?>()
    /**
     * Set in setDate from the first date's token_amount, or 99 when that value is missing.
     */
    private var tokenAmount: Int = 0
    /**
     * When true, selectTime hides cash payment methods.
     */
    private var isTokenApplicable: Boolean = false
    /**
     * These three fields remember the previously chosen payment row so it can be released on the
     * next choice. Position -1 means no row has been chosen yet.
     */
    private var lastSelectedPosition: Int = -1
    private var lastSelectedCount: Int = -1
    private var lastSelectedState: SelectedState = SelectedState.Released
    /**
     * Supplies date/time slots, payment methods, the cart and shared preferences.
     */
    override val viewModel: CartViewModel by viewModel()
    /**
     * Places the SOS order before and after payment, and clears the cache folder passed to it.
     */
    private val sosViewModel: SOSViewModel by viewModel()
    /**
     * The running checkout request, cancelled in onDestroy.
     */
    private var checkoutJob: Job? = null

    override fun getLayoutRes(): Int {
        return R.layout.sos_checkout_fragment
    }

    /**
     * Colours and bolds the first five characters of noteSOS. The string must have at least five
     * characters, or setSpan throws.
     */
    private fun bottomNotes() {
        val text = getString(R.string.noteSOS)
        val spannableString = SpannableString(text)
        val color =
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.brand_red))
        spannableString.setSpan(color, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val styleSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(styleSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvBootomNotesSOS.text = spannableString

    }

    /**
     * This changes only the button's alpha, not whether it is enabled, so taps still reach
     * onClick, which decides what happens. Example: a free order with timeStr "" gets 0.5; once a
     * slot is chosen it gets 1.
     */
    private fun checkPlaceOrderButtonAvailability() {

        binding.tvCheckOutSOS.setOnClickListener(this)
        when (gateWay.isNotEmpty() || (isFreeSos && !timeStr.isBlank())) {
            true -> binding.tvCheckOutSOS.alpha = 1F
            false -> binding.tvCheckOutSOS.alpha = 0.5f
        }
    }

    /**
     * Adds SOS flags to the city/car map returned by getCityCar. The result comes back through
     * dateAndTimeStatus.
     */
    private fun dateAndTimeSlotApi() {
        val hashMap = getCityCar()
        hashMap["channel"] = "Retail App"
        hashMap["is_sos"] = "true"
        hashMap["sos_next_day"] = "1"
        viewModel.dateAndTimeSlotAsync(hashMap)
    }

    /**
     * Copies each non-blank choice onto the request, so a blank field keeps whatever value the
     * request already had. A free order also sets sosNewFlow to 0. The returned Job is stored so
     * onDestroy can cancel it. The result comes back through sosOrderPlaceStatus.
     */
    private fun fetchRazorPayId() {
        this.sosDetailModel?.let {
            showRoundProgressBar(true)
            val paymentMode = gateWay
            if (paymentMode.isNotBlank()) {
                it.paymentMode = paymentMode
            }
            if (subGateWay.isNotEmpty()){
                it.subPaymentMode = subGateWay
            }
            val packageName = upiPackageName
            if (packageName.isNotBlank()) {
                it.packageName = packageName
            }
            if (timeIndex.isNotBlank()) {
                it.timeSlot = timeIndex
            }
            if (dateIndex.isNotBlank()) {
                it.pickDate = dateIndex
            }
            if (isFreeSos) {
                it.sosNewFlow = 0
            }
            // The content resolver and cache directory are passed on. The sosOrderPlaceStatus
            // observer clears that same cache directory once a result arrives.
            val sourceUri = this.requireContext().contentResolver
            val cacheDir = this.requireContext().cacheDir
            checkoutJob = sosViewModel.sosCheckout(
                it,
                false,
                sourceUri,
                cacheDir
            )
        }

    }

    /**
     * The pay label is used only for a paid next-day order in India. Example: amount "499" gives
     * pay_amount_ formatted with "499". A free next-day order in India shows payBtnText. Any other
     * case shows place_order.
     */
    private fun getPaymentButtonText(): String {
        return if (isSosNextDay == true && isAvailableCountryIndia() && isFreeSos == false) getString(
            R.string.pay_amount_,
            amount
        )
        else if (isSosNextDay == true && isAvailableCountryIndia() && isFreeSos == true) payBtnText
        else getString(R.string.place_order)
    }


    /**
     * Must run before initView, which reads amount, isSosNextDay and isFreeSos to build the button
     * text and total.
     */
    private fun initData() {
        arguments?.let {
            amount = it.getString("ARG_AMOUNT", "0.0")
            // From API 33 the typed getParcelable is used. Older versions use a safe cast, so a
            // parcelable of another type gives null.
            sosDetailModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable(
                    "ARG_SOS_DETAIL",
                    SOSPlaceOrderRequestModel::class.java
                )
            else it.getParcelable<Parcelable>("ARG_SOS_DETAIL") as? SOSPlaceOrderRequestModel
            isSosNextDay = it.getBoolean("IS_SOS_NEXT_DAY", false)
            isFreeSos = it.getBoolean("IS_FREE_SOS", false)
            payBtnText = it.getString("BUTTON_TEXT", "")

        }
        // A next-day order starts the slot request and hides payment until a slot is picked.
        when (isSosNextDay) {
            true -> {
                dateAndTimeSlotApi()
                binding.clPaymentSOS.makeGone()
            }

            else -> {
                // With no slot to pick, timeStr is made non-empty so the gateWay/timeStr check in
                // onClick and the button state can pass.
                timeStr = "dummy"
                binding.clSelectDateTimeViewSOS.makeGone()
                binding.clPaymentSOS.makeVisible()
            }
        }

    }

    /**
     * user_id falls back to the text "false" when the preference is missing. Methods come back
     * through paymentMethodStatus.
     */
    private fun initFetchInfo() {
        val hashMap = getCityCar()
        hashMap["user_id"] = homeViewModel.getSharedPreferencesString("user_id", "false")
        hashMap["source"] = "retail_india"
        hashMap["sos_pre_payment"] = "1"
        viewModel.paymentMethodAsync(hashMap)
    }

    /**
     * The back callback is tied to this fragment's lifecycle and returns to the previous screen
     * instead of the default back action.
     */
    private fun initListeners() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        binding.tvCheckOutSOS.setOnClickListener(this)
        binding.ivArrowDownSOS.setOnClickListener(this)
        binding.tvViewBillDetailSOS.setOnClickListener(this)

    }

    /**
     * Wires four result streams: wallet amount, date/time slots, payment methods, and the two
     * order placement stages. Each stream, apart from the wallet amount, is wrapped in
     * EventObserver.
     */
    private fun initObserver() {
        homeViewModel.goAppMoneyAmountLiveData.observe(viewLifecycleOwner) {
            // The value is cast to String, so any other type throws. An empty amount keeps the
            // default text set in initView.
            it as String
            if (it.isNotEmpty()) {
                binding.tvMoney.text = getString(R.string.rupees_with_space, it)
            }

        }
        // Both a failure and an empty slot list fall back to seven generated dates. Either way the
        // same date and time adapters are built and setDate picks the default date.
        viewModel.dateAndTimeStatus.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is ResultState.Failure -> {
                    FirebaseAnalyticsLog.trackFireBaseEventLog("date_api_failure", Bundle())
                    // The fallback list comes from Utils.getDateList(7).
                    dateList = ArrayList(Utils.getDateList(7))
                    showRoundProgressBar(false)
                    skeletonVisibility()
                    binding.clSelectDateTimeViewSOS.makeVisible()
                    binding.tvPickTimeSlotSOS.makeVisible()
                    binding.rvTimeSOS.makeVisible()
                    dateAdapter = DateAdapter(this@SOSCheckoutFragment)
                    binding.rvDateSOS.adapter = dateAdapter
                    binding.rvDateSOS.layoutManager = LinearLayoutManager(
                        this@SOSCheckoutFragment.requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    timeAdapter = TimeAdapter(this@SOSCheckoutFragment)
                    binding.rvTimeSOS.adapter = timeAdapter
                    binding.rvTimeSOS.layoutManager = GridLayoutManager(
                        binding.rvTimeSOS.context, 3
                    )
                    setDate()
                }
                is ResultState.Success -> {
                    (state.data as? DateTimeModel)?.let {
                        // With slots disabled, no picker is shown: the date is today and the time
                        // is the next whole hour. Example: at 14:xx, timeIndex becomes "15:00:00".
                        // Payment is shown at once.
                        when (it.isTimeSlotDisable) {
                            true -> {
                                timeStr = "dummy"
                                timeIndex = "${Utils.getCurrentHours() + 1}:00:00"
                                dateStr = "dummy"
                                dateIndex = Utils.getCurrentDate()
                                binding.clPaymentSOS.makeVisible()
                                binding.tvSelectPaymetSOS.makeVisible()
                                setVisibleAnimation(binding.rvPaymentMethodSOS)
                                checkPlaceOrderButtonAvailability()
                            }
                            // Nothing happens here unless slotData is an ArrayList.
                            false -> {
                                (it.slotData as? ArrayList<DateTimeDataModel>)?.let { it1 ->
                                    showRoundProgressBar(false)

                                    // A non-empty server list is turned into date models. An empty
                                    // one is logged as a failure and replaced by seven generated
                                    // dates.
                                    dateList = when (it1.isNotEmpty()) {
                                        true -> ArrayList(Utils.getDateList(it1))
                                        false -> {
                                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                                "date_api_failure",
                                                Bundle()
                                            )
                                            ArrayList(Utils.getDateList(7))
                                        }
                                    }
                                    skeletonVisibility()
                                    binding.clSelectDateTimeViewSOS.makeVisible()
                                    binding.tvPickTimeSlotSOS.makeVisible()
                                    binding.rvTimeSOS.makeVisible()
                                    dateAdapter = DateAdapter(this)
                                    binding.rvDateSOS.adapter = dateAdapter
                                    binding.rvDateSOS.layoutManager = LinearLayoutManager(
                                        this.requireContext(),
                                        LinearLayoutManager.HORIZONTAL,
                                        false
                                    )
                                    timeAdapter = TimeAdapter(this@SOSCheckoutFragment)
                                    binding.rvTimeSOS.adapter = timeAdapter
                                    binding.rvTimeSOS.layoutManager = GridLayoutManager(
                                        binding.rvTimeSOS.context, 3
                                    )
                                    // setDate chooses the default date and fills the time grid, so
                                    // the adapters must be set first.
                                    setDate()
                                }

                            }
                        }

                    }
                }
            }

        })

        // A failure leaves the shimmer showing because paymentList stays empty.
        viewModel.paymentMethodStatus.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is ResultState.Failure -> {

                }
                is ResultState.Success -> {
                    (state.data as? PaymentModel)?.let {
                        // A missing bannerMsg clears the text instead of keeping the old one.
                        binding.insuranceOnlineSOS.tvInsuranceFirstIO.text = it.bannerMsg ?: ""
                        (it.paymentArray as? ArrayList<PaymentHeaderModel>)?.let {
                            paymentMethodAdapter = PaymentMethodAdapter(this)
                            binding.rvPaymentMethodSOS.adapter = paymentMethodAdapter
                            binding.rvPaymentMethodSOS.layoutManager =
                                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                            // paymentList is set before skeletonVisibility, which shows the list
                            // only when it is non-empty.
                            paymentList = it
                            paymentMethodAdapter?.addAllData(paymentList)
                            skeletonVisibility()
                        }

                    }


                }
            }


        })

        // Handles the first placement call. Every result clears the cache folder and hides the
        // round progress bar.
        sosViewModel.sosOrderPlaceStatus().observe(viewLifecycleOwner, EventObserver {
            sosViewModel.clearCacheDir(this.requireContext().cacheDir)
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Failure -> {
                    // On failure the button is brought back and the loader hidden so the user can
                    // try again.
                    binding.tvCheckOutSOS.isEnabled = true
                    binding.tvCheckOutSOS.makeVisible()
                    binding.animPlaceOrderSOS.smoothToHide()
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
                is ResultState.Success -> {
                    (it.data as? SOSPlaceOrderResponseModel)?.let { model ->
                        if (isFreeSos) {
                            FragmentFactory.fragment(
                                "ORDERSTATUS", Bundle().apply {
                                    putBoolean("is_from_sos", true)
                                    putString("orderId", model.orderId)
                                    putBoolean("isOrderDetailDelay", true)

                                }
                            )?.let { fragment -> addFragment(fragment) }
                        } else {
                            // A paid order hands the payment order to the base class. That flow
                            // later calls successPayment or openPaymentFailPage.
                            handlePaymentResponse(model.razorpayOrder, it.isCancel, "SOURCE_SOS_ORDER")
                        }
                    }

                }
                else -> Unit
            }

        })

        // Handles placeSOSOrderAfterPay. The button is restored before the result is checked.
        sosViewModel.orderPlacedAfterPayLiveData.observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            binding.tvCheckOutSOS.isEnabled = true
            binding.tvCheckOutSOS.makeVisible()
            binding.animPlaceOrderSOS.smoothToHide()
            when (it) {
                is ResultState.Success -> {
                    (it.data as? SOSPlaceOrderResponseModel)?.let {
                        FragmentFactory.fragment(
                            "ORDERSTATUS", paymentBundle.apply {
                                putBoolean("is_from_sos", true)
                            }
                        )?.let { fragment -> addFragment(fragment) }
                    }
                }

                is ResultState.Failure -> {
                    binding.tvCheckOutSOS.isEnabled = true
                    binding.tvCheckOutSOS.makeVisible()
                    binding.animPlaceOrderSOS.smoothToHide()
                    // Opens the failure sheet with the bundle saved by successPayment.
                    openPaymentFailPage(paymentBundle)
                }
                else -> Unit
            }
        })
    }

    /**
     * Sets the starting state: button at half opacity, notes, a default wallet amount, the button
     * label and the total.
     */
    private fun initView() {
        binding.incSuccessPaymentSOS.incSuccessPaymentCPF.makeGone()
        binding.tvCheckOutSOS.alpha = 0.5f
        bottomNotes()
        binding.tvMoney.text =
            Utils.setBoldSpannable(getString(R.string.rupees_with_space, "250"), 0, 5)
        binding.tvCheckOutSOS.text = getPaymentButtonText()
        setAmount(amount)

    }

    /**
     * Returns true as soon as the package appears in the installed list. Otherwise it returns the
     * enabled flag from getApplicationInfo. A NameNotFoundException, which includes an empty name,
     * gives false.
     */
    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            val applicationInfoList =
                packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            for (applicationInfo in applicationInfoList) {
                if (applicationInfo.packageName == packageName) {
                    return true
                }
            }

            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Only the exact preference text "false" blocks the order. A missing preference (empty
     * default) lets it go ahead.
     */
    private fun placeOrder() {
        when {
            viewModel.getSharedPreferencesString(
                "city_is_available",
                ""
            ) == "false" -> {
                showBottomSheetDialog(requireActivity(), ServiceNotAvailableBottomSheet())
            }
            else -> {
                // The button is hidden and the loader shown until a result observer or
                // openPaymentFailPage brings the button back.
                binding.tvCheckOutSOS.makeInvisible()
                binding.animPlaceOrderSOS.setIndicatorColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.button_blue
                    )
                )
                binding.animPlaceOrderSOS.smoothToShow()
                KeyboardUtil.hideKeyboard(requireActivity())
                fetchRazorPayId()
            }
        }
    }

    /**
     * Waits 100 ms on the main thread before refreshing the list and scrolling. Any exception is
     * caught and ignored.
     */
    @SuppressLint
    private fun scrollToPaymentMode() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            try {
                paymentMethodAdapter?.notifyDataSetChanged()
                // The target is the parent's top plus the section's top. Example: 400 + 120
                // scrolls to y 520.
                val y = (binding.clPaymentSOS?.parent as View).top + (binding.clPaymentSOS?.top
                    ?: 1)
                binding.nsvPaymentSOS?.smoothScrollTo(0, y)
            } catch (e: Exception) {
            }
        }, 100L)
    }

    /**
     * Switching dates clears the time choice, so a new slot must be picked before timeStr is
     * non-empty again.
     */
    private fun selectDate(dateModel: DateTimeDataModel) {

        dateStr = dateModel.value1 ?: ""
        dateIndex = dateModel.date ?: ""
        timeStr = ""
        timeIndex = ""
        // At the first meridiem group with slots, the payment choice is reset and the loop stops.
        // The time choice is cleared for every date.
        for (i in dateModel.meridiemTimeSlot ?: arrayListOf()) {

            if (i?.slots?.isNotEmpty() == true) {
                // Rebuilds the label, hides the payment section and dims the button, so payment
                // has to be re-chosen after the new time is picked.
                binding.tvCheckOutSOS.text = getPaymentButtonText()
                binding.groupPrePaymentSOS.makeGone()
                val timeslots = dateModel.meridiemTimeSlot?.flatMap { it?.slots ?.filter { it.isEnable == true }?: arrayListOf()} ?: arrayListOf()
                // The chosen date's index and display text are saved to shared preferences.
                viewModel.setSharedPreferencesString("selected_date_mode_index", dateIndex)
                viewModel.setSharedPreferencesString("selected_date_mode_str", dateStr)
                binding.clPaymentSOS.makeGone()
                binding.tvSelectPaymetSOS.makeGone()
                binding.tvCheckOutSOS.alpha = 0.5f
                binding.tvCheckOutSOS.setOnClickListener(this)
                setGoneAnimation(binding.rvPaymentMethodSOS)
                setGoneAnimation(binding.insuranceOnlineSOS.clPaymentHeaderViewLPCPF)


                break
            }
        }

        // The unchecked cast requires timeSlot to be a non-null ArrayList; any other value throws.
        // The new slots replace those of the previous date.
        timeSlotModel = dateModel.timeSlot as ArrayList<TimeSlotModel?>
        timeAdapter?.setArray(timeSlotModel)
        FirebaseAnalyticsLog.trackFireBaseEventLog(
            "select_date",
            Bundle().apply {
                putString("dateStr", dateStr)
                putString("fire_screen", "cart_two")
            })
    }

    /**
     * Once setDate marks a token date, cash methods are removed from the adapter's copy only;
     * paymentList itself is unchanged.
     */
    private fun selectTime() {
        if (isTokenApplicable == true) {
            val paymentListTemp = arrayListOf<PaymentHeaderModel>()
            paymentList.forEach {
                if (it?.enum_name != "cash") {
                    paymentListTemp.add(it)
                }
            }
            paymentMethodAdapter?.addAllData(paymentListTemp)
        } else {
            paymentMethodAdapter?.addAllData(paymentList)
        }

        FirebaseAnalyticsLog.trackFireBaseEventLog(
            "select_time",
            Bundle().apply {
                putString("timeStr", timeStr)
                putString("fire_screen", "cart_two")
            })
    }


    /**
     * Cancels a checkout still running when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        checkoutJob?.cancel()
    }

    /**
     * A null view is ignored after the base class's onClick has run.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v ?: return
        when (v.id) {
            R.id.crossSOS -> popBackStack()
            R.id.tvCheckOutSOS -> {
                // A free order skips the payment check. A paid one needs both a gateway and a
                // non-empty timeStr; otherwise the screen scrolls to payment and shakes its
                // heading.
                when (isFreeSos) {
                    true -> placeOrder()
                    else -> {
                        when (gateWay.isEmpty() || timeStr.isEmpty()) {
                            true -> {
                                scrollToPaymentMode()
                                binding.tvSelectPaymetSOS?.startAnimation(
                                    AnimationUtils.loadAnimation(
                                        requireActivity(),
                                        R.anim.shake_animation_payment
                                    )
                                )
                            }
                            else -> placeOrder()
                        }
                    }
                }
            }
            R.id.clDateView -> {
                (v.getTag(R.id.value1) as? DateTimeDataModel)?.let { selectDate(it) }

            }
            R.id.clTimeView -> {
                // The slot comes from the row's R.id.model tag. A row without a TimeSlotModel tag
                // is ignored.
                val timeSlot = v.getTag(R.id.model) as? TimeSlotModel ?: return
                timeStr = timeSlot.label ?: ""
                timeIndex = timeSlot.time ?: ""
                // Marks only the slots equal to the tapped one as selected, then refreshes the
                // grid.
                timeSlotModel.forEach { it?.isSelected = it == timeSlot }
                timeAdapter?.setArray(timeSlotModel)

                viewModel.setSharedPreferencesString("selected_time_mode_str", timeStr)
                viewModel.setSharedPreferencesString(
                    "selected_time_mode_index",
                    timeIndex
                )
                // Payment is revealed only for paid orders once both a date and a time exist. It
                // scrolls there after 100 ms so the new layout has been measured.
                if (timeStr.isNotEmpty() && dateStr.isNotEmpty() && !isFreeSos) {
                    binding.tvSelectPaymetSOS.makeVisible()
                    binding.clPaymentSOS.makeVisible()
                    setVisibleAnimation(binding.rvPaymentMethodSOS)
                    skeletonVisibility()
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            val y =
                                (binding.clPaymentSOS.parent as View).top + binding.clPaymentSOS.top
                            binding.nsvPaymentSOS.smoothScrollTo(0, y)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, 100L)
                }
                // Updates the button, then shows the method list again through selectTime,
                // filtered if a token applies.
                checkPlaceOrderButtonAvailability()
                selectTime()
            }
            // The tapped row is updated with its own payload, defaulting to (-1, Selected). The
            // row chosen before is then sent its stored release payload.
            R.id.clHeaderLPCF -> {

                val paymentModel = v.getTag(R.id.key_list) as? PaymentHeaderModel ?: return
                paymentMethodAdapter?.updateItemAt(
                    (v.getTag(R.id.key_pos) as? Int)
                        ?: 0, v.getTag(R.id.key_data) as? PaymentMethodAdapterPayload
                        ?: PaymentMethodAdapterPayload(-1, SelectedState.Selected)
                )
                if (lastSelectedPosition != -1) {
                    paymentMethodAdapter?.updateItemAt(
                        lastSelectedPosition, PaymentMethodAdapterPayload(
                            lastSelectedCount, lastSelectedState
                        )
                    )
                }

                // The stored state is the release form of the tapped state. Example: tapping row 2
                // with (-1, Selected) stores 2, -1, Released. Tapping row 4 next sends row 2 the
                // payload (-1, Released).
                lastSelectedPosition = v.getTag(R.id.key_pos) as? Int ?: -1
                lastSelectedCount =
                    (v.getTag(R.id.key_data) as? PaymentMethodAdapterPayload)?.position ?: -1
                lastSelectedState = (v.getTag(R.id.key_data) as? PaymentMethodAdapterPayload)?.selectedState ?: SelectedState.Released
                lastSelectedState = when(lastSelectedState){
                    SelectedState.Selected -> SelectedState.Released
                    SelectedState.ListSelected -> SelectedState.ListReleased
                    else -> SelectedState.Released
                }
                // Clears any earlier UPI choice. A UPI method sets subGateWay and the package name
                // only when isPackageInstalled finds its app, and fetchRazorPayId later copies
                // these into the request.
                this.gateWay = paymentModel.enum_gateway ?: ""
                if (gateWay != "cash") {
                    this.paymentMode = paymentModel.enum_mode ?: ""
                    this.paymentMethod = paymentModel.enum_method ?: ""
                    subGateWay = ""
                    this.upiPackageName = ""
                    if (this.paymentMethod == "upi") {
                        val isEnabled = isPackageInstalled(
                            paymentModel.package_name ?: "",
                            requireContext().packageManager
                        )
                        if (isEnabled) {
                            subGateWay = paymentModel.enum_method ?: ""
                            this.upiPackageName = paymentModel.package_name ?: ""
                        }
                    }
                    binding.tvCheckOutSOS.text = getPaymentButtonText()
                    showAnimation()
                } else {
                    // Cash keeps its earlier paymentMode and paymentMethod values. The pay label
                    // and button alpha are then refreshed.
                    this.gateWay = "cash"
                    binding.tvCheckOutSOS.text = getPaymentButtonText()
                }
                checkPlaceOrderButtonAvailability()
                FirebaseAnalyticsLog.trackFireBaseEventLog("payment_mode", Bundle().apply {
                    putString("fire_screen", "sos_payment")
                    putString("payment_method", paymentModel.enum_name ?: "")
                    putString("payment_mode", paymentModel.name ?: "")
                })
            }
            // Same flow as the header row, but for a sub payment mode. Here the remembered count
            // comes from the sub-item index tag rather than from the payload.
            R.id.IvSelectSubPaymentMode, R.id.tvSelectsubPaymentMode-> {

                val paymentModel = v.getTag(R.id.tagItem) as? PaymentSubHeaderModel ?: return
                paymentMethodAdapter?.updateItemAt(
                    (v.getTag(R.id.tagItemModelIndex) as? Int)
                        ?: 0, v.getTag(R.id.tagList) as? PaymentMethodAdapterPayload
                        ?: PaymentMethodAdapterPayload(-1, SelectedState.Selected)
                )
                if (lastSelectedPosition != -1) {
                    paymentMethodAdapter?.updateItemAt(
                        lastSelectedPosition, PaymentMethodAdapterPayload(
                            lastSelectedCount, lastSelectedState
                        )
                    )
                }

                lastSelectedPosition = v.getTag(R.id.tagItemModelIndex) as? Int ?: -1
                // A missing sub index becomes -1 and is sent back in the release payload on the
                // next choice.
                lastSelectedCount = v.getTag(R.id.tagItemSubModelIndex) as? Int ?: -1
                lastSelectedState =
                    (v.getTag(R.id.tagList) as? PaymentMethodAdapterPayload)?.selectedState
                        ?: SelectedState.Released
                lastSelectedState = when(lastSelectedState){
                    SelectedState.Selected -> SelectedState.Released
                    SelectedState.ListSelected -> SelectedState.ListReleased
                    else -> SelectedState.Released
                }
                this.gateWay = paymentModel.enum_gateway ?: ""
                if (gateWay != "cash") {
                    this.paymentMode = paymentModel.enum_mode ?: ""
                    this.paymentMethod = paymentModel.enum_method ?: ""
                    subGateWay = ""
                    upiPackageName = ""
                    if (this.paymentMethod == "upi") {
                        val isEnabled = isPackageInstalled(
                            paymentModel.package_name ?: "",
                            requireContext().packageManager
                        )
                        if (isEnabled) {
                            subGateWay = paymentModel.enum_method ?: ""
                            upiPackageName = paymentModel.package_name ?: ""
                        }
                    }
                    binding.tvCheckOutSOS.text = getPaymentButtonText()
                    showAnimation()
                } else {
                    this.gateWay = "cash"
                    binding.tvCheckOutSOS.text = getPaymentButtonText()
                }
                checkPlaceOrderButtonAvailability()
                FirebaseAnalyticsLog.trackFireBaseEventLog("payment_mode", Bundle().apply {
                    putString("fire_screen", "sos_payment")
                    putString("payment_method", paymentModel.enum_name ?: "")
                    putString("payment_mode", paymentModel.name ?: "")
                })
            }
        }

    }

    /**
     * Saves the bundle, brings the checkout button back and shows the failure sheet when
     * FragmentFactory provides one.
     */
    fun openPaymentFailPage(bundle: Bundle?) {
        paymentBundle = bundle ?: Bundle()
        binding.tvCheckOutSOS.isEnabled = true
        binding.tvCheckOutSOS.makeVisible()
        binding.animPlaceOrderSOS.smoothToHide()

        FragmentFactory.bottomSheetFragment(
            "PAYMENT_FAILURE", bundle)?.let {
            showBottomSheetDialog(requireActivity(), it)
        }
    }

    /**
     * Fills the request with the mode, orderId and razorpayOrderId from the payment bundle and
     * sends the post-payment placement. The result comes back through orderPlacedAfterPayLiveData.
     * A null bundle leaves both ids null.
     */
    fun successPayment(bundle: Bundle?, paymentMode: String) {
        paymentBundle = bundle ?: Bundle()

        this.sosDetailModel?.let {
            showRoundProgressBar(true)
            it.paymentMode = paymentMode
            it.orderId = bundle?.getString("orderId")

            it.razorPayId = bundle?.getString("razorpayOrderId")
            sosViewModel.placeSOSOrderAfterPay(
                it,
                this.requireContext().contentResolver,
                this.requireContext().cacheDir

            )
        }
    }

    /**
     * The shimmer stays until paymentList has entries, so an empty or failed method load keeps the
     * shimmer on screen.
     */
    private fun skeletonVisibility() {
        when (paymentList.isNotEmpty()) {
            true -> {
                binding.nsvPaymentShimmerSOS.makeGone()
                binding.nsvPaymentSOS.makeVisible()
                paymentMethodAdapter?.notifyDataSetChanged()
            }
            false -> {
                binding.nsvPaymentShimmerSOS.visibility = View.VISIBLE
                binding.nsvPaymentSOS.visibility = View.GONE
            }
        }
    }

    /**
     * The order matters: initData fills fields that initView reads, and the observers are attached
     * before the payment method request starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        initListeners()
        initObserver()
        initFetchInfo()
    }


    /**
     * Text that is not a number shows as 0.0.
     */
    private fun setAmount(amount: String?) {

        binding.tvTotalCartAmountSOS.makeVisibleWithText(
            getString(
                R.string.price_rupee,
                Utils.numberToCurrencyString(amount?.toDoubleOrNull() ?: 0.0)
            )
        )

        // This runs after the text is set and overrides its visibility, so a free order hides both
        // the total and its label.
        binding.tvTotalCartAmountSOS.makeVisibleIf(!isFreeSos)
        binding.tvTotalCartTextCF.makeVisibleIf(!isFreeSos)

    }

    /**
     * Unlocks token dates where the cart does not need them, publishes the dates, then picks a
     * default date and its time slots.
     */
    private fun setDate() {

        // A token-locked date is unlocked when none of its categories matches a cart service
        dateList.forEach {
            // Only locked dates that have category ids are checked. If the cart has no services,
            // the loop does not run and the lock stays.
            if (it?.token_lock == true && it.categoryIds
                    .isNullOrEmpty() == false
            ) {
                val getCartModel = viewModel.cartApi()
                run stopLoop@{
                    getCartModel?.services.orEmpty().forEachIndexed { index, services ->
                        var isService = false;
                        it.categoryIds.orEmpty().forEach{
                            // Each id is compared as whole-number text, so an id that converts to
                            // 3 matches serviceTypeId "3".
                            if (it.toInt().toString() == services?.serviceTypeId.orEmpty()) {
                                isService = true
                                return@forEach
                            }
                        }
                        // The lock is cleared only when the last service has been checked with no
                        // match. Example: with services A and B and no match in either, the date
                        // is unlocked at index 1.
                        if(
                            isService.not() &&
                            getCartModel?.services?.size == (index + 1)
                        ) {
                            it.token_lock = false
                            return@stopLoop
                        }

                        // The first matching service stops the scan and keeps the lock.
                        if(isService) return@stopLoop
                    }
                }
            }
        }
        dateAdapter?.setArray(dateList)
        if (dateList.isNotEmpty()) {
            // Index 0 is used if the first date is enabled, otherwise index 1. In that case the
            // list needs at least two entries.
            val index = if (dateList[0]?.isDateEnable == true) 0 else 1
            dateStr = dateList[index]?.value1 ?: ""
            dateIndex = dateList[index]?.date ?: ""
            // A token applies only when the locked first date is the default one. That in turn
            // makes selectTime hide cash.
            if (index == 0 && dateList[0]?.token_lock == true) {
                tokenAmount = dateList[0]?.token_amount ?: 99
                isTokenApplicable = true
            }
            val timeslots = dateList[index]?.meridiemTimeSlot?.flatMap {
                it?.slots?.filter { it.isEnable == true } ?: arrayListOf()}

            dateList[index]?.timeSlot?.let {
                timeSlotModel = it as ArrayList<TimeSlotModel?>
                timeAdapter?.setArray(timeSlotModel)
            }


        }

        // Marks the default date by its display text. The payment list is then hidden until a time
        // is chosen.
        dateAdapter?.setSelectedIndex(dateStr)
        setVisibleAnimation(binding.tvPickTimeSlotSOS)
        setVisibleAnimation(binding.clSelectDateTimeViewSOS)
        setGoneAnimation(binding.rvPaymentMethodSOS)
        checkPlaceOrderButtonAvailability()
    }

    /**
     * Spins ivGIF once a non-cash method has been chosen.
     */
    private fun showAnimation() {
        val rotation = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate)
        binding.ivGIF.startAnimation(rotation)
    }
}
