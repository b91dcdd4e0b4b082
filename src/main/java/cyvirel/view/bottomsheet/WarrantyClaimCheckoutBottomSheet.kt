/*
 * Shows a bottom sheet where the user picks a pickup date and time slot and books a warranty
 * claim. On view creation it registers observers, shows the stored address, requests date and time
 * slots from CartViewModel and sets up the date row, the time grid and the Book button. The slot
 * response fills dateList, which setDate checks for token locks and shows. Date and time taps,
 * handled in onClick, fill the date and time fields that a Book tap sends. Book either checks out
 * a combo subscription claim through CartViewModel or posts a WarrantyClaimRequest through
 * WarrantyViewModel, and the matching observer re-enables the button and opens ORDERSTATUS on
 * success.
 */
package cyvirel.view.bottomsheet

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.pinViewToBottom
import cyvirel.network.extension.setActiveState
import cyvirel.retail.R
import cyvirel.retail.databinding.BottomsheetWarrantyClaimCheckoutBinding
import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.cart.DateAdapter
import cyvirel.view.adapter.cart.TimeAdapter
import cyvirel.view.model.cart.DateTimeDataModel
import cyvirel.view.model.cart.DateTimeModel
import cyvirel.view.model.cart.TimeSlotModel
import cyvirel.view.model.cart.payment.RazorPayResponse
import cyvirel.view.model.model.remote.response.AddAddressModel
import cyvirel.view.model.warranty.active.WarrantyClaimRequest
import cyvirel.view.model.warranty.active.WarrantyClaimResponse
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.workforce.WarrantyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Both view models come from Koin. The fragment is the click listener for its own views and is
 * also passed to both adapters.
 */
class WarrantyClaimCheckoutBottomSheet : BaseBottomSheetDialogFragment<BaseViewModel>() {
    private val binding by viewBinding(BottomsheetWarrantyClaimCheckoutBinding::bind)
    val viewModel: CartViewModel by viewModel()
    /**
     * timeStr is the chosen slot's label and timeIndex its time value, which is sent as timeSlot.
     * Both stay empty until a time is picked.
     */
    private var timeStr = ""
    private var timeIndex = ""
    /**
     * dateIndex holds the chosen date value that is sent as pickDate. dateStr holds its display
     * label, which setDate also uses to highlight the date in the adapter.
     */
    private var dateIndex = ""
    private var dateStr = ""
    /**
     * Dates from the slot response, or a fallback list. setDate may clear token_lock on its
     * entries before showing them.
     */
    private var dateList = arrayListOf<DateTimeDataModel?>()
    private val warrantyViewModel by viewModel<WarrantyViewModel>()
    private var timeAdapter: TimeAdapter? = null
    private var dateAdapter: DateAdapter? = null
    /**
     * Time slots of the current date. A time tap marks one of them selected and hands the same
     * list back to the adapter.
     */
    private var timeSlotModel = arrayListOf<TimeSlotModel?>()
    override fun getLayoutRes(): Int {
        return R.layout.bottomsheet_warranty_claim_checkout
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        // Lets the user dismiss the sheet by tapping outside it or pressing back.
        isCancelable = true
    }

