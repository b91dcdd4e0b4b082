/*
 * Runs the checkout step of a cart. It shows the bill breakdown, lets the user pick a service date
 * and time slot (or a delivery address for DTH carts) and a payment method, then places the order
 * and reacts to payment success or failure. Flags read from the arguments in onViewCreated
 * (is_dth_cart, is_fastag, is_accessories, is_miles_join_now) decide which sections appear and
 * which checkout call is made. Adapter clicks come back through onClick, dispatched by view id
 * with their models carried in view tags, and they update shared fields such as dateStr, timeStr,
 * gateWay and subGateWay that checkPlaceOrderButtonAvailability and validatePlaceOrder read.
 * Network results arrive through the LiveData observers registered in setObserver and EventBus
 * messages arrive in onMessageEvent, while choices are also mirrored into shared preferences.
 */
package cyvirel.view.fragment.cart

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
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.moengage.core.internal.utils.CoreUtils
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.ifBlankOrNull
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.roundDecimal
import cyvirel.network.extension.setTextWithCondition
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.network.extension.singleTapClickListener
import cyvirel.network.extension.strikeThrough
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BasePaymentFragment
import cyvirel.retail.base.EventViewModel
import cyvirel.retail.databinding.CartPaymentFragmentBinding
import cyvirel.retail.room.entities.AccessoriesCart
import cyvirel.retail.room.entities.Cart
import cyvirel.retail.utils.FacebookEvents
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.cart.BillDetailCartServiceAdapter
import cyvirel.view.adapter.cart.DateAdapter
import cyvirel.view.adapter.cart.PaymentMethodAdapter
import cyvirel.view.adapter.cart.PaymentMethodAdapterPayload
import cyvirel.view.adapter.cart.SelectedState
import cyvirel.view.adapter.cart.TimeAdapter
import cyvirel.view.bottomsheet.PaymentFailureDialogFragment
import cyvirel.view.bottomsheet.ServiceNotAvailableBottomSheet
import cyvirel.view.bus.LiveStripUpdateEvent
import cyvirel.view.bus.ServicePlaceOrderEvent
import cyvirel.view.bus.UpdateAccPaymentMode
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.bus.UpdateLatestOrderDataEvent
import cyvirel.view.model.cart.DateTimeDataModel
import cyvirel.view.model.cart.DateTimeModel
import cyvirel.view.model.cart.PaymentDummyModel
import cyvirel.view.model.cart.PaymentHeaderModel
import cyvirel.view.model.cart.PaymentModel
import cyvirel.view.model.cart.PaymentSubHeaderModel
import cyvirel.view.model.cart.TimeSlotModel
import cyvirel.view.model.cart.payment.RazorPayResponse
import cyvirel.view.model.model.remote.response.AddAddressModel
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.viewmodel.AddressViewModel
import cyvirel.view.viewmodel.CartViewModel
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The type argument is BaseViewModel, but viewModel is overridden with the narrower CartViewModel,
 * so every cart call below goes through that shared instance.
 */
