/*
 * Runs the accessories cart screen. It shows cart items, booster suggestions, the bill summary,
 * coupon and reward controls, the delivery address for DTH carts and the voice-instruction
 * controls, and it sends the user on to payment. A cart change starts in onClick, which sets the
 * fields of updateController and the isToObserveCart flag and then calls the base-class add or
 * remove helpers. The next emission of accessoriesCartData is handled in setCartObservers, which
 * passes the cart to setCartData and updateBillDetail. Shared flags such as isToObserveCart,
 * addToCartJob, allowPopBackStackForEmptyCart and isToRemoveCoupon must be set before the request
 * they govern, because the observers read and clear them when the response arrives.
 */
package cyvirel.view.fragment.cart

import android.Manifest
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.textview.MaterialTextView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeGoneIf
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.roundDecimal
import cyvirel.network.extension.safeParseColor
import cyvirel.network.extension.setActiveState
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BaseAddToAccessoriesCartFragment
import cyvirel.retail.databinding.FragmentCartBinding
import cyvirel.retail.room.entities.AccessoriesCart
import cyvirel.retail.room.entities.AccessoriesCartServices
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.bus.CartItemUpdateEvent
import cyvirel.view.bus.CartUpdateOnlyEventBus
import cyvirel.view.bus.UpdateAddressEvent
import cyvirel.view.bus.UpdateCar
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.model.cart.PeopleAlsoBookResponseModel
import cyvirel.view.model.cart.RewardsModel
import cyvirel.view.model.model.local.AddRemoveCartState
import cyvirel.view.model.model.local.RecyclerViewModel
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.model.model.remote.response.CartAMCStripData
import cyvirel.view.model.model.remote.response.CartOffer
import cyvirel.view.model.model.remote.response.MilesSavings
import cyvirel.view.model.referral.UserCarIdReqModel
import cyvirel.view.viewmodel.AddressViewModel
import cyvirel.view.viewmodel.HomeViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements OnCheckedChangeListener only for the rewards checkbox; onCheckedChanged acts only
 * when the changed button carries a RewardsModel under R.id.tag_data.
 */