    @SuppressLint
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            when (it.id) {
                R.id.ivCloseBWCC -> dismiss()
                R.id.tvBookBWCC -> {
                    // Shows progress and disables Book so the request is not sent twice. Whichever
                    // status observer handles the result hides progress and enables Book again.
                    showRoundProgressBar(true)
                    it.setActiveState(false)
                    val fireScreen = arguments?.getString("fire_screen", "")
                    // Selected services come from the "data" argument. API 33 and up use the typed
                    // getter and older versions the deprecated one. A missing bundle or list gives
                    // an empty list.
                    val selectedServices: List<CartServices> = arguments?.let { args ->
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            args.getParcelableArrayList("data", CartServices::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            args.getParcelableArrayList<CartServices>("data")
                        }) ?: emptyList()
                    } ?: emptyList()
                    // Sent as fire_screen in the click_book event. On the combo path it is
                    // replaced by fireScreen.
                    var screenName: String? = "WARRANTY_CLAIM_CHECKOUT"
                    if (fireScreen == "combo_subs") {
                        // The request always goes as an app order; the claim is marked by
                        // comboSubscriptionClaim, the one claim flag the request carries.
                        viewModel.checkOutWithoutCartAsync(
                            pickUp = true,
                            pickUpDate = dateIndex,
                            timeSlot = timeIndex,
                            addressId = homeViewModel.getSharedPreferencesString(
                                "selectedAddressID",
                                "0"
                            ),
                            paymentMode = "razorpay",
                            slotAmount = "0",
                            isTokenApplicable = false,
                            tokenAmount = 0,
                            subPaymentMode = "",
                            orderId = "",
                            couponCode = "",
                            paymentType = "",
                            services = selectedServices,
                            comboSubscriptionClaim = true
                        )
                        screenName = fireScreen
                    } else {
                        // When nothing is stored, ids fall back to "1" and coordinates to "0.0".
                        val request = WarrantyClaimRequest(
                            carId = viewModel.getSharedPreferencesString(
                                "selectedCarId",
                                "1"
                            ),
                            channel = "Retail App",
                            cityId = viewModel.getSharedPreferencesString(
                                "selectedCityId",
                                "1"
                            ),
                            latitude = viewModel.getSharedPreferencesString(
                                "selectedCityLat",
                                "0.0"
                            ),
                            longitude = viewModel.getSharedPreferencesString(
                                "selectedCityLong",
                                "0.0"
                            ),
                            leadSource = "apporder",
                            pickDate = dateIndex,
                            timeSlot = timeIndex,
                            userCarId = viewModel.getSharedPreferencesString(
                                "selectedUserCarId",
                                "1"
                            )
                        )
                        // A stored address id is sent as it is. When the id is blank, an
                        // AddAddressModel is built instead from the stored user id, city
                        // coordinates, address lines and city. Its coordinate strings must parse
                        // as floats, or toFloat throws.
                        if (viewModel.getSharedPreferencesString("selectedAddressID", "")
                                .isNotBlank()
                        ) {
                            request.addressId =
                                viewModel.getSharedPreferencesString("selectedAddressID", "")
                        } else {
                            val addAddressRequest =
                                AddAddressModel()
                            addAddressRequest.object_id =
                                viewModel.getSharedPreferencesString("user_id", "0")
                            addAddressRequest.latitude =
                                viewModel.getSharedPreferencesString(
                                    "selectedCityLat",
                                    "0"
                                ).toFloat()
                            addAddressRequest.longitude =
                                viewModel.getSharedPreferencesString(
                                    "selectedCityLong",
                                    "0"
                                ).toFloat()
                            addAddressRequest.address_1 =
                                viewModel.getSharedPreferencesString("selectAddress1", "")
                            addAddressRequest.address_2 =
                                viewModel.getSharedPreferencesString("selectAddress2", "")
                            addAddressRequest.city =
                                viewModel.getSharedPreferencesString("selectedCity", "")
                            addAddressRequest.state =
                                viewModel.getSharedPreferencesString("selectedCity", "")
                            request.address = addAddressRequest
                        }
                        warrantyViewModel.postWarrantyClaimAsync(request)
                    }
                    // The analytics event fires as soon as the request starts, not when its result
                    // arrives.
                    val bundle = bundleOf(
                        "fire_screen" to screenName,
                        "service_name" to arguments?.getString("service_name")
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog("click_book", bundle)
                }

                R.id.clLocationChangeICDT -> {
                    // Closes this sheet before opening MAP_ADDRESS with the stored city
                    // coordinates, so the address is changed outside the sheet.
                    dismiss()
                    val bundle = bundleOf("fire_screen" to "WARRANTY_CLAIM_CHECKOUT")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_pickup_location", bundle)
                    addFragment("MAP_ADDRESS", Bundle().apply {
                        putString(
                            "lat",
                            viewModel.getSharedPreferencesString(
                                "selectedCityLat",
                                "0.0"
                            )
                        )
                        putString(
                            "long",
                            viewModel.getSharedPreferencesString(
                                "selectedCityLong",
                                "0.0"
                            )
                        )
                    })
                }

                R.id.clTimeView -> {
                    // The tapped time view carries its TimeSlotModel as a tag. A view without one
                    // is ignored.
                    val model = it.getTag(R.id.model) as? TimeSlotModel
                    model?.let {
                        // Each slot equal to the tapped model is marked selected and every other
                        // one is cleared, then the whole list is redrawn.
                        timeSlotModel.forEach { item ->
                            item?.isSelected = item == model
                        }
                        timeAdapter?.setArray(timeSlotModel)
                        timeStr = model.label ?: ""
                        timeIndex = model.time ?: ""
                        // The choice is saved under the selected_time_mode keys. Book is then
                        // enabled, because a date and a time are both set.
                        viewModel.setSharedPreferencesString("selected_time_mode_str", timeStr)
                        viewModel.setSharedPreferencesString("selected_time_mode_index", timeIndex)
                        binding.tvBookBWCC.setActiveState(true)
                        val bundle = bundleOf(
                            "timeStr" to timeStr, "fire_screen" to "WARRANTY_CLAIM_CHECKOUT"
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog("select_time", bundle)
                    }
                }

                R.id.clDateView -> {
                    // Date views carry their model under the value1 tag. selectDate clears the
                    // time choice before the select_date event logs the new dateStr.
                    val model = it.getTag(R.id.value1) as? DateTimeDataModel
                    model?.let {
                        selectDate(model)
                        val bundle = bundleOf(
                            "dateStr" to dateStr, "fire_screen" to "WARRANTY_CLAIM_CHECKOUT"
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog("select_date", bundle)
                    }
                }
            }
        }
    }

