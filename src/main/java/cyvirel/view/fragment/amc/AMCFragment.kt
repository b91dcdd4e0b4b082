/*
 * Runs the Miles membership page. onViewCreated builds the plan list, hooks up back handling and
 * the coupon sheet's result, registers the observers and starts the plan load, plus the car list
 * when a token is stored. Each observer forwards to a static handler in the companion that takes
 * the fragment; these handlers write amcModel and milesCouponModel and push rows, coupon and car
 * data into the adapter. A join runs in this order: onJoinClick checks login, creates an address
 * from the city selection when none is selected, then calls joinMiles. observeCartUpdate then
 * opens the payment page or the order status page. HomeActivity reports the payment back through
 * successPayment or openPaymentFailPage, and observePaymentResult finishes the flow. Delayed
 * runnables posted on rvAMC carry several steps after a short delay.
 */
package cyvirel.view.fragment.amc

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.base.BaseAddToCartFragment
import cyvirel.retail.databinding.DialogScanNotifySuccessBinding
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.activity.RazorPayActivity
import cyvirel.view.adapter.amc.AMCAdapter
import cyvirel.view.adapter.amc.MilesPriceListener
import cyvirel.view.bus.AMCJoinNowEventBus
import cyvirel.view.model.FaqInfoModel
import cyvirel.view.model.amc.AMCContentModel
import cyvirel.view.model.amc.AMCReferralResponseModel
import cyvirel.view.model.amc.AMCResponseModel
import cyvirel.view.model.amc.MilesCouponRequestModel
import cyvirel.view.model.amc.MilesCouponResponseModel
import cyvirel.view.model.amc.prime.DropdownModel
import cyvirel.view.model.cart.payment.RazorPayResponse
import cyvirel.view.model.model.remote.request.SingleJoinApiRequest
import cyvirel.view.model.model.remote.response.AddAddressModel
import cyvirel.view.model.model.remote.response.MyCarModel
import cyvirel.view.viewmodel.AddressViewModel
import cyvirel.view.viewmodel.MyCarViewModel
import cyvirel.view.viewmodel.amc.AMCViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Miles membership page: loads the plan through AMCViewModel, lists it with AMCAdapter, applies or
 * removes a Miles coupon and joins through CartViewModel.joinMiles and the payment gateway. The
 * payment result comes back from HomeActivity through successPayment or openPaymentFailPage.
 */
class AMCFragment : BaseAddToCartFragment<BaseViewModel>(), MilesPriceListener {

    enum class MilesTabs { First, Second }

    val binding by viewBinding(AMCFragmentBinder)

    private val amcViewModel: AMCViewModel by viewModel()
    private val addressViewModel: AddressViewModel by viewModel()
    private val myCarViewModel: MyCarViewModel by viewModel()

    /**
     * Created in onViewCreated; every later use is a safe call, so calls made before that or after
     * the view is gone do nothing.
     */
    private var amcAdapter: AMCAdapter? = null
    /**
     * The last plan from observeAmcPlans. The join analytics, the renewal flag sent by joinMiles
     * and the coupon sheet's times_prime flag all read it.
     */
    private var amcModel: AMCResponseModel? = null
    /**
     * The current coupon answer, from the coupon sheet's result or from applyMilesCoupon. In the
     * main container row, its price and button text override the plan's. Null means no coupon.
     */
    private var milesCouponModel: MilesCouponResponseModel? = null

    /**
     * Bundle of the last payment result, reused when its confirmation fails.
     */
    private var paymentBundle: Bundle = Bundle()

    override fun getViewModel(): AMCViewModel = amcViewModel