class CartPaymentFragment : BasePaymentFragment<BaseViewModel>() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so LiveData posted by other
     * fragments (reschedule, AMC) reaches listenEvents here.
     */
    private val eventViewModel: EventViewModel by sharedViewModel()
    private val binding: CartPaymentFragmentBinding by viewBinding(CartPaymentFragmentBinding::bind)
    /**
     * Scoped to this fragment through viewModel(), so address list and add-address results are not
     * shared with other screens.
     */
    private val addressViewModel: AddressViewModel by viewModel()
    /**
     * Shared at activity scope, so cart contents, totals and checkout state are the same instance
     * other fragments using sharedViewModel see.
     */
    override val viewModel: CartViewModel by sharedViewModel()
    /**
     * Set only through setDeliveryAddressView and cleared when the address list is empty or an
     * "address_count" result arrives; DTH checkout reads its id and isDthServiceable flag.
     */
    private var deliveryAddress: AddressModel? = null
    /**
     * Copied from placeOrder's isRepeat argument and passed as isRepeat to checkOutAsync; it
     * becomes true when viewOrderData reports is_repeat_order as "1".
     */
    private var isRepeatCheck = false

    /**
     * Set from the "is_dth_cart" argument; DTH carts use a delivery address instead of date and
     * time slots.
     */
    private var isDthCart = false
    /**
     * Set from "is_fastag"; FASTag orders skip date and time selection and use
     * checkOutFastagAsync.
     */
    private var isFastag = false
    /**
     * Set from "is_accessories"; switches analytics event names, cart source and how a payment tap
     * updates the cart.
     */
    private var isAccessories = false
    /**
     * Created in showBillDetail and filled from whichever cart LiveData that method observes.
     */
    private var cartAdapter: BillDetailCartServiceAdapter? = null
    private var dateAdapter: DateAdapter? = null
    private var timeAdapter: TimeAdapter? = null
    /**
     * Replaced with a new instance on each setPaymentAdapter call, so any reference kept elsewhere
     * may point at an old adapter.
     */
    private var paymentMethodAdapter: PaymentMethodAdapter? = null
    /**
     * Taken from the payment config; when true, placeOrder opens the order-placing sheet instead
     * of calling checkout directly.
     */
    private var cancelLoader: Boolean = false
    /**
     * Parsed in updateBillDetail, added to the grand total and sent with the regular (non-DTH)
     * checkOutAsync call.
     */
    private var pickupFees: Double = 0.0
    /**
     * Online payment discount parsed in updateBillDetail; subtracted from the grand total and sent
     * with the regular checkout call.
     */
    private var onlineFees: Double = 0.0
    /**
     * From "is_miles_join_now"; like FASTag it hides date and time selection and only needs a
     * payment method to proceed.
     */
    private var isMilesJoinNow = false

    /**
     * Replaced by successPayment and openPaymentFailPage; the success observer and
     * firePurchaseEvent read order details back from it.
     */
    private var paymentBundle = Bundle()

    /**
     * Held so onDestroy can cancel an in-flight checkout request.
     */
    private var checkoutJob: Job? = null
    private var fastTagCheckoutJob: Job? = null

    /**
     * Filled by the date-and-time observer; skeletonVisibility uses its emptiness to choose
     * between shimmer and content.
     */
    private var dateList = arrayListOf<DateTimeDataModel?>()
    /**
     * Keeps the full method list so selectTime can rebuild a filtered copy without losing the cash
     * entry.
     */
    private var paymentList = arrayListOf<PaymentHeaderModel?>()
    /**
     * timeStr is the shown label and timeIndex the value sent to checkout; both come from the
     * tapped TimeSlotModel.
     */
    private var timeStr: String = ""
    private var timeIndex: String = ""
    /**
     * Date value sent to checkout; dateStr holds the matching label.
     */
    private var dateIndex: String = ""
    /**
     * Turned on by toggleSwitch and re-derived from the pre-pay switch inside callPlaceOrderAPI
     * just before checkout.
     */
    private var isTokenApplicable = false
    private var tokenAmount = 0
    private var isWarrantyCart = false
    /**
     * An empty dateStr makes validatePlaceOrder shake the date title instead of placing the order.
     */
    private var dateStr: String = ""
    /**
     * Read from preferences in showBillDetail and attached as a tag to the app-money label in
     * updateBillDetail.
     */
    private var gomMessage: String = ""
    /**
     * taxAmt holds the additional amount shown in the surcharge row, and surchargeAmt the extra
     * amount shown in the tax row.
     */
    private var taxAmt: Double = 0.0
    private var surchargeAmt: Double = 0.0
    /**
     * Raw total text from totalAmountLiveData; setAmount strips the rupee sign, commas and spaces
     * before parsing it.
     */
    private var amount = ""
    /**
     * Amount of the chosen time slot, passed to both checkout and success calls.
     */
    private var slotAmount = ""
    /**
     * Set to the method's enum only for a UPI method whose app is installed; empty otherwise.
     */
    private var subGateWay = ""
    /**
     * Passed to the order-placing sheet together with couponMessage; filled once in onViewCreated
     * from the cart.
     */
    private var couponCode: String = ""
    private var couponMessage: String = ""

    /**
     * Position of the previously expanded payment row, or -1 when none, so a new tap can collapse
     * it.
     */
    private var lastSelectedPosition: Int = -1
    private var lastSelectedCount: Int = -1
    /**
     * Stored already inverted (Selected becomes Released, ListSelected becomes ListReleased), so
     * replaying it as a payload collapses the old row.
     */
    private var lastSelectedState: SelectedState = SelectedState.Released
    /**
     * The time grid shown for the selected date; isSelected flags on its items mark the chosen
     * slot.
     */
    private var timeSlotModel = arrayListOf<TimeSlotModel?>()

    override fun getLayoutRes(): Int = R.layout.cart_payment_fragment

    /**
     * The accessories variant only refreshes the item list; no bill figures are recalculated for
     * it.
     */
    private fun updateCartView(cartResponse: AccessoriesCart) {
        cartResponse.services?.let {
            cartAdapter?.setAccData(it)
        }
    }

    /**
     * Refreshes the item list and then recomputes every bill row and the grand total from the same
     * cart.
     */
    private fun updateCartView(cartResponse: Cart) {
        cartResponse.services?.let {
            cartAdapter?.setData(it)
        }
        updateBillDetail(cartResponse)
    }

    /**
     * Registers on viewLifecycleOwner, so these observers stop when the view is destroyed and are
     * added again on the next onViewCreated.
     */
    private fun listenEvents() {
        // Any emission reveals the payment section; the value itself is ignored.
        eventViewModel.orderRescheduleFragmentTOCartPaymentFragment.observe(viewLifecycleOwner) {
            binding.clPayment.makeVisible()
            binding.tvSelectPaymetCPF?.makeVisible()
            setVisibleAnimation(binding.rvPaymentMethodCPF)
            setVisibleAnimation(binding.insuranceOnline.root)
        }

        eventViewModel.orderRescheduleFragmentTOCartPaymentFragment2.observe(viewLifecycleOwner) {
            // Lets another fragment replace the checkout button label.
            binding.tvCheckOutCPF.text = it
        }

        // Hides the success overlay that successPayment makes visible.
        eventViewModel.amcFragmentTOCartPaymentFragment.observe(viewLifecycleOwner) {
            binding.incSuccessPaymentCPF.root.makeGone()
        }
    }

    @SuppressLint
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            when (v.id) {
                // All checkout taps go through validatePlaceOrder, which enforces date, time,
                // address and payment choice before placing.
                R.id.tvCheckOutCPF -> {
                    validatePlaceOrder()
                }

                // The tag is the address list stored by createAddressListView; if it is missing or
                // not a List nothing opens and no event is logged.
                R.id.ivEditDeliveryAddressCPF -> {
                    (v.getTag(R.id.tagDataModel) as? List<*>)?.let {
                        val fragment = FragmentFactory.bottomSheetFragment(
                            "ADDRESS_SELECTION_BOTTOMSHEET_FRAGMENT",
                            bundleOf("ADDRESS_LIST" to it)
                        )
                        fragment?.let {
                            showBottomSheetDialog(requireActivity(), fragment)
                        }
                        val bundle = Bundle().apply {
                            putString("fire_screen", "checkout_screen")
                        }
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_edit_address_icon", bundle)
                    }
                }

                R.id.tvSeeMoreCPF -> {
                    // The direction is chosen by comparing the current label with
                    // R.string.see_more, so the label text doubles as the expanded/collapsed
                    // state.
                    if (binding.tvSeeMoreCPF.text.toString() == getString(R.string.see_more)) {
                        binding.tvSeeMoreCPF.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0, R.drawable.ic_drop_up, 0
                        )
                        binding.tvSeeMoreCPF.text = getString(R.string.see_less)
                        binding.incBillDetail.incBillDetail.makeVisible()
                        val bundle = Bundle()
                        FirebaseAnalyticsLog.trackFireBaseEventLog("view_detail_bill", bundle)
                    } else {
                        binding.tvSeeMoreCPF.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0, R.drawable.ic_drop_down, 0
                        )
                        binding.tvSeeMoreCPF.text = getString(R.string.see_more)
                        binding.incBillDetail.incBillDetail.makeGone()
                    }
                }

                R.id.mbBackCPF -> {
                    popBackStack()
                }

                R.id.cbTNCCPF -> {
                    // The checkbox only refreshes the button's alpha; it is not one of the
                    // conditions checkPlaceOrderButtonAvailability tests.
                    checkPlaceOrderButtonAvailability()
                }

                R.id.clDateView -> {
                    (v.getTag(R.id.value1) as? DateTimeDataModel)?.let {
                        selectDate(it)
                    }
                }

                R.id.clTimeView -> {
                    (v.getTag(R.id.model) as? TimeSlotModel)?.let {
                        timeStr = it.label ?: ""
                        timeIndex = it.time ?: ""
                        timeSlotModel.forEach { model ->
                            model?.isSelected = model == it
                        }

                        timeAdapter?.setArray(timeSlotModel)
                        // Saved to preferences so the choice can be read back elsewhere; the
                        // success observer clears these keys after a paid order.
                        viewModel.setSharedPreferencesString("selected_time_mode_str", timeStr)
                        viewModel.setSharedPreferencesString("selected_time_mode_index", timeIndex)
                        // The payment section opens only once both a date and a time are chosen;
                        // choosing a new date clears timeStr, so this stays closed until a slot is
                        // tapped again.
                        if (timeStr.isNotEmpty() && dateStr.isNotEmpty()) {

                            binding.clPayment.makeVisible()
                            binding.tvSelectPaymetCPF.makeVisible()
                            setVisibleAnimation(binding.rvPaymentMethodCPF)
                            checkPlaceOrderButtonAvailability()
                            skeletonVisibility()
                            /**
                             * ScrollView smoothScrollTo
                             */
                            Handler(Looper.getMainLooper()).postDelayed({
                                try {
                                    // The target is clPayment's top plus its parent's top, its
                                    // offset one level higher; the delay gives the newly shown
                                    // views a layout pass, and the cast or binding access failing
                                    // is only logged.
                                    val y = (binding.clPayment.parent as View).top + binding.clPayment.top
                                    binding.nsvPaymentCPF.smoothScrollTo(0, y)
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }, 50)
                        }
                        // Runs after the payment section is revealed so the slot amount and the
                        // refreshed method list are in place.
                        selectTime(it)
                    }
                }

                R.id.clHeaderLPCF -> {
                    (v.getTag(R.id.key_list) as? PaymentHeaderModel)?.let {
                        // Expands the tapped header row; when tags are missing it uses position 0
                        // and a Selected payload with position -1.
                        paymentMethodAdapter?.apply {

                            val pos = (v.getTag(R.id.key_pos) as? Int)?.let {
                                it
                            } ?: 0
                            updateItemAt(
                                pos, (v.getTag(R.id.key_data) as? PaymentMethodAdapterPayload)?.let {
                                    it
                                } ?: PaymentMethodAdapterPayload(-1, SelectedState.Selected)
                            )
                        }
                        // Collapses the row recorded by the previous tap using its stored, already
                        // inverted payload.
                        if (lastSelectedPosition != -1) paymentMethodAdapter?.updateItemAt(
                            lastSelectedPosition,
                            PaymentMethodAdapterPayload(lastSelectedCount, lastSelectedState)
                        )
                        // Records this tap so the next tap can collapse it; missing tags fall back
                        // to -1 and Released.
                        lastSelectedPosition = (v.getTag(R.id.key_pos) as? Int) ?: -1
                        lastSelectedCount = (v.getTag(R.id.key_data) as? PaymentMethodAdapterPayload)?.position ?: -1
                        lastSelectedState = (v.getTag(R.id.key_data) as? PaymentMethodAdapterPayload)?.selectedState ?: SelectedState.Released
                        lastSelectedState = when (lastSelectedState) {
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
                        // gateWay decides checkout routing; placeOrderPaymentMode is the display
                        // name passed to the order-placing sheet.
                        gateWay = it.enum_gateway ?: ""
                        placeOrderPaymentMode = it.name ?: ""
                        // Every tap resets subGateWay and upiPackageName, cash included. Both are
                        // filled only for a UPI method whose app package is installed, so a
                        // previous UPI choice never leaks into a later pick.
                        if (gateWay != "cash") {
                            // paymentMode and paymentMethod change only for non-cash methods, so
                            // choosing cash keeps the previous values.
                            paymentMode = it.enum_mode ?: ""
                            paymentMethod = it.enum_method ?: ""
                            subGateWay = ""
                            upiPackageName = ""
                            if (paymentMethod == "upi" && isPackageInstalled(
                                    it.package_name ?: "", requireContext().packageManager
                                )
                            ) {
                                // With a UPI method and its app installed, for example enum_method
                                // "upi", subGateWay becomes "upi" and upiPackageName the app's
                                // package.
                                subGateWay = it.enum_method ?: ""
                                upiPackageName = it.package_name ?: ""
                            }
                            showAnimation()
                        } else {
                            gateWay = "cash"
                            subGateWay = ""
                            upiPackageName = ""
                        }
                        // Stores the enum name, not the display name, under selected_payment_mode.
                        viewModel.setSharedPreferencesString("selected_payment_mode", it.enum_name ?: "")
                        checkPlaceOrderButtonAvailability()
                        // Called after every choice so the pre-pay group follows
                        // isTokenApplicable.
                        checkPrePaymentSwitchVisibility()
                        val bundle = Bundle().apply {
                            putString("fire_screen", "cart_two")
                            putString("payment_method", it.enum_name ?: "")
                            putString("payment_mode", it.name ?: "")
                        }
                        // Accessories carts log acc_payment_mode; every other cart logs
                        // payment_mode with the same bundle.
                        if (isAccessories) {
                            FirebaseAnalyticsLog.trackFireBaseEventLog("acc_payment_mode", bundle)
                        } else {
                            FirebaseAnalyticsLog.trackFireBaseEventLog("payment_mode", bundle)
                        }

                        // Both paths disable checkout while the cart is updated; regular carts are
                        // re-enabled by the cartData observer in showBillDetail, accessories carts
                        // by an UpdateAccPaymentMode event.
                        if (!isAccessories) {
                            showRoundProgressBar(true)
                            binding.tvCheckOutCPF.isEnabled = false
                            binding.tvCheckOutCPF.isClickable = false
                            addOnlineToCart(gateWay)
                        } else {
                            showRoundProgressBar(true)
                            // The accessories flow also records the gateway under the payment_mode
                            // preference that onViewCreated clears.
                            homeViewModel.setSharedPreferences("payment_mode", gateWay)
                            binding.tvCheckOutCPF.isEnabled = false
                            binding.tvCheckOutCPF.isClickable = false
                            updateAccessoriesPaymentMode()
                        }
                    }
                }

                // Sub-mode rows share one handler for both layouts and read their own tag ids,
                // unlike header rows.
                R.id.clPaymentSubHeaderLPCPF, R.id.clPaymentSubHeaderGPCPF -> {
                    (v.getTag(R.id.tag_object) as? PaymentSubHeaderModel)?.let {
                        paymentMethodAdapter?.apply {
                            val pos = (v.getTag(R.id.tag_adapter_position) as? Int) ?: 0
                            updateItemAt(
                                pos, (v.getTag(R.id.tag_adapter_payload) as? PaymentMethodAdapterPayload)?.let {
                                    it
                                } ?: PaymentMethodAdapterPayload(-1, SelectedState.Selected)
                            )
                        }
                        // Collapses the earlier expanded row before this one's indices are
                        // recorded.
                        if (lastSelectedPosition != -1) paymentMethodAdapter?.updateItemAt(
                            lastSelectedPosition,
                            PaymentMethodAdapterPayload(lastSelectedCount, lastSelectedState)
                        )
                        // Sub-mode rows take their count from the item position tag rather
                        // than from the payload position used by header rows.
                        lastSelectedCount = (v.getTag(R.id.tag_item_position) as? Int) ?: -1
                        lastSelectedPosition = (v.getTag(R.id.tag_adapter_position) as? Int) ?: -1
                        // The state is inverted as in the header branch so replaying it later
                        // collapses this row.
                        lastSelectedState = (v.getTag(R.id.tag_adapter_payload) as? PaymentMethodAdapterPayload)?.selectedState ?: SelectedState.Released
                        lastSelectedState = when (lastSelectedState) {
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
                        gateWay = it.enum_gateway ?: ""
                        placeOrderPaymentMode = it.name ?: ""
                        // This branch updates the checkout label but, unlike header rows, triggers
                        // no cart recalculation and does not disable the button.
                        if (gateWay != "cash") {
                            paymentMode = it.enum_mode ?: ""
                            paymentMethod = it.enum_method ?: ""
                            subGateWay = ""
                            upiPackageName = ""
                            if (paymentMethod == "upi" && isPackageInstalled(
                                    it.package_name ?: "", requireContext().packageManager
                                )
                            ) {
                                subGateWay = it.enum_method ?: ""
                                upiPackageName = it.package_name ?: ""
                            }
                            // Non-cash methods relabel checkout as continue, since payment happens
                            // next.
                            binding.tvCheckOutCPF.text = getString(R.string.continuee)
                            showAnimation()
                        } else {
                            gateWay = "cash"
                            // Cash relabels checkout as place order; subGateWay and upiPackageName
                            // are left as they were.
                            binding.tvCheckOutCPF.text = getString(R.string.place_order)
                        }

                        viewModel.setSharedPreferencesString("selected_payment_mode", it.enum_name ?: "")
                        checkPlaceOrderButtonAvailability()
                        checkPrePaymentSwitchVisibility()
                        val bundle = Bundle().apply {
                            putString("fire_screen", "cart_two")
                            putString("payment_method", it.enum_name ?: "")
                            putString("payment_mode", it.name ?: "")
                        }
                        if (isAccessories) {
                            FirebaseAnalyticsLog.trackFireBaseEventLog("acc_payment_mode", bundle)
                        } else {
                            FirebaseAnalyticsLog.trackFireBaseEventLog("payment_mode", bundle)
                        }
                    }
                }

                R.id.tvChangeCPF -> {
                    // Opens the map picker centred on the saved city coordinates, "0.0" when
                    // unset; the choice returns through the "map_screen" result listener.
                    setPageEvent("tap_pickup_location", "checkout_screen")
                    val bundle = Bundle().apply {
                        putString("lat", viewModel.getSharedPreferencesString("selectedCityLat", "0.0"))
                        putString("long", viewModel.getSharedPreferencesString("selectedCityLong", "0.0"))
                    }
                    addFragment(
                        FragmentFactory.fragment(
                            "MAP_ADDRESS", bundle
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the new address from saved selection preferences; a non-numeric saved latitude or
     * longitude makes toFloat throw.
     */
    private fun addAddress() {
        val model = AddAddressModel().apply {
            this.object_id = viewModel.getSharedPreferencesString("user_id", "0")
            latitude = viewModel.getSharedPreferencesString("selectedCityLat", "0").toFloat()
            longitude = viewModel.getSharedPreferencesString("selectedCityLong", "0").toFloat()
            this.address_1 = viewModel.getSharedPreferencesString("selectAddress1", "")
            this.address_2 = viewModel.getSharedPreferencesString("selectAddress2", "")
            city = viewModel.getSharedPreferencesString("selectedCity", "Gurgoan")
            state = viewModel.getSharedPreferencesString("selectedCity", "Gurgoan")
        }
        // The result arrives in addAddressStatus, which saves the new id and calls placeOrder
        // again.
        showRoundProgressBar(true)
        addressViewModel.addAddress(model)
    }

    private fun setDeliveryAddressView(address: AddressModel?) {
        // Every caller routes through here, so deliveryAddress and the shown text never disagree;
        // a null address clears the selection.
        deliveryAddress = address
        binding.tvAddressTypeCPF.text =
            address?.addressType.ifBlankOrNull(resources.getString(R.string.other))
        binding.tvAddressTypeCPF.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (binding.tvAddressTypeCPF.text == "Other") R.drawable.ic_address_other else R.drawable.ic_home,
            0, 0, 0
        )
        // Blank parts are skipped: address_1 "12 Main St", blank landmark, address_2 "Sector 5",
        // null state and pin "122001" give "12 Main St, Sector 5, 122001".
        val addressParts = ArrayList<String>()
        if (address != null) {
            val address1 = address.address_1
            if (!address1.isNullOrBlank()) addressParts.add(address1)
            val landmark = address.landmark
            if (!landmark.isNullOrBlank()) addressParts.add(landmark)
            val address2 = address.address_2
            if (!address2.isNullOrBlank()) addressParts.add(address2)
            val state = address.state
            if (!state.isNullOrBlank()) addressParts.add(state)
            val pinCode = address.pin_code
            if (!pinCode.isNullOrBlank()) addressParts.add(pinCode)
        }
        // The saved user_number is appended on a second line even when every address part is
        // blank.
        binding.tvCompleteAddressCPF.text = addressParts.joinToString(", ") + "\n" +
                viewModel.getSharedPreferencesString("user_number", "")
        checkPlaceOrderButtonAvailability()
    }

    private fun bottomNotes(note: String) {
        // Notes longer than five characters get their first five characters coloured green and
        // bolded; with exactly five or fewer no span is applied, since the span would cover the
        // whole text or overrun it.
        if (note.length > 5) {
            val string = SpannableString(note)
            string.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireActivity(), R.color.green)
                ), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            string.setSpan(
                StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvBootomNotesCPF.text = string
        } else {
            binding.tvBootomNotesCPF.text = note
            // A blank note leaves the view empty but gives it the light green background.
            if (note.isBlank()) binding.tvBootomNotesCPF.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.gomGreenLight
                )
            )
        }
    }

    private fun callPlaceOrderAPI() {
        // The button is hidden and disabled while the animation plays; the checkout observers
        // restore it on both success and failure.
        binding.tvCheckOutCPF.visibility = View.INVISIBLE
        binding.animPlaceOrderCPF.makeVisible()
        binding.animPlaceOrderCPF.playAnimation()
        KeyboardUtil.hideKeyboard(requireActivity())
        binding.tvCheckOutCPF.isEnabled = false
        // When a token applies, a checked pre-pay switch forces the gateway to "cash" and keeps
        // the token; an unchecked switch turns the token off for this order.
        if (isTokenApplicable) {
            if (binding.includePrePaymentCPF.switchPrePayCPF.isChecked) {
                gateWay = "cash"
                isTokenApplicable = true
            } else {
                isTokenApplicable = false
            }
        }

        // DTH carts send the chosen delivery address id, or an empty string when none is set.
        if (isDthCart) {
            checkoutJob = viewModel.checkOutAsync(
                true,
                dateIndex,
                timeIndex,
                deliveryAddress?.id ?: "",
                gateWay,
                slotAmount,
                isTokenApplicable,
                tokenAmount,
                subGateWay,
                isRepeat = isRepeatCheck,
                isAccessories = isAccessories
            )
        } else if (isFastag) {

            // FASTag checkout uses the saved address id and takes no date, time or slot amount.
            fastTagCheckoutJob = viewModel.checkOutFastagAsync(
                viewModel.getSharedPreferencesString("selectedAddressID", ""),
                gateWay,
                subGateWay,
                paymentMethod ?: ""
            )
        } else {
            // Regular carts send the saved address id plus the pickup and online fees parsed by
            // updateBillDetail.
            checkoutJob = viewModel.checkOutAsync(
                true,
                dateIndex,
                timeIndex,
                viewModel.getSharedPreferencesString("selectedAddressID", ""),
                gateWay,
                slotAmount,
                isTokenApplicable,
                tokenAmount,
                subGateWay,
                isRepeat = isRepeatCheck,
                isAccessories = isAccessories,
                pickupFees = pickupFees,
                onlineFees = onlineFees
            )
        }
    }

    private fun checkPlaceOrderButtonAvailability() {
        // The listener is attached again because a city change sets it to null; only alpha signals
        // readiness, the button stays clickable.
        binding.tvCheckOutCPF.setOnClickListener(this)
        // Miles and FASTag need only a gateway, DTH needs a gateway and a delivery address, and
        // all other carts need date, time and gateway.
        if (isMilesJoinNow || isFastag) {
            if (gateWay.isNotEmpty()) {
                binding.tvCheckOutCPF.alpha = 1f
            } else {
                binding.tvCheckOutCPF.alpha = .5f
            }
        } else {
            if (isDthCart) {
                if (gateWay.isNotEmpty() && deliveryAddress != null) {
                    binding.tvCheckOutCPF.alpha = 1f
                } else {
                    binding.tvCheckOutCPF.alpha = .5f
                }
            } else if (dateStr.isNotEmpty() && timeStr.isNotEmpty() && gateWay.isNotEmpty()) {
                binding.tvCheckOutCPF.alpha = 1f
            } else {
                binding.tvCheckOutCPF.alpha = .5f
            }
        }
    }

    private fun checkPrePaymentSwitchVisibility() {
        if (isTokenApplicable) {
            // The text is filled only while the switch is on; the group itself follows
            // isTokenApplicable alone.
            if (binding.includePrePaymentCPF.switchPrePayCPF.isChecked) {
                binding.includePrePaymentCPF.tvPaymentModeCPF.text =
                    getString(R.string.pay_and_pre_book_rs_s, tokenAmount.toString())
            }
            binding.groupPrePaymentCPF.makeVisible()
        } else {
            binding.groupPrePaymentCPF.makeGone()
        }
    }

    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            // Scans the installed application list first; a package not found there falls back to
            // getApplicationInfo, which returns its enabled flag or throws NameNotFoundException,
            // giving false, as for an empty name.
            for (info in packageManager.getInstalledApplications(PackageManager.GET_META_DATA)) {
                if (info.packageName == packageName) return true
            }
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun openPlaceOrderWarningPopup(address: String) {
        // The sheet gets the shown address, the payment display name, coupon details and a
        // normal-order marker; onMessageEvent places the order when a ServicePlaceOrderEvent
        // arrives.
        val bundle = Bundle().apply {
            putString("TAG_ADDRESS", address)
            putString("TAG_PAYMENT_MODE", placeOrderPaymentMode)
            putString("TAG_NORMAL_ORDER", "yes")
            putString("TAG_COUPON_APPLIED", couponCode)
            putString("TAG_COUPON_TEXT", couponMessage)
        }
        FragmentFactory.bottomSheetFragment("ORDER_PLACING_DIALOG", bundle)?.let {
            showBottomSheetDialog(requireActivity(), it)
        }
    }

    private fun placeOrder(isRepeat: Boolean = false) {
        // FASTag orders skip every address and city check and go straight to checkout.
        if (isFastag) {
            callPlaceOrderAPI()
        } else if (isDthCart) {
            // A DTH address must be flagged serviceable; otherwise a toast shows and the address
            // list sheet opens, with an empty list when the tag is unset.
            if (deliveryAddress?.isDthServiceable == true) {
                isRepeatCheck = isRepeat
                if (cancelLoader) {
                    openPlaceOrderWarningPopup(binding.tvCompleteAddressCPF.text.toString().trim())
                } else {
                    callPlaceOrderAPI()
                }
            } else {
                CoreUtils.showToast(requireContext(), getString(R.string.address_not_serviceable))
                val tag = binding.ivEditDeliveryAddressCPF.getTag(R.id.tagDataModel) ?: emptyList<AddressModel>()
                (tag as? List<*>)?.let { list ->
                    FragmentFactory.bottomSheetFragment(
                        "ADDRESS_SELECTION_BOTTOMSHEET_FRAGMENT",
                        bundleOf("ADDRESS_LIST" to list)
                    )?.let {
                        showBottomSheetDialog(requireActivity(), it)
                    }
                }
            }
        } else if (viewModel.getSharedPreferencesString("city_is_available", "") == "false") {
            showBottomSheetDialog(requireActivity(), ServiceNotAvailableBottomSheet())
        } else if (viewModel.getSharedPreferencesString("selectedAddressID", "").isNotEmpty()) {
            isRepeatCheck = isRepeat
            if (cancelLoader) {
                openPlaceOrderWarningPopup(binding.tvAddressCPF.text.toString().trim())
            } else {
                callPlaceOrderAPI()
            }
        } else {
            // Without a saved address the address is created first; its success observer saves the
            // id and calls placeOrder again, which then takes the saved-address branch.
            binding.tvCheckOutCPF.visibility = View.INVISIBLE
            binding.animPlaceOrderCPF.makeVisible()
            binding.animPlaceOrderCPF.playAnimation()
            KeyboardUtil.hideKeyboard(requireActivity())
            addAddress()
        }
    }

    @SuppressLint
    private fun scrollToPaymentMode() {
        // The 150 ms delay and adapter refresh run before measuring, so the scroll targets the
        // section after it is shown and laid out.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                paymentMethodAdapter?.notifyDataSetChanged()
                val y = (binding.clPayment.parent as View).top + binding.clPayment.top
                binding.nsvPaymentCPF.smoothScrollTo(0, y)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }, 150)
    }

    private fun selectDate(model: DateTimeDataModel) {
        // dateStr is the shown label and dateIndex the value sent to checkout.
        dateStr = model.value1 ?: ""
        dateIndex = model.date ?: ""
        // Clearing timeStr forces a new time pick before checkout. Date and payment are reset only
        // when the date has at least one meridiem slot with time slots. Otherwise, just the time
        // grid is replaced below.
        timeStr = ""
        timeIndex = ""
        model.meridiemTimeSlot?.let { meridiemTimeSlot ->
            if (meridiemTimeSlot.any { it?.slots?.isNotEmpty() == true }) {
                binding.groupPrePaymentCPF.makeGone()
                var enabledSlots = emptyList<TimeSlotModel>()
                meridiemTimeSlot.forEach { slot ->
                    enabledSlots = enabledSlots + (slot?.slots?.filter { it.isEnable } ?: emptyList())
                }
                viewModel.setSharedPreferencesString("selected_date_mode_index", dateIndex)
                viewModel.setSharedPreferencesString("selected_date_mode_str", dateStr)
                binding.clPayment.makeGone()
                binding.tvSelectPaymetCPF.makeGone()
                binding.tvCheckOutCPF.alpha = .5f
                binding.tvCheckOutCPF.setOnClickListener(this)
                setGoneAnimation(binding.rvPaymentMethodCPF)
                setAmount("0")
            }
        }
        // The time grid is always replaced by the tapped date's slots, whether or not the reset
        // above ran.
        timeSlotModel = model.timeSlot as ArrayList<TimeSlotModel?>
        timeAdapter?.setArray(timeSlotModel)
        val bundle = Bundle().apply {
            putString("dateStr", dateStr)
            putString("fire_screen", "cart_two")
        }
        // Accessories carts log acc_select_date, all others select_date.
        if (isAccessories) {
            FirebaseAnalyticsLog.trackFireBaseEventLog("acc_select_date", bundle)
        } else {
            FirebaseAnalyticsLog.trackFireBaseEventLog("select_date", bundle)
        }
    }

    private fun selectTime(model: TimeSlotModel) {
        // A null amount counts as "0"; a non-empty amount becomes slotAmount and is added to the
        // shown total by setAmount.
        if ((model.amount ?: "0").isNotEmpty()) {
            slotAmount = model.amount ?: "0"
            setAmount(model.amount ?: "0")
        } else {
            setAmount("0")
        }
        if (isTokenApplicable) {
            // cash is not offered when a token amount applies
            val list = ArrayList<PaymentHeaderModel?>()
            paymentList.forEach {
                if (it?.enum_name != "cash") list.add(it)
            }
            // The adapter is reloaded with every time pick, so any expanded payment row is redrawn
            // from fresh data.
            paymentMethodAdapter?.addAllData(list)
        } else {
            paymentMethodAdapter?.addAllData(paymentList)
        }
        val bundle = Bundle().apply {
            putString("timeStr", timeStr)
            putString("fire_screen", "cart_two")
        }
        if (isAccessories) {
            FirebaseAnalyticsLog.trackFireBaseEventLog("acc_select_time", bundle)
        } else {
            FirebaseAnalyticsLog.trackFireBaseEventLog("select_time", bundle)
        }
    }

    private fun setAddress() {
        // A non-empty second address line is shown alone; otherwise the first line is used.
        val address2 = viewModel.getSharedPreferencesString("selectAddress2", "")
        if (address2.isEmpty()) {
            binding.tvAddressCPF.text = viewModel.getSharedPreferencesString("selectAddress1", "")
        } else {
            binding.tvAddressCPF.text = address2
        }
    }

    private fun setAmount(amountValue: String) {
        // "₹1,200" becomes "1200" once the rupee sign, commas and spaces are stripped; an empty
        // result leaves the total unchanged, and FASTag carts are skipped.
        var value = amount.replace(getString(R.string.rupee), "").replace(",", "").replace(" ", "")
        if (value.isNotEmpty() && !isFastag) {
            // A zero total is treated as 1 before the slot amount is applied.
            if (value == "0" || value == "") {
                value = "1"
            }
            var total = value.toDouble()
            // A positive slot amount is added when it is at least the current total. Otherwise
            // the second branch adds it whenever it is smaller and the sum stays positive. So 1200
            // with "100" reaches the second branch and gives 1300.
            if (amountValue.toInt() > 0 && value.toInt() <= amountValue.toInt()) {
                // With amountValue "0" and total 1200, neither branch adds anything useful: the
                // first needs a positive amount, the second adds 0, so setAmount("0") just
                // reformats the stored total.
                total = (amountValue.toInt() + value.toInt()).toDouble()
            } else if (amountValue.toInt() < value.toInt()) {
                if (amountValue.toInt() + value.toInt() > 0) {
                    total = (amountValue.toInt() + value.toInt()).toDouble()
                }
            }
            // The result is formatted through numberToCurrencyString and written as the grand
            // total, replacing what updateBillDetail showed.
            binding.tvGrandTotalValueCPF.text = getString(R.string.rs_s, Utils.numberToCurrencyString(total))
        }
    }

    private fun setDate() {
        for (model in dateList) {
            // Only locked dates tied to categories are checked; without a cart from cartApi they
            // stay locked.
            if (model?.token_lock == true && !model.categoryIds.isNullOrEmpty()) {
                val cart = viewModel.cartApi()
                if (cart != null) {
                    val services = cart.services ?: emptyList()
                    var isCategoryFound = false
                    var count = 0
                    // Example: a date locked to category 5 with cart services of type "3" and "7"
                    // finds no match, count reaches 2, which equals the service count, and the
                    // date is unlocked; any match keeps the lock.
                    for (service in services) {
                        for (categoryId in model.categoryIds.orEmpty()) {
                            if (categoryId.toString() == (service?.serviceTypeId ?: "")) {
                                isCategoryFound = true
                                break
                            }
                        }
                        count++
                        // unlock the date when no cart service matches its categories
                        if (!isCategoryFound && cart.services?.size == count) {
                            model.token_lock = false
                        }
                        if (isCategoryFound) break
                    }
                }
            }
        }
        // The adapter gets the list after unlocking, so lock flags are final before drawing.
        dateAdapter?.setArray(dateList)
        if (dateList.isNotEmpty()) {
            // The first date is preselected when enabled, otherwise the second; the second's own
            // enabled flag is not checked.
            val index = if (dateList[0]?.isDateEnable == true) 0 else 1
            dateStr = dateList[index]?.value1 ?: ""
            dateIndex = dateList[index]?.date ?: ""
            dateList[index]?.timeSlot?.let {
                timeSlotModel = it as ArrayList<TimeSlotModel?>
                timeAdapter?.setArray(timeSlotModel)
            }
        }
        // Highlights the preselected date by its label, then shows the date and time sections and
        // keeps the payment list hidden until a time is chosen.
        dateAdapter?.setSelectedIndex(dateStr)
        setVisibleAnimation(binding.tvPickTimeSlotCPF)
        setVisibleAnimation(binding.clSelectDateTimeViewCPF)
        setGoneAnimation(binding.rvPaymentMethodCPF)
        checkPlaceOrderButtonAvailability()
    }

    private fun setDefaultPayment() {
        try {
            // A bundled JSON config supplies payment methods when the API fails; any read or parse
            // error is only printed, leaving the list empty.
            val json = Utils.readJSONFromAsset("payment_default.json", requireActivity())
            Gson().fromJson(json ?: "", PaymentDummyModel::class.java)?.data?.let {
                setPaymentAdapter(it.banner_msg ?: "", it.cancel_loader, it.payment_array)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setObserver() {
        // The address sheet returns its choice under "selectAddress1"; API 33 and above use the
        // typed getParcelable, older versions the deprecated cast.
        setFragmentResultListener("address") { requestKey, bundle ->
            if (requestKey == "address") {
                val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("selectAddress1", AddressModel::class.java)
                } else {
                    @Suppress("DEPRECATION") bundle.getParcelable<Parcelable>("selectAddress1") as? AddressModel
                }
                model?.let {
                    val eventBundle = Bundle().apply {
                        putString("fire_screen", "checkout_screen")
                        putString("address_id", it.id)
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_edit_address_changed", eventBundle)
                    // A picked address reveals the delivery block and replaces deliveryAddress.
                    binding.clDeliveryLocationCPF.makeVisible()
                    setDeliveryAddressView(it)
                }
            }
        }
        setFragmentResultListener("map_screen") { requestKey, bundle ->
            if (requestKey == "map_screen") {
                val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("address", AddressModel::class.java)
                } else {
                    @Suppress("DEPRECATION") bundle.getParcelable<Parcelable>("address") as? AddressModel
                }
                model?.let {
                    // After a map pick the list is fetched again; since deliveryAddress is now
                    // set, createAddressListView only moves the selected flag to it.
                    setDeliveryAddressView(it)
                    addressViewModel.getAddressList(hashMapOf("is_dth_cart" to isDthCart.toString()))
                }
            }
        }
        setFragmentResultListener("address_count") { requestKey, _ ->
            if (requestKey == "address_count") {
                // An "address_count" result hides the delivery block and clears the address, so
                // DTH checkout opens the address sheet again.
                binding.clDeliveryLocationCPF.makeGone()
                deliveryAddress = null
            }
        }
        // Any result hides the progress bar; a PaymentModel updates notes and methods, other data
        // only refreshes visibility, and failure loads the bundled defaults.
        viewModel.paymentMethodStatus.observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    val data = it.data
                    if (data != null) {
                        (data as? PaymentModel)?.let { model ->
                            bottomNotes(model.noteText ?: "")
                            setPaymentAdapter(model.bannerMsg ?: "", model.cancelLoader, model.paymentArray)
                        } ?: skeletonVisibility()
                    } else {
                        skeletonVisibility()
                    }
                }

                is ResultState.Failure -> {
                    setDefaultPayment()
                }
            }
        })
        // A list of AddressModel goes to createAddressListView; a failure shows a toast.
        addressViewModel.addressListStatus.observe(viewLifecycleOwner, EventObserver { resultState ->
            when (resultState) {
                is ResultState.Success -> {
                    (resultState.data as? List<AddressModel>)?.let {
                        createAddressListView(it)
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), "")
                }
            }
        })
        // Stores the server total as text and calls setAmount("0"), which reformats it without
        // adding a slot amount.
        viewModel.totalAmountLiveData.observe(viewLifecycleOwner) {
            showRoundProgressBar(false)
            amount = it ?: ""
            setAmount("0")
        }
        // On success the new id becomes selectedAddressID and placeOrder runs again; on failure
        // the button comes back with the error message.
        addressViewModel.addAddressStatus.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { data ->
                        binding.animPlaceOrderCPF.makeGone()
                        binding.tvCheckOutCPF.makeVisible()
                        (data as? AddressModel)?.let { model ->
                            val bundle = Bundle().apply {
                                putString("address_id", model.id.toString())
                                putString("address_name", "${model.address_1 ?: ""} ${model.address_2 ?: ""}")
                                putString("address_type", model.addressType ?: "")
                            }
                            FirebaseAnalyticsLog.trackFireBaseEventLog("add_address", bundle)
                            viewModel.setSharedPreferencesString("selectedAddressID", model.id.toString())
                            placeOrder()
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                    binding.animPlaceOrderCPF.makeGone()
                    binding.tvCheckOutCPF.makeVisible()
                }
            }
        })
        // The button and animation are restored before branching, so both success and failure
        // leave checkout usable.
        viewModel.checkOutLiveDataStatus.observe(viewLifecycleOwner, EventObserver {
            binding.animPlaceOrderCPF.makeGone()
            showRoundProgressBar(false)
            binding.tvCheckOutCPF.isEnabled = true
            binding.tvCheckOutCPF.makeVisible()
            when (it) {
                is ResultState.Success -> {
                    (it.data as? RazorPayResponse)?.let { response ->
                        if (response.duplicateOrder == true) {
                            val bundle = Bundle().apply {
                                putString("amount", binding.tvGrandTotalValueCPF.text.toString())
                                putString("orderId", response.duplicateOrderId ?: "0")
                                putBoolean("is_accessories", isAccessories)
                                putParcelable("data", response.services)
                            }
                            FragmentFactory.bottomSheetFragment("DUPLICATE_ORDER", bundle)?.let { dialog ->
                                showBottomSheetDialog(requireActivity(), dialog)
                            }
                        } else {
                            handlePaymentResponse(response, it.isCancel, "SOURCE_NORMAL_ORDER", isAccessories)
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }
        })
        // FASTag checkout results restore the button the same way and pass isFastag through to
        // handlePaymentResponse.
        viewModel.checkOutFastagLiveDataStatus.observe(viewLifecycleOwner, EventObserver {
            binding.animPlaceOrderCPF.makeGone()
            showRoundProgressBar(false)
            binding.tvCheckOutCPF.isEnabled = true
            binding.tvCheckOutCPF.makeVisible()
            when (it) {
                is ResultState.Success -> {
                    (it.data as? RazorPayResponse)?.let { response ->
                        handlePaymentResponse(response, it.isCancel, "SOURCE_NORMAL_ORDER", isFastag = isFastag)
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }
        })
        // A non-empty amount fills warrant_text, replacing the "250" default that onViewCreated
        // sets.
        homeViewModel.goAppMoneyAmountLiveData.observe(viewLifecycleOwner) {
            if (it!!.isNotEmpty()) {
                binding.tvMoney.text = getString(R.string.warrant_text, it)
            }
        }
        // Hides the overlay shown by successPayment whatever the result.
        viewModel.successPaymentLiveDataStatus.observe(viewLifecycleOwner, EventObserver {
            binding.incSuccessPaymentCPF.incSuccessPaymentCPF.makeGone()
            when (it) {
                is ResultState.Success -> {
                    // Clears the saved date and time keys that onClick and selectDate wrote.
                    viewModel.setSharedPreferencesString("selected_date_mode_str", "")
                    viewModel.setSharedPreferencesString("selected_time_mode_str", "")
                    viewModel.setSharedPreferencesString("selected_time_mode_index", "")
                    viewModel.setSharedPreferencesString("selected_date_mode_index", "")
                    viewModel.setSharedPreferencesString("selected_actual_date_mode_str", "")
                    // The matching cart is cleared so the placed items leave it.
                    if (isAccessories) {
                        viewModel.clearAccessoriesCart()
                    } else {
                        viewModel.clearCart()
                    }
                    // DTH orders post refresh events, show the success dialog, log the purchase
                    // and open the ORDER screen; other carts open ORDERSTATUS with paymentBundle
                    // plus an is_fastag_order flag.
                    if (isDthCart) {
                        EventBus.getDefault().post(UpdateLatestOrderDataEvent("CART_PAYMENT"))
                        EventBus.getDefault().post(LiveStripUpdateEvent(getString(R.string.order_placed_successfully)))
                        showSuccessDialogAcc()
                        firePurchaseEvent()
                        FragmentFactory.fragment("ORDER", bundleOf("IS_FROM_CART_PAYMENT" to true))?.let { fragment ->
                            addFragment(fragment)
                        }
                    } else {
                        paymentBundle.putBoolean("is_fastag_order", isFastag)
                        FragmentFactory.fragment("ORDERSTATUS", paymentBundle)?.let { fragment ->
                            addFragment(fragment)
                        }
                    }
                }

                is ResultState.Failure -> {
                    // Payment-confirmation failure opens the failure flow with the current
                    // paymentBundle.
                    openPaymentFailPage(paymentBundle)
                }
            }
        })
        viewModel.viewOrderData.observe(viewLifecycleOwner) {
            // The value is reset to an empty map before acting, and the isNotEmpty guard ignores
            // that reset, so each request is handled once.
            if (it!!.isNotEmpty()) {
                viewModel.viewOrderData.postValue(HashMap())
                // A repeat confirmation places the order again with isRepeat set; otherwise the
                // existing order opens from "duplicat_order_id".
                if (it["is_repeat_order"] == "1") {
                    placeOrder(true)
                } else {
                    val bundle = Bundle()
                    bundle.putString("orderId", it["duplicat_order_id"])
                    addFragment(FragmentFactory.fragment("ORDERSTATUS", bundle))
                }
            }
        }
        // Posting null back after handling makes each change trigger setAddress once.
        homeViewModel.isAddressChange().observe(viewLifecycleOwner) {
            if (it == true) {
                setAddress()
                homeViewModel.isAddressChange().postValue(null)
            }
        }
        viewModel.dateAndTimeStatus.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    (it.data as? DateTimeModel)?.let { model ->
                        if (model.isTimeSlotDisable) {
                            timeStr = "dummy"
                            // The time is the next hour clamped to 10..17: a current hour of 21
                            // gives "17:00:00", 8 gives "10:00:00" and 13 gives "14:00:00".
                            timeIndex = "${(Utils.getCurrentHours() + 1).coerceIn(10, 17)}:00:00"
                            dateStr = "dummy"
                            dateIndex = Utils.getCurrentDate()
                            binding.clPayment.makeVisible()
                            binding.tvSelectPaymetCPF.makeVisible()
                            setVisibleAnimation(binding.rvPaymentMethodCPF)
                            checkPlaceOrderButtonAvailability()
                        } else {
                            (model.slotData as? ArrayList<DateTimeDataModel>)?.let { slots ->
                                showRoundProgressBar(false)
                                // An empty slot list logs date_api_failure and falls back to seven
                                // generated dates, as the failure branch does.
                                dateList = if (slots.isNotEmpty()) {
                                    Utils.getDateList(slots)
                                } else {
                                    FirebaseAnalyticsLog.trackFireBaseEventLog("date_api_failure", Bundle())
                                    Utils.getDateList(7)
                                }
                                skeletonVisibility()
                                // Miles and FASTag carts never show the date picker, so setDate is
                                // skipped for them.
                                if (!isMilesJoinNow && !isFastag) {
                                    setDate()
                                }
                            }
                        }
                    }
                }

                is ResultState.Failure -> {
                    FirebaseAnalyticsLog.trackFireBaseEventLog("date_api_failure", Bundle())
                    dateList = Utils.getDateList(7)
                    showRoundProgressBar(false)
                    skeletonVisibility()
                    if (!isMilesJoinNow && !isFastag) {
                        setDate()
                    }
                }
            }
        })
    }

    private fun setPaymentAdapter(
        bannerMsg: String, cancelLoader: Boolean, paymentArray: List<PaymentHeaderModel?>?
    ) {
        binding.insuranceOnline.tvInsuranceFirstIO.text = bannerMsg
        // Stored so placeOrder knows whether to show the warning sheet before checkout.
        this.cancelLoader = cancelLoader
        // A new adapter is created each time; the null case of paymentArray becomes an empty copy
        // held in paymentList.
        paymentMethodAdapter = PaymentMethodAdapter(this)
        binding.rvPaymentMethodCPF.adapter = paymentMethodAdapter
        binding.rvPaymentMethodCPF.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        paymentList = ArrayList(paymentArray.orEmpty())
        paymentMethodAdapter?.addAllData(paymentList)
    }

    private fun showAnimation() {
        // Plays the zoom animation on ivGIF to highlight a non-cash choice.
        val animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.zoom_in_out)
        binding.ivGIF.startAnimation(animation)
    }

    private fun showBillDetail() {
        // Read before the cart observer fires so updateBillDetail can attach it to the app-money
        // label.
        gomMessage = viewModel.getSharedPreferencesString("goAppMoneyCartMessage", "")
        cartAdapter = BillDetailCartServiceAdapter(arguments?.getBoolean("is_accessories", false) ?: false)
        binding.incBillDetail.rvCartServiceBDP.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = cartAdapter
        }
        if (arguments?.getBoolean("is_accessories", false) == true) {
            // The accessories observer ignores the emitted value and reads accessoriesCartApi
            // instead.
            viewModel.accessoriesCartData.observe(viewLifecycleOwner) {
                viewModel.accessoriesCartApi()?.let { cart ->
                    updateCartView(cart)
                }
            }
        } else {
            // Each cart emission hides the progress bar and re-enables checkout, ending the wait a
            // header payment tap starts.
            viewModel.cartData.observe(viewLifecycleOwner) {
                showRoundProgressBar(false)
                binding.tvCheckOutCPF.isEnabled = true
                binding.tvCheckOutCPF.isClickable = true
                viewModel.cartApi()?.let { cart ->
                    updateCartView(cart)
                }
            }
        }
    }

    private fun showMilesBillsInfo(isMilesInCart: Boolean, couponAmount: Double, amcDiscount: Double) {
        // With miles in the cart the coupon row is hidden and the discount row shows the coupon
        // amount as a deduction.
        if (isMilesInCart) {
            binding.incBillDetail.rlCoupon.makeGone()
            binding.incBillDetail.rlAmcDiscount.setVisibilityOnCondition(couponAmount > 0.0)
            binding.incBillDetail.tvAmcDiscountValue.text =
                getString(R.string.rs_s_minus, Utils.numberToCurrencyString(couponAmount))
        } else {
            // Otherwise the AMC row appears only with a positive discount and the isAmc preference
            // set to "true".
            binding.incBillDetail.rlAmcDiscount.setVisibilityOnCondition(
                amcDiscount > 0.0 && viewModel.getSharedPreferencesString("isAmc", "false") == "true"
            )
            binding.incBillDetail.tvAmcDiscountValue.text =
                getString(R.string.rs_s, Utils.numberToCurrencyString(amcDiscount))
        }
        // The struck-through original total uses the same AMC conditions as the discount row.
        binding.incBillDetail.tvItemStrikedTotalPrice.makeVisibleIf(
            amcDiscount > 0.0 && viewModel.getSharedPreferencesString("isAmc", "false") == "true"
        )
        // An empty AMC_BILL_DETAIL_TEXT falls back to R.string.miles_discount.
        binding.incBillDetail.tvAmcDiscountText.text =
            viewModel.getSharedPreferencesString("AMC_BILL_DETAIL_TEXT", "")
                .handleEmptyWithText(requireContext().resources.getString(R.string.miles_discount))
    }

    @SuppressLint
    private fun skeletonVisibility() {
        // Standard carts keep the shimmer until dates arrive; Miles and FASTag carts hide location
        // and date sections and show payment at once.
        if (!isMilesJoinNow && !isFastag) {
            if (dateList.isNotEmpty()) {
                binding.nsvPaymentShimmerCPF.makeGone()
                binding.nsvPaymentCPF.makeVisible()
                checkPrePaymentSwitchVisibility()
                paymentMethodAdapter?.notifyDataSetChanged()
            } else {
                binding.nsvPaymentShimmerCPF.makeVisible()
                binding.nsvPaymentCPF.makeGone()
            }
        } else {
            binding.nsvPaymentShimmerCPF.makeGone()
            binding.clLocationChangeCPF.makeGone()
            binding.clSelectedDateTimeViewCPF.makeGone()
            binding.clSelectDateTimeViewCPF.makeGone()
            binding.clPayment.makeVisible()
            binding.nsvPaymentCPF.makeVisible()
            binding.tvSelectPaymetCPF.makeVisible()
            binding.rvPaymentMethodCPF.makeVisible()
            checkPrePaymentSwitchVisibility()
            paymentMethodAdapter?.notifyDataSetChanged()
        }
    }

    private fun toggleSwitch(switchFlag: Boolean) {
        // Only accessories carts log the toggle, as "on" or "off".
        if (isAccessories) {
            val bundle = Bundle().apply {
                putString("toggle", if (switchFlag) "on" else "off")
            }
            FirebaseAnalyticsLog.trackFireBaseEventLog("acc_tap_payment_toggle", bundle)
        }
        // Turning the switch on sets isTokenApplicable; turning it off only changes the label, and
        // callPlaceOrderAPI later drops the token from the switch state.
        if (switchFlag) {
            binding.includePrePaymentCPF.tvPaymentTypeCPF.text = getString(R.string.book_with_token)
            binding.includePrePaymentCPF.tvPaymentModeCPF.text =
                getString(R.string.pay_and_pre_book_rs_s, tokenAmount.toString())
            isTokenApplicable = true
        } else {
            binding.includePrePaymentCPF.tvPaymentTypeCPF.text = getString(R.string.pay_after_service)
        }
    }

    private fun updateBillDetail(carData: Cart?) {
        pickupFees = if ((carData?.pickUpModel?.pickup_drop_fee_amount ?: "").isNotEmpty()) {
            (carData?.pickUpModel?.pickup_drop_fee_amount ?: "0.0").toDouble()
        } else {
            0.0
        }
        onlineFees = if ((carData?.onlineDisModel?.online_payment_discount ?: "").isNotEmpty()) {
            (carData?.onlineDisModel?.online_payment_discount ?: "0.0").toDouble()
        } else {
            0.0
        }
        // The online discount row shows only with a positive discount, formatted with a minus
        // sign.
        if (onlineFees > 0.0) {
            binding.incBillDetail.clOnlineDis.makeVisible()
            binding.incBillDetail.tvOnlineDisTitle.text =
                carData?.onlineDisModel?.online_payment_discount_text ?: ""
            binding.incBillDetail.tvOnlineDisPrice.text =
                getString(R.string.rs_s_minus, carData?.onlineDisModel?.online_payment_discount ?: "0.0")
        } else {
            binding.incBillDetail.clOnlineDis.makeGone()
        }
        // The pickup row needs both pickup_mode "pickup" and a positive fee.
        if ((carData?.pickUpModel?.pickup_mode ?: "") == "pickup" && pickupFees > 0.0) {
            binding.incBillDetail.clPickupDrop.makeVisible()
            binding.incBillDetail.tvPickUpWalkinTitle.text = carData?.pickUpModel?.pickup_drop_text ?: ""
            binding.incBillDetail.tvPickUpWalkinSubTitle.text = Utils.setBoldSpannableWithHashTextWithColor(
                ContextCompat.getColor(requireActivity(), R.color.black),
                carData?.pickUpModel?.pickup_drop_sub_text ?: ""
            )
            binding.incBillDetail.tvPickUpWalkinPrice.text =
                getString(R.string.rs_s_plus, carData?.pickUpModel?.pickup_drop_fee_amount ?: "")
        } else {
            binding.incBillDetail.clPickupDrop.makeGone()
        }
        val couponDiscount: Double
        val gomDiscount: Double
        val totalDiscount: Double
        val netDiscount: Double
        if (carData != null) {
            // totalDiscount combines coupon and app-money discounts; missing values count as 0.0.
            totalDiscount = (carData.couponDiscount ?: 0.0) + (carData.gomDiscount ?: 0.0)
            couponDiscount = carData.couponDiscount ?: 0.0
            gomDiscount = carData.gomDiscount ?: 0.0
            couponMessage = carData.coupon_message ?: ""
            // The coupon label reads miles savings when AMC is in the cart and coupon discount
            // otherwise.
            binding.incBillDetail.tvItemCouponPriceText.setTextWithCondition(
                carData.isAmcInCart ?: false,
                getString(R.string.miles_savings),
                getString(R.string.coupon_discount)
            )
            try {
                // With a zero discount but a coupon code, the code replaces the label; every other
                // case writes the discount as a deduction.
                if (couponDiscount == 0.0) {
                    if ((carData.coupon ?: "").isNotEmpty()) {
                        binding.incBillDetail.tvItemCouponPriceText.text = carData.coupon ?: ""
                    } else {
                        binding.incBillDetail.tvItemCouponPrice.text =
                            getString(R.string.rs_s_minus, Utils.numberToCurrencyString(couponDiscount))
                    }
                } else {
                    binding.incBillDetail.tvItemCouponPrice.text =
                        getString(R.string.rs_s_minus, Utils.numberToCurrencyString(couponDiscount))
                }
            } catch (e: Exception) {
                binding.incBillDetail.tvItemCouponPrice.text =
                    getString(R.string.rs_s_minus, Utils.numberToCurrencyString(couponDiscount))
            }
            val itemTotal = carData.total ?: 0.0
            val amcDiscount = carData.amcDiscount ?: 0.0
            // The struck price adds back the AMC discount: a total of 900 with 100 AMC shows
            // ₹1,000 struck through.
            binding.incBillDetail.tvItemStrikedTotalPrice.text =
                getString(R.string.rs_s, Utils.numberToCurrencyString(itemTotal + amcDiscount))
            binding.incBillDetail.tvItemStrikedTotalPrice.strikeThrough()
            // netDiscount is the negative of both discounts, for example -150 for 100 coupon and
            // 50 app money.
            netDiscount = 0.0 - gomDiscount - couponDiscount
            binding.incBillDetail.tvGoAppMoneyPrice.text =
                getString(R.string.rs_s_minus, Utils.numberToCurrencyString(gomDiscount))
            binding.incBillDetail.tvGoAppMoneyPrice.text =
                getString(R.string.rs_s_minus, Utils.numberToCurrencyString(gomDiscount))
            // The message read in showBillDetail rides on the label tag for the click handler.
            binding.incBillDetail.tvGoAppMoneyText.setTag(R.id.tagDataModel, gomMessage)
            binding.incBillDetail.tvGoAppMoneyText.setOnClickListener(this)
            binding.incBillDetail.rlSurcharge.makeGone()
            taxAmt = 0.0
            // The surcharge row shows only when both the display key and the amount are non-blank
            // and the amount parses above zero.
            carData.additionalAmountDisplayKey?.let { displayKey ->
                carData.additionalAmount?.let { additionalAmount ->
                    if (displayKey.trim().isNotEmpty() && additionalAmount.trim().isNotEmpty() &&
                        additionalAmount.toDouble() > 0.0
                    ) {
                        // taxAmt and surchargeAmt are fields reset to zero on each call. Each is assigned
                        // only when its amount parses above zero, and the grand total below reads
                        // whatever value they hold.
                        taxAmt = additionalAmount.toDouble()
                        binding.incBillDetail.rlSurcharge.makeVisible()
                        binding.incBillDetail.tvSurchargeText.text = displayKey
                        binding.incBillDetail.tvSurchargePrice.text =
                            getString(R.string.rs_s, Utils.numberToCurrencyString(taxAmt))
                        binding.incBillDetail.tvSurchargeText.setTag(R.id.tagDataModel, carData.additionalAmountPopUp)
                        binding.incBillDetail.tvSurchargeText.setOnClickListener(this)
                    }
                }
            }
            binding.incBillDetail.rlTax.makeGone()
            surchargeAmt = 0.0
            // The tax row follows the same rules with the extra amount, which is stored in
            // surchargeAmt.
            carData.extraAmountDisplayKey?.let { displayKey ->
                carData.extraAmount?.let { extraAmount ->
                    if (displayKey.trim().isNotEmpty() && extraAmount.trim().isNotEmpty() &&
                        extraAmount.toDouble() > 0.0
                    ) {
                        surchargeAmt = extraAmount.toDouble()
                        binding.incBillDetail.rlTax.makeVisible()
                        binding.incBillDetail.tvTaxText.text = displayKey
                        binding.incBillDetail.tvTaxPrice.text =
                            getString(R.string.rs_s, Utils.numberToCurrencyString(surchargeAmt))
                        binding.incBillDetail.tvTaxText.setTag(R.id.tagDataModel, carData.extraAmountPopUp)
                        binding.incBillDetail.tvTaxText.setOnClickListener(this)
                    }
                }
            }
        } else {
            netDiscount = 0.0
            totalDiscount = 0.0
            couponDiscount = 0.0
            gomDiscount = 0.0
        }
        showMilesBillsInfo(
            carData?.isAmcInCart ?: false,
            carData?.couponDiscount ?: 0.0,
            carData?.amcDiscount ?: 0.0
        )
        // App money is hidden first; the coupon check below may show it again.
        binding.incBillDetail.rlGoAppMoney.makeGone()
        binding.incBillDetail.tvInfoText.makeGone()
        // Subscription carts show the subscription discount and write netDiscount as the grand
        // total, but the assignment at the end of this method replaces that text.
        if (carData != null && carData.isSubscription == true) {
            binding.incBillDetail.rlGoAppMoney.makeGone()
            binding.incBillDetail.rlSubscriptionMoney.makeVisible()
            binding.incBillDetail.rlCoupon.makeGone()
            binding.incBillDetail.tvSubscriptionPrice.text = getString(
                R.string.rs_s_minus,
                carData.subscriptionDiscount?.let { Utils.numberToCurrencyString(it.toFloat()) }
            )
            binding.tvGrandTotalValueCPF.text = getString(R.string.rs_s, Utils.numberToCurrencyString(netDiscount))
        } else {
            binding.incBillDetail.rlCoupon.makeVisible()
            binding.incBillDetail.rlSubscriptionMoney.makeGone()
        }
        // Without coupon discount or message the coupon row hides and app money shows when
        // positive.
        if (couponDiscount == 0.0 && couponMessage.isEmpty()) {
            binding.incBillDetail.rlCoupon.makeGone()
            binding.incBillDetail.rlGoAppMoney.setVisibilityOnCondition(gomDiscount > 0.0)
        } else {
            binding.incBillDetail.rlCoupon.makeVisible()
        }
        val itemTotal = carData?.total ?: 0.0
        binding.incBillDetail.tvItemTotalPrice.text =
            getString(R.string.rs_s, Utils.numberToCurrencyString(itemTotal))
        // Total 1000 with coupon 100, app money 50 and subscriptionDiscount "20" gives 830; "0" or
        // null gives 850; a non-numeric value makes toFloat throw.
        var payableAmount = carData?.subscriptionDiscount?.let {
            val subscriptionDiscount = it.toFloat()
            itemTotal - (if (subscriptionDiscount > 0f) totalDiscount + subscriptionDiscount else totalDiscount)
        } ?: (itemTotal - totalDiscount)
        // Arguments adjust the payable amount: "amount" is added as the slot charge and a non-zero
        // "token_amount" subtracted; parse errors go to crashException and skip that row.
        arguments?.let { args ->
            val amountArg = args.getString("amount", "")
            val tokenAmountArg = args.getString("token_amount", "")
            if (amountArg!!.isNotEmpty()) {
                try {
                    binding.incBillDetail.tvItemSlotDiscountPrice.text = getString(
                        R.string.rs_s, Utils.numberToCurrencyString(args.getString("amount", "").toDouble())
                    )
                    payableAmount += args.getString("amount", "").toDouble()
                    binding.incBillDetail.rlItemSlotDiscount.visibility = View.VISIBLE
                } catch (e: Exception) {
                    BaseFragment.crashException(e, "BillDeatilDialog")
                }
            }
            if (tokenAmountArg!!.isNotEmpty() && tokenAmountArg != "0") {
                try {
                    binding.incBillDetail.tvPrePayTokenPrice.text = getString(
                        R.string.rs_s, Utils.numberToCurrencyString(args.getString("token_amount", "").toDouble())
                    )
                    payableAmount -= args.getString("token_amount", "").toDouble()
                    binding.incBillDetail.rlPrePayToken.visibility = View.VISIBLE
                } catch (e: Exception) {
                    BaseFragment.crashException(e, "BillDeatilDialog")
                }
            }
        }
        // A zero payable amount is shown as 1.0, matching setAmount's zero handling.
        val payable = if (payableAmount == 0.0) 1.0 else payableAmount
        // With payable 830, tax 18, surcharge 0, pickup 50 and online discount 20, the grand total
        // is 878.
        val grandTotal = surchargeAmt + taxAmt + pickupFees - onlineFees + payable
        binding.tvGrandTotalValueCPF.text = getString(R.string.rs_s, Utils.numberToCurrencyString(grandTotal))
    }

    private fun showSelectPaymentHint() {
        // Scrolls to, reveals and shakes the payment heading when no method is chosen.
        scrollToPaymentMode()
        binding.clPayment.makeVisible()
        binding.tvSelectPaymetCPF.makeVisible()
        binding.tvSelectPaymetCPF.startAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.shake))
    }

    private fun validatePlaceOrder() {
        // Standard carts check date, then time, then gateway; DTH carts check address, then
        // gateway; Miles and FASTag check only the gateway.
        if (!isMilesJoinNow && !isFastag) {
            if (isDthCart) {
                if (deliveryAddress == null) {
                    // A missing address opens the address sheet with the stored list, or an empty
                    // list when the tag is unset.
                    val tag = binding.ivEditDeliveryAddressCPF.getTag(R.id.tagDataModel) ?: emptyList<AddressModel>()
                    (tag as? List<*>)?.let { list ->
                        FragmentFactory.bottomSheetFragment(
                            "ADDRESS_SELECTION_BOTTOMSHEET_FRAGMENT",
                            bundleOf("ADDRESS_LIST" to list)
                        )?.let {
                            showBottomSheetDialog(requireActivity(), it)
                        }
                    }
                } else if (gateWay.isEmpty()) {
                    showSelectPaymentHint()
                } else {
                    placeOrder()
                }
            } else if (dateStr.isEmpty()) {
                // A missing date shakes the date title, and a missing time shakes the time title
                // below.
                binding.tvSelectDateTimeCPF.startAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.shake))
            } else if (timeStr.isEmpty()) {
                binding.clTimeTextCPF.startAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.shake))
            } else if (gateWay.isEmpty()) {
                showSelectPaymentHint()
            } else {
                placeOrder()
            }
        } else if (gateWay.isEmpty()) {
            showSelectPaymentHint()
        } else {
            placeOrder()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are registered before any request below, so early results are not missed.
        super.onViewCreated(view, savedInstanceState)
        listenEvents()
        // The saved payment mode is cleared so an earlier choice does not carry into this
        // checkout.
        homeViewModel.setSharedPreferences("payment_mode", "")
        isDthCart = arguments?.getBoolean("is_dth_cart", false) ?: false
        isFastag = arguments?.getBoolean("is_fastag", false) ?: false
        isAccessories = arguments?.getBoolean("is_accessories", false) ?: false
        isMilesJoinNow = arguments?.getBoolean("is_miles_join_now", false) ?: false
        isWarrantyCart = arguments?.getBoolean("is_warranty_cart", false) ?: false
        // The edit icon uses singleTapClickListener while the other views use a plain listener.
        binding.ivEditDeliveryAddressCPF.singleTapClickListener(this)
        binding.ivArrowDownCPF.setOnClickListener(this)
        binding.tvChangeCPF.setOnClickListener(this)
        binding.tvSeeMoreCPF.setOnClickListener(this)
        binding.ivEditDateTimeCPF.setOnClickListener(this)
        binding.tvCheckOutCPF.setOnClickListener(this)
        // Accessories, Miles and FASTag carts hide the location change block.
        if (isAccessories || isMilesJoinNow || isFastag) binding.clLocationChangeCPF.makeGone()
        setObserver()
        setAddress()
        // DTH carts show delivery and payment at once, take a preset address from "address" and an
        // address list from "selectAddress1".
        if (isDthCart) {
            binding.clDeliveryLocationCPF.makeVisible()
            binding.clPayment.makeVisible()
            binding.nsvPaymentCPF.makeVisible()
            binding.tvSelectPaymetCPF.makeVisible()
            binding.rvPaymentMethodCPF.makeVisible()
            arguments?.let {
                val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                    "address",
                    AddressModel::class.java
                )
                else {
                    @Suppress("DEPRECATION") it.getParcelable<Parcelable>("address") as? AddressModel
                }
                address?.let {
                    setDeliveryAddressView(it)
                }
            }
            val list = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelableArrayList(
                    "selectAddress1",
                    AddressModel::class.java
                )
                else {
                    @Suppress("DEPRECATION") it.getParcelableArrayList<AddressModel>("selectAddress1")
                }
            }
            // Without a passed list the addresses are fetched; otherwise the list is read again
            // and shown directly.
            if (list.isNullOrEmpty()) {
                addressViewModel.getAddressList(
                    hashMapOf("is_dth_cart" to isDthCart.toString())
                )
            } else {
                arguments?.let {
                    val temp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelableArrayList(
                        "selectAddress1",
                        AddressModel::class.java
                    )
                    else {
                        @Suppress("DEPRECATION") it.getParcelableArrayList<AddressModel>("selectAddress1")
                    }
                    temp?.let {
                        createAddressListView(it)
                    }
                }
            }
        } else if (isFastag) {
            binding.clDeliveryLocationCPF.makeGone()
            binding.clPayment.makeVisible()
            binding.nsvPaymentCPF.makeVisible()
            binding.tvSelectPaymetCPF.makeVisible()
            binding.rvPaymentMethodCPF.makeVisible()
        } else {
            binding.clDeliveryLocationCPF.makeGone()
            dateAndTimeSlotApi()
        }
        // Miles and FASTag use the "time_slot" argument for both the date and time index sent to
        // checkout.
        if (isMilesJoinNow || isFastag) {
            showRoundProgressBar(true)
            binding.clSelectDateTimeViewCPF.makeGone()
            dateIndex = arguments?.getString("time_slot", "") ?: ""
            timeIndex = arguments?.getString("time_slot", "") ?: ""
        } else {
            binding.tvPickTimeSlotCPF.makeVisible()
            binding.rvTimeCPF.makeVisible()

            // Dates scroll horizontally and time slots sit in a three-column grid; both adapters
            // report taps back through onClick.
            dateAdapter = DateAdapter(this)
            binding.rvDateCPF.apply {
                adapter = dateAdapter
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            }

            timeAdapter = TimeAdapter(this)
            binding.rvTimeCPF.apply {
                adapter = timeAdapter
                layoutManager = GridLayoutManager(requireActivity(), 3)
            }
        }

        // The keys are written into cityCar itself through apply; the fastag and accessories keys
        // are added only when their flags are true.
        val cityCar = cityCar.apply {
            this["user_id"] = homeViewModel.getSharedPreferencesString("user_id", "false")
            this["source"] = "retail_india"
            this["is_warranty_cart"] = isWarrantyCart.toString()
            if (isFastag) {
                this["is_fastag"] = isFastag.toString()
            }
            if (isAccessories) {
                this["is_accessories"] = isAccessories.toString()
            }

            this["is_dth_cart"] = isDthCart.toString()
        }
        // Payment methods are requested with these keys, and the button starts dimmed until a
        // choice is made.
        viewModel.paymentMethodAsync(cityCar)
        binding.tvCheckOutCPF.alpha = .5f
        // Every switch change goes through toggleSwitch, which updates labels and the token flag.
        binding.includePrePaymentCPF.switchPrePayCPF.setOnCheckedChangeListener { _, isChecked ->
            toggleSwitch(isChecked)
        }
        val bundle = Bundle()
        // Logs begin checkout for the matching cart and captures coupon details for the
        // order-placing sheet.
        if (isAccessories) {
            viewModel.accessoriesCartApi()?.apply {
                getAccessoriesCatIds(services)
                bundle.apply {
                    putString("fire_screen", "cart_two")
                    putString("totalamount", (total ?: 0).toString())
                    putString("totalitems", services?.size?.toString() ?: "null")
                    putString("coupon_code", coupon)
                    putString("logged_status", viewModel.getSharedPreferencesString("logged_status", ""))
                    putString("category_id", getCategoryIdEventAcc().toString())
                    putString("service_id", getServiceIdEventAcc().toString())
                    putString("coupon_code", coupon)
                    putDouble("go_app_money", gomDiscount ?: 0.0)
                }
                FirebaseAnalyticsLog.trackFireBaseEventLog("acc_begin_checkout", bundle)
                // Accessories carts pass the raw coupon code and message.
                this@CartPaymentFragment.couponCode = coupon ?: ""
                this@CartPaymentFragment.couponMessage = couponMessage ?: ""
            }
        } else {
            viewModel.cartApi()?.apply {
                getCatIds(services)
                bundle.apply {
                    putString("fire_screen", "cart_two")
                    putString("totalamount", (total ?: 0).toString())
                    putString("totalitems", services?.size?.toString() ?: "null")
                    putString("coupon_code", coupon)
                    putDouble("go_app_money", gomDiscount ?: 0.0)
                    putString("logged_status", viewModel.getSharedPreferencesString("logged_status", ""))
                    putString("category_id", getCategoryIdEventAcc().toString())
                    putString(
                        "service_id",
                        services?.joinToString { service -> service?.id ?: "" } ?: "")
                }
                FirebaseAnalyticsLog.trackFireBaseEventLog("begin_checkout", bundle)
                // Regular carts prefer a coupon over app money: a coupon gives coupon_code_s text,
                // otherwise positive app money gives app-money text with its rounded amount.
                if (coupon?.isNotEmpty() == true) {
                    this@CartPaymentFragment.couponCode = getString(R.string.coupon_code_s, coupon ?: "")
                    this@CartPaymentFragment.couponMessage = coupon_message ?: ""
                } else if ((gomDiscount ?: 0.0) > 0) {
                    this@CartPaymentFragment.couponCode = getString(R.string.app_money)
                    this@CartPaymentFragment.couponMessage = getString(
                        R.string.you_have_used_your_app_money,
                        (gomDiscount?.roundDecimal(0) ?: 0).toString()
                    )
                }
            }
        }

        // Default warrant text uses "250" with the first five characters bolded until
        // goAppMoneyAmountLiveData supplies a value.
        val string = getString(
            R.string.warrant_text, "250"
        )
        binding.tvMoney.text = Utils.setBoldSpannable(string, 0, 5)

        // Runs last so the bill adapter and cart observers are set after all flags are read.
        showBillDetail()
    }

    private fun dateAndTimeSlotApi() {
        // Adds channel and warranty keys, plus the accessories flag when set, to cityCar before
        // requesting slots.
        val cityCar = this.cityCar.apply {
            this["channel"] = "Retail App"
            this["is_warranty_cart"] = isWarrantyCart.toString()
            if (isAccessories) {
                this["is_accessories"] = isAccessories.toString()
            }
        }
        viewModel.dateAndTimeSlotAsync(cityCar)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both checkout jobs are cancelled when the fragment is destroyed.
        checkoutJob?.cancel()
        fastTagCheckoutJob?.cancel()
    }

    override fun onMessageEvent(event: BaseEventBusModel) {
        // The base handler runs first; this fragment then handles three event types.
        super.onMessageEvent(event)
        when (event) {
            is UpdateCityIdAndCarIDBus -> {

                // A city change clears every date, time and payment selection before slots are
                // fetched again.
                showRoundProgressBar(true)
                dateList.clear()
                dateStr = ""
                dateIndex = ""
                timeStr = ""
                timeIndex = ""
                binding.clPayment.makeGone()
                binding.tvSelectPaymetCPF.makeGone()
                binding.tvCheckOutCPF.alpha = .5f
                // The listener is removed here but reattached by checkPlaceOrderButtonAvailability
                // a few lines later.
                binding.tvCheckOutCPF.setOnClickListener(null)
                setGoneAnimation(binding.rvPaymentMethodCPF)
                setGoneAnimation(binding.tvPickTimeSlotCPF)
                dateAdapter?.clear()
                skeletonVisibility()
                checkPlaceOrderButtonAvailability()
                // The cart moves to the saved city id, "1" when unset, before new slots are
                // requested.
                viewModel.changeCartCity(viewModel.getSharedPreferencesString("selectedCityId", "1"))
                dateAndTimeSlotApi()
                setAddress()
            }

            is ServicePlaceOrderEvent -> {
                // A ServicePlaceOrderEvent places the order after 200 ms, skipping
                // validatePlaceOrder.
                Handler(Looper.getMainLooper()).postDelayed({
                    callPlaceOrderAPI()
                }, 200)
            }

            is UpdateAccPaymentMode -> {
                // Ends the accessories wait begun by a header payment tap.
                showRoundProgressBar(false)
                binding.tvCheckOutCPF.isEnabled = true
                binding.tvCheckOutCPF.isClickable = true
            }
        }
    }

    private fun createAddressListView(list: List<AddressModel?>?) {
        if (!list.isNullOrEmpty()) {
            binding.clDeliveryLocationCPF.makeVisible()
            // The list is stored on the edit icon so onClick, placeOrder and validatePlaceOrder
            // can open the address sheet.
            binding.ivEditDeliveryAddressCPF.setTag(R.id.tagDataModel, list)

            // With no current address, the one flagged selected is used, else the first, which is
            // flagged.
            if (deliveryAddress == null) {
                var selectedAddress = list.find {
                    it?.isSelected == true
                }
                if (selectedAddress == null) {
                    list.getOrNull(0)?.isSelected = true
                    selectedAddress = list.getOrNull(0)
                }
                setDeliveryAddressView(selectedAddress)
            } else {
                // With an address already chosen, the selected flag moves onto the entry with the
                // same id.
                list.filter {
                    it?.isSelected == true
                }.forEach {
                    it?.isSelected = false
                }
                list.find {
                    it?.id == deliveryAddress?.id
                }?.isSelected = true
            }
        } else {
            // An empty or null list hides the block and clears the address.
            binding.clDeliveryLocationCPF.makeGone()
            deliveryAddress = null
        }
    }

    private fun firePurchaseEvent() {
        val bundle = Bundle()
        paymentBundle.apply {
            // Nothing is logged without an orderAmount in paymentBundle.
            getString("orderAmount")?.let { orderAmount ->
                val amount: Double
                val paymentType: String
                // Token payments log actualAmount as pre_book, or 0.0 if it fails to parse; full
                // payments divide orderAmount by 100, so "49900" logs 499.0.
                if (getBoolean("is_token_payment")) {
                    amount = try {
                        getString("actualAmount", "0.0")?.toDouble() ?: 0.0
                    } catch (e: Exception) {
                        0.0
                    }
                    paymentType = "pre_book"
                } else {
                    amount = orderAmount.toDouble() / 100
                    paymentType = "full"
                }
                bundle.putString("coupon", getString("coupon_code") ?: "")
                bundle.putString("currency", "INR")
                bundle.putDouble("value", amount)
                bundle.putDouble("price", amount)
                bundle.putString("order_id", getString("orderId", ""))
                bundle.putString("category_id", getString("category_id", ""))
                bundle.putString("category_name", getString("category_name", ""))

                bundle.putString("service_id", getString("service_id", ""))
                bundle.putBoolean("is_accessories", isAccessories)
                bundle.putBoolean("is_dth_cart", isDthCart)
                bundle.putString("tax", "")
                bundle.putString("shipping", "")
                bundle.putString("transaction_id", getString("transaction_id") ?: "")
                bundle.putString("payment_type", paymentType)
                // Accessories purchases log both acc_purchase and purchase; others log purchase
                // only.
                if (isAccessories) {
                    FirebaseAnalyticsLog.trackFireBaseEventLog("acc_purchase", bundle)
                    FirebaseAnalyticsLog.trackFireBaseEventLog("purchase", bundle)
                } else {
                    FirebaseAnalyticsLog.trackFireBaseEventLog("purchase", bundle)
                }

                // The same amount goes to FacebookEvents as a BigDecimal built from its string
                // form.
                FacebookEvents.logPurchasedEvent(
                    getInt("noitems", 0),
                    getString("category_name", ""),
                    getString("category_id", ""),
                    getString("orderId", ""),
                    amount.toString().toBigDecimal()
                )
            }
        }
    }

    fun openPaymentFailPage(bundle: Bundle?) {
        // A null bundle becomes empty, and the failed flag is added before the success observer or
        // others read it.
        paymentBundle = bundle ?: Bundle()
        paymentBundle.putBoolean("failed", true)

        binding.tvCheckOutCPF.isEnabled = true
        binding.tvCheckOutCPF.makeVisible()
        binding.animPlaceOrderCPF.makeGone()
        val dialog = FragmentFactory.bottomSheetFragment(
            "PAYMENT_FAILURE",
            bundle
        )
        dialog?.let {
            // The sheet is skipped when at most one fragment exists or the newest one is already a
            // PaymentFailureDialogFragment, so it does not open twice.
            if (parentFragmentManager.fragments.size <= 1) return@let
            if (parentFragmentManager.fragments[parentFragmentManager.fragments.size - 1] is PaymentFailureDialogFragment) return@let
            showBottomSheetDialog(requireActivity(), dialog)
        }
    }

    fun successPayment(
        bundle: Bundle?, paymentMode: String
    ) {
        // The overlay stays visible until successPaymentLiveDataStatus reports a result.
        paymentBundle = bundle ?: Bundle()
        binding.incSuccessPaymentCPF.incSuccessPaymentCPF.makeVisible()
        binding.tvCheckOutCPF.isEnabled = true
        binding.tvCheckOutCPF.makeVisible()
        binding.animPlaceOrderCPF.makeGone()
        // FASTag confirmation sends the saved address, gateways, order id and payment order id.
        if (paymentBundle.getBoolean("is_fastag", false)) {
            viewModel.successPaymentAsync(
                viewModel.getSharedPreferencesString("selectedAddressID", ""),
                gateWay,
                subGateWay,
                bundle?.getString("orderId", "") ?: "",
                paymentBundle.getString("razorpayOrderId", ""),
                paymentBundle.getBoolean("is_fastag", false)
            )
        } else if (isDthCart) {
            // DTH confirmation uses the delivery address id and always passes isTokenApplicable as
            // false.
            viewModel.successPaymentAsync(
                true,
                dateIndex,
                timeIndex,
                deliveryAddress?.id ?: "",
                gateWay,
                slotAmount,
                isTokenApplicable = false,
                tokenAmount,
                subGateWay,
                bundle?.getString("orderId", "") ?: "",
                paymentMode,
                paymentBundle.getString("razorpayOrderId", ""),
                paymentBundle.getString("insurance_order_id", ""),
                isAccessories = isAccessories
            )
        } else {
            // Regular confirmation mirrors DTH but uses the saved address id instead.
            viewModel.successPaymentAsync(
                true,
                dateIndex,
                timeIndex,
                viewModel.getSharedPreferencesString("selectedAddressID", ""),
                gateWay,
                slotAmount,
                isTokenApplicable = false,
                tokenAmount,
                subGateWay,
                bundle?.getString("orderId", "") ?: "",
                paymentMode,
                paymentBundle.getString("razorpayOrderId", ""),
                paymentBundle.getString("insurance_order_id", ""),
                isAccessories = isAccessories
            )
        }
    }


}