class AccessoriesCartFragment : BaseAddToAccessoriesCartFragment<BaseViewModel>(),
    CompoundButton.OnCheckedChangeListener {

    /**
     * The binding is only usable while the fragment's view exists, which is why the delayed
     * handlers below check view or isAdded before touching it.
     */
    private val binding by viewBinding(FragmentCartBinding::bind)
    /**
     * Obtained with Koin's sharedViewModel, so this HomeViewModel is scoped to the activity and
     * shared with other fragments; addressViewModel below is scoped to this fragment only.
     */
    override val viewModel: HomeViewModel by sharedViewModel()
    private val addressViewModel: AddressViewModel by viewModel()
    /**
     * Mirrors the list last given to cartAdapter; setCartData compares its size with the new
     * service count to decide whether the list must be rebuilt at once.
     */
    private var cartRecyclerList: List<RecyclerViewModel> = listOf()
    private var couponAmount = 0.0
    /**
     * When true, a successful add/remove result pops this screen if it is still on top; remove
     * actions set it to true and add actions set it to false before their request.
     */
    private var allowPopBackStackForEmptyCart = false
    private var gomAmount = 0.0
    private var totalSaving = 0.0
    private var amcDiscount = 0.0
    private var otherIssues = ""
    private var couponMessage = ""
    private var newCouponText = ""
    private var gomDescription = ""
    /**
     * Set when the preferred-address flow delivers an address and consumed by the next cart
     * emission, which then sets the active state of the checkout and address controls once.
     */
    private var isSelectAddressButtonUpdated = false
    /**
     * Makes the preferred-address request happen at most once per fragment instance, even though
     * cart emissions repeat.
     */
    private var canGetPreferredAddress = true
    /**
     * The address used for DTH checkout; when it is null, the checkout tap loads the address list
     * instead of opening payment.
     */
    private var preferredAddress: AddressModel? = null
    /**
     * Holds the refresh policy shared by onClick and setCartData: delay is the wait before the
     * list is rebuilt, shouldUpdate forces a rebuild even when the item count has not changed, and
     * updateJob is the pending rebuild.
     */
    var updateController: CartUpdateController = CartUpdateController(0L, true)
    /**
     * True only when the latest cart has a positive GoM discount; it is passed to the coupon
     * screen as is_goappmoney.
     */
    private var useGoAppMoney = true
    private var useGoAppM = false
    private var gomMessage = ""
    private var couponCode = ""
    /**
     * Limits the cart-view analytics event and the loading of the saved remark and audio to the
     * first handled cart response.
     */
    private var isRunOnce = true
    /**
     * Gate for the accessoriesCartData observer: one emission is handled only while this is true,
     * and the handler sets it back to false, so each action that changes the cart sets it to true
     * first.
     */
    private var isToObserveCart = true
    private var isRunOnceResume = true
    /**
     * Set only when a coupon is removed, so the success observer shows removeCouponToast for that
     * removal and not for later responses.
     */
    private var isToRemoveCoupon = false
    /**
     * Starts false and is replaced by isDthCart from every handled cart response; it selects the
     * address-based checkout path and the DTH request parameters.
     */
    private var isDthCart: Boolean = false
    private var totalAmount = 0.0
    /**
     * Nullable because it is copied straight from the response or the reward-section LiveData;
     * updateCartRewardUi shows rewards only when it is exactly true.
     */
    private var showRewardSection: Boolean? = false
    /**
     * Once set in onResume, each later cart-change emission hides viewTouchBlocker.
     */
    private var shouldDisableBlocker = false
    /**
     * The last response from accessoriesCartChangesLiveData; the reward UI and the failure handler
     * read isRewardCouponApplied and rewardsData from it.
     */
    private var cartResponseUpdated: AccessoriesCartResponse? = null

    /**
     * Both amounts are reset to zero at the start of updateBillDetail and added onto the payable
     * total at its end.
     */
    private var taxAmt = 0.0
    private var surchargeAmt = 0.0

    override fun getLayoutRes(): Int = R.layout.fragment_cart

    /**
     * Calls the base implementation first, then binds the same response to the people-also-book
     * list.
     */
    override fun handleBoostersView(response: PeopleAlsoBookResponseModel?) {
        super.handleBoostersView(response)
        // Boosters Recyclerview
        setPeopleAlsoBookView(response)

    }

    /**
     * Pending add or remove request; several onClick branches ignore taps while it is non-null,
     * and the cart observer sets it back to null when a cart response is handled.
     */
    private var addToCartJob: Job? = null
    /**
     * Job that keeps the checkout spinner visible while a cart request is running;
     * updateCheckoutButton replaces or cancels it.
     */
    private var checkOutJob: Job? = null

    /**
     * The play-recording view that was tapped while audio permission was missing, kept so playback
     * can resume once permission is granted.
     */
    private var clickView: View? = null


    /**
     * Passes the binding to the base class, sets the soft input mode, wires observers and click
     * listeners in init, then shows the selected car's image and name from shared preferences.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        provideCartBinding(binding)
        // With ADJUST_PAN the window is panned rather than resized when the keyboard opens, so the
        // bottom checkout layout keeps its size.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        init()

        // Both car values default to an empty string when no car has been chosen.
        val imageString = cartViewModel.getSharedPreferencesString("selectedCarImage", "")
        ImageLoader.setCarImage(imageString, binding.icHomeCarSOSF)
        val carName = cartViewModel.getSharedPreferencesString("selectedCar", "")
        setFuelType(carName, binding.tvCarNameSOSF)
        binding.clPickUp.setOnClickListener(this)
        binding.clWalkIn.setOnClickListener(this)
    }

    /**
     * Registers the back handler, renders the cached cart, starts all observers and schedules the
     * login-dependent bottom layout after 500 ms.
     */
    private fun init() {
        // While the checkout spinner is visible, back presses are swallowed so the user cannot
        // leave during a cart request.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.checkOutProgressCF.roundProgress.visibility != View.VISIBLE) {
                popBackStack()
            }
        }
        // Renders the cart from the base class before any network response; isDthCart is still
        // false at this point.
        setCartServiceData(true, isDthCart)
        gomMessage = cartViewModel.getSharedPreferencesString("goAppMoneyCartMessage", "")
        // The spinner stays until the first cart, AMC strip or address response hides it.
        showRoundProgressBar(true)
        initObservers()

        // A coupon code passed in the arguments seeds couponCode for the coupon screen;
        // updateBillDetail later replaces it with the cart's coupon.
        couponCode = arguments?.getString("coupon_code") ?: ""
        initRvBoosterOtherIssues()
        binding.tvCheckOutCF.setOnClickListener(this)
        binding.ivBackITBS.setOnClickListener(this)
        binding.includeAmcStrip.ivCrossAMCCF.setOnClickListener(this)
        binding.tvContinueWithLoginCF.setOnClickListener(this)

        // Runs after 500 ms so that isDthCart may already reflect the first cart response when the
        // banner is chosen; the view check skips the work if the view was destroyed in between.
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            if (view == null) return@postDelayed
            // An empty access_token marks a guest: the login card and banner replace the checkout
            // bar, and the touch blocker is removed so the login button can be tapped.
            if (cartViewModel.getSharedPreferencesString(
                    "access_token",
                    ""
                ).isEmpty()
            ) {
                binding.ivNonLoginBannerCF.makeVisible()
                // Picks one of two banner images depending on whether the cart is a DTH cart.
                if (isDthCart) {
                    ImageLoader.setBannerImage(
                        "https://cdn.example/acc_cart_bottom_images_v/superfast-delivery.png",
                        binding.ivNonLoginBannerCF
                    )
                } else {
                    ImageLoader.setBannerImage(
                        "https://cdn.example/acc_cart_bottom_images_v/free-installation.png",
                        binding.ivNonLoginBannerCF
                    )
                }
                // The login button label comes from shared preferences and falls back to the
                // login_to_continue string.
                binding.tvContinueWithLoginCF.text = cartViewModel.getSharedPreferencesString(
                    "non_login_checkout_text",
                    getString(R.string.login_to_continue)
                )
                binding.cvUserLoginCF.visibility = View.VISIBLE
                binding.clBottomView.visibility = View.GONE
                binding.viewTouchBlocker.makeGone()
            } else {
                binding.cvUserLoginCF.visibility = View.GONE
                binding.clBottomView.visibility = View.VISIBLE
            }
        }, 500)
    }

    /**
     * Registers the cart observers, the preferred-address collector and the fragment result
     * listeners, plus observers for the address list, miles savings and the AMC strip.
     */
    private fun initObservers() {
        setCartObservers()
        setCollectors()
        setFragmentResultListeners()
        // EventObserver is used so that each address-list result opens the selection sheet once.
        addressViewModel.addressListStatus.observe(viewLifecycleOwner, EventObserver {
            handleAddressListResult(it)
        })

        cartViewModel.accessoriesMilesSavings.observe(viewLifecycleOwner) {
            setMilesSavingView(it)
        }

        // An AMC strip response also ends both loading indicators, because it may arrive after the
        // cart itself.
        cartViewModel.accessoriesAmcCartStripLiveData.observe(viewLifecycleOwner) {
            showLoading(false)
            showRoundProgressBar(false)
            updateAmcStripUI(it)
        }
    }

    /**
     * Collects the preferred address for as long as the view's lifecycle scope lives;
     * collectLatest drops work for an older value when a newer one arrives.
     */
    private fun setCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Values that are not an AddressModel are ignored; a valid one is stored, written into
            // the address line and reveals the delivery-address group in place of the plain top
            // divider.
            addressViewModel.preferredAddressViewFlow.collectLatest { address ->
                (address as? AddressModel)?.also {
                    isSelectAddressButtonUpdated = true
                    preferredAddress = it
                    updatePreferredAddressText(it)
                    binding.groupDeliveryAddressFC.makeVisible()
                    binding.topAddressLineFC.makeVisible()
                    binding.topViewLine.makeGone()
                }
            }
        }
    }

    /**
     * Logs add_frequent_item with the booster's service id when a booster is added from the
     * suggestions.
     */
    private fun addFirebaseEventForBoosters(model: ServiceDetails) {
        val params = Bundle()
        params.putString("service_id", model.id)
        FirebaseAnalyticsLog.trackFireBaseEventLog("add_frequent_item", params)
    }

    /**
     * Shows the selected radio drawable and the selected text colour; radioUnSelected below does
     * the reverse, and the walk-in and pick-up branches call one of each.
     */
    private fun radioSelected(ivView: AppCompatImageView, tvTextView: AppCompatTextView) {
        ImageLoader.loadDrawable(
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_radio_on), ivView
        )
        tvTextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_selected_dark))
    }

    private fun radioUnSelected(ivView: AppCompatImageView, tvTextView: AppCompatTextView) {
        ImageLoader.loadDrawable(
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_radio_off), ivView
        )
        tvTextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_unselected_grey))
    }

    /**
     * Removes the applied coupon: isToRemoveCoupon makes the next successful cart status show its
     * removal toast, and the keyboard is hidden before the request.
     */
    private fun onCouponChange() {
        showRoundProgressBar(true)
        isToRemoveCoupon = true
        KeyboardUtil.hideKeyboard(requireActivity())
        cartViewModel.onAccessoriesCouponChange("", true, true)
    }

    /**
     * Marks the empty-cart pop as allowed, greys the checkout, shows the spinner, then calls the
     * base removeItemFromCart with the service type id as a string; it returns null if that call
     * throws.
     */
    private fun removeCartItem(cartServices: AccessoriesCartServices): Job? {
        allowPopBackStackForEmptyCart = true
        isToObserveCart = true
        updateCheckoutButton(false)
        showRoundProgressBar(true)
        try {
            return removeItemFromCart(
                cartServices.serviceTypeId.toString(),
                cartServices.id
            )
        } catch (e: Exception) {
            crashException(e)
        }
        return null
    }

    /**
     * Sends false to onGoMCreditsSwitchChangeAccessories behind the spinner; it is used when a GoM
     * discount is applied without a coupon and the user taps remove.
     */
    private fun onGoMCreditsSwitchChange() {
        showRoundProgressBar(true)
        cartViewModel.onGoMCreditsSwitchChangeAccessories(false)
    }

    /**
     * Opens the coupon screen with the GoM balance, the payable total truncated to an Int (for
     * example 899.6 becomes 899), the GoM flag and the current coupon code.
     */
    private fun openCouponScreen(gomAmount: Float) {
        val args = Bundle()
        FirebaseAnalyticsLog.trackFireBaseEventLog("init_coupon", Bundle())
        args.putFloat("gomAmount", gomAmount)
        args.putInt(
            "ARG_CART_TOTAL_AMOUNT",
            totalAmount.toInt()
        )
        args.putBoolean("is_goappmoney", useGoAppMoney)
        args.putString("is_payment_offer", couponCode)
        addFragment("ACCESSORIES_COUPON", args)
    }


    /**
     * Does nothing for a null or empty code; otherwise it hides the keyboard, clears
     * isToRemoveCoupon and asks the view model to apply the code, or to remove it when toRemove is
     * true.
     */
    private fun applyCouponCode(couponCode: String?, toRemove: Boolean?) {
        if (!couponCode.isNullOrEmpty()) {
            showLoading(true)
            KeyboardUtil.hideKeyboard(activity)
            isToRemoveCoupon = false
            isToObserveCart = true
            // A null toRemove is treated as false, which means apply.
            cartViewModel.onAccessoriesCouponChange(
                couponCode,
                toRemove ?: false
            )
        }
    }

    /**
     * A deliverable address goes straight to payment; an address whose deliverableAddress is false
     * or null opens the map editor, which continues to CART_PAYMENT afterwards.
     */
    private fun checkAddressAndOpenCartPayment(addressModel: AddressModel) {
        val fragment = when (addressModel.deliverableAddress) {
            true -> {
                val bundle = bundleOf(
                    "address" to addressModel,
                    "is_accessories" to true,
                    "is_dth_cart" to isDthCart
                )
                FragmentFactory.fragment("CART_PAYMENT", bundle)
            }
            false, null -> {
                val bundle = Bundle()
                bundle.putParcelable("address", addressModel)
                bundle.putBoolean("IS_FROM_ADDRESS_SELECTION", true)
                // IS_HOME_ADDRESS is true when this address id equals the selectedAddressID stored
                // in preferences.
                bundle.putBoolean(
                    "IS_HOME_ADDRESS",
                    addressModel.id == homeViewModel.getSharedPreferencesString(
                        "selectedAddressID",
                        ""
                    )
                )
                bundle.putBoolean("is_accessories", true)
                bundle.putBoolean("is_dth_cart", isDthCart)
                bundle.putString("PROCEED_PAGE", "CART_PAYMENT")
                FragmentFactory.fragment("MAP_ADDRESS", bundle)
            }
        }
        // FragmentFactory may return null for the tag, in which case nothing is opened.
        fragment?.also { addFragment(it) }
    }

    /**
     * Hides the spinner, then on success opens the address-selection bottom sheet with the
     * returned list.
     */
    private fun handleAddressListResult(event: ResultState) {
        showRoundProgressBar(false)
        when (event) {
            is ResultState.Success -> {
                event.data?.let { addressList ->
                    (addressList as? List<AddressModel>)?.let { list ->
                        if (list.find { it.isSelected == true } == null) {
                            list.firstOrNull()?.isSelected = true
                        }
                        // The sheet is told to proceed to CART_PAYMENT and receives the
                        // accessories and DTH flags so the later payment screen is set up the same
                        // way.
                        val fragment = FragmentFactory.bottomSheetFragment(
                            "ADDRESS_SELECTION_BOTTOMSHEET_FRAGMENT",
                            bundleOf(
                                "ADDRESS_LIST" to list,
                                "PROCEED_PAGE" to "CART_PAYMENT",
                                "is_accessories" to true,
                                "is_dth_cart" to isDthCart
                            )
                        )
                        if (fragment != null) {
                            showBottomSheetDialog(requireActivity(), fragment)
                        }
                    }
                }
            }
            is ResultState.Failure -> {
                Utils.showToast(requireActivity(), "")
            }
        }
    }


    /**
     * Listens for address edits and deletions from other screens and keeps preferredAddress and
     * the address line in sync with them.
     */
    private fun setFragmentResultListeners() {
        setFragmentResultListener("TAG_ADDRESS") { requestKey, bundle ->
            if (requestKey == "TAG_ADDRESS") {
                // From API 33 the typed getParcelable overload is used; older releases use the
                // untyped call followed by a safe cast.
                val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("address", AddressModel::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("address") as? AddressModel
                }
                address?.also {
                    // Only an edit to the address that is currently preferred changes the screen;
                    // edits to other addresses are ignored.
                    if (preferredAddress?.id == it.id) {
                        updatePreferredAddressText(it)
                        preferredAddress = it
                    }
                }
            }
        }

        setFragmentResultListener("addressDeletion") { requestKey, bundle ->
            if (requestKey == "addressDeletion") {
                val addressId = bundle.getString("selectedAddressID")
                // Deleting the preferred address clears it, hides the address group and changes
                // the checkout label back to the select-address text.
                if (addressId == preferredAddress?.id) {
                    preferredAddress = null
                    binding.groupDeliveryAddressFC.makeGone()
                    binding.topAddressLineFC.makeGone()
                    binding.topViewLine.makeVisible()
                    binding.tvCheckOutCF.text = getString(R.string.select_address_dth)
                }
            }
        }
    }

    /**
     * Joins the non-blank parts in a fixed order: address_1, landmark, address_2, state and
     * pin_code; for example A, a blank landmark, null, C and D give "A, C, D".
     */
    fun updatePreferredAddressText(addressModel: AddressModel) {
        val listOfAddressItem = arrayListOf<String>()
        addressModel.address_1?.also { if (it.isNotBlank()) listOfAddressItem.add(it) }
        addressModel.landmark?.also { if (it.isNotBlank()) listOfAddressItem.add(it) }
        addressModel.address_2?.also { if (it.isNotBlank()) listOfAddressItem.add(it) }
        addressModel.state?.also { if (it.isNotBlank()) listOfAddressItem.add(it) }
        addressModel.pin_code?.also { if (it.isNotBlank()) listOfAddressItem.add(it) }
        val fullAddress = listOfAddressItem.joinToString(", ")
        binding.tvAddressFC.text = fullAddress
    }

    /**
     * A null strip hides the membership row; otherwise its title and tag fall back to default
     * strings when empty, and the content lines are rendered as bullets.
     */
    private fun updateAmcStripUI(data: CartAMCStripData?) {
        if (data != null) {
            binding.includeAmcStrip.clMemberShipCF.makeVisible()
            binding.includeAmcStrip.tvMemberShipCF.text =
                data.title.handleEmptyWithText(getString(R.string.miles_membership))
            binding.includeAmcStrip.includeGoMilesTagCF.tvGoMiles.text =
                data.icon.handleEmptyWithText(getString(R.string.miles_tag))
            // The forward arrow shows only when isAmc is explicitly false; a null isAmc hides it.
            binding.includeAmcStrip.ivForwardAMCCF.makeVisibleIf(!(data.isAmc ?: true))
            val strAtionaMembership: String? =
                data.deepLink
            // The deep link is stored as a tag only when it is not blank, for the click handler to
            // read.
            if (!strAtionaMembership.isNullOrBlank()) {
                binding.includeAmcStrip.clMemberShipCF.setTag(
                    R.id.tag_data, strAtionaMembership
                )
            }
            binding.includeAmcStrip.clMemberShipCF.setOnClickListener(this)
            // A null content list becomes an empty ArrayList, which leaves the description empty.
            setAMCStripContent(ArrayList(data.content ?: emptyList()))
        } else {
            binding.includeAmcStrip.clMemberShipCF.makeGone()
        }
    }

    /**
     * Builds one line of bullets, each item as a bullet, two spaces, the text and three spaces;
     * ["a", "b"] becomes "•  a   •  b   ".
     */
    private fun setAMCStripContent(context: ArrayList<String>?) {
        var value = ""
        context?.forEach {
            val str = "\u2022  $it   "
            value += str
        }
        binding.includeAmcStrip.tvDescAMCCF.text = value
    }

    /**
     * Reads the recording URL from the tapped view's tag and opens the voice_recording dialog in
     * play mode; a view without a String tag does nothing.
     */
    private fun moveToListenRecording(view: View) {
        (view.getTag(R.id.tag_data) as? String)?.also { url ->
            val bundle = Bundle()
            bundle.putBoolean("is_play", true)
            bundle.putString("filename", url)
            FragmentFactory.dialogFragment("voice_recording", bundle)?.apply {
                show(requireActivity().supportFragmentManager, fragmentTag())
            }
            setPageEvent("play_voice_instructions", "accessories_cart_page")
        }
    }

    /**
     * Closes the screen when the service list is null, or when it is empty while this fragment is
     * on top; otherwise it may schedule a list rebuild and always refreshes the bill and the
     * boosters.
     */
    private fun setCartData(cartData: AccessoriesCart) {
        showProgressBar(false)
        val services = cartData.services
        if (services != null) {
            // An empty list while another fragment is on top keeps this screen and falls through
            // to the update branch.
            if (services.isEmpty() && Utils.getTopVisibleFragment(requireActivity()) is AccessoriesCartFragment) {
                popBackStack()
            } else {
                // Example: after a plus tap from count 1 to 2 with no pending rebuild,
                // shouldUpdate is false and the size is unchanged, so the adapter keeps the
                // optimistically updated row and no rebuild runs.
                if (updateController.shouldUpdate || services.size != cartRecyclerList.size) {
                    // A changed item count refreshes the list at once, otherwise after the pending delay
                    updateController.updateJob = viewLifecycleOwner.launchInState(
                        if (services.size != cartRecyclerList.size) 0L else updateController.delay
                    ) {
                        updateController.updateJob = null
                        updateCartView(cartData)
                    }
                }
                // The bill is recalculated on every cart emission, whether or not the list is
                // rebuilt.
                updateBillDetail(cartData)
                fetchDataForPeoplePairBoosters()
            }
        } else {
            popBackStack()
        }
    }

    /**
     * Wraps every service with view type 100, the same type the click handlers use for single-row
     * updates, and replaces the adapter data.
     */
    private fun updateCartView(cartResponse: AccessoriesCart) {
        cartRecyclerList = cartResponse.services?.map { RecyclerViewModel(100, it) } ?: emptyList()
        cartAdapter.setData(cartRecyclerList)
    }

    /**
     * true hides the spinner and cancels its job; false greys the checkout text and shows the
     * spinner right away and on every later RESUMED state until the job is cancelled.
     */
    private fun updateCheckoutButton(isActive: Boolean) {
        if (isActive) {
            checkOutJob?.cancel()
            binding.tvCheckOutCF.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_on_primary))
            binding.checkOutProgressCF.roundProgress.makeGone()
        } else {
            binding.tvCheckOutCF.setTextColor(ContextCompat.getColor(requireContext(), R.color.accent_light))
            checkOutJob?.cancel()
            // repeatOnLifecycle runs the block each time the view lifecycle reaches RESUMED, so
            // the spinner comes back after a pause while the request is still running.
            checkOutJob = viewLifecycleOwner.launchInState {
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    binding.checkOutProgressCF.roundProgress.makeVisible()
                }
            }
            binding.checkOutProgressCF.roundProgress.makeVisible()
        }
    }

    /**
     * Resets every amount, fills the bill rows and coupon area from the cart, wires the coupon
     * buttons, and finally computes the payable total shown in two places and posted to
     * totalAmountLiveData.
     */
    private fun updateBillDetail(carData: AccessoriesCart?) {
        totalSaving = 0.0
        totalAmount = 0.0
        gomAmount = 0.0
        couponAmount = 0.0
        amcDiscount = 0.0
        taxAmt = 0.0
        surchargeAmt = 0.0
        if (carData != null) {
            // totalSaving is the coupon discount plus the GoM discount, with null counting as 0.0.
            totalSaving = (carData.couponDiscount ?: 0.0) + (carData.gomDiscount ?: 0.0)
            couponAmount = carData.couponDiscount ?: 0.0
            gomAmount = carData.gomDiscount ?: 0.0
            amcDiscount = carData.amcDiscount ?: 0.0
            couponMessage = carData.couponMessage.orEmpty()
            newCouponText = carData.newCouponText.orEmpty()
            gomDescription = carData.gomDescription.orEmpty()
            couponCode = carData.coupon ?: ""
            totalAmount -= gomAmount
            totalAmount -= couponAmount
            // With a coupon code but a zero discount, the row shows the code itself instead of a
            // minus amount.
            if (couponAmount == 0.0 && couponCode.isNotEmpty()) {
                binding.includeBillSumarry.tvItemCouponPrice.text = couponCode
            } else {
                binding.includeBillSumarry.tvItemCouponPrice.text = getString(
                    R.string.price_rupee_minus,
                    Utils.numberToCurrencyString(couponAmount)
                )
            }
            binding.includeBillSumarry.tvGoAppMoneyPrice.text =
                getString(R.string.price_rupee_minus, Utils.numberToCurrencyString(gomAmount))

            binding.includeBillSumarry.rlSurcharge.makeGone()

            val surchargeTitle = carData.additionalAmountDisplayKey
            val additionalAmount = carData.additionalAmount
            // The additional-amount row appears only when its label and value are non-blank and
            // the value parses to more than zero; the value then goes into taxAmt, which is added
            // to the total later.
            if (surchargeTitle != null && additionalAmount != null &&
                surchargeTitle.trim().isNotEmpty() &&
                additionalAmount.trim().isNotEmpty() &&
                additionalAmount.toDouble() > 0.0
            ) {
                taxAmt = additionalAmount.toDouble()
                binding.includeBillSumarry.rlSurcharge.makeVisible()
                binding.includeBillSumarry.tvSurchargeText.text = surchargeTitle
                binding.includeBillSumarry.tvSurchargePrice.text =
                    getString(R.string.price_rupee, Utils.numberToCurrencyString(taxAmt))
                binding.includeBillSumarry.tvSurchargeText.setTag(
                    R.id.tag_data,
                    carData.additionalAmountInfo
                )
                binding.includeBillSumarry.tvSurchargeText.setOnClickListener(this)
            }


            binding.includeBillSumarry.rlTax.makeGone()
            val tAmt = carData.extraAmountDisplayKey
            val extraAmount = carData.extraAmount
            // The same checks apply to the extra amount; its value goes into surchargeAmt, and its
            // label is also used as the info text shown on tap.
            if (tAmt != null && extraAmount != null &&
                tAmt.trim().isNotEmpty() &&
                extraAmount.trim().isNotEmpty() &&
                extraAmount.toDouble() > 0.0
            ) {
                surchargeAmt = extraAmount.toDouble()
                binding.includeBillSumarry.rlTax.makeVisible()
                binding.includeBillSumarry.tvTaxText.text = tAmt
                binding.includeBillSumarry.tvTaxPrice.text =
                    getString(R.string.price_rupee, Utils.numberToCurrencyString(surchargeAmt))
                binding.includeBillSumarry.tvTaxText.setTag(R.id.tag_data, tAmt)
                binding.includeBillSumarry.tvTaxText.setOnClickListener(this)
                totalAmount -= extraAmount.toDouble()
            }
        }

        binding.includeBillSumarry.rlGoAppMoney.visibility = View.GONE
        binding.includeBillSumarry.tvInfoText.visibility = View.GONE

        // Subscription carts hide the coupon entry and show the subscription discount row; other
        // carts show the coupon entry and choose its title from the coupon, then GoM, then the
        // default.
        if (carData?.isSubscription == true) {
            binding.rlApplyCoupon.visibility = View.GONE
            binding.subscriptionApply.visibility = View.VISIBLE
            binding.includeBillSumarry.rlGoAppMoney.visibility = View.GONE
            binding.includeBillSumarry.rlSubscriptionMoney.visibility = View.VISIBLE
            binding.includeBillSumarry.rlCoupon.visibility = View.GONE

            // A null subscriptionDiscount gives a null argument to the format string.
            binding.includeBillSumarry.tvSubscriptionPrice.text = getString(
                R.string.price_rupee_minus,
                carData?.subscriptionDiscount?.let { Utils.numberToCurrencyString(it.toFloat()) }
            )

            binding.includeBillSumarry.tvItemYouPayPrice.text = getString(
                R.string.price_rupee, Utils.numberToCurrencyString(totalAmount)
            )
        } else {
            binding.rlApplyCoupon.makeVisible()
            binding.subscriptionApply.makeGone()
            binding.includeBillSumarry.rlCoupon.makeVisible()
            binding.includeBillSumarry.rlSubscriptionMoney.makeGone()

            // Description priority: newCouponText with {} replaced by couponDiscount passed
            // through roundDecimal(0) (0.0 when the discount is null), then couponMessage,
            // otherwise no description.
            if (couponCode.isNotBlank()) {
                setCouponTitle(getString(R.string.coupon_code_applied, carData?.coupon.orEmpty()))
                val couponText = carData?.newCouponText
                if (!couponText.isNullOrBlank()) {
                    setCouponDescription(
                        couponText.replace(
                            "{}",
                            "${carData?.couponDiscount?.roundDecimal(0) ?: 0.0}"
                        )
                    )
                } else if (couponMessage.isNotBlank()) {
                    setCouponDescription(carData?.couponMessage.orEmpty())
                } else {
                    removeCouponDescription()
                }
            } else if (gomAmount != 0.0) {
                // Reached only when there is no coupon code; the GoM description gets the same {}
                // replacement using gomDiscount.
                setCouponTitle(getString(R.string.go_app_money_applied))
                val gomText = carData?.gomDescription
                if (!gomText.isNullOrBlank()) {
                    setCouponDescription(
                        gomText.replace(
                            "{}",
                            "${carData?.gomDiscount?.roundDecimal(0) ?: 0.0}"
                        )
                    )
                } else {
                    removeCouponDescription()
                }
            } else {
                // With neither a coupon nor a GoM discount, the coupon row goes back to its
                // default apply state.
                resetCouponApplyView()
            }
        }


        // These two lines run after the branches above and override their visibility: the coupon
        // row hides when there is no coupon amount and no message, and the GoM row shows only for
        // a positive GoM amount.
        binding.includeBillSumarry.rlCoupon.makeGoneIf(
            couponAmount == 0.0 && couponMessage.isEmpty()
        )
        binding.includeBillSumarry.rlGoAppMoney.makeVisibleIf(gomAmount > 0.0)

        // Guests are sent to login; a logged-in user opens the coupon screen only when the cart
        // has a goAppMoney value.
        binding.rlApplyCoupon.setOnClickListener {
            if (cartViewModel.getSharedPreferencesString("access_token", "")
                    .isEmpty()
            ) {
                redirectLoginToCart("accessories_cart")
            } else {
                carData?.goAppMoney?.let {
                    openCouponScreen(it.toFloat())
                }
            }
        }
        // The remove icon acts in two ways: with no coupon amount or message it toggles GoM off or
        // opens the coupon screen, and otherwise it logs remove_coupon and removes the coupon.
        binding.ivRemoveCoupon.setOnClickListener {
            if (cartViewModel.getSharedPreferencesString("access_token", "")
                    .isEmpty()
            ) {
                redirectLoginToCart("accessories_cart")
            } else {
                isToObserveCart = true
                if (binding.includeBillSumarry.tvInfoText.visibility == View.VISIBLE) {
                    binding.includeBillSumarry.tvInfoText.visibility = View.GONE
                }
                if (couponAmount == 0.0 && couponMessage.isEmpty()) {
                    if (gomAmount > 0.0) {
                        onGoMCreditsSwitchChange()
                    } else {
                        carData?.goAppMoney?.let {
                            openCouponScreen(it.toFloat())
                        }
                    }
                } else {
                    val params = Bundle()
                    params.putString("fire_screen", "accessories_cart")
                    params.putString("coupon_code", carData?.coupon.orEmpty())
                    FirebaseAnalyticsLog.trackFireBaseEventLog("remove_coupon", params)
                    onCouponChange()
                }
            }
        }
        // The payable total is computed from the cart total from this point on.
        totalAmount = carData?.total ?: 0.0
        binding.includeBillSumarry.tvItemTotalPrice.text =
            getString(R.string.price_rupee, Utils.numberToCurrencyString(totalAmount))

        val subscriptionDiscount = carData?.subscriptionDiscount
        // A positive subscription discount is subtracted along with totalSaving; a null or
        // non-positive one leaves only totalSaving subtracted.
        totalAmount = if (subscriptionDiscount != null) {
            val discount = subscriptionDiscount.toFloat()
            totalAmount - (if (discount > 0f) totalSaving + discount else totalSaving)
        } else {
            totalAmount - totalSaving
        }

        // A total of exactly zero becomes 1.0 before the extra amounts are added; for example a
        // total of 500 with 500 of savings is shown as 1.0 plus any surcharges.
        if (totalAmount == 0.0) totalAmount = 1.0
        // Example: total 1000, coupon 100, GoM 50, no subscription, additional amount "20" and
        // extra amount "30" give 1000 - 150 = 850, then 850 + 30 + 20 = 900.
        totalAmount = surchargeAmt + taxAmt + totalAmount
        binding.includeBillSumarry.tvItemYouPayPrice.text = getString(
            R.string.price_rupee, Utils.numberToCurrencyString(totalAmount)
        )

        // The bottom bar and totalAmountLiveData receive the already formatted payable text, not
        // the number.
        binding.tvTotalCartAmountCF.text = binding.includeBillSumarry.tvItemYouPayPrice.text.toString()
        cartViewModel.totalAmountLiveData.postValue(binding.includeBillSumarry.tvItemYouPayPrice.text.toString())


        binding.includeBillSumarry.tvGoAppMoneyText.setTag(R.id.tag_data, gomMessage)
        binding.includeBillSumarry.tvGoAppMoneyText.setOnClickListener(this)
        binding.viewPopClose.setOnClickListener(this)
        binding.includeBillSumarry.tvSubscriptionText.setTag(
            R.id.tag_data,
            this.resources.getString(R.string.subscription_discount_info)
        )
        binding.includeBillSumarry.tvSubscriptionText.setOnClickListener(
            this@AccessoriesCartFragment
        )
    }

    /**
     * Clears the description, restores the default title and arrow icon, and hides the coupon and
     * GoM bill rows.
     */
    private fun resetCouponApplyView() {
        removeCouponDescription()
        binding.tvCoupon.text = getString(R.string.apply_coupon_default)
        binding.includeBillSumarry.rlCoupon.makeGone()
        binding.ivRemoveCoupon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_coupon_arrow_right
            )
        )
        binding.includeBillSumarry.rlGoAppMoney.makeGone()
        binding.ivOfferCoupon.makeVisible()
        binding.ivRemoveCoupon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_coupon_arrow_right
            )
        )
    }

    /**
     * With no description the title is centred vertically (bias 0.5); setCouponDescription moves
     * it up to bias 0.1 to make room for the second line.
     */
    private fun removeCouponDescription() {
        val params = binding.tvCoupon.layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = 0.5f
        binding.tvCoupon.layoutParams = params
        binding.tvCouponDes.makeGone()
    }

    /**
     * Shows the applied-state title together with the remove icon and hides the offer icon.
     */
    private fun setCouponTitle(msg: String) {
        binding.ivRemoveCoupon.makeVisible()
        binding.includeBillSumarry.rlCoupon.makeVisible()
        binding.tvCoupon.text = msg
        binding.ivRemoveCoupon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_coupon_remove
            )
        )
        binding.ivOfferCoupon.makeGone()
    }

    private fun setCouponDescription(msg: String) {
        val params = binding.tvCoupon.layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = 0.1f
        binding.tvCoupon.layoutParams = params
        binding.tvCouponDes.makeVisible()
        binding.tvCouponDes.text = msg
    }

    /**
     * Calls the base handler first, then dispatches on the view id; most item actions read their
     * model from the R.id.tag_data tag and do nothing when the tag has the wrong type.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        if (view != null) {
            when (view.id) {
                // A video URL in tag_data opens the video screen; otherwise a deep link in
                // tag_data_extra is logged and opened.
                R.id.cvVideoBanner -> {
                    val videoUrl = (view.getTag(R.id.tag_data) ?: "") as? String
                    if (!videoUrl.isNullOrBlank()) {
                        val bundle = Bundle()
                        bundle.putString("video_url", videoUrl)
                        addFragment(FragmentFactory.fragment("VIDEO", bundle))
                    } else {
                        val deeplink = (view.getTag(R.id.tag_data_extra) ?: "") as? String
                        if (!deeplink.isNullOrBlank()) {
                            val bundle = Bundle()
                            bundle.putString("deeplink", deeplink)
                            FirebaseAnalyticsLog.trackFireBaseEventLog("accessories_cart", bundle)
                            redirectGeneralURL(deeplink)
                        }
                    }
                }
                R.id.tvCheckOutCF -> {
                    // DTH checkout needs a serviceable preferred address; without any preferred
                    // address the address list is loaded, and its result opens the selection
                    // sheet.
                    if (isDthCart) {
                        val dataModel = preferredAddress
                        if (dataModel != null) {
                            if (dataModel.isDthServiceable == true) {
                                checkAddressAndOpenCartPayment(dataModel)
                            } else {
                                Utils.showToast(
                                    requireActivity(),
                                    resources.getString(R.string.dth_not_serviceable)
                                )
                            }
                        } else {
                            // The showRoundProgressBar(true) before this request is hidden again
                            // in handleAddressListResult.
                            showRoundProgressBar(true)
                            addressViewModel.getAddressList(
                                hashMapOf(
                                    "is_dth_cart" to isDthCart.toString()
                                )
                            )
                        }
                    } else {
                        val args = Bundle()
                        args.putBoolean("is_accessories", true)
                        args.putBoolean("is_dth_cart", isDthCart)
                        addFragment("CART_PAYMENT", args)
                    }
                    // Checkout stays unclickable for 2500 ms after a tap to absorb repeated taps;
                    // the handler catches exceptions in case the view is gone by then.
                    binding.tvCheckOutCF.isClickable = false
                    android.os.Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            binding.tvCheckOutCF.isClickable = true
                        } catch (e: Exception) {
                            crashException(e)
                        }
                    }, 2500)
                }
                // Loads the address list for the selection sheet and logs tap_change_address.
                R.id.tvChangeAddressFC, R.id.viewDeliveryClickFC -> {
                    showRoundProgressBar(true)
                    addressViewModel.getAddressList(
                        hashMapOf(
                            "is_dth_cart" to isDthCart.toString()
                        )
                    )
                    val paramsI = bundleOf(Pair("fire_screen", "accessories_cart"))
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_change_address", paramsI)
                }
                R.id.tvContinueWithLoginCF -> {
                    redirectLoginToCart("accessories_cart")
                }
                // Adding a booster is ignored while the round spinner is visible; otherwise it
                // forces an immediate list rebuild by cancelling any pending one and cancels the
                // previous add request.
                R.id.btnAddBooster, R.id.tvAddToCartItem, R.id.tvAddToCartAccessory -> {
                    (view.getTag(R.id.tag_data) as? ServiceDetails)?.let {
                        if (!isRoundProgressVisible()) {
                            addFirebaseEventForBoosters(it)
                            updateController.delay = 0
                            updateController.shouldUpdate = true
                            updateController.updateJob?.cancel()
                            updateController.updateJob = null
                            isToObserveCart = true
                            allowPopBackStackForEmptyCart = false
                            addToCartJob?.cancel()
                            addToCartJob = onAddClick(it)
                        }
                    }
                }
                // Both minus ids set delay 0 without forcing a rebuild; ivMinusCount calls
                // onAddCountClick, while ivMinusCountItem calls onMinusCountClick.
                R.id.ivMinusCount, R.id.ivMinusCountItem -> {
                    (view.getTag(R.id.tag_data) as? ServiceDetails)?.let {
                        isToObserveCart = true
                        updateController.delay = 0
                        updateController.shouldUpdate = false
                        when (view.id) {
                            R.id.ivMinusCount -> {
                                allowPopBackStackForEmptyCart = false
                                onAddCountClick(it)
                            }
                            R.id.ivMinusCountItem -> {
                                // The empty-cart pop is allowed when the booster's count is below
                                // 1 or null; for example a count of 0 gives true.
                                allowPopBackStackForEmptyCart = (it.count ?: 0) < 1
                                onMinusCountClick(it)
                            }
                            else -> {
                                Utils.showToast(requireActivity(), "")
                            }
                        }
                    }
                }
                // Same setup as the minus branch, but it always disallows the empty-cart pop
                // before calling onAddCountClick.
                R.id.ivAddCountBooster -> {
                    (view.getTag(R.id.tag_data) as? ServiceDetails)?.let {
                        allowPopBackStackForEmptyCart = false
                        isToObserveCart = true
                        updateController.delay = 0
                        updateController.shouldUpdate = false
                        onAddCountClick(it)
                    }
                }
                // Handles plus and minus on a cart row: it ignores taps while a request is
                // pending, sends the new count, and updates the row optimistically before the
                // response arrives.
                R.id.ivPlusCount, R.id.ivPlusCountItem -> {
                    (view.getTag(R.id.tag_data) as? AccessoriesCartServices)?.let {
                        if (addToCartJob == null) {
                            val count = (it.count ?: 1)
                            // A count of null is treated as 1; a minus tap at count 0 returns from
                            // onClick without any request.
                            val newCount: Int = if (view.id == R.id.ivPlusCount) {
                                count + 1
                            } else {
                                if (count == 0) return
                                count - 1
                            }
                            // Example: a first plus tap with no pending rebuild gives delay 0 and
                            // no forced rebuild; a tap down to 0, or any tap while a rebuild is
                            // pending, gives a 2000 ms delay, forces a rebuild and cancels the
                            // pending one.
                            updateController.delay =
                                if (newCount > 0 && updateController.updateJob == null) 0L else 2000L
                            updateController.shouldUpdate =
                                newCount <= 0 || updateController.updateJob != null
                            if (newCount <= 0 || updateController.updateJob != null) {
                                updateController.updateJob?.cancel()
                                updateController.updateJob = null
                            }
                            addToCartJob?.cancel()
                            addToCartJob = addCartItem(it, newCount, view.id == R.id.ivPlusCountItem)
                            // Unit prices are the current totals divided by the count floored at
                            // 1, then multiplied by the new count floored at 1; a count of 2 at
                            // price 400 going to 3 gives 200 times 3, which is 600.
                            val newPrice = (it.strikeThroughPrice ?: 1) /
                                    (it.count?.coerceAtLeast(1) ?: 1)
                            val newStrikePrice = newPrice * (newCount.coerceAtLeast(1))
                            val newSaleP = (it.price ?: 1) /
                                    (it.count?.coerceAtLeast(1) ?: 1)
                            val newSalePrice = newSaleP * (newCount.coerceAtLeast(1))

                            // The optimistic row keeps the new count even when it is 0, while the
                            // prices use at least one unit.
                            val newModel = it.copy(
                                count = newCount,
                                price = newSalePrice,
                                strikeThroughPrice = newStrikePrice
                            )
                            cartAdapter.updateItem(RecyclerViewModel(100, newModel))
                        }
                    }
                }
                // Removes the item behind a pending-request guard, forces a rebuild after 2000 ms
                // and shows the row with count 0 at once.
                R.id.tvRemoveItem -> {
                    (view.getTag(R.id.tag_data) as? AccessoriesCartServices)?.let {
                        if (addToCartJob == null) {
                            updateController.delay = 2000L
                            updateController.shouldUpdate = true
                            updateController.updateJob?.cancel()
                            updateController.updateJob = null
                            addToCartJob?.cancel()
                            addToCartJob = removeCartItem(it)
                            val newModel = it.copy(count = 0)
                            cartAdapter.updateItem(RecyclerViewModel(100, newModel))
                        }
                    }
                }
                // Adds one unit with the same guard and delay as removal and disallows the
                // empty-cart pop, since the cart is growing.
                R.id.tvAdd -> {
                    (view.getTag(R.id.tag_data) as? AccessoriesCartServices)?.let {
                        if (addToCartJob == null) {
                            isToObserveCart = true
                            allowPopBackStackForEmptyCart = false
                            updateController.delay = 2000L
                            updateController.shouldUpdate = true
                            updateController.updateJob?.cancel()
                            updateController.updateJob = null
                            addToCartJob?.cancel()
                            addToCartJob = addCartItem(it, 1, false)

                            val newModel = it.copy(count = 1)
                            cartAdapter.updateItem(RecyclerViewModel(100, newModel))
                        }
                    }
                }
                // Same as ivMinusCountItem for boosters: the pop is allowed when the count is
                // below 1, then onMinusCountClick is called.
                R.id.ivMinusCountBooster -> {
                    (view.getTag(R.id.tag_data) as? ServiceDetails)?.let {
                        isToObserveCart = true
                        updateController.delay = 0
                        updateController.shouldUpdate = false
                        allowPopBackStackForEmptyCart = (it.count ?: 0) < 1
                        onMinusCountClick(it)
                    }
                }
                // Both info labels share tvInfoText and toggle it with the message stored in their
                // tag.
                R.id.tvGoAppMoneyText, R.id.tvSubscriptionText -> {
                    setPageEvent("tap_i_button", "accessories_cart")
                    showInfoMsg(
                        binding.includeBillSumarry.tvInfoText,
                        (view.getTag(R.id.tag_data) as? String) ?: ""
                    )
                }
                R.id.tvTaxText -> {
                    setPageEvent("tap_i_button", "accessories_cart")
                    showInfoMsg(
                        binding.includeBillSumarry.tvInfoTaxText,
                        (view.getTag(R.id.tag_data) as? String) ?: ""
                    )
                }
                R.id.tvSurchargeText -> {
                    setPageEvent("tap_i_button", "accessories_cart")
                    showInfoMsg(
                        binding.includeBillSumarry.tvInfoSurchargeText,
                        (view.getTag(R.id.tag_data) as? String) ?: ""
                    )
                }

                // The full-screen close view hides all three info popups at once.
                R.id.viewPopClose -> {
                    binding.viewPopClose.makeGone()
                    binding.includeBillSumarry.tvInfoText.makeGone()
                    binding.includeBillSumarry.tvInfoTaxText.makeGone()
                    binding.includeBillSumarry.tvInfoSurchargeText.makeGone()
                }

                // The flag is set after the redirect so that the cart emission on return to this
                // screen is handled.
                R.id.cardViewServiceDetailsFC -> {
                    try {
                        (view.getTag(R.id.tag_data) as? ServiceDetails)?.also {
                            redirectToServiceDetailPage(it)
                            isToObserveCart = true
                        }
                    } catch (e: Exception) {
                        crashException(e)
                    }
                }
                R.id.clAccessoryItem -> {
                    try {
                        (view.getTag(R.id.tag_data) as? AccessoriesCartServices)?.also {
                            redirectToServiceDetailPage(it)
                            isToObserveCart = true
                        }
                    } catch (e: Exception) {
                        crashException(e)
                    }
                }
                R.id.cardServiceItem, R.id.clServiceItem, R.id.rlServiceItem -> {
                    (view.getTag(R.id.tag_data) as? ServiceDetails)?.also {
                        redirectToServiceDetailPage(it)
                    }
                }
                // Closing the AMC strip logs the tap and removes the first cart item flagged
                // isAmcInCart, if there is one, through removeCartItem.
                R.id.ivCrossAMCCF -> {
                    val params = bundleOf(
                        Pair("fire_screen", "cart_page"),
                        Pair("status", "cross")
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_miles_membership",
                        params
                    )
                    cartRecyclerList.find {
                        (it.data as? AccessoriesCartServices)?.isAmcInCart == true
                    }?.also { find ->
                        (find.data as? AccessoriesCartServices)?.let { removeCartItem(it) }
                    }
                }
                // A non-empty URL tag opens that link, an empty one opens the AMC screen, and a
                // tag that is not a String does nothing.
                R.id.clMembershipStrip -> {
                    ((view.getTag(R.id.tag_data) ?: "") as? String)?.also { url ->
                        if (url.isNotEmpty()) {
                            redirectGeneralURL(url)
                        } else {
                            addFragment("AMC_FRAGMENT", null)
                        }
                        val params = bundleOf(
                            Pair("fire_screen", "accessories_cart"),
                            Pair("status", "forward")
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_miles_membership",
                            params
                        )
                    }
                }
                // Recording needs a login and audio permission; without permission it asks for
                // RECORD_AUDIO and WRITE_EXTERNAL_STORAGE, and the permission observer opens the
                // recorder afterwards.
                R.id.clRecordVoice -> {
                    if (viewModel.getSharedPreferencesString("access_token", "")
                            .isEmpty()
                    ) {
                        redirectLoginToCart("cart")
                    } else {
                        if (checkAudioPermission()) {
                            setPageEvent("init_voice_instructions", "cart_page")
                            val bundle = Bundle()
                            bundle.putBoolean("is_accessories_enabled", true)
                            FragmentFactory.dialogFragment("voice_recording", bundle)?.apply {
                                show(requireActivity().supportFragmentManager, fragmentTag())
                            }
                        } else {
                            requestPermissionsFromUser(
                                arrayListOf(
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                            )
                        }
                    }
                }
                // The tapped view is kept in clickView only when playback starts here; after a
                // permission request it is null, so the permission observer opens the recorder
                // instead of playing.
                R.id.ivPlayRecording -> {
                    if (checkAudioPermission()) {
                        clickView = view
                        moveToListenRecording(view)
                    } else {
                        requestPermissionsFromUser(
                            arrayListOf(
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        )
                    }
                }
                // Deletes the saved voice remark for the stored user_car_id; the delete-status
                // observer hides the spinner and clears the remark display.
                R.id.ivDeleteRecording -> {
                    showRoundProgressBar(true)
                    val model = UserCarIdReqModel()
                    model.apply {
                        user_car_id = homeViewModel.getSharedPreferencesString(
                            "user_car_id",
                            ""
                        )
                        isAccessories = true
                    }
                    cartViewModel.deleteCartAudioRemarksApiAsync(model)
                    setPageEvent("delete_voice_instructions", "accessories_cart_page")
                }
                // Walk-in and pick-up update the radio buttons, store service_mode and resend the
                // cart mode, both behind the same pending-request guard as the item buttons.
                R.id.clWalkIn -> {
                    if (addToCartJob == null) {
                        radioSelected(binding.ivWalkin, binding.tvWalkin)
                        radioUnSelected(binding.ivPickUp, binding.tvPickUp)
                        isToObserveCart = true
                        allowPopBackStackForEmptyCart = false
                        addToCartJob?.cancel()
                        homeViewModel.setSharedPreferences("service_mode", "walkin")
                        addToCartJob = addPickUpWalkInToCart()
                        val bundle = bundleOf(
                            "mode" to "walkin",
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_service_mode",
                            bundle
                        )
                    }
                }
                R.id.clPickUp -> {
                    if (addToCartJob == null) {
                        radioSelected(binding.ivPickUp, binding.tvPickUp)
                        radioUnSelected(binding.ivWalkin, binding.tvWalkin)
                        isToObserveCart = true
                        allowPopBackStackForEmptyCart = false
                        addToCartJob?.cancel()
                        homeViewModel.setSharedPreferences("service_mode", "pickup")
                        addToCartJob = addPickUpWalkInToCart()
                        val bundle = bundleOf(
                            "mode" to "pickup",
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_service_mode",
                            bundle
                        )
                    }
                }
                R.id.ivBackITBS -> {
                    popBackStack()
                }
                else -> {
                    Utils.showToast(requireActivity(), "")
                }
            }
        }
    }

    /**
     * Greys the checkout, then calls the base addAccessoriesToCart with the new count and the
     * isMinus flag; it returns null if that call throws.
     */
    private fun addCartItem(cartServices: AccessoriesCartServices, count: Int, isMinus: Boolean): Job? {
        isToObserveCart = true
        updateCheckoutButton(false)
        try {
            return addAccessoriesToCart(
                cartServices,
                count,
                isMinus
            )
        } catch (e: Exception) {
            crashException(e)
        }
        return null
    }

    /**
     * The keyboard is hidden and the cartStripData observers are removed along with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        KeyboardUtil.hideKeyboard(requireActivity())
        cartViewModel.cartStripData.removeObservers(viewLifecycleOwner)
    }

    /**
     * Registers every cart-related observer; onMessageEvent calls it again for some bus events
     * after setting isToObserveCart.
     */
    private fun setCartObservers() {
        cartViewModel.accessoriesCartData.observe(viewLifecycleOwner) {
            // Only one emission is handled per request: the flag is cleared here and set again by
            // the next action or event.
            if (isToObserveCart) {
                isToObserveCart = false
                showRoundProgressBar(false)
                cartViewModel.accessoriesCartData.removeObservers(this)
                // Clearing the pending job lets the guarded item buttons accept taps again.
                addToCartJob = null

                var shouldPopBackStack = false
                // Reads the cart from accessoriesCartApi rather than from the emitted value; a
                // null cart posts "0" as the total and leads to going home after 500 ms.
                val cartResponse = cartViewModel.accessoriesCartApi()
                if (cartResponse != null) {
                    // DTH carts show place-order once a preferred address exists and
                    // select-address before that; other carts show the generic checkout label.
                    binding.tvCheckOutCF.text = if (isDthCart) {
                        if (preferredAddress != null) getString(R.string.place_order_dth) else getString(R.string.select_address_dth)
                    } else {
                        getString(R.string.proceed_to_checkout)
                    }

                    // The preferred-address request runs once, only for a DTH cart that has no
                    // address yet, and asks only for a recommended address.
                    if (cartResponse.isDthCart == true && preferredAddress == null && canGetPreferredAddress) {
                        canGetPreferredAddress = false
                        updateCheckoutButton(false)
                        addressViewModel.getPreferredAddress(
                            hashMapOf(
                                "is_dth_cart" to cartResponse.isDthCart.toString(),
                                "give_recommended_user_address_only" to "true"
                            )
                        )
                    }
                    // For a DTH cart (or a null isDthCart) these controls start inactive; the
                    // cart-changes observer later sets them from dthCartCheck.
                    if (isSelectAddressButtonUpdated) {
                        isSelectAddressButtonUpdated = false
                        binding.tvCheckOutCF.setActiveState(cartResponse.isDthCart == false)
                        binding.tvChangeAddressFC.setActiveState(cartResponse.isDthCart == false)
                        binding.viewDeliveryClickFC.setActiveState(cartResponse.isDthCart == false)
                    }
                    isDthCart = cartResponse.isDthCart ?: false
                    addItemDecorator(isDthCart)


                    binding.includeCartItems.rvOtherIssueCF.makeVisibleIf(!isDthCart)

                    // Must be set before setCartData, because the bill and the coupon screen read
                    // the GoM state.
                    useGoAppMoney = (cartResponse.gomDiscount ?: 0.0) > 0.0
                    setCartData(cartResponse)
                    // The first response loads the saved remark and audio and logs acc_view_cart
                    // with totals, counts and ids.
                    if (isRunOnce) {
                        isRunOnce = false
                        otherIssues = cartResponse.remark.orEmpty()
                        setOtherIssueSaveData(cartResponse.audioRemarksUrl.orEmpty())
                        val event = Bundle()
                        getAccessoriesCatIds(cartResponse.services)
                        event.putString("fire_screen", "accessories_cart")
                        event.putString(
                            "totalamount",
                            (cartResponse.total ?: 0).toString()
                        )
                        event.putString(
                            "totalitems",
                            cartResponse.services?.size.toString()
                        )
                        event.putString(
                            "coupon_code",
                            cartResponse.coupon
                        )
                        event.putString("category_id", getCategoryIdEventAcc().toString())
                        event.putBoolean("is_dth_cart", isDthCart)
                        event.putString("service_id", getServiceIdEventAcc().toString())
                        // Counts are joined per item, for example "2, 1"; a null count appears as
                        // "null".
                        val countItem = cartResponse.services?.joinToString(", ") {
                            it?.count.toString()
                        }
                        event.putString("COUNT_OF_ITEMS", countItem)
                        event.putString(
                            "logged_status",
                            viewModel.getSharedPreferencesString("logged_status", "")
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "acc_view_cart",
                            event
                        )
                    }
                } else {
                    cartViewModel.totalAmountLiveData.postValue("0")
                    shouldPopBackStack = true
                }
                handleBackOnCartDataChange(shouldPopBackStack)
            }
        }

        // On success, the removal toast is shown only when the response has one and this fragment
        // asked for the removal; on failure, the rewards checkbox goes back to the last known
        // server state.
        cartViewModel.getAccessoriesCartLiveDataStatus().observe(viewLifecycleOwner) { resultState ->
            showLoading(false)
            when (resultState) {
                is ResultState.Success -> {
                    (resultState.data as? AccessoriesCartResponse)?.let {
                        if (!it.removeCouponToast.isNullOrEmpty() && isToRemoveCoupon) {
                            isToRemoveCoupon = false
                            Utils.showToast(requireActivity(), (it.removeCouponToast))
                        }
                    }
                }
                is ResultState.Failure -> {
                    showRoundProgressBar(false)
                    cartResponseUpdated?.also {
                        // The listener is detached while isChecked is restored, so the restore
                        // does not call onCheckedChanged and send another coupon request.
                        binding.checkboxRewardsLF.setOnCheckedChangeListener(null)
                        binding.checkboxRewardsLF.isChecked =
                            it.isRewardCouponApplied ?: false
                        binding.checkboxRewardsLF.setOnCheckedChangeListener(this)
                        Utils.showToast(requireActivity(), (resultState.errorMessage))
                    }
                }
            }
        }

        // Handles each cart change: it hides loaders, refreshes the offer list, enables checkout,
        // keeps reward data from the previous response for coupon and add/remove responses, and
        // updates DTH checkout state.
        cartViewModel.accessoriesCartChangesLiveData.observe(viewLifecycleOwner) { response ->
            showLoading(false)
            if (shouldDisableBlocker) {
                binding.viewTouchBlocker.makeGone()
            }
            viewLifecycleOwner.launchInState {
                showRoundProgressBar(false)
            }
            cartOfferAdapter.setIsDthCart(response?.isDthCart ?: false)
            val cartOffer = response?.cartOffer
            // An offer equal to a freshly constructed CartOffer is treated as no offer, and the
            // list is cleared.
            if (cartOffer != null && cartOffer != CartOffer::class.java.getDeclaredConstructor().newInstance()) {
                cartOfferAdapter.submitList(listOf(cartOffer))
            } else {
                cartOfferAdapter.submitList(listOf())
            }
            updateCheckoutButton(true)
            // Coupon and add/remove responses carry the reward fields over from the previous
            // response before it is replaced.
            if (response?.responseFrom == "CART_RESPONSE_COUPON" || response?.responseFrom == "CART_RESPONSE_ADD_REMOVE") {
                response?.showRewardSection = cartResponseUpdated?.showRewardSection
                response?.rewardsData = cartResponseUpdated?.rewardsData
            }
            // For DTH carts, the address and checkout controls are active only when
            // isCheckoutDisabled is explicitly false, and the minimum-cart text shows when it is
            // true.
            if (response != null && response.isDthCart == true) {
                binding.viewDeliveryClickFC.setActiveState(response.dthCartCheck?.isCheckoutDisabled == false)
                binding.tvChangeAddressFC.setActiveState(response.dthCartCheck?.isCheckoutDisabled == false)
                binding.tvCheckOutCF.setActiveState(response.dthCartCheck?.isCheckoutDisabled == false)
                binding.topAddressLineFC.makeVisibleIf(
                    response.dthCartCheck?.isCheckoutDisabled == false && preferredAddress != null
                )
                binding.tvMinimumCartValue.makeVisibleIf(
                    response.dthCartCheck?.isCheckoutDisabled == true
                )
                binding.tvMinimumCartValue.text = response.dthCartCheck?.text
            }
            cartResponseUpdated = response
            showRewardSection = response?.showRewardSection
            updateCartRewardUi()
        }

        // A separate reward-section flag can show or hide the rewards row without a full cart
        // response.
        cartViewModel.accessoriesCartRewardSectionLiveData.observe(viewLifecycleOwner) { showReward ->
            showLoading(false)
            showRewardSection = showReward
            updateCartRewardUi()
        }

        // Any non-null value forces the reward section on and marks the reward coupon as not
        // applied before the row is redrawn.
        cartViewModel.isAccessoriesRewardAppliedLiveData().observe(viewLifecycleOwner) { rewardApplied ->
            showLoading(false)
            if (rewardApplied != null) {
                showRewardSection = true
                cartResponseUpdated?.isRewardCouponApplied = false
                updateCartRewardUi()
            }
        }

        // After a successful add or remove, the screen pops only when the action allowed it and
        // this fragment is on top; a failure hides the spinner and shows the error.
        cartViewModel.addRemoveAccessoriesCartLiveDataStatus().observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is AddRemoveCartState.Success -> {
                        if (allowPopBackStackForEmptyCart) {
                            (Utils.getTopVisibleFragment(requireActivity()) as? AccessoriesCartFragment)?.also {
                                popBackStack()
                            }
                        }
                    }
                    is AddRemoveCartState.Failure -> {
                        showRoundProgressBar(false)
                        Utils.showToast(requireActivity(), event.errorMessage)
                        useGoAppM = true
                    }
                }
            }
        )

        // The file name is used once and then reset to null, so the saved remark is not reapplied
        // when observers are registered again.
        cartViewModel.audioFileNameAccessoriesLiveData.observe(viewLifecycleOwner) {
            it?.also {
                setOtherIssueSaveData(it)
                cartViewModel.audioFileNameAccessoriesLiveData.postValue(null)
            }
        }
        // A successful delete clears the remark display with an empty name.
        cartViewModel.deleteCartAudioRemarkStatusLiveData().observe(
            viewLifecycleOwner,
            EventObserver { event ->
                showRoundProgressBar(false)
                when (event) {
                    is ResultState.Success -> {
                        setOtherIssueSaveData("")
                    }
                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), "")
                    }
                }
            }
        )
        // A grant either resumes the playback that was waiting in clickView or opens the recorder;
        // a denial shows the permission-denied toast.
        getPermissionLiveData()?.observe(viewLifecycleOwner) {
            if (it?.isGranted == true) {
                val view = clickView
                if (view != null) {
                    moveToListenRecording(view)
                    clickView = null
                } else {
                    setPageEvent("init_voice_instructions", "accessories_cart_page")
                    FragmentFactory.dialogFragment("voice_recording", null)?.apply {
                        show(requireActivity().supportFragmentManager, fragmentTag())
                    }
                }
            } else {
                Utils.showToast(
                    requireActivity(),
                    getString(R.string.audio_permission_denied)
                )
            }
        }
        // The success dialog appears only for a non-empty coupon code or a positive GoM discount.
        homeViewModel.isAccessoriesCouponAppliedLiveData().observe(viewLifecycleOwner) { accessoriesList ->
            if (accessoriesList != null && (
                        ((accessoriesList).coupon ?: "").length > 0 || (accessoriesList.gomDiscount
                            ?: 0.0) > 0.0)
            ) {
                showSuccessAccessoriesDialog(accessoriesList)
            }
            // A delivered value is cleared so the success dialog is not shown again when the
            // fragment observes it next.
            if (accessoriesList != null) homeViewModel.isAccessoriesCouponAppliedLiveData().postValue(null)
        }
    }

    /**
     * Toggles one info popup: a visible one is hidden; otherwise the close overlay and the popup
     * are shown with the message.
     */
    private fun showInfoMsg(view: MaterialTextView, msg: String) {
        if (view.visibility == View.VISIBLE) {
            view.makeGone()
        } else {
            binding.viewPopClose.makeVisible()
            view.text = msg
            view.makeVisible()
        }
    }

    /**
     * After 500 ms, and only if the fragment is still added, goes home when shouldBack is true and
     * this class is the top visible fragment.
     */
    private fun handleBackOnCartDataChange(shouldBack: Boolean) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {
                val topVisibleFragment = Utils.getTopVisibleFragment(requireActivity())
                if (topVisibleFragment?.javaClass?.name == AccessoriesCartFragment::class.java.name && shouldBack) {
                    goToHome()
                }
            }
        }, 500)

    }

    /**
     * The flag is set to true again inside the handler, so each resume shows the spinner and,
     * after 500 ms, refetches the cart for logged-in users with an immediate rebuild.
     */
    override fun onResume() {
        super.onResume()
        if (isRunOnceResume) {
            showRoundProgressBar(true)
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) {
                    isRunOnceResume = true
                    if (cartViewModel.getSharedPreferencesString("access_token", "")
                            .isNotEmpty()
                    ) {
                        isToObserveCart = true
                        updateController.delay = 0
                        updateController.shouldUpdate = true
                        shouldDisableBlocker = true
                        showRoundProgressBar(true)
                        cartViewModel.accessoriesCatApiAsync(getCityCar())
                    }
                }
            }, 500)

        }
    }

    /**
     * Reacts to bus events; events that match no branch are ignored.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        when {
            // A car change refreshes the car name and image from preferences and requests new date
            // and time slots.
            event is UpdateCar -> {
                showRoundProgressBar(true)
                val carInfo =
                    cartViewModel.getSharedPreferencesString("selectedCar", "")
                setFuelType(carInfo, binding.tvCarNameSOSF)
                val carImage =
                    cartViewModel.getSharedPreferencesString("selectedCarImage", "")
                ImageLoader.setCarImage(carImage, binding.icHomeCarSOSF)
                dateAndTimeSlotApi()
            }
            // Re-registers the cart observers with the flag set, so the next cart emission is
            // handled.
            event is CartUpdateOnlyEventBus -> {
                isToObserveCart = true
                setCartObservers()
            }

            // Only events whose label equals label_add_address are stored in the three
            // selected-address preferences.
            event is UpdateAddressEvent && event.str == getString(R.string.label_add_address) -> {
                cartViewModel.setSharedPreferencesString(
                    "selectedAddressID",
                    event.addressid
                )
                cartViewModel.setSharedPreferencesString(
                    "selectedAddressName",
                    event.addressname
                )
                cartViewModel.setSharedPreferencesString(
                    "selectedAddressType",
                    event.addrestype
                )
            }

            // After city or car ids change, the observers are registered again after 1000 ms if
            // the fragment is still added.
            event is UpdateCityIdAndCarIDBus -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded) {
                        isToObserveCart = true
                        setCartObservers()
                    }
                }, 1000)
            }
            // These two labels only reopen the gate, so the next cart emission is handled without
            // registering observers again.
            event is CartItemUpdateEvent &&
                    (event.str == getString(R.string.ignore_cart_refresh) || event.str == getString(R.string.loader_message_updating)) -> {
                isToObserveCart = true
            }
        }
    }

    /**
     * Returns false for every back-stack check.
     */
    override fun onPopBackStack(): Boolean {
        return false
    }

    /**
     * Adds the channel and the accessories flag (as the string "true") to the city and car map
     * before requesting slots.
     */
    private fun dateAndTimeSlotApi() {
        val hashMap = getCityCar()
        hashMap["channel"] = "Retail App"
        hashMap["is_accessories"] = true.toString()
        cartViewModel.dateAndTimeSlotAsync(hashMap)
    }

    /**
     * Shows the rewards row only when the last response has rewardsData and showRewardSection is
     * true, reflecting isRewardCouponApplied and binding the RewardsModel as the checkbox tag;
     * otherwise it hides the row.
     */
    private fun updateCartRewardUi() {
        cartResponseUpdated?.takeIf {
            it.rewardsData != null && (showRewardSection == true)
        }?.rewardsData?.also { data ->
            binding.clRewardsLF.makeVisible()
            binding.checkboxRewardsLF.isChecked =
                cartResponseUpdated?.isRewardCouponApplied ?: false
            binding.tvRewardTextLF.text = data.title
            binding.tvRewardSubTextLF.text = data.description
            binding.checkboxRewardsLF.setTag(R.id.tag_data, data)
            binding.checkboxRewardsLF.setOnCheckedChangeListener(this)
        } ?: run {
            binding.clRewardsLF.makeGone()
        }
    }

    /**
     * A null value hides the strip; otherwise colours that safeParseColor returns as null are left
     * unchanged, and the icon falls back to the default drawable.
     */
    private fun setMilesSavingView(data: MilesSavings?) {
        data?.also {
            binding.clMilesSavingTopViewCF.makeVisibleIf(it.showStrip ?: false)
            binding.tvMilesSavingTitleCF.text = it.title
            binding.tvMilesSavingDescCF.text = it.subTitle
            val integerColor = safeParseColor(it.textColor)
            integerColor?.also { color ->
                binding.tvMilesSavingTitleCF.setTextColor(color)
                binding.tvMilesSavingDescCF.setTextColor(color)
            }
            val bgColor = safeParseColor(it.backgroundColor)
            bgColor?.also { color ->
                binding.clMilesSavingContainerCF.backgroundTintList =
                    ColorStateList.valueOf(color)
            }
            ImageLoader.loadImage(
                binding.ivMilesSavingCF,
                it.icon,
                R.drawable.ic_miles_saving,
                R.drawable.ic_miles_saving,
                R.drawable.ic_miles_saving
            )
        } ?: kotlin.run {
            binding.clMilesSavingTopViewCF.makeGone()
        }

        // Applies the strip visibility again after the branches, so a null value or a null
        // showStrip hides it.
        binding.clMilesSavingTopViewCF.makeVisibleIf(data?.showStrip ?: false)
    }

    /**
     * Mirrors the base add-to-cart progress onto the round spinner.
     */
    override fun progressAddToCart(toShow: Boolean) {
        super.progressAddToCart(toShow)
        // progress Show for add to cart
        showRoundProgressBar(toShow)
    }

    /**
     * Checking the rewards box applies the reward code, and unchecking it removes the code,
     * because toRemove is the opposite of isChecked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView != null) {
            (buttonView.getTag(R.id.tag_data) as? RewardsModel)?.also {
                applyCouponCode(it.code, !isChecked)
            }
        }
    }
}