    override fun getLayoutRes(): Int = R.layout.fragment_amc

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts empty; rows arrive from buildRows once the plan result comes in.
        amcAdapter = AMCAdapter(this, ArrayList(), "amc", this)
        binding.rvAMC.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvAMC.adapter = amcAdapter
        binding.toolbarBackAMC.setOnClickListener(this)
        binding.clMilesCouponAMCF.setOnClickListener(this)
        binding.ivCouponCrossAMCF.setOnClickListener(this)
        // handleBackPressed disables this callback before popping, so the pop goes through the
        // normal back stack and is not caught here again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPressed(this@AMCFragment, this)
        }
        // The coupon sheet answers on the activity's fragment manager, where it is shown.
        requireActivity().supportFragmentManager.setFragmentResultListener("miles_coupon", viewLifecycleOwner) { _, result ->
            milesCouponModel = result.getParcelable("miles_coupon")
            updateCouponView()
            // The same delayed runnable with argument 1 as after an applied coupon, posted 300 ms
            // later.
            binding.rvAMC.postDelayed(AMCFragmentPlansRunnable(this, 1), 300)
        }
        setObservers()
        loadPlans()
        // The car list is fetched only for a logged-in user; observeCarList then names the
        // selected car on the top row.
        if (getHomeViewModel().getSharedPreferencesString("access_token", "").isNotEmpty()) {
            myCarViewModel.getCarsListApiAsync(getCityCar())
        }
        setPageEvent("view_miles", "AMC")
    }

    private fun setObservers() {
        amcViewModel.getAMCServicesLiveData().observe(viewLifecycleOwner, EventObserver { observeAmcPlans(this, it) })
        amcViewModel.getAMCReferralResponseLiveData().observe(viewLifecycleOwner, EventObserver { observeAmcDetails(this, it) })
        amcViewModel.getMilesCouponLiveData().observe(viewLifecycleOwner, EventObserver { observeCouponResult(this, it) })
        cartViewModel.joinNowLiveDataStatus().observe(viewLifecycleOwner, EventObserver { observeCartUpdate(this, it) })
        cartViewModel.successPaymentLiveDataStatus.observe(viewLifecycleOwner, EventObserver { observePaymentResult(this, it) })
        myCarViewModel.myCarListStatus.observe(viewLifecycleOwner, EventObserver { observeCarList(this, it) })
        // A created address continues the join that onJoinClick began. Any other result ends the
        // join animation and shows the failure message, or an empty toast for a state that is not
        // a failure.
        addressViewModel.addAddressStatus.observe(viewLifecycleOwner, EventObserver {
            if (it is ResultState.Success) joinMiles() else {
                amcAdapter?.updateAnim(false)
                Utils.showToast(requireActivity(), (it as? ResultState.Failure)?.errorMessage ?: "")
            }
        })
    }

    private fun loadPlans() {
        // The loader is shown before each plan request; on failure observeAmcPlans hides it.
        binding.progressAmc.root.makeVisible()
        amcViewModel.getAmcServices(getCityCar())
    }

    /**
     * Rows of the plan, in page order: top container (or the partner container), SOS banner,
     * service sections, member count, reviews, referral.
     */
    private fun buildRows(model: AMCResponseModel): ArrayList<AMCContentModel> {
        // Example: a plan with prime enabled and a prime section, no SOS toggle, two service
        // sections, a weekly count of "1200", static data and no referral data gives five rows:
        // prime top, two services, user count and satisfied customers.
        val rows = ArrayList<AMCContentModel>()
        // Both the flag and the section are needed; with the flag true but no section, the main
        // container is used instead.
        if (model.isTimesEnable == true && model.timePrimeSection != null) {
            rows.add(AMCContentModel(itemViewType = AMCAdapter.AMC_PRIME_TOP_CONTAINER, timePrimeSection = model.timePrimeSection,
                primeActivated = model.timesEnabled, amcBenefitsSection = model.amcBenefitsSection))
        } else {
            // Coupon values win over the plan's: milesPrice over dcpm.total and the coupon's
            // topButtonText over the plan's. The strike-through price always comes from the plan.
            rows.add(AMCContentModel(itemViewType = AMCAdapter.AMC_MAIN_CONTAINER, amcContentModel = model.amcStaticData,
                amcPrice = milesCouponModel?.milesPrice ?: model.dcpm?.total, addToCartText = milesCouponModel?.topButtonText ?: model.topButtonText,
                strikeThroughPrice = model.dcpm?.strikeThroughPrice, discountText = model.discountText, isRenew = model.isRenewal,
                amcBenefitsSection = model.amcBenefitsSection))
        }
        model.sosToggle?.let { rows.add(AMCContentModel(itemViewType = AMCAdapter.AMC_BANNER, sosToggle = it)) }
        model.recomendedServices?.forEach { section ->
            rows.add(AMCContentModel(
                itemViewType = if (section.customDesign == true) AMCAdapter.AMC_CUSTOM_SERVICES else AMCAdapter.AMC_SERVICES,
                amcServiceTitle = section.category, amcServiceSubtileTitle = section.amcSubTitle,
                amcServiceCOuntTitle = section.milesServiceCount, services = ArrayList(section.data.orEmpty())))
        }
        // A null, empty or blank user count adds no row.
        if (!model.weeklyAmcUsersCount.isNullOrBlank()) {
            rows.add(AMCContentModel(itemViewType = AMCAdapter.AMC_USER_COUNT, amcUserCount = model.weeklyAmcUsersCount))
        }
        // The satisfied-customer row reuses the same static data as the main container.
        if (model.amcStaticData != null) {
            rows.add(AMCContentModel(itemViewType = AMCAdapter.AMC_SATISFIED_CUSTOMER, amcContentModel = model.amcStaticData))
        }
        model.milesReferralData?.let { rows.add(AMCContentModel(itemViewType = AMCAdapter.AMC_REFERRAL, milesReferralData = it)) }
        return rows
    }

    private fun updateCouponView() {
        val coupon = milesCouponModel
        // Only milesCouponApplied == true counts as applied; a coupon answer with false shows
        // "apply coupon" and hides the cross.
        if (coupon?.milesCouponApplied == true) {
            // Code and discount are joined by a space and trimmed, so code "X" with a null
            // discount shows just "X".
            binding.tvMilesCouponAMCF.text = "${coupon.milesCouponCode.orEmpty()} ${coupon.milesCouponDiscount.orEmpty()}".trim()
            binding.ivCouponCrossAMCF.makeVisible()
        } else {
            binding.tvMilesCouponAMCF.text = getString(R.string.apply_coupon)
            binding.ivCouponCrossAMCF.makeGone()
        }
        // The adapter also receives null, which lets it drop a removed coupon.
        amcAdapter?.setMilesResponseCouponModel(coupon)
    }

    private fun onJoinClick() {
        // The add-to-cart analytics fire on every tap, even when the user is not logged in.
        amcModel?.let { addToCartEventFireAMC(it, "top") }
        // Without a token, no join request is sent: the animation starts, and after 600 ms the
        // runnable with (true, 0) takes over.
        if (getHomeViewModel().getSharedPreferencesString("access_token", "").isEmpty()) {
            amcAdapter?.updateAnim(true)
            binding.rvAMC.postDelayed(AMCFragmentAnimationRunnable(this, true, 0), 600)
            return
        }
        amcAdapter?.updateAnim(true)
        // With a selected address the join goes out now; otherwise an address is first built from
        // the stored city selection and created, and its observer calls joinMiles.
        if (getHomeViewModel().getSharedPreferencesString("selectedAddressID", "").isNotEmpty()) {
            joinMiles()
        } else {
            // Same address the city selection stored, as the cart's Miles reminder does.
            val model = AddAddressModel()
            model.object_id = getHomeViewModel().getSharedPreferencesString("user_id", "0")
            // An unparsable stored coordinate becomes 0f instead of failing.
            model.latitude = getHomeViewModel().getSharedPreferencesString("selectedCityLat", "0").toFloatOrNull() ?: 0f
            model.longitude = getHomeViewModel().getSharedPreferencesString("selectedCityLong", "0").toFloatOrNull() ?: 0f
            model.address_1 = getHomeViewModel().getSharedPreferencesString("selectAddress1", "")
            model.address_2 = getHomeViewModel().getSharedPreferencesString("selectAddress2", "")
            model.city = getHomeViewModel().getSharedPreferencesString("selectedCity", "")
            model.state = getHomeViewModel().getSharedPreferencesString("selectedCity", "")
            addressViewModel.addAddress(model)
        }
    }

    private fun joinMiles() {
        // Missing preferences fall back to address "0", car "0", city "1" and coordinates "0.0".
        // The SOS flag is the one onPriceUpdated stores, and without a coupon the request carries
        // false and an empty code.
        cartViewModel.joinMiles(
            SingleJoinApiRequest(
                addressId = getHomeViewModel().getSharedPreferencesString("selectedAddressID", "0"),
                carId = getHomeViewModel().getSharedPreferencesString("selectedCarId", "0"),
                cityId = getHomeViewModel().getSharedPreferencesString("selectedCityId", "1"),
                latitude = getHomeViewModel().getSharedPreferencesString("selectedCityLat", "0.0"),
                longitude = getHomeViewModel().getSharedPreferencesString("selectedCityLong", "0.0"),
                userCarId = getHomeViewModel().getSharedPreferencesString("selectedUserCarId", ""),
                milesSosStatus = cartViewModel.getSharedPreferencesBoolean("SHARED_PREF_AMC_SOS_TOGGLE_STATE", false),
                isRenewal = amcModel?.isRenewal ?: false,
                milesCouponApplied = milesCouponModel?.milesCouponApplied ?: false,
                milesCouponCode = milesCouponModel?.milesCouponCode.orEmpty()
            )
        )
    }

    /**
     * Order, insurance, note and hidden fields are added only when non-null. The result comes back
     * under request code 100, while the outcome reaches this fragment through HomeActivity's
     * calls.
     */
    private fun openRazorPayPage(res: RazorPayResponse, isCancel: String) {
        val intent = Intent(activity, RazorPayActivity::class.java)
        res.id?.let { intent.putExtra("razorpayOrderId", it) }
        res.insuranceOrderId?.let { intent.putExtra("insurance_order_id", it) }
        res.notes?.orderId?.let { intent.putExtra("orderId", it) }
        res.notes?.hiddenInfo?.let { intent.putExtra("hidden", it) }
        intent.putExtra("orderAmount", res.amountDue)
        intent.putExtra("actualAmount", res.servicesTotal ?: "0")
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
     * A dialog is never built for a fragment that is no longer attached, for example when the
     * payment result arrives late.
     */
    private fun showJoinedDialog() {
        if (!isAdded) return
        val (dialog, dialogBinding) = scanNotifySuccessDialog()
        dialogBinding.tvCongratsDSCN.text = getString(R.string.congratulations)
        dialogBinding.tvCouponDSCN.makeGone()
        dialogBinding.tickSuccessAnimDSCN.playAnimation()
        dialogBinding.cvOkThanksDCNS.setOnClickListener { onDialogCloseClick(dialog, it) }
        // The second tick plays 1.5 s after the first, from onScanNotifySuccess.
        dialogBinding.root.postDelayed({ onScanNotifySuccess(dialogBinding) }, 1500)
        dialog.show()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val view = v ?: return
        when (view.id) {
            binding.toolbarBackAMC.id -> popBackStack()
            binding.clMilesCouponAMCF.id -> {
                // The sheet is told times_prime only when the loaded plan has isTimesEnable
                // exactly true. Its answer comes back through the "miles_coupon" result listener.
                FragmentFactory.bottomSheetFragment("MILES_COUPON_BOTTOMSHEET", bundleOf("times_prime" to (amcModel?.isTimesEnable == true)))
                    ?.let { showBottomSheetDialog(requireActivity(), it) }
            }
            // The cross sends the current code through applyMilesCoupon with the flags true and
            // false. The answer lands in observeCouponResult like any apply; missing ids default
            // to "1".
            binding.ivCouponCrossAMCF.id -> amcViewModel.applyMilesCoupon(
                MilesCouponRequestModel(
                    getHomeViewModel().getSharedPreferencesString("selectedCarId", "1"),
                    getHomeViewModel().getSharedPreferencesString("selectedCityId", "1"),
                    milesCouponModel?.milesCouponCode.orEmpty(),
                    true,
                    false,
                    getHomeViewModel().getSharedPreferencesString("selectedUserCarId", "1")
                )
            )
            // This and the following ids belong to views inside adapter rows, whose clicks also
            // arrive here.
            R.id.cvAddToCartATCHolder -> onJoinClick()
            // Every referral icon makes the same request; observeAmcDetails opens the chooser with
            // the answer.
            R.id.tvReferNowHARF, R.id.ivWhatsappReferralHARF, R.id.ivGmailReferralHARF, R.id.ivMessengerReferralHARF ->
                amcViewModel.getAmcReferral(getCityCar())
            R.id.cvSelectedServiceACHolder -> {
                // A missing or non-Int position tag becomes NO_POSITION, and the tap is ignored.
                val position = view.getTag(R.id.item_position) as? Int ?: RecyclerView.NO_POSITION
                if (position != RecyclerView.NO_POSITION) animateMinimumServiceView(this, view, position)
            }
            R.id.tvRedeemViewATCPHolder -> (view.getTag(R.id.object_tag) as? String)?.let { redirectGeneralURL(it) }
            R.id.tvRedeemATCPHolder, R.id.ivRedeemATCPHolder -> openDropDown(view.getTag(R.id.qty_type) as? DropdownModel)
            R.id.tvTNCATCPHolder, R.id.ivTNCATCPHolder -> openDropDown(view.getTag(R.id.tag_tnc_model) as? DropdownModel)
        }
    }

    private fun openDropDown(model: DropdownModel?) {
        // A missing dropdown tag opens nothing.
        model ?: return
        FragmentFactory.dialogFragment("DROP_DOWN", bundleOf("data" to model))
            ?.let { it.show(requireActivity().supportFragmentManager, it.fragmentTag()) }
    }

    override fun onBindSosSwitch(swSosMembershipAmc: SwitchCompat) {
        // The switch shows the stored SOS choice, false by default, each time it is bound.
        swSosMembershipAmc.isChecked = cartViewModel.getSharedPreferencesBoolean("SHARED_PREF_AMC_SOS_TOGGLE_STATE", false)
    }

    override fun onPriceUpdated(isSosToggleSelected: Boolean) {
        // Stored, not sent: joinMiles reads this preference when the join request is built.
        cartViewModel.setSharedPreferencesBoolean("SHARED_PREF_AMC_SOS_TOGGLE_STATE", isSosToggleSelected)
    }

    /**
     * Called by HomeActivity when the gateway reports a paid join.
     */
    fun successPayment(bundle: Bundle?) {
        // Kept so that a failed confirmation can reopen the failure sheet with the same data; a
        // null bundle becomes an empty one.
        paymentBundle = bundle ?: Bundle()
        showRoundProgressBar(true)
        // Confirms the join with the order id and gateway order id, "" when missing;
        // observePaymentResult handles the answer.
        cartViewModel.paymentAMCJoinSuccessAsync(
            bundle?.getString("orderId", "").orEmpty(),
            bundle?.getString("razorpayOrderId", "").orEmpty(), "1"
        )
    }

    /**
     * Called by HomeActivity when the gateway reports a failed or cancelled join.
     */
    fun openPaymentFailPage(bundle: Bundle?) {
        amcAdapter?.updateAnim(false)
        // The flag is added to the gateway's own bundle; a null bundle stays null and the sheet
        // gets no flag.
        bundle?.putBoolean("hasChangePaymentMethod", true)
        FragmentFactory.bottomSheetFragment("PAYMENT_FAILURE", bundle)?.let {
            showBottomSheetDialog(requireActivity(), it)
        }
    }

    override fun onDestroyView() {
        // Animations are cleared before the base class tears down the view.
        amcAdapter?.clearAnimation()
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun observeAmcPlans(fragment: AMCFragment, result: ResultState) {
            when (result) {
                is ResultState.Success -> (result.data as? AMCResponseModel)?.let { model ->
                    fragment.amcModel = model
                    fragment.binding.progressAmc.tvAmcDiscountAF.text = model.loaderScreenDiscount
                    // The adapter gets the rows, whether the user is already a member (the stored
                    // "isAmc" string equals "true") and the token that marks login.
                    fragment.amcAdapter?.updateData(
                        fragment.buildRows(model),
                        fragment.getHomeViewModel().getSharedPreferencesString("isAmc", "false") == "true",
                        fragment.getHomeViewModel().getSharedPreferencesString("access_token", "")
                    )
                    fragment.amcAdapter?.updateCarData(fragment.faqInfo())
                    // Two runnables follow: argument 1 runs on the next frame and argument 0 after
                    // 1200 ms.
                    fragment.binding.rvAMC.postDelayed(AMCFragmentPlansRunnable(fragment, 0), 1200)
                    fragment.binding.rvAMC.post(AMCFragmentAnimationRunnable(fragment, true, 1))
                }
                is ResultState.Failure -> {
                    // The loader is hidden here only on failure.
                    fragment.binding.progressAmc.root.makeGone()
                    Utils.showToast(fragment.requireActivity(), result.errorMessage ?: "")
                }
                else -> Unit
            }
        }

        /**
         * Referral text of the plan, shared through the system chooser.
         */
        @JvmStatic
        fun observeAmcDetails(fragment: AMCFragment, result: ResultState) {
            // Anything but a successful referral answer shows the failure's message, or an empty
            // toast for other states, and shares nothing.
            val referral = (result as? ResultState.Success)?.data as? AMCReferralResponseModel
            if (referral == null) {
                Utils.showToast(fragment.requireActivity(), (result as? ResultState.Failure)?.errorMessage ?: "")
                return
            }
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, referral.subject)
            // The WhatsApp text is used when present, else the description; the chooser is titled
            // with the referral code.
            intent.putExtra(Intent.EXTRA_TEXT, referral.whatsappReferralText ?: referral.description)
            fragment.startActivity(Intent.createChooser(intent, referral.code))
        }

        /**
         * Join response: a gateway order goes to the payment page, a paid-in-full join straight to
         * the order status page.
         */
        @JvmStatic
        fun observeCartUpdate(fragment: AMCFragment, result: ResultState) {
            when (result) {
                is ResultState.Success -> (result.data as? RazorPayResponse)?.let {
                    // The Success's second component is passed to the payment page as the cancel
                    // flag, as a string.
                    val (_, isCancel) = result
                    // The presence of notes decides the path: with notes a gateway order is due,
                    // without them the join is already placed.
                    if (it.notes != null) {
                        // The order ids and the payment source are stored before the payment page
                        // opens.
                        it.notes?.orderId?.let { id -> fragment.getHomeViewModel().setSharedPreferences("orderId", id) }
                        it.id?.let { id -> fragment.getHomeViewModel().setSharedPreferences("razorpayOrderId", id) }
                        fragment.getHomeViewModel().setSharedPreferences("payment_source", "SOURCE_AMC_JOIN_ORDER")
                        fragment.openRazorPayPage(it, isCancel.toString())
                    } else {
                        val bundle = Bundle()
                        // The order status page gets the gateway id, or the insurance order id
                        // when that is null.
                        bundle.putString("orderId", it.id ?: it.insuranceOrderId)
                        bundle.putBoolean("isOrderDetailDelay", true)
                        bundle.putInt("noitems", 1)
                        fragment.addFragment("ORDERSTATUS", bundle)
                    }
                }
                is ResultState.Failure -> {
                    // A failed join ends the join animation so the button can be tapped again.
                    fragment.amcAdapter?.updateAnim(false)
                    Utils.showToast(fragment.requireActivity(), result.errorMessage ?: "")
                }
                else -> Unit
            }
        }

        @JvmStatic
        fun observeCouponResult(fragment: AMCFragment, result: ResultState) {
            when (result) {
                is ResultState.Success -> {
                    // Any success replaces the coupon; data of another type sets it to null and
                    // clears it.
                    fragment.milesCouponModel = result.data as? MilesCouponResponseModel
                    fragment.updateCouponView()
                    fragment.binding.rvAMC.postDelayed(AMCFragmentPlansRunnable(fragment, 1), 300)
                }
                is ResultState.Failure -> Utils.showToast(fragment.requireActivity(), result.errorMessage ?: "")
                else -> Unit
            }
        }

        /**
         * The user's cars; the selected one names the plan's car.
         */
        @JvmStatic
        fun observeCarList(fragment: AMCFragment, result: ResultState) {
            // Failures, and data that is not a list, are ignored.
            val cars = (result as? ResultState.Success)?.data as? List<*> ?: return
            val selectedId = fragment.getHomeViewModel().getSharedPreferencesString("selectedUserCarId", "")
            // The car whose id matches selectedUserCarId is chosen; with no match the top row
            // keeps its car info.
            cars.filterIsInstance<MyCarModel>().firstOrNull { it.id == selectedId }?.let {
                processSingleMyCarData1(fragment, ResultState.Success(it))
            }
        }

        @JvmStatic
        fun processSingleMyCarData1(fragment: AMCFragment, result: ResultState) {
            // Reuses the adapter's FAQ info or starts a new one. Each field is overwritten only
            // when the car has a value, and the top row (position 0) is then redrawn.
            val car = (result as? ResultState.Success)?.data as? MyCarModel ?: return
            val info = fragment.faqInfo() ?: FaqInfoModel()
            info.selectedCar = car.car_tbl?.model?.name ?: info.selectedCar
            info.selectedCarBrand = car.car_tbl?.brand?.name ?: info.selectedCarBrand
            info.selectedRegCar = car.registration_no ?: info.selectedRegCar
            fragment.amcAdapter?.updateCarData(info)
            fragment.amcAdapter?.notifyItemChanged(0)
        }

        @JvmStatic
        fun observePaymentResult(fragment: AMCFragment, result: ResultState) {
            // Progress and the join animation end for every result.
            fragment.showRoundProgressBar(false)
            fragment.amcAdapter?.updateAnim(false)
            when (result) {
                is ResultState.Success -> {
                    // Marks the user as a member, so the next plan load tells the adapter so.
                    fragment.getHomeViewModel().setSharedPreferences("isAmc", "true")
                    EventBus.getDefault().post(AMCJoinNowEventBus(fragment.getString(R.string.success_payment)))
                    fragment.showJoinedDialog()
                    fragment.binding.rvAMC.postDelayed(AMCFragmentPlansRunnable(fragment, 1), 500)
                }
                is ResultState.Failure -> fragment.openPaymentFailPage(fragment.paymentBundle)
                else -> Unit
            }
        }

        @JvmStatic
        fun handleBackPressed(fragment: AMCFragment, callback: OnBackPressedCallback) {
            fragment.amcAdapter?.clearAnimation()
            // Without disabling first, this callback would catch the back press again instead of
            // letting it pop.
            callback.isEnabled = false
            fragment.popBackStack()
        }

        /**
         * Scrolls the plan list to the service section whose card was tapped.
         */
        @JvmStatic
        fun animateMinimumServiceView(fragment: AMCFragment, view: View, value: Int) {
            // Scrolls only when the tapped card is on screen; value is the adapter position from
            // the view's tag.
            if (view.isShown) fragment.binding.rvAMC.smoothScrollToPosition(value)
        }

        /**
         * The plan is shown: the loader with the discount goes away.
         */
        @JvmStatic
        fun onUsedMyCarPartServiceLoaded(fragment: AMCFragment) {
            // This and refreshAfterDelay check for a view because they run from delayed posts that
            // may fire after the view is gone.
            if (fragment.view != null) fragment.binding.progressAmc.root.makeGone()
        }

        @JvmStatic
        fun refreshAfterDelay(fragment: AMCFragment) {
            if (fragment.view != null) fragment.loadPlans()
        }

        @JvmStatic
        fun onRedirectToLogin(fragment: AMCFragment): Any? {
            fragment.redirectLoginToCart("AMC_FRAGMENT")
            return Unit
        }

        @JvmStatic
        fun onLoginDismissed(fragment: AMCFragment): Any? {
            fragment.amcAdapter?.updateAnim(false)
            return Unit
        }

        @JvmStatic
        fun onRedirectToLoginDialogClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogCloseClick(dialog: Dialog, view: View) {
            dialog.cancel()
        }

        /**
         * Ends the join animation and, when flag is set, opens the login page.
         */
        @JvmStatic
        fun onRedirectToLoginAndAnimate(fragment: AMCFragment, flag: Boolean) {
            // The animation always stops; login opens only when flag is set.
            onLoginDismissed(fragment)
            if (flag) onRedirectToLogin(fragment)
        }

        /**
         * Slides the coupon strip in (flag) or out; the list's bottom padding follows at the end.
         */
        @JvmStatic
        fun onAnimateVisibility(fragment: AMCFragment, flag: Boolean) {
            if (fragment.view == null) return
            val strip = fragment.binding.clMilesCouponAMCF
            val animation = AnimationUtils.loadAnimation(
                fragment.requireContext(), if (flag) R.anim.slide_top_to_bottom else R.anim.slide_top_out
            )
            animation.setAnimationListener(AMCFragmentOnScrolledAnimationListener(fragment))
            // Visibility is set before the animation starts, and the coupon text is refreshed so
            // the strip slides in with its current label.
            strip.makeVisibleIf(flag)
            fragment.updateCouponView()
            strip.startAnimation(animation)
        }

        /**
         * Second tick of the joined dialog, 1.5 s after it opens.
         */
        @JvmStatic
        fun onScanNotifySuccess(binding: DialogScanNotifySuccessBinding) {
            binding.tickSuccessWholeAnimDSCN.makeVisible()
            // One repeat after the first play, so the whole tick plays twice.
            binding.tickSuccessWholeAnimDSCN.repeatCount = 1
            binding.tickSuccessWholeAnimDSCN.playAnimation()
        }
    }
}
