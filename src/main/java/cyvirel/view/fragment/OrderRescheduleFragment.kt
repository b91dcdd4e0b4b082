/*
 * Lets the user pick a new date, time slot and payment option for an existing order, then sends
 * the reschedule request. onViewCreated runs init, which reads order fields from the arguments,
 * wires listeners and registers CartViewModel observers. It then builds the date, time and payment
 * lists and fires the payment-method and date-slot requests, whose observers fill dateList,
 * paymentList and timeSlotModel. The selection lives in fields such as dateStr/dateIndex,
 * timeStr/timeIndex, gateWay, paymentMode and paymentMethod; onClick writes them and confirmOrder
 * reads them. A reschedule result with a payment order opens a UPI app or RazorPayActivity;
 * otherwise the screen posts an update and closes when source is ORDERSTATUS.
 */
package cyvirel.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spanned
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
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.ifBlankOrNull
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.base.EventViewModel
import cyvirel.retail.databinding.OrderRecheduleFragmentBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.activity.RazorPayActivity
import cyvirel.view.adapter.cart.DateRescheduleAdapter
import cyvirel.view.adapter.cart.PaymentMethodAdapter
import cyvirel.view.adapter.cart.PaymentMethodAdapterPayload
import cyvirel.view.adapter.cart.SelectedState
import cyvirel.view.adapter.cart.TimeAdapter
import cyvirel.view.bus.OrderDetailUpdatedEvent
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.model.cart.DateTimeDataModel
import cyvirel.view.model.cart.DateTimeModel
import cyvirel.view.model.cart.PaymentHeaderModel
import cyvirel.view.model.cart.PaymentModel
import cyvirel.view.model.cart.PaymentSubHeaderModel
import cyvirel.view.model.cart.TimeSlotModel
import cyvirel.view.model.model.OrderRescheduleRequestModel
import cyvirel.view.model.model.OrderRescheduleResponseModel
import cyvirel.view.model.model.OrderTokenRazorPayModel
import cyvirel.view.viewmodel.CartViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * onClick handles both the screen's own buttons and item view ids such as clDateView, clTimeView
 * and the payment radio buttons, reading each item's model from the view tags.
 */