    private fun dateAndTimeSlotApi() {
        // Adds the channel and the warranty_claim flag to the cityCar map, then requests slots.
        // The response arrives through dateAndTimeStatus.
        val data = cityCar
        data["channel"] = "Retail App"
        data["warranty_claim"] = "true"
        viewModel.dateAndTimeSlotAsync(data)
    }

    private fun setObserver() {
        viewModel.dateAndTimeStatus.observe(
            viewLifecycleOwner,
            EventObserver { response ->
                when (response) {
                    is ResultState.Success -> {
                        response.data?.let {
                            val data = it as? DateTimeModel
                            data?.let {
                                // When the server disables slot picking, no lists are shown. The
                                // labels get fixed text, the pickup is set to the next full hour
                                // of today, and Book is enabled at once. For example, if
                                // Utils.getCurrentHours returns 14, timeIndex becomes "15:00:00".
                                val time = it.isTimeSlotDisable
                                if (time) {
                                    timeStr = "dummy"
                                    timeIndex =
                                        ((Utils.getCurrentHours() + 1).toString()) + ":00:00"
                                    dateStr = "dummy"
                                    dateIndex = Utils.getCurrentDate()
                                    binding.tvBookBWCC.makeVisible()
                                    binding.tvBookBWCC.setActiveState(true)
                                } else {
                                    (it.slotData as? ArrayList<DateTimeDataModel>)?.let {
                                        showRoundProgressBar(false)
                                        if (it.isNotEmpty()) {
                                            // An empty slot list is logged as date_api_failure and
                                            // replaced by Utils.getDateList(7). The Failure branch
                                            // below uses the same list.
                                            dateList = ArrayList(Utils.getDateList(it))
                                        } else {
                                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                                "date_api_failure",
                                                Bundle()
                                            )
                                            dateList = ArrayList(Utils.getDateList(7))
                                        }
                                        setDate()
                                    }
                                }
                            }
                        }
                    }

                    is ResultState.Failure -> {
                        FirebaseAnalyticsLog.trackFireBaseEventLog("date_api_failure", Bundle())
                        dateList = ArrayList(Utils.getDateList(7))
                        setDate()
                    }
                    else -> Unit
                }
            })
        // Handles the regular claim. On any result it hides progress and enables Book. On success
        // it closes the sheet and opens ORDERSTATUS with the returned orderId.
        warrantyViewModel.warrantyClaimStatus.observe(
            viewLifecycleOwner,
            EventObserver { warrantyClaimStatus ->
                showRoundProgressBar(false)
                binding.tvBookBWCC.setActiveState(true)
                when (warrantyClaimStatus) {
                    is ResultState.Success -> {
                        warrantyClaimStatus.data?.let {
                            val data = it as? WarrantyClaimResponse
                            data?.let {
                                dismiss()
                                addFragment(
                                    "ORDERSTATUS", bundleOf(
                                        "orderId" to it.orderId, "isOrderDetailDelay" to true
                                    )
                                )
                                // An empty orderId still opens ORDERSTATUS, and a toast is shown
                                // in addition.
                                if (it.orderId?.isEmpty() == true) Utils.showToast(requireActivity(), "No order id received")
                            }
                        }
                    }

                    is ResultState.Failure -> {
                        // Shows the result's error message as a toast. Book was already enabled
                        // above, so the user can tap it again.
                        Utils.showToast(requireActivity(), warrantyClaimStatus.errorMessage)
                    }
                }
            })
        // This observer re-enables the book button, as the warranty claim observer does.
        viewModel.checkoutWithoutCartStatusStatus.observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            binding.tvBookBWCC.setActiveState(true)
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { data ->
                        val response = data as? RazorPayResponse
                        response?.let {
                            // Only responses flagged isComboClaim navigate, using the order id
                            // from notes or an empty string. Any other success leaves the sheet
                            // open with Book enabled.
                            if (it.isComboClaim) {
                                val orderId = it.notes?.orderId ?: ""
                                val bundle =
                                    bundleOf("orderId" to orderId, "isOrderDetailDelay" to true)
                                dismiss()
                                addFragment("ORDERSTATUS", bundle)
                            }
                        }
                    }
                }

                is ResultState.Failure -> Utils.showToast(requireActivity(), it.errorMessage)
                else -> Unit
            }
        })
    }

    private fun setView() {
        (dialog as BottomSheetDialog?)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        dateAdapter = DateAdapter(this)
        binding.includeCheckoutDateTimeBWCC.rvDateICDT.apply {
            adapter = dateAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        timeAdapter = TimeAdapter(this)
        binding.includeCheckoutDateTimeBWCC.rvTimeICDT.apply {
            adapter = timeAdapter
            // Time slots show in three columns. Dates sit in one horizontal row above them.
            layoutManager = GridLayoutManager(context, 3)
        }
        binding.tvBookBWCC.setOnClickListener(this)
        binding.includeCheckoutDateTimeBWCC.clLocationChangeICDT.setOnClickListener(this)
        // Book starts disabled. It becomes enabled after a time tap or after a response that
        // disables slot picking.
        binding.tvBookBWCC.setActiveState(false)
        binding.ivCloseBWCC.setOnClickListener(this)
        dialog?.pinViewToBottom(binding.clBookBWCC, binding.root)
        bottomNotes()
        setRoundProgressBar()
    }

    private fun bottomNotes() {
        // Colour and bold the first five characters of the note
        val stringDesc = SpannableString(getString(R.string.captain_duty_subtitle))
        // Both spans cover indices 0 up to 5, end exclusive. The string must therefore have at
        // least five characters, or setSpan throws.
        stringDesc.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.note_highlight_orange)),
            0,
            5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringDesc.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.includeCheckoutDateTimeBWCC.tvNotesICDT.text = stringDesc
    }

    @SuppressLint
    private fun selectDate(model: DateTimeDataModel) {
        // value1 is the date label and date is the value sent as pickDate. Either one becomes
        // empty when it is null.
        dateStr = model.value1 ?: ""
        dateIndex = model.date ?: ""
        var isTimeAvailable = false
        // Checks the meridiem groups for any non-empty slots list. A null group or list counts as
        // empty.
        model.meridiemTimeSlot?.forEach {
            if (!it?.slots.isNullOrEmpty()) {
                isTimeAvailable = true
                return@forEach
            }
        }
        // The chosen date is saved only when some meridiem group has slots. The time choice is
        // always cleared, and Book stays disabled until a time is tapped.
        if (isTimeAvailable) {
            val timeList =
                model.meridiemTimeSlot?.mapNotNull { meridiemTimeList ->
                    meridiemTimeList?.slots?.filter {
                        it.isEnable
                    }
                }?.flatten() ?: emptyList()
            viewModel.setSharedPreferencesString("selected_date_mode_index", dateIndex)
            viewModel.setSharedPreferencesString("selected_date_mode_str", dateStr)
        }
        timeStr = ""
        timeIndex = ""
        binding.tvBookBWCC.setActiveState(false)
        // The time grid always shows the date's timeSlot list, even when no meridiem group had
        // slots.
        timeSlotModel = model.timeSlot as ArrayList<TimeSlotModel?>
        timeAdapter?.setArray(timeSlotModel)
    }

    private fun setAddress() {
        val tempAddress = viewModel.getSharedPreferencesString("selectAddress2", "")
        // Shows the second address line when one is stored, otherwise the first. Both default to
        // empty text.
        if (tempAddress.isEmpty()) {
            binding.includeCheckoutDateTimeBWCC.tvAddressICDT.text =
                viewModel.getSharedPreferencesString("selectAddress1", "")
        } else {
            binding.includeCheckoutDateTimeBWCC.tvAddressICDT.text = tempAddress
        }
    }

    private fun setDate() {
        // A token-locked date is unlocked when none of its categories matches a service in the cart
        dateList.forEach { model ->
            if (model != null && model.token_lock == true && !model.categoryIds.isNullOrEmpty()) {
                var find = false
                var count = 0
                val cartData = viewModel.cartApi()
                cartData?.let {
                    cartData.services?.forEach { it ->
                        model.categoryIds.forEach { inner ->
                            if (inner.toInt()
                                    .toString() == (it?.serviceTypeId ?: "")
                            ) {
                                find = true
                                return@forEach
                            }
                        }
                        // count tracks how many services have been examined. After any match, the
                        // later services return before the size check. So the lock is cleared only
                        // when no service matched. Example: with two services and no match, count
                        // reaches 2 on the second service and token_lock becomes false.
                        count += 1
                        if (find) return@forEach
                        if (cartData.services?.size == count) model.apply {
                            token_lock = false
                        }

                    }
                }
            }
        }
        dateAdapter?.setArray(dateList)
        var isDateDefault = true
        // An enabled first date becomes the default. Otherwise the second entry is used.
        if (dateList.isNotEmpty()) {
            if (dateList[0]?.isDateEnable == true) {
                dateStr = dateList[0]?.value1 ?: ""
                dateIndex = dateList[0]?.date ?: ""
                // The prepayment view is hidden only when the first date is enabled and not
                // token-locked.
                if (dateList[0]?.token_lock != true) binding.includeCheckoutDateTimeBWCC.clPrePaymentICDT.makeGone()
            } else {
                isDateDefault = false
                dateStr = dateList[1]?.value1 ?: ""
                dateIndex = dateList[1]?.date ?: ""
            }
            val findCurrentDateIndex = if (isDateDefault) 0 else 1
            val timeList =
                dateList[findCurrentDateIndex]?.meridiemTimeSlot?.mapNotNull { meridiemTimeList ->
                    meridiemTimeList?.slots?.filter {
                        it.isEnable
                    }
                }?.flatten() ?: emptyList()
            // The default date's timeSlot fills the grid. No time is chosen yet, so Book stays
            // disabled.
            dateList[findCurrentDateIndex]?.timeSlot?.let {
                timeSlotModel = it as ArrayList<TimeSlotModel?>
                timeAdapter?.setArray(timeSlotModel)
            }
        }
        // Highlights the default date in the adapter by its label.
        dateAdapter?.setSelectedIndex(dateStr)
        binding.includeCheckoutDateTimeBWCC.apply {
            // Replaces the loading shimmer with the date and time views.
            shimmerDateTimeICDT.makeGone()
            setVisibleAnimation(tvPickTimeSlotICDT)
            setVisibleAnimation(clSelectDateTimeViewICDT)
        }
    }

    private fun setVisibleAnimation(view: View?) {
        // Fades the view to full opacity over 200 ms and makes it visible. A view already at full
        // alpha simply appears.
        view?.animate()?.setDuration(200L)?.alpha(1.0f)
        view?.makeVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the slot request is made. setView then creates the
        // adapters, which setDate reaches only through safe calls, so without them the lists would
        // stay empty.
        setObserver()
        setAddress()
        dateAndTimeSlotApi()
        setView()
    }
}
