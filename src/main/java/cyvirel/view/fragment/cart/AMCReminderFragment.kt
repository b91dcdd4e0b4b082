/*
 * Shows a renewal reminder for a miles membership and lets the user renew it or skip to the cart
 * payment screen. The collector fills the views from the AMC view model's membership flow and
 * keeps the model that joinNowMiles needs to build its request. A renew tap sends the join request
 * directly, or first creates an address whose observer then sends it. The join result either saves
 * order details to shared preferences and opens the payment activity, or, when the response has no
 * notes, opens the order status screen. successPayment confirms a payment, and its observer opens
 * cart payment or, on failure, a failure sheet built from the saved bundle.
 */
package cyvirel.view.fragment.cart

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.setTextSizeBetween
import cyvirel.retail.R
import cyvirel.retail.base.BaseAddToCartFragment
import cyvirel.retail.databinding.FragmentAmcMilesBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.activity.RazorPayActivity
import cyvirel.view.bus.AMCJoinNowEventBus
import cyvirel.view.model.amc.MilesMembershipModel
import cyvirel.view.model.cart.payment.RazorPayResponse
import cyvirel.view.model.model.remote.request.SingleJoinApiRequest
import cyvirel.view.model.model.remote.response.AddAddressModel
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.viewmodel.AddressViewModel
import cyvirel.view.viewmodel.amc.AMCViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The base class is typed with BaseViewModel, but getViewModel returns the AMC view model.
 * getCartViewModel and getHomeViewModel are inherited and not declared in this class.
 */
class AMCReminderFragment : BaseAddToCartFragment<BaseViewModel>() {

    /**
     * Bound to the fragment's view, so it is only usable between view creation and destruction.
     */
    private val binding by viewBinding(FragmentAmcMilesBinding::bind)

    /**
     * Set only by the collector's success branch. While it is null, joinNowMiles sends nothing.
     */
    private var milesMembershipModel: MilesMembershipModel? = null

    private val mainViewModel: AMCViewModel by viewModel()
    private val addressViewModel: AddressViewModel by viewModel()
    /**
     * Holds the bundle last passed to successPayment so the failure observer can reuse it for the
     * failure sheet. It stays empty until then.
     */
    private var paymentBundle: Bundle = Bundle();


    /**
     * Narrows the inherited accessor to AMCViewModel so that getMilesMember and the preference
     * reads below are available.
     */
    override fun getViewModel(): AMCViewModel = mainViewModel

    /**
     * Builds the address entirely from stored preferences. Latitude and longitude are parsed with
     * toFloat, so the default "0" becomes 0.0f, while a non-numeric stored value throws
     * NumberFormatException.
     */
    private fun addAddress() {
        var model = AddAddressModel()
        model.object_id = getViewModel().getSharedPreferencesString("user_id", "0")
        model.latitude = getViewModel().getSharedPreferencesString("selectedCityLat", "0").toFloat()
        model.longitude =
            getViewModel().getSharedPreferencesString("selectedCityLong", "0").toFloat()
        model.address_1 = getViewModel().getSharedPreferencesString("selectAddress1", "")
        model.address_2 = getViewModel().getSharedPreferencesString("selectAddress2", "")
        model.city = getViewModel().getSharedPreferencesString("selectedCity", "Gurgoan")
        model.state = getViewModel().getSharedPreferencesString("selectedCity", "Gurgoan")

        // Its result arrives through addAddressStatus in setObservers, which stores the new id and
        // continues the join.
        addressViewModel.addAddress(model)
    }

    /**
     * The request's values come from home preferences, with defaults "0" for the address and car
     * and "1" for the city, plus the SOS toggle, a fixed true flag and the coupon fields of the
     * loaded model. Its outcome arrives through joinNowLiveDataStatus.
     */
    private fun joinNowMiles() {
        milesMembershipModel?.let { milesModel ->
            getCartViewModel().joinMiles(
                SingleJoinApiRequest(
                    getHomeViewModel().getSharedPreferencesString("selectedAddressID", "0"),
                    getHomeViewModel().getSharedPreferencesString("selectedCarId", "0"),
                    getHomeViewModel().getSharedPreferencesString("selectedCityId", "1"),
                    getHomeViewModel().getSharedPreferencesString("selectedCityLat", "0.0"),
                    getHomeViewModel().getSharedPreferencesString("selectedCityLong", "0.0"),
                    getHomeViewModel().getSharedPreferencesString("selectedUserCarId", ""),
                    getCartViewModel().getSharedPreferencesBoolean(
                        "SHARED_PREF_AMC_SOS_TOGGLE_STATE", false
                    ),
                    true,
                    milesModel.milesCouponApplied,
                    milesModel.milesCouponCode,
                    milesModel.milesCouponDiscount
                )
            )

            // Logged only when a join request was actually sent, because it sits inside the null
            // check.
            var bundle = bundleOf("fire_screen" to "MILES_REMINDER", "isRenew" to "true")
            FirebaseAnalyticsLog.trackFireBaseEventLog("tap_renew_now", bundle)
        }
    }