class OrderRescheduleFragment :
  BaseWrapperFragment<BaseViewModel>(),
  View.OnClickListener {

  /**
   * Shared at activity scope through Koin, so the flags written here are visible to other
   * fragments observing the same EventViewModel.
   */
  private val eventViewModel by sharedViewModel<EventViewModel>()
  private val binding by viewBinding(OrderRecheduleFragmentBinding::bind)
  /**
   * Overrides the base property with the narrower CartViewModel type, so cart-specific calls like
   * dateAndTimeSlotAsync and rescheduleOrderStatus are reachable.
   */
  override val viewModel: CartViewModel by viewModel()
  private var dateAdapter: DateRescheduleAdapter? = null
  private var timeAdapter: TimeAdapter? = null
  private var paymentMethodAdapter: PaymentMethodAdapter? = null
  private var dateList: ArrayList<DateTimeDataModel?> = ArrayList()
  private var paymentList: ArrayList<PaymentHeaderModel> = ArrayList()
  private var timeSlotModel: ArrayList<TimeSlotModel?> = ArrayList()
  /**
   * timeStr is the shown label and the readiness check; timeIndex is the value sent as timeSlot.
   * An empty string means no time has been chosen yet.
   */
  private var timeStr = ""
  private var timeIndex = ""
  /**
   * Set by toggleSwitch, cleared by selectDate and recomputed in confirmOrder before it is sent as
   * is_token_applicable.
   */
  private var isTokenApplicable = false
  /**
   * dateIndex comes from DateTimeDataModel.date and is sent as pickDate. dateStr comes from value1
   * and is both the key for dateAdapter.setSelectedIndex and the readiness check.
   */
  private var dateIndex = ""
  private var dateStr = ""
  private var gateWay = ""
  private var paymentMode = ""
  private var paymentMethod = ""
  private var upiPackageName = ""
  /**
   * Sent as token_amount and formatted into the token payment labels.
   */
  private var tokenAmount = 0
  /**
   * Amount of the chosen time slot, sent as slotAmount in the request.
   */
  private var slotAmount = ""

  private var orderId: String? = ""
  private var orderAddress: String? = ""
  private var orderType: String? = ""
  private var source: String? = ""

  /**
   * Remember the payment row picked last, so the next pick can send it a release payload. A value
   * of -1 means nothing is selected yet.
   */
  private var lastSelectedPosition = -1
  private var lastSelectedCount = -1
  private var lastSelectedState = SelectedState.Released

  /**
   * initData must run before initView, because setAddressView(true) reads orderAddress. The
   * observers are registered before either request is fired.
   */
  private fun init() {
    initData()
    initListener()
    initObserver()
    initView()
    initFetchInfo()
    dateAndTimeSlotApi()
  }

  private fun initObserver() {
    // On success a new PaymentMethodAdapter replaces any earlier one and its list is kept in
    // paymentList. Results that are not a PaymentModel holding an ArrayList are ignored.
    viewModel.paymentMethodStatus.observe(viewLifecycleOwner, EventObserver {
      when (it) {
        is ResultState.Success -> {
          it.data?.run {
          (this as? PaymentModel)?.run {
            (this.paymentArray as? ArrayList<PaymentHeaderModel>)?.let { list ->
              paymentMethodAdapter = PaymentMethodAdapter(this@OrderRescheduleFragment)
              binding.rvPaymentMethodORF.adapter = paymentMethodAdapter
              binding.rvPaymentMethodORF.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
              paymentList = list
              paymentMethodAdapter?.addAllData(list)
              // Payment results that arrive before any dates leave the shimmer showing, because
              // skeletonVisibility waits for a non-empty dateList.
              skeletonVisibility()
            }
          }
          }
        }
        is ResultState.Failure -> {
          Utils.showToast(requireActivity(), it.errorMessage)
        }
      }
    })

    viewModel.dateAndTimeStatus.observe(viewLifecycleOwner, EventObserver {
      when (it) {
        is ResultState.Success -> {
          it.data?.run {
            (this as? DateTimeModel)?.run {
              // When slots are switched off, timeStr and dateStr get placeholder text so the
              // emptiness checks pass. The values sent are today's date and the next whole hour;
              // for example, an hour value of 14 gives timeIndex "15:00:00".
              if (isTimeSlotDisable) {
                timeStr = "dummy"
                timeIndex = (Utils.getCurrentHours() + 1).toString() + ":00:00"
                dateStr = "dummy"
                dateIndex = Utils.getCurrentDate()
                // Tells listeners on the shared EventViewModel that this order skips slot picking.
                eventViewModel.orderRescheduleFragmentTOCartPaymentFragment.value = true
                checkPlaceOrderButtonAvailability()
              } else {
                slotData?.run {
                  (this as? ArrayList<DateTimeDataModel>)?.let { list ->
                    showRoundProgressBar(false)
                    // Falls back to a default week of dates when no slot data came back
                    dateList = if (list.isNotEmpty()) { Utils.getDateList(list) }
                    else {
                      FirebaseAnalyticsLog.trackFireBaseEventLog("date_api_failure",Bundle())
                      Utils.getDateList(7)
                    }
                  }
                }
              }
            }
          }
        }
        is ResultState.Failure -> {
          // A failed slot request also falls back to seven generated dates, so the picker still
          // has something to show.
          FirebaseAnalyticsLog.trackFireBaseEventLog("date_api_failure",Bundle())
          dateList = Utils.getDateList(7)
        }
      }
      // These three steps run after every result. In the slots-off case, setDateTimeView works on
      // whatever dateList already holds; with an empty list the placeholder dateStr is kept.
      showRoundProgressBar(false)
      skeletonVisibility()
      setDateTimeView()
    })
    // The button is re-enabled and the progress bar hidden before the result is examined, so a
    // failure leaves checkout usable for a retry.
    viewModel.getRescheduleOrderStatus().observe(viewLifecycleOwner, EventObserver {
      binding.tvCheckOutORF.isEnabled = true
      showRoundProgressBar(false)
      when (it) {
        is ResultState.Success -> {
          it.data?.run {
            (this as? OrderRescheduleResponseModel)?.run {
              // A response without token_razor_pay_order needs no payment and goes straight to the
              // order-detail redirect.
              token_razor_pay_order?.run { openRazorPayActivity(this) } ?: kotlin.run { redirectToOrderDetailPage() }
            }
          }
        }
        is ResultState.Failure -> Utils.showToast(requireActivity(), it.errorMessage)
      }
    })
  }

  /**
   * Sets up the date strip as a horizontal list and the slot grid as three columns. The checkout
   * button is dimmed and the payment container hidden until a date and time are chosen.
   */
  private fun initView() {
    setAddressView(true)
    binding.apply {
      tvPickTimeSlotORF.visibility = View.VISIBLE
      rvTimeORF.visibility = View.VISIBLE
      // The token pre-pay switch starts disabled.
      includePrePaymentORF.switchPrePayCPF.isEnabled = false
    }
    dateAdapter = DateRescheduleAdapter(this)
    binding.rvDateORF.apply {
      adapter = dateAdapter
      layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
    }
    timeAdapter = TimeAdapter(this)
    binding.rvTimeORF.apply {
      adapter = timeAdapter
      layoutManager = GridLayoutManager(context, 3)
    }
    // Half opacity is only the not-ready look. The button still takes clicks, and onClick shakes
    // the missing field instead of confirming.
    binding.tvCheckOutORF.alpha = 0.5f
    bottomNotes()
    showPaymentMethods(false)
  }

  /**
   * The payment-method request body is the city/car JSON plus the isAmc preference (default
   * "false") and a fixed source value.
   */
  private fun initFetchInfo() {
    val json = getCityCar().apply {
      put("is_amc", getHomeViewModel().getSharedPreferencesString("isAmc", "false"))
      put("source", "retail_india")
    }
    viewModel.paymentMethodAsync(json)
  }

  private fun initListener() {
    // Passing the fragment as lifecycle owner removes this back callback when the fragment is
    // destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this) {
      popBackStack()
    }
    // Only switching on has an effect, since toggleSwitch does nothing for false.
    binding.includePrePaymentORF.switchPrePayCPF.setOnCheckedChangeListener { buttonView, isChecked ->
      toggleSwitch(isChecked)
    }
    binding.ivArrowDownORF.setOnClickListener(this)
    binding.tvChangeORF.setOnClickListener(this)
    binding.tvCheckOutORF.setOnClickListener(this)
  }
  private fun initData() {
    arguments?.let {
      // Two argument keys are accepted for the order id, combined through ifBlankOrNull.
      orderId = it.getString("TAG_ORDER_ID","").ifBlankOrNull(it.getString("orderId",""))
      orderAddress = it.getString("TAG_ORDER_ADDRESS","")
      orderType = it.getString("orderstatus","")
      // source decides whether redirectToOrderDetailPage posts an event and closes the screen.
      source = it.getString("TAG_RESCHEDULE_SOURCE","")
    }
  }

  override fun onClick(v: View?) {
    super.onClick(v)
    // Clicks with a null view are dropped.
    v ?: return
    when (v.id) {
      R.id.ivArrowDownORF -> {
        popBackStack()
      }
      R.id.tvChangeORF -> {
        setPageEvent("click_change_address", "checkout_screen")
        cityFragmentsIntoStack(isAddAddress = false, isChangeCity = true)
      }
      R.id.clDateView -> {
        // Date items carry their DateTimeDataModel under R.id.value1; a tag of any other type is
        // ignored.
        val model = (v.getTag(R.id.value1))
        if (model is DateTimeDataModel) {
          selectDate(model)
        }
      }
      R.id.clTimeView -> {
        val model = (v.getTag(R.id.model))
        if (model is TimeSlotModel) {
          // Every slot equal to the tapped model is marked selected and the rest cleared, and the
          // grid is redrawn before selectTime stores the choice.
          timeSlotModel.forEach { mod ->
            mod?.run {
              this.isSelected = (this == model)
            }
          }
          timeAdapter?.setArray(timeSlotModel)
          selectTime(model)
        }
      }
      // Header-level payment row: the tapped header is updated with its payload, defaulting to
      // position 0 and (-1, Selected). The previously stored row is then released, and this tap is
      // stored to be released next. Example: tapping header 2 after header 0 updates 2, then sends
      // 0 its release payload.
      R.id.iv_radio_button_ICPV -> {
        val model = v.getTag(R.id.tag)
        if (model is PaymentHeaderModel) {
          paymentMethodAdapter?.updateItemAt(v.getTag(R.id.header_position) as? Int ?: 0, v.getTag(R.id.payload) as? PaymentMethodAdapterPayload ?: PaymentMethodAdapterPayload(-1, SelectedState.Selected))
          if (lastSelectedPosition != -1) {
            paymentMethodAdapter?.updateItemAt(lastSelectedPosition, PaymentMethodAdapterPayload(position = lastSelectedCount, selectedState = lastSelectedState))
          }
          lastSelectedPosition = v.getTag(R.id.header_position) as? Int ?: -1
          lastSelectedCount = (v.getTag(R.id.payload) as? PaymentMethodAdapterPayload)?.position ?: -1
          // The stored state is the release partner of the tapped state: Selected becomes
          // Released, ListSelected becomes ListReleased, and anything else becomes Released.
          lastSelectedState = when ((v.getTag(R.id.payload) as? PaymentMethodAdapterPayload)?.selectedState ?: SelectedState.Released) {
            SelectedState.Selected -> {
              SelectedState.Released
            }
            SelectedState.ListSelected -> {
              SelectedState.ListReleased
            }
            else -> {
              SelectedState.Released
            }
          }
          // For a non-cash gateway, mode and method are recorded. For UPI the package name is
          // stored only when that app is installed; otherwise upiPackageName keeps its earlier
          // value.
          gateWay = model.enum_gateway.orEmpty()
          if (gateWay != "cash") {
            paymentMode = model.enum_mode.orEmpty()
            paymentMethod = model.enum_method.orEmpty()
            if (paymentMethod == "upi") {
              if (isPackageInstalled(model.package_name.orEmpty(), requireContext().packageManager))
                upiPackageName = model.package_name.orEmpty()
            }
            binding.tvCheckOutORF.text = getString(R.string.confirm_address)
          } else {
            gateWay = "cash"
            binding.tvCheckOutORF.text = getString(R.string.place_order)
          }
          checkPlaceOrderButtonAvailability()
          checkPrePaymentSwitchVisibility()
        }
      }
      // A sub-item inside an expanded payment list follows the same flow. The difference is that
      // lastSelectedCount comes from the parent_position tag instead of the payload's position.
      R.id.iv_radio_button_inside_list_ICPV, R.id.ll_content_inside_list_ICPV -> {
        val model = v.getTag(R.id.tag)
        if (model is PaymentSubHeaderModel) {
          paymentMethodAdapter?.updateItemAt(v.getTag(R.id.header_position) as? Int ?: 0, v.getTag(R.id.payload) as? PaymentMethodAdapterPayload ?: PaymentMethodAdapterPayload(-1, SelectedState.Selected))
          if (lastSelectedPosition != -1) {
            paymentMethodAdapter?.updateItemAt(lastSelectedPosition, PaymentMethodAdapterPayload(position = lastSelectedCount, selectedState = lastSelectedState))
          }
          lastSelectedCount = v.getTag(R.id.parent_position) as? Int ?: -1
          lastSelectedPosition = v.getTag(R.id.header_position) as? Int ?: -1
          lastSelectedState = when ((v.getTag(R.id.payload) as? PaymentMethodAdapterPayload)?.selectedState ?: SelectedState.Released) {
            SelectedState.Selected -> {
              SelectedState.Released
            }
            SelectedState.ListSelected -> {
              SelectedState.ListReleased
            }
            else -> {
              SelectedState.Released
            }
          }
          gateWay = model.enum_gateway.orEmpty()
          if (gateWay != "cash") {
            paymentMode = model.enum_mode.orEmpty()
            paymentMethod = model.enum_method.orEmpty()
            if (paymentMethod == "upi") {
              if (isPackageInstalled(model.package_name.orEmpty(), requireContext().packageManager))
                upiPackageName = model.package_name.orEmpty()
            }
            binding.tvCheckOutORF.text = getString(R.string.confirm_address)
          } else {
            gateWay = "cash"
            binding.tvCheckOutORF.text = getString(R.string.place_order)
          }
          checkPlaceOrderButtonAvailability()
          checkPrePaymentSwitchVisibility()
        }
      }
      // Checkout checks the date first, then the time, shaking whichever prompt is still missing;
      // only with both set does it call confirmOrder.
      R.id.tvCheckOutORF -> {
        if (dateStr.isEmpty()) {
          binding.tvSelectDateTimeORF.startAnimation(
            AnimationUtils.loadAnimation(
              requireActivity(),
              R.anim.shake_anim
            )
          )
        } else if (timeStr.isEmpty()) {
          binding.clTimeTextORF.startAnimation(
            AnimationUtils.loadAnimation(
              requireActivity(),
              R.anim.shake_anim
            )
          )
        } else {
          confirmOrder()
        }
      }
    }
  }

  /**
   * Gives the adapter a copy of dateList and preselects the first date, or the second when the
   * first is not enabled. That date's timeSlot list then fills the time grid. Example: if
   * dateList[0].isDateEnable is false, index becomes 1 and dateStr takes dateList[1].value1.
   */
  private fun setDateTimeView() {
    var index = 0
    dateAdapter?.setArray(ArrayList(dateList))
    if (dateList.isNotEmpty()) {
      if (dateList[0]?.isDateEnable == true) {
        dateStr = dateList[0]?.value1.orEmpty()
        dateIndex = dateList[0]?.date.orEmpty()
        binding.clPrePaymentORF.visibility = View.GONE
      } else {
        index = 1
        dateStr = dateList[1]?.value1.orEmpty()
        dateIndex = dateList[1]?.date.orEmpty()
      }
      dateList[index]?.run {
        this.meridiemTimeSlot?.run {
          this.forEach {
            it?.slots?.filter { timeSlot ->
              timeSlot.isEnable
            }.orEmpty()
          }
        }
      }
      dateList[index]?.timeSlot?.let {
        timeSlotModel = it as ArrayList<TimeSlotModel?>
        timeAdapter?.setArray(timeSlotModel)
      }
    }

    // Highlights the preselected date by its value1 key.
    dateAdapter?.setSelectedIndex(dateStr)
    setVisibleAnimation(binding.tvPickTimeSlotORF)
    setVisibleAnimation(binding.clSelectDateTimeViewORF)
    // The payment list stays hidden here; selectTime reveals it once a time is chosen.
    setGoneAnimation(binding.rvPaymentMethodORF)
    setGoneAnimation(binding.insuranceOnlineORF.clPaymentHeaderViewLPCPF)
    checkPlaceOrderButtonAvailability()

  }

  /**
   * The token UI shows only while isTokenApplicable is true. With the switch checked, the mode
   * text and checkout label show tokenAmount; unchecked, the label goes back to confirm_address.
   */
  private fun checkPrePaymentSwitchVisibility() {
    if (isTokenApplicable) {
      binding.apply {
        if (includePrePaymentORF.switchPrePayCPF.isChecked) {
          includePrePaymentORF.tvPaymentModeCPF.text =
            getString(R.string.token_amount_rupees, tokenAmount.toString())
          tvCheckOutORF.text =
            getString(R.string.pay_token_amount_rs, tokenAmount.toString())
        } else {
          tvCheckOutORF.setText(R.string.confirm_address)
        }
        groupPrePaymentORF.makeVisible()
      }
    } else {
      binding.groupPrePaymentORF.makeGone()
    }
  }

  /**
   * Changing the date clears the chosen time, so checkout needs a new slot from this date.
   */
  private fun selectDate(model: DateTimeDataModel) {
    dateStr = model.value1.orEmpty()
    dateIndex = model.date.orEmpty()
    timeStr = ""
    timeIndex = ""
    // Only reset the payment view when the chosen date has at least one time slot group
    if (model.meridiemTimeSlot?.any { it?.slots.isNullOrEmpty() == false } == true) {
      // Picking such a date also hides payment until a time is chosen.
      isTokenApplicable = false
      binding.clPrePaymentORF.visibility = View.GONE
      showPaymentMethods(false)
      binding.tvCheckOutORF.setText(R.string.select_time_slot)
      binding.groupPrePaymentORF.visibility = View.GONE
      val timeSlotList = model.meridiemTimeSlot.orEmpty().flatMap {
        it?.slots?.filter { timeSlot ->
          timeSlot.isEnable
        }.orEmpty()
      }
      // Payment heading and checkout are dimmed again until a time is picked.
      binding.tvSelectPaymetORF.alpha = 0.5f
      binding.tvCheckOutORF.alpha = 0.5f
      binding.tvCheckOutORF.setOnClickListener(this)
      binding.clPaymentORF.setPadding(
        0,
        requireContext().resources.getDimension(R.dimen.margin_20dp).toInt(),
        0,
        requireContext().resources.getDimension(R.dimen.margin_20dp).toInt()
      )
      setGoneAnimation(binding.rvPaymentMethodORF)
      setGoneAnimation(binding.insuranceOnlineORF.clPaymentHeaderViewLPCPF)
    }
    // Runs even when the date has no slots, so the grid always shows the tapped date's timeSlot
    // list. A null or non-ArrayList list shows an empty grid.
    timeSlotModel = (model.timeSlot as? ArrayList<TimeSlotModel?>) ?: ArrayList()
    timeAdapter?.setArray(timeSlotModel)
  }

  /**
   * Stores the slot's label and time. Only when both date and time are set does it restore full
   * opacity, show the payment list and refresh the checkout state.
   */
  private fun selectTime(model: TimeSlotModel) {
    timeStr = model.label.orEmpty()
    timeIndex = model.time.orEmpty()

    if (timeStr.isNotEmpty() && dateStr.isNotEmpty()) {
      binding.tvSelectPaymetORF.alpha = 1.0f
      binding.clPaymentORF.setPadding(
        0,
        requireContext().resources.getDimension(R.dimen.margin_20dp).toInt(),
        0,
        requireContext().resources.getDimension(R.dimen.margin_20dp_2).toInt()
      )
      setVisibleAnimation(binding.rvPaymentMethodORF)
      checkPlaceOrderButtonAvailability()
      skeletonVisibility()
    }

    (model.amount ?: "0").length.run {
      if (this > 0) {
        slotAmount = model.amount ?: "0"
      }
    }
  }

  /**
   * The address row is hidden in every case; only the text changes. It shows the order's address
   * when asked for and non-empty, otherwise the selectAddress2 preference, falling back to
   * selectAddress1.
   */
  private fun setAddressView(isOrderAddress: Boolean = false) {
    binding.clAddressORF.visibility = View.GONE
    when (isOrderAddress && (orderAddress?.isNotEmpty() == true)) {
      true -> {
        binding.tvAddressORF.text = orderAddress
      }
      false -> {
        val selectAddress2 = viewModel.getSharedPreferencesString("selectAddress2", "").ifEmpty { viewModel.getSharedPreferencesString("selectAddress1", "") }
        binding.tvAddressORF.text = selectAddress2
      }
    }
  }

  private fun showPaymentMethods(toShow: Boolean) {
    when (toShow) {
      true -> binding.clPaymentORF.makeVisible()
      false -> binding.clPaymentORF.makeGone()
    }
  }
  /**
   * Re-attaches the click listener, which the city-change handler removes, and sets full opacity
   * only when both dateStr and timeStr are filled.
   */
  private fun checkPlaceOrderButtonAvailability() {
    binding.tvCheckOutORF.setOnClickListener(this)
    if (dateStr.isNotEmpty() && timeStr.isNotEmpty()) {
      binding.tvCheckOutORF.alpha = 1.0f
    } else {
      binding.tvCheckOutORF.alpha = 0.5f
    }
  }

  /**
   * Colours and bolds the first five characters of the reschedule note.
   */
  private fun bottomNotes() {
    binding.tvBootomNotesORF.visibility = View.VISIBLE
    val spannable : SpannableString = SpannableString(getString(R.string.reschedule_bottom_notes))
    spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.light_assured_color)),
      0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.tvBootomNotesORF.text = spannable
  }

  /**
   * Returns true if the package is in the installed-application list. Otherwise
   * getApplicationInfo's enabled flag decides, and a NameNotFoundException from that lookup is
   * reported through crashException and yields false.
   */
  private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
    return try {
      val installedPackages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
      installedPackages.any {
        it.packageName.equals(packageName)
      } || packageManager.getApplicationInfo(packageName, 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
      crashException(e)
      false
    }
  }

  override fun getLayoutRes(): Int = R.layout.order_rechedule_fragment

  /**
   * The slot request body is the city/car JSON plus a fixed channel value.
   */
  private fun dateAndTimeSlotApi() {
    val json = getCityCar().apply {
      put("channel", "Retail App")
    }
    viewModel.dateAndTimeSlotAsync(json)
  }

  /**
   * Logs the reschedule tap with order, user, date and time. A token payment applies only when the
   * flag is set and the switch is checked, and in that case the gateway is forced to cash.
   */
  private fun confirmOrder() {
    val bundle = Bundle()
    bundle.putString("order_id", orderId)
    bundle.putString("user_id", viewModel.getSharedPreferencesString("user_id", ""))
    bundle.putString("reschedule_date", dateIndex)
    bundle.putString("reschedule_time", timeIndex)
    FirebaseAnalyticsLog.trackFireBaseEventLog("tab_confirm_reschedule", bundle)
    if (isTokenApplicable && binding.includePrePaymentORF.switchPrePayCPF.isChecked) {
      gateWay = "cash"
      isTokenApplicable = true
    } else {
      isTokenApplicable = false
    }

    val model = OrderRescheduleRequestModel(pickDate = dateIndex, timeSlot = timeIndex, slotAmount = slotAmount,
      is_token_applicable = isTokenApplicable, token_amount = tokenAmount, orderId = orderId)
    // Checkout stays disabled until the reschedule observer re-enables it, which blocks repeat
    // submissions while the request runs.
    binding.tvCheckOutORF.isEnabled = false
    getCatIds(viewModel.getCartServiceList())
    showRoundProgressBar(true)
    viewModel.rescheduleOrderStatus(model)
  }

  /**
   * A response without a payment order id goes straight to the redirect. With a upi_order, the
   * payment context is saved to preferences and the UPI app is opened directly.
   */
  private fun openRazorPayActivity(razorPayResponse: OrderTokenRazorPayModel) {
    val itemNumber = viewModel.getCartServiceList()?.size ?: 0
    if (razorPayResponse.id.isNullOrEmpty()) { redirectToOrderDetailPage();return }
    razorPayResponse.upi_order?.let {
      var isHandled = false
      try {
        razorPayResponse.notes?.orderId?.let { orderId -> getHomeViewModel().setSharedPreferences(
          "orderId", orderId) }
        getHomeViewModel().setSharedPreferences("orderAmount", razorPayResponse.amount_due.toString())
        getHomeViewModel().setSharedPreferences("actualAmount", "0")
        getHomeViewModel().setSharedPreferences("category_id", getServiceIdEvent().toString())
        getHomeViewModel().setSharedPreferences("category_name", getCatStrEvent().toString())
        getHomeViewModel().setSharedPreferences("categoryParentId", getCategoryIdEvent().toString())
        getHomeViewModel().setSharedPreferences("noitems", itemNumber.toString())
        getHomeViewModel().setSharedPreferences("payment_source", "SOURCE_NORMAL_ORDER")
        getHomeViewModel().setSharedPreferences("is_token_payment", razorPayResponse.notes?.is_token_payment.toString())
        // From Android R on, the app's launch intent is used and counts as handled only if one
        // resolves. Below R, an ACTION_VIEW intent pinned to upiPackageName is started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          val launchIntent: Intent? = requireActivity().packageManager.getLaunchIntentForPackage(upiPackageName)
          launchIntent?.run {
            this.data = Uri.parse(it.link.orEmpty())
            this.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra("isOrderDetail", true)
            // Started from the activity, so request code 720 is delivered to the activity's
            // onActivityResult rather than this fragment's.
            requireActivity().startActivityForResult(this, 720)
            isHandled = true
          }
        } else {
          val intent = Intent(Intent.ACTION_VIEW)
          intent.data = Uri.parse(it.link.orEmpty())
          intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
          intent.putExtra("isOrderDetail", true)
          intent.setPackage(upiPackageName)
          requireActivity().startActivityForResult(intent, 720)
          isHandled = true
        }
      } catch (e: Exception) {
        crashException(e)
        openRazorPayWithoutUPI(razorPayResponse, itemNumber)
        isHandled = true
      }
      if (isHandled)
        return
    }
    // Reached when there is no upi_order or no launch intent resolved.
    openRazorPayWithoutUPI(razorPayResponse, itemNumber)
  }

  /**
   * The shimmer shows while dateList is empty. Once dates exist, the content is shown, the token
   * UI is re-evaluated and the payment list is redrawn.
   */
  @SuppressLint
  private fun skeletonVisibility() {
    if (dateList.isNotEmpty()) {
      binding.nsvPaymentShimmerORF.visibility = View.GONE
      binding.nsvPaymentORF.visibility = View.VISIBLE
      checkPrePaymentSwitchVisibility()
      paymentMethodAdapter?.notifyDataSetChanged()
    } else {
      binding.nsvPaymentShimmerORF.visibility = View.VISIBLE
      binding.nsvPaymentORF.visibility = View.GONE
    }
  }

  /**
   * Switching on sets the token labels, sends the pay-token text through eventViewModel and marks
   * the token as applicable. Switching off changes nothing here, so the flag stays until
   * selectDate or confirmOrder resets it.
   */
  private fun toggleSwitch(switchFlag: Boolean) {
    if (switchFlag) {
      binding.includePrePaymentORF.tvPaymentTypeCPF.text =
        getString(R.string.pay_token_amount)
      binding.includePrePaymentORF.tvPaymentModeCPF.text =
        getString(R.string.token_amount_rupees, tokenAmount.toString())
      eventViewModel.orderRescheduleFragmentTOCartPaymentFragment2.value =
         getString(R.string.pay_token_amount_rs, tokenAmount.toString())
      isTokenApplicable = true
    }
  }

  /**
   * Passes the payment order, amounts, chosen method and mode, and category details to
   * RazorPayActivity. It is started from the fragment with request code 100.
   */
  private fun openRazorPayWithoutUPI(razorPayResponse: OrderTokenRazorPayModel, itemNumber: Int) {
    val intent = Intent(activity, RazorPayActivity::class.java)
    razorPayResponse.id?.run {
      intent.putExtra("razorpayOrderId", this)
    }
    razorPayResponse.notes?.orderId?.run { intent.putExtra("orderId", this) }
    razorPayResponse.notes?.hiddenInfo?.run { intent.putExtra("hidden", this) }
    intent.putExtra("orderAmount", razorPayResponse.amount_due)
    intent.putExtra("actualAmount", "0")
    intent.putExtra("method", paymentMethod)
    intent.putExtra("mode", paymentMode)
    intent.putExtra("service_id", getServiceIdEvent().toString())
    intent.putExtra("category_name", getCatStrEvent().toString())
    intent.putExtra("category_id", getCategoryIdEvent().toString())
    intent.putExtra("noitems", itemNumber)
    intent.putExtra("failed", true)
    intent.putExtra("isOrderDetail", true)
    intent.putExtra("is_token_payment", razorPayResponse.notes?.is_token_payment)
    startActivityForResult(intent, 100)
  }

  /**
   * Only the ORDERSTATUS source gets the success event and closes the screen; for other sources
   * the screen stays open.
   */
  private fun redirectToOrderDetailPage() {
    if (source == "ORDERSTATUS") {
      EventBus.getDefault().post(OrderDetailUpdatedEvent(source.orEmpty(), getString(R.string.order_rescheduled_successfully)))
      popBackStack()
    }
  }

  /**
   * A city change throws away every date and time choice, dims and hides the payment parts and
   * shows the shimmer. It then switches the cart to the selectedCityId preference (default "1"),
   * reloads slots and shows the saved address rather than the order's address.
   */
  override fun onMessageEvent(event: BaseEventBusModel) {
    super.onMessageEvent(event)
    when (event) {
      is UpdateCityIdAndCarIDBus -> {
        showRoundProgressBar(true)
        dateList.clear()
        dateStr = ""
        dateIndex = ""
        timeStr = ""
        timeIndex = ""
        binding.tvSelectPaymetORF.alpha = 0.5f
        binding.tvCheckOutORF.alpha = 0.5f
        binding.tvCheckOutORF.setOnClickListener(null)
        setGoneAnimation(binding.rvPaymentMethodORF)
        setGoneAnimation(binding.insuranceOnlineORF.clPaymentHeaderViewLPCPF)
        setGoneAnimation(binding.tvPickTimeSlotORF)
        dateAdapter?.clear()
        skeletonVisibility()
        checkPlaceOrderButtonAvailability()
        viewModel.changeCartCity(viewModel.getSharedPreferencesString("selectedCityId", "1"))
        dateAndTimeSlotApi()
        setAddressView()
      }
    }
  }

  /**
   * init runs here because the binding and viewLifecycleOwner it uses need the created view.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    init()
  }
}