    /**
     * Optional ids are put only when non-null, so a missing value leaves its key absent rather
     * than storing null. The activity's result is requested with code 100.
     */
    @Suppress("DuplicatedCode")
    private fun openRazorPayPage(res: RazorPayResponse, isCancel: String) {

        val intent = Intent(activity, RazorPayActivity::class.java)
        res.id?.let {
            intent.putExtra("razorpayOrderId", it)
        }

        res.insuranceOrderId?.let {
            intent.putExtra("insurance_order_id", it)
        }

        res.notes?.orderId?.let {
            intent.putExtra("orderId", it)
        }

        res.notes?.hiddenInfo?.let {
            intent.putExtra("hidden", it)
        }

        intent.putExtra("orderAmount", res.amountDue)
        // A null services total is sent as "0".
        intent.putExtra("actualAmount", res.servicesTotal ?: "0")

        // Uses the plain event getters, while the join observer saves the Acc variants to
        // preferences.
        intent.putExtra("category_id", getCategoryIdEvent().toString())
        intent.putExtra("service_id", getServiceIdEvent().toString())
        intent.putExtra("category_name", getCatStrEvent().toString())
        intent.putExtra("noitems", 1)
        intent.putExtra("failed", true)
        intent.putExtra("payment_source", "SOURCE_AMC_JOIN_ORDER")

        intent.putExtra("is_token_payment", res.notes?.is_token_payment)
        intent.putExtra("is_cancel_flow", isCancel)

        startActivityForResult(intent, 100)
    }


    /**
     * Collection runs in the view lifecycle's scope, so it stops with the view. collectLatest
     * cancels the handling of an older emission when a newer one arrives.
     */
    private fun setCollector() = viewLifecycleOwner.lifecycleScope.launch {
        getViewModel().getMilesMember(getCityCar()).collectLatest { result ->
            when (result) {
                is ResultState.Success -> (result.data as? MilesMembershipModel)?.let {
                    binding.shimmerMilesFAM.makeGone()
                    binding.groupContentFAM.makeVisible()

                    milesMembershipModel = it
                    binding.tvMilesEndingDate.text = it.topText
                    binding.tvLimitedTimeOfferFAM.text = it.tag
                    binding.tvRenewYourMilesEarlyFAM.text = it.bannerTitleText
                    binding.tvGetFlatOffFAM.setTextSizeBetween(18, it.bannerSubTitleText, "$")

                    // amount to be paid
                    binding.tvRenewMilesStrikeMoneyFAM.paintFlags =
                        binding.tvRenewMilesStrikeMoneyFAM.paintFlags or (Paint.STRIKE_THRU_TEXT_FLAG)
                    // The strike-through flag is OR-ed in, so existing paint flags on that view
                    // are kept.
                    binding.tvRenewMilesMoneyFAM.text = it.total

                    // Benefits at indices 0, 1 and 2 feed three image and text pairs. With a
                    // two-item list, index 2 yields null for both the image and the text.
                    ImageLoader.loadImage(
                        binding.ivAlarmFAM,
                        it.benefitsData?.benefits?.firstOrNull()?.image
                    ) // Alarm
                    ImageLoader.loadImage(
                        binding.ivOBDFAM,
                        it.benefitsData?.benefits?.safeGetOrNull(1)?.image
                    ) // OBD
                    ImageLoader.loadImage(
                        binding.ivExtraDiscountsFAM,
                        it.benefitsData?.benefits?.safeGetOrNull(2)?.image
                    ) // % Discounts

                    binding.tvFreeRoadSideAssuranceFAM.text =
                        it.benefitsData?.benefits?.firstOrNull()?.text
                    binding.tvFreeOBDFAM.text = it.benefitsData?.benefits?.safeGetOrNull(1)?.text
                    binding.tvExtraDiscountFAM.text =
                        it.benefitsData?.benefits?.safeGetOrNull(2)?.text
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), "")
                }
            }
        }
    }
    
    

    private fun setListeners() {
        // The fragment itself is the listener, and onClick dispatches on the view id.
        binding.tvSkipForNowFAM.setOnClickListener(this)
        binding.clRenewMilesFAM.setOnClickListener(this)
        binding.ivBackArrowFAM.setOnClickListener(this)

    }

    /**
     * Registered once from onViewCreated against viewLifecycleOwner. Each observer uses
     * EventObserver, so a delivered event is handled once.
     */
    private fun setObservers(){
        // The address made on a renew tap with none saved is kept as the selected one, and the renewal goes on with it.
        addressViewModel.addAddressStatus.observe(viewLifecycleOwner, EventObserver { state ->
            if (state !is ResultState.Success) return@EventObserver updateProgress(false)
            (state.data as? AddressModel)?.let { getCartViewModel().setSharedPreferencesString("selectedAddressID", it.id.toString()) }
            // Runs only after a successful address creation. If the data is not an AddressModel,
            // no id is stored, but the join is still sent.
            joinNowMiles()
        })

        // Confirmation result of successPayment. Failure reopens payment through the failure
        // sheet. Success forwards the warranty flag, opens cart payment, pops this fragment with a
        // delay of 200 and posts an event to EventBus.
        getCartViewModel().successPaymentLiveDataStatus.observe(viewLifecycleOwner, EventObserver { response ->
            updateProgress(false)
            when (response) {
                is ResultState.Failure -> {
                    openPaymentFailPage(paymentBundle)
                }
                is ResultState.Success -> {
                    val bundle = Bundle()
                    bundle.putBoolean(
                        "is_warranty_cart",
                        arguments?.getBoolean("is_warranty_cart", false) ?: false
                    )
                    addFragment("CART_PAYMENT", bundle)
                    popBackStackFragmentWithDelay(this@AMCReminderFragment, 200)

                    EventBus.getDefault().post(AMCJoinNowEventBus( getString(R.string.success_payment)))
                }
            }
        })



        // Each outcome clears the progress state that the renew tap or address flow set.
        getCartViewModel().joinNowLiveDataStatus().observe(viewLifecycleOwner,
            EventObserver { resultState ->
                updateProgress(false)
                when (resultState) {
                    is ResultState.Failure -> Utils.showToast(requireActivity(), "")
                    is ResultState.Success -> (resultState.data as? RazorPayResponse)
                        ?.let {
                            // A response with notes goes to the payment activity. One without
                            // notes is treated as needing no payment and goes straight to order
                            // status.
                            if (it.notes != null) {
                                it?.notes?.orderId?.let { id ->
                                    getHomeViewModel().setSharedPreferences("orderId", id)
                                }
                                it?.id?.let { id ->
                                    getHomeViewModel().setSharedPreferences("razorpayOrderId", id)
                                }
                                it?.insuranceOrderId?.let { insuranceOrderId ->
                                    getHomeViewModel()
                                        .setSharedPreferences("insurance_order_id", insuranceOrderId)
                                }

                                // Null amounts are stored as "0" so the saved keys always hold a
                                // string.
                                getHomeViewModel().setSharedPreferences(
                                    "orderAmount", it.amountDue ?: "0"
                                )
                                getHomeViewModel().setSharedPreferences(
                                    "actualAmount", it.servicesTotal ?: "0"
                                )

                                // These use the Acc getters, unlike the intent extras built in
                                // openRazorPayPage.
                                getHomeViewModel().setSharedPreferences(
                                    "service_id", getServiceIdEventAcc().toString()
                                )
                                getHomeViewModel().setSharedPreferences(
                                    "category_id", getCategoryIdEventAcc().toString()
                                )
                                getHomeViewModel().setSharedPreferences(
                                    "category_name", getCatStrEventAcc().toString()
                                )

                                getHomeViewModel().setSharedPreferences(
                                    "noitems", "1"
                                )
                                getHomeViewModel().setSharedPreferences(
                                    "payment_source", "SOURCE_AMC_JOIN_ORDER"
                                )

                                // The cancel flag is stored as text, matching the string that is
                                // passed to the payment page.
                                getHomeViewModel().setSharedPreferences(
                                    "is_cancel_flow",
                                    resultState.isCancel.toString()
                                )

                                getHomeViewModel().setSharedPreferences(
                                    "is_token_payment", it.notes?.is_token_payment.toString()
                                )

                                // Preferences are written before the activity starts, so the
                                // values are already saved when the payment flow begins.
                                openRazorPayPage(it, resultState.isCancel.toString())
                            } else {
                                val bundle = Bundle()
                                // The Razorpay id is preferred and the insurance order id is used
                                // only when it is null.
                                if (it.id != null) {
                                    bundle.putString("orderId", it.id)
                                } else {
                                    bundle.putString("orderId", it.insuranceOrderId)
                                }
                                bundle.putString(
                                    "category_id",
                                    getCategoryIdEvent().toString()
                                )
                                bundle.putString(
                                    "service_id",
                                    getServiceIdEvent().toString()
                                )
                                bundle.putString(
                                    "category_name",
                                    getCatStrEvent().toString()
                                )
                                // A positive amount is stored as is, otherwise "0". For example,
                                // "499" gives "499" and "-5" gives "0". A null amount leaves the
                                // key absent, and a non-numeric amount throws in toFloat.
                                it.amount?.let { amount ->
                                    if (amount.toFloat() > 0) {
                                        bundle.putString("orderAmount", amount)
                                    } else {
                                        bundle.putString("orderAmount", "0")
                                    }
                                }
                                bundle.putBoolean("isOrderDetailDelay", true)
                                bundle.putInt("noitems", 1)
                                // This fragment is removed before the order status screen is
                                // added, so going back does not return to the reminder.
                                popBackStack()
                                addFragment("ORDERSTATUS", bundle)
                            }
                        }
                }
            })
    }

    /**
     * Disabling the renew button while loading blocks repeat taps from sending duplicate join
     * requests.
     */
    private fun updateProgress(isLoading: Boolean) {
        binding.lottieProgressFAM.makeVisibleIf(isLoading)
        binding.groupRenewText.makeVisibleIf(!isLoading)
        binding.clRenewMilesFAM.isEnabled = !isLoading
    }
    override fun getLayoutRes(): Int = R.layout.fragment_amc_miles

    /**
     * A null view is ignored after the base class has handled the click.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v ?: return
        when (v.id) {
            R.id.ivBackArrowFAM -> {
                popBackStack()
            }

            R.id.clRenewMilesFAM -> {
                // The spinner is shown before either path starts and is cleared by whichever
                // observer receives the result.
                updateProgress(true)
                // With no saved address id, an address is created first; its observer then sends the join.
                if (getViewModel().getSharedPreferencesString("selectedAddressID", "").isNotEmpty()) {
                    joinNowMiles()
                } else {
                    addAddress()
                }
                // Logged for every renew tap, whether or not the join request is actually sent.
                setPageEvent("tap_renew_miles", "MilesReminder")
            }

            // Forwards the warranty flag from the arguments, defaulting to false when the fragment
            // has no arguments.
            R.id.tvSkipForNowFAM -> {
                    val bundle = Bundle()
                    bundle.putBoolean(
                        "is_warranty_cart",
                        arguments?.getBoolean("is_warranty_cart", false) ?: false
                    )
                    addFragment("CART_PAYMENT", bundle)
                    setPageEvent("tap_skip", "MilesReminder")
                    popBackStack()
            }

            else -> Utils.showToast(requireActivity(), "")
        }

    }

    /**
     * Observers are registered before the listeners, so no click can start a request before its
     * result is observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCollector()
        setObservers()
        setListeners()
    }

    /**
     * Mutates the given bundle by adding the flag. A null bundle is passed on as null, and if the
     * factory returns null, no sheet is shown.
     */
    fun openPaymentFailPage(bundle: Bundle?) {
        bundle?.putBoolean("hasChangePaymentMethod", true)
        val fragment = FragmentFactory.bottomSheetFragment("PAYMENT_FAILURE", bundle)
        fragment?.let {
            showBottomSheetDialog(requireActivity(), it)
        }
    }

    /**
     * A null bundle is saved as an empty one, and missing order ids are sent as empty strings. The
     * fixed "1" is passed through unchanged.
     */
    fun successPayment(bundle: Bundle?) {
        paymentBundle = bundle ?: Bundle()
        updateProgress(true)
        getCartViewModel().paymentAMCJoinSuccessAsync(
            bundle?.getString("orderId", "").orEmpty(),
            bundle?.getString("razorpayOrderId", "").orEmpty(), "1"
        )
    }


}
