/*
 * Runs the cart screen: it shows the stored cart's services as rows, a bill summary, and sections
 * for coupon, GoAppMoney, rewards, miles, pickup or walk-in and voice remarks. It turns taps into
 * cart requests on the shared view model. Results come back through the LiveData observers
 * registered in setCartObservers and the suggested-services flow collected in setCollectors.
 * onCartData handles a cart only while isToObserveCart is set, so each action that expects a fresh
 * cart sets that flag first; setCartData then refreshes the bill at once but rebuilds the list
 * through updateController's cancellable job. addToCartJob marks a pending request and blocks most
 * cart taps until onCartData clears it, and grey checkout text doubles as the disabled state.
 */
package cyvirel.view.fragment.cart

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.textview.MaterialTextView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseActivity
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.hideKeyboard
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeGoneIf
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.roundDecimal
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.setActiveState
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.network.extension.strikeThrough
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BaseAddToCartFragment
import cyvirel.retail.databinding.FragmentCartBinding
import cyvirel.retail.room.entities.Cart
import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.room.entities.HomeStaticContentModel
import cyvirel.retail.room.entities.RemovedServicePopUp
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
import cyvirel.view.model.PermissionModel
import cyvirel.view.model.cart.PeopleAlsoBookResponseModel
import cyvirel.view.model.cart.RewardsModel
import cyvirel.view.model.model.local.AddRemoveCartState
import cyvirel.view.model.model.local.RecyclerViewModel
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.MilesSavings
import cyvirel.view.model.model.remote.response.MilesTopSectionCartModel
import cyvirel.view.model.model.remote.response.OnlineDiscountModel
import cyvirel.view.model.model.remote.response.PickUpWalkinModel
import cyvirel.view.model.model.remote.response.SuggestedCartResponse
import cyvirel.view.model.model.remote.response.homeCategories.OilDescriptionModel
import cyvirel.view.model.referral.UserCarIdReqModel
import cyvirel.view.viewmodel.HomeViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Taps arrive in one onClick switch keyed on view id, which reads the tapped item from the
 * R.id.mTagValueComple tag; reward checkbox toggles arrive in onCheckedChanged. Cart work goes
 * through getCartViewModel(), while viewModel is typed as HomeViewModel.
 */
class CartFragment : BaseAddToCartFragment<BaseViewModel>(), CompoundButton.OnCheckedChangeListener {

    /**
     * EXTRA_COUPON_CODE is read from the fragment arguments, GO_APP_MONEY is written into the
     * coupon screen's arguments, and the other keys are read from shared preferences.
     */
    companion object {
        private const val EXTRA_COUPON_CODE = "coupon_code"
        private const val SHARED_PREF_AMC_ID = "SHARED_PREF_AMC_ID"
        private const val GO_APP_MONEY = "is_goappmoney"
        private const val GO_MONEY_MESSAGE = "goAppMoneyCartMessage"
        private const val NON_LOGIN_CHECkOUT_TEXT = "non_login_checkout_text"
    }

    /**
     * Koin's sharedViewModel resolves this from the host activity, so the state it holds outlives
     * this fragment's view and is shared with other fragments of the same activity.
     */
    override val viewModel: HomeViewModel by sharedViewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_cart

    internal val binding by viewBinding(FragmentCartBinding::bind)

    private var useGoAppM: Boolean = false
    /**
     * Job that watches checkoutState while the checkout button is grey;
     * updateCheckoutButton(false) cancels the old one before storing a new one.
     */
    private var checkOutJob: Job? = null
    /**
     * Non-null while an add, remove or service-mode request started here has not yet been
     * answered; onCartData resets it to null, and the add-service, remove, pickup and walk-in taps
     * do nothing while it is set.
     */
    private var addToCartJob: Job? = null
    /**
     * Rows handed to cartAdapter: cart services and suggested services, all with row type 100.
     * updateCartView rebuilds it and appendSuggestedCartItems extends it.
     */
    internal var cartRecyclerList = listOf<RecyclerViewModel>()
    /**
     * When true, a successful add or remove result pops this screen if it is the top fragment. It
     * is set true before confirmed removals and for minus taps on items whose count is below 1,
     * and false for adds and mode changes.
     */
    private var allowPopBackStackForEmptyCart: Boolean = false
    /**
     * Play button remembered while audio permission is requested, so onPermissionResult plays that
     * recording instead of opening the recorder.
     */
    private var clickView: View? = null

    /**
     * Last pickup fee and online payment discount delivered by their LiveData; updateBillDetail
     * adds the first to the payable amount and subtracts the second, so a change shows on the next
     * bill update.
     */
    private var pickupFees = 0.0
    private var onlineFees = 0.0

    private var amcDiscount = 0.0
    private var totalSaving = 0.0
    private var totalAmount = 0.0
    private var gomAmount = 0.0
    private var couponAmount = 0.0
    private var otherIssues = ""
    private var couponMessage: String = ""
    private var newCouponText: String = ""
    /**
     * taxAmt holds the cart's additionalAmount, shown in the surcharge row, and surchargeAmt holds
     * its extraAmount, shown in the tax row; updateValues resets both to 0.0 before reading them
     * again.
     */
    private var taxAmt = 0.0
    private var surchargeAmt = 0.0
    private var gomDescription: String = ""
    private var useGoAppMoney: Boolean = true
    private var gomMessage: String = ""
    private var couponCode = ""
    private var isToRemoveCoupon = false
    /**
     * Lets the view_cart analytics event fire for the first handled cart only, and seeds
     * otherIssues from that cart's remark.
     */
    private var isRunOnce = true
    /**
     * Gate for onCartData: a cart emission is handled only while this is true, and handling clears
     * it, so the next emission is processed only after some action sets it again.
     */
    private var isToObserveCart = true
    private var isMilesUser: Boolean? = false
    private var showRewardSection: Boolean? = false
    private var isWarrantyCart: Boolean? = false
    private var shouldDisableBlocker: Boolean = false
    /**
     * Controls list redraws in setCartData. shouldUpdate forces a redraw even when the row count
     * is unchanged, delay is the launchInState argument for that redraw, and updateJob is the
     * pending redraw, which sets itself to null as soon as it starts.
     */
    internal var updateController: CartUpdateController = CartUpdateController(0L, true)
    /**
     * Limits the cart request in onResume to the first resume of this fragment instance; later
     * resumes rely on the observers.
     */
    private var isRunOnceResume: Boolean = true
    /**
     * Latest response from cartChangesLiveData. It supplies the reward data, the AMC pop-up flag
     * read at checkout, and the checkbox state restored after a failed reward request.
     */
    private var cartResponseUpdated: CartResponse? = null

    // region :: Lifecycle methods ::
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is handed to the base class before init() starts using it.
        provideCartBinding(binding)
        // ADJUST_PAN pans the window to keep the focused remark field visible instead of resizing
        // the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        init()
        ImageLoader.setCarImage(
            getCartViewModel().getSharedPreferencesString("selectedCarImage", ""),
            binding.icHomeCarSOSF
        )
        // The car name and image come from the selected-car preferences; onMessageEvent repeats
        // these steps on UpdateCar.
        val myCar = getCartViewModel().getSharedPreferencesString("selectedCar", "")
        setFuelType(myCar, binding.tvCarNameSOSF)
    }

    override fun onResume() {
        super.onResume()
        if (isRunOnceResume) {
            showRoundProgressBar(true)
            // Launched through launchInState with 500L; the flag is cleared inside the block.
            viewLifecycleOwner.launchInState(500L) {
                isRunOnceResume = false
                // A request is sent only for a logged-in user, judged by a non-empty access_token
                // preference. The flags let the answer pass the onCartData gate, redraw the list
                // with no wait, and hide the touch blocker once cartChangesLiveData answers.
                if (getCartViewModel().getSharedPreferencesString(
                        "access_token",
                        ""
                    ).isNotEmpty()
                ) {
                    isToObserveCart = true
                    updateController.delay = 0L
                    updateController.shouldUpdate = true
                    shouldDisableBlocker = true
                    showRoundProgressBar(true)
                    getCartViewModel().cartApiAsync()

                } else {
                    showRoundProgressBar(false)
                }
                // Suggestions are requested unless the cart is known to be a warranty cart; until
                // a cart sets isWarrantyCart it keeps its initial false.
                if (isWarrantyCart == false) {
                    getCartViewModel().suggestedServicesAsync(getCityCar())
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as BaseActivity<*>).hideKeyboard()
        // Drops observers of cartStripData that are tied to this view's lifecycle owner.
        getCartViewModel().cartStripData.removeObservers(viewLifecycleOwner)
    }
    // endregion :: Lifecycle methods ::


    private fun init() {
        // A logged-out user sees a banner and a login card in place of the bottom checkout bar.
        // The login text falls back to the not_login_text string when the preference is absent.
        if (getCartViewModel().getSharedPreferencesString("access_token", "").isEmpty()) {
            binding.ivNonLoginBannerCF.makeVisible()
            ImageLoader.setBannerImage(
                "https://assets.example/default_non_logged_cart_image/cart_banner.jpg",
                binding.ivNonLoginBannerCF
            )
            binding.tvContinueWithLoginCF.text = getCartViewModel().getSharedPreferencesString(
                NON_LOGIN_CHECkOUT_TEXT,
                getString(R.string.not_login_text)
            )
            binding.cvUserLoginCF.makeVisible()
            binding.clBottomView.makeGone()
            binding.viewTouchBlocker.makeGone()
        } else {
            binding.ivNonLoginBannerCF.makeGone()
            binding.cvUserLoginCF.makeGone()
            binding.clBottomView.makeVisible()
        }
        // Back is ignored while the checkout progress indicator is visible, which
        // updateCheckoutButton(false) shows while a cart change is in flight; otherwise it pops
        // the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.checkOutProgressCF.roundProgress.visibility != View.VISIBLE) {
                popBackStack()
            }
        }
        // A missing AMC id preference yields "0".
        amcServiceId = getCartViewModel().getSharedPreferencesString(SHARED_PREF_AMC_ID, "0")
        setCartServiceData()
        gomMessage = getCartViewModel().getSharedPreferencesString(GO_MONEY_MESSAGE, "")
        // The progress bar is shown before the observers are attached; onCartData and
        // onCartResponseUpdated hide it once a cart arrives.
        showRoundProgressBar(true)
        initObservers()
        setCollectors()
        binding.includeAmcStrip.clMemberShipCF.let {
            it.setOnClickListener(this)
        }
        // Coupon code from the arguments; updateValues replaces it with the cart's own coupon on
        // the first bill update.
        couponCode = arguments?.getString(EXTRA_COUPON_CODE) ?: ""
        initRvBoosterOtherIssues()
        binding.tvCheckOutCF.setOnClickListener(this)
        binding.ivBackITBS.setOnClickListener(this)
        binding.includeAmcStrip.ivCrossAMCCF.setOnClickListener(this)
        binding.tvContinueWithLoginCF.setOnClickListener(this)
        binding.clPickUp.setOnClickListener(this)
        binding.clWalkIn.setOnClickListener(this)

        // Restores the saved remark into the text field and wires its focus listener.
        saveOtherIssueData()
    }

    private fun initObservers() {
        setCartObservers()
        setFragmentResultObserver()
    }

    private fun setFragmentResultObserver() {
        // The removal confirmation dialog answers under itemRemoveRequest. Both service_id and
        // service_type_id must be non-blank; otherwise the result is ignored and the item stays in
        // the cart.
        setFragmentResultListener("itemRemoveRequest") { requestKey, bundle ->
            if (requestKey == "itemRemoveRequest") {
                val serviceId = bundle.getString("service_id")
                if (!serviceId.isNullOrBlank()) {
                    val serviceTypeId = bundle.getString("service_type_id")
                    if (!serviceTypeId.isNullOrBlank()) {
                        removeCartItemAfterConfirmation(serviceTypeId, serviceId)
                    }
                }
            }
        }
    }

    private fun setCartObservers() {
        // Each observer here uses viewLifecycleOwner, so all of them detach with the view and are
        // registered again when init runs for a new view.
        getCartViewModel().cartData.observe(viewLifecycleOwner, this::onCartData)
        getCartViewModel().cartLiveDataStatus.observe(
            viewLifecycleOwner,
            this::onCartLiveDataStatus
        )
        getCartViewModel().milesSavings.observe(viewLifecycleOwner, this::setMilesSavingView)
        getCartViewModel().cartChangesLiveData.observe(
            viewLifecycleOwner,
            this::onCartResponseUpdated
        )
        getCartViewModel().cartRewardSectionLiveData.observe(
            viewLifecycleOwner,
            this::onRewardSectionChanged
        )
        getCartViewModel().isRewardAppliedLiveData().observe(
            viewLifecycleOwner,
            this::onRewardApplied
        )
        getCartViewModel().addRemoveCartLiveDataStatus().observe(viewLifecycleOwner, EventObserver(this::onAddRemoveCartState))
        getHomeViewModel().isCouponAppliedLiveData().observe(
            viewLifecycleOwner,
            this::onCouponApplied
        )
        getCartViewModel().isJoinNowFailed.observe(
            viewLifecycleOwner, this::onJoinNowFailed
        )
        getCartViewModel().audioFileNameLiveData.observe(viewLifecycleOwner, this::onAudioFileName)
        getCartViewModel().deleteCartAudioRemarkStatusLiveData().observe(viewLifecycleOwner, EventObserver(this::onDeleteCartAudioRemarkStatus))
        getPermissionLiveData()?.observe(viewLifecycleOwner, this::onPermissionResult)
        getCartViewModel().milesTopSectionCartDataData.observe(viewLifecycleOwner, this::updateMilesTopSection)
        getCartViewModel().pickUpDataData.observe(viewLifecycleOwner, this::updatePickUpWalkin)
        getCartViewModel().onlineDataData.observe(viewLifecycleOwner, this::updateOnlineDiscount)
    }

    private fun onCartData(cart: Cart?) {
        // The emitted Cart is not read; the cart comes from getCartViewModel().cartApi(). Clearing
        // addToCartJob here re-enables the add, remove and service-mode taps that wait on it.
        if (isToObserveCart) {
            var shouldPopBackStack = false
            isToObserveCart = false
            showRoundProgressBar(false)
            addItemDecorator(false)
            addToCartJob = null
            val cartResponse = getCartViewModel().cartApi()
            if (cartResponse != null) {
                // GoAppMoney counts as in use when the cart has a positive gomDiscount: 50.0 gives
                // true, while null or 0.0 gives false. The flag is passed on to the coupon screen.
                useGoAppMoney = (cartResponse.gomDiscount ?: 0.0) > 0.0
                setCartData(cartResponse)
                setOtherIssueSaveData(cartResponse.audioRemarksUrl ?: "")
                // totalamount falls back to 0. totalitems becomes the string "null" when services
                // is null, because size is read through a safe call.
                if (isRunOnce) {
                    isRunOnce = false
                    otherIssues = cartResponse.remark ?: ""
                    val bundle = Bundle()
                    getCatIds(cartResponse.services)
                    bundle.putString("fire_screen", "cart")
                    bundle.putString("totalamount", (cartResponse.total ?: 0).toString())
                    bundle.putString("totalitems", cartResponse.services?.size.toString())
                    bundle.putString("coupon_code", cartResponse.coupon)
                    bundle.putString("category_id", getCategoryIdEvent().toString())
                    bundle.putString("service_id", getServiceIdEvent().toString())
                    bundle.putString("logged_status", viewModel.getSharedPreferencesString("logged_status", ""))
                    FirebaseAnalyticsLog.trackFireBaseEventLog("view_cart", bundle)
                }
            } else {
                // With no stored cart, the total is reset to "0", and 500 ms later the user is
                // sent home if the fragment is still added.
                getCartViewModel().totalAmountLiveData.postValue("0")
                shouldPopBackStack = true
            }

            handleBackOnCartDataChange(shouldPopBackStack)
        }
    }

    private fun onCartLiveDataStatus(state: ResultState) {
        showLoading(false)
        when (state) {
            is ResultState.Success -> {
                state.data?.let {
                    if (it is CartResponse) {
                        val removeCouponToast = it.removeCouponToast
                        // The removal toast appears only when this fragment asked to remove the
                        // coupon, through onCouponChange, and the flag is cleared so it shows
                        // once.
                        if (!removeCouponToast.isNullOrEmpty() && isToRemoveCoupon) {
                            isToRemoveCoupon = false
                            Utils.showToast(requireActivity(), it.removeCouponToast)
                        }
                    }
                }
            }
            is ResultState.Failure -> {
                showRoundProgressBar(false)
                // On failure the reward checkbox is set back to the last known applied state with
                // its listener detached, so the reset does not call onCheckedChanged and send
                // another coupon request.
                cartResponseUpdated?.let {
                    binding.checkboxRewardsLF.setOnCheckedChangeListener(null)
                    binding.checkboxRewardsLF.isChecked = it.isRewardCouponApplied ?: false
                    binding.checkboxRewardsLF.setOnCheckedChangeListener(this)
                    Utils.showToast(requireActivity(), state.errorMessage)
                }
            }
        }
    }

    private fun onCartResponseUpdated(cartResponseUpdated: CartResponse?) {
        showLoading(false)
        // The touch blocker is hidden only after the onResume request set shouldDisableBlocker.
        if (shouldDisableBlocker)
            binding.viewTouchBlocker.makeGone()
        viewLifecycleOwner.launchInState { showRoundProgressBar(false) }
        updateCheckoutButton(true)

        val responseFrom = cartResponseUpdated?.responseFrom
        // Coupon and add/remove responses take the previous response's reward fields, so those
        // updates leave the reward row as it was; responses of any other source replace the
        // fields.
        if (cartResponseUpdated != null &&
            (responseFrom == "CART_RESPONSE_COUPON" || responseFrom == "CART_RESPONSE_ADD_REMOVE")
        ) {
            cartResponseUpdated.showRewardSection = this.cartResponseUpdated?.showRewardSection
            cartResponseUpdated.rewardsData = this.cartResponseUpdated?.rewardsData
        }
        this.cartResponseUpdated = cartResponseUpdated
        showRewardSection = cartResponseUpdated?.showRewardSection
        updateCartRewardUi()
    }

    private fun onRewardSectionChanged(showRewardSection: Boolean?) {
        showLoading(false)
        this.showRewardSection = showRewardSection
        updateCartRewardUi()
    }

    private fun onRewardApplied(isApplied: Boolean?) {
        showLoading(false)
        // A null value is ignored. A value shows the reward section and marks the current
        // response's reward as applied or not.
        isApplied ?: return

        showRewardSection = true
        cartResponseUpdated?.isRewardCouponApplied = isApplied
        updateCartRewardUi()
    }

    private fun onAddRemoveCartState(state: AddRemoveCartState) {
        when (state) {
            is AddRemoveCartState.Success -> {
                // The cart closes after a successful change only when a removal allowed it and
                // this fragment is the top visible one, so a late success does not pop another
                // screen.
                if (allowPopBackStackForEmptyCart && Utils.getTopVisibleFragment(requireActivity()) is CartFragment) {
                    popBackStack()
                }
            }
            is AddRemoveCartState.Failure -> {
                showRoundProgressBar(false)
                Utils.showToast(requireActivity(), state.errorMessage)
                useGoAppM = true
            }
        }
    }

    private fun onCouponApplied(response: CartResponse?) {
        response?.let {
            // The coupon screen changed the stored cart: the bill is read from it again.
            onCartRefreshRequested()
            if ((it.coupon ?: "").isEmpty()) {
                if ((it.gomDiscount ?: 0.0) > 0.0) {
                    showSuccessDialog("", it)
                }
            } else {
                showSuccessDialog("", it)
            }
        }
        // Posting null clears the consumed value, because LiveData would otherwise deliver it
        // again to the next observer and show the dialog twice. Only a value is cleared: the null
        // itself comes back here, and clearing it again would repost null without end.
        if (response != null) getHomeViewModel().isCouponAppliedLiveData().postValue(null)
    }

    private fun onJoinNowFailed(hasCookie: Boolean?) {
        // A non-null value decides whether the next cart emission is handled. Null is then posted
        // so the value is consumed, and the null that comes back is skipped by let.
        hasCookie?.let {
            isToObserveCart = hasCookie
            getCartViewModel().isJoinNowFailed.postValue(null)
        }
    }

    private fun onAudioFileName(filename: String?) {
        // A new recording's file name is stored as the remark audio, and the LiveData is cleared
        // the same way as in onJoinNowFailed.
        filename?.let { name ->
            setOtherIssueSaveData(name)
            getCartViewModel().audioFileNameLiveData.postValue(null)
        }
    }

    private fun onDeleteCartAudioRemarkStatus(state: ResultState) {
        // Hides the progress bar that the icDeleteCF tap showed, for both outcomes; on success the
        // saved audio remark is cleared.
        showRoundProgressBar(false)
        when (state) {
            is ResultState.Success -> {
                setOtherIssueSaveData("")
            }
            is ResultState.Failure -> {
                Utils.showToast(requireActivity(), "")
            }
        }
    }

    private fun onPermissionResult(permissionModel: PermissionModel?) {
        if (permissionModel?.isGranted == true) {
            // With clickView set, the grant came from a play button and that recording is played;
            // otherwise it came from the voice-instruction card and the recorder dialog opens. A
            // denial shows the microphone message.
            val view = clickView
            if (view != null) {
                moveToListenRecording(view)
                clickView = null
            } else {
                setPageEvent("init_voice_instructions", "cart_page")
                val fragRecordVoice = FragmentFactory.dialogFragment("voice_recording", null)
                fragRecordVoice?.show(requireActivity().supportFragmentManager, fragRecordVoice.fragmentTag())
            }
        } else {
            Utils.showToast(requireActivity(), getString(R.string.mic_permission_unleash))
        }
    }

    private fun updateMilesTopSection(milesTopSectionCartModel: MilesTopSectionCartModel?) {
        milesTopSectionCartModel?.let {
            // add_miles_data takes priority over after_miles_data. The section is hidden first, so
            // a model with neither leaves it hidden.
            binding.clMilesSavingTopViewCF.makeGone()
            val addMiles = it.add_miles_data
            if (addMiles != null) {
                binding.clMilesSavingTopViewCF.makeVisible()
                binding.includeCartMilesTop.groupNonMilesUser.makeVisible()
                binding.includeCartMilesTop.groupMilesUser.makeGone()
                binding.includeCartMilesTop.tvMilesName.text = addMiles.title ?: ""
                // The deeplink and the first service object are stored as view tags for onClick to
                // read when these views are tapped.
                binding.clMilesSavingTopViewCF.setTag(R.id.mTagValueComple, addMiles.deeplink)
                binding.clMilesSavingTopViewCF.setOnClickListener(this)
                addMiles.service_obj?.let { list ->
                    if (list.isNotEmpty()) {
                        binding.includeCartMilesTop.tvAddMiles.setTag(R.id.mTagValueComple, list[0])
                        binding.includeCartMilesTop.tvAddMiles.setOnClickListener(this)
                    }
                }
                addMiles.inclusions?.let { inclusions ->
                    if (inclusions.isNotEmpty()) {
                        ImageLoader.loadImage(binding.includeCartMilesTop.ivMilesSavingOne, inclusions[0].icon)
                        binding.includeCartMilesTop.tvMilesSavingOne.text =
                                getString(R.string.bold_text, inclusions[0].text, inclusions[0].sub_text)
                        // At most two inclusions are shown. With only one, the second slot keeps
                        // whatever it showed before.
                        if (inclusions.size > 1) {
                            ImageLoader.loadImage(binding.includeCartMilesTop.ivMilesSavingTwo, inclusions[1].icon)
                            binding.includeCartMilesTop.tvMilesSavingTwo.text =
                                getString(R.string.bold_text, inclusions[1].text, inclusions[1].sub_text)
                        }
                    }
                }
            } else {
                it.after_miles_data?.let { afterMiles ->
                    binding.clMilesSavingTopViewCF.setOnClickListener(null)
                    binding.clMilesSavingTopViewCF.makeVisible()
                    binding.includeCartMilesTop.groupNonMilesUser.makeGone()
                    binding.includeCartMilesTop.groupMilesUser.makeVisible()
                    // The primary colour covers the characters from 0 to the length of amount_text
                    // inside the combined bold_text string; for example, an amount_text of "500"
                    // colours 3 characters.
                    binding.includeCartMilesTop.tvMilesHeader.text = Utils.setBoldSpannableWithColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorPrimary
                        ), getString(
                            R.string.bold_text, afterMiles.amount_text ?: "",
                            afterMiles.title ?: ""
                        ), 0, afterMiles.amount_text?.length ?: 0
                    )
                    binding.includeCartMilesTop.tvMilesSubHeader.text =
                        Utils.setBoldSpannableWithCurlyBracesTextWithColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.colorGray
                            ), afterMiles.sub_title ?: ""
                        )
                }
            }
        }
    }

    private fun updatePickUpWalkin(pickUpWalkinModel: PickUpWalkinModel?) {
        pickUpWalkinModel?.let {
            // An empty fee string counts as 0.0; otherwise it is parsed as a Double and used by
            // the next updateBillDetail.
            pickupFees = if (it.pickup_drop_fee_amount.length > 0) {
                it.pickup_drop_fee_amount.toDouble()
            } else {
                0.0
            }
            // Walk-in hides the pickup fee row. Pickup shows it only with a positive fee,
            // formatted through cart_plus_item_price; any other mode, or a zero fee, hides it.
            if (it.pickup_mode == "walkin") {
                getHomeViewModel().setSharedPreferences("service_mode", "walkin")
                radioSelected(binding.ivWalkin, binding.tvWalkin)
                radioUnSelected(binding.ivPickUp, binding.tvPickUp)
                binding.includeBillSumarry.clPickupDrop.makeGone()
            } else if (it.pickup_mode == "pickup" && pickupFees > 0) {
                getHomeViewModel().setSharedPreferences("service_mode", "pickup")
                radioSelected(binding.ivPickUp, binding.tvPickUp)
                radioUnSelected(binding.ivWalkin, binding.tvWalkin)
                binding.includeBillSumarry.clPickupDrop.makeVisible()
                binding.includeBillSumarry.tvPickUpWalkinTitle.text = it.pickup_drop_text
                binding.includeBillSumarry.tvPickUpWalkinSubTitle.text =
                    Utils.setBoldSpannableWithHashTextWithColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black
                        ), it.pickup_drop_sub_text
                    )
                binding.includeBillSumarry.tvPickUpWalkinPrice.text =
                    getString(R.string.cart_plus_item_price, it.pickup_drop_fee_amount)
            } else binding.includeBillSumarry.clPickupDrop.makeGone()
        }
    }

    private fun updateOnlineDiscount(onlinePaymentsDiscountModel: OnlineDiscountModel?) {
        onlinePaymentsDiscountModel?.let {
            // Parsed the same way as the pickup fee. The discount row shows only for a positive
            // value, and the amount is subtracted from the payable total on the next bill update.
            onlineFees = if (it.online_payment_discount.length > 0) {
                it.online_payment_discount.toDouble()
            } else {
                0.0
            }
            if (onlineFees > 0) {
                binding.includeBillSumarry.clOnlineDis.makeVisible()
                binding.includeBillSumarry.tvOnlineDisTitle.text = it.online_payment_discount_text
                binding.includeBillSumarry.tvOnlineDisPrice.text =
                    getString(R.string.cart_minus_item_price, it.online_payment_discount)
            } else binding.includeBillSumarry.clOnlineDis.makeGone()
        }
    }

    private fun setCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished handling when a newer suggestion state arrives.
            // Each handled state is merged into cartRecyclerList, and the whole list is handed to
            // the adapter.
            getCartViewModel().suggestedServicesFlow.collectLatest { state ->
                appendSuggestedCartItems(state)
                cartAdapter.setData(cartRecyclerList)
            }
        }
    }

    internal fun appendSuggestedCartItems(state: ResultState) {
        // Runs only for a known non-warranty cart, so a null isWarrantyCart also skips it.
        if (isWarrantyCart == false) {
            when (state) {
                is ResultState.Success -> {
                    val response = state.data as? SuggestedCartResponse ?: return
                    val list = cartRecyclerList.toMutableList().also {
                        response.cartServices?.forEach { serviceModel ->
                            if (cartRecyclerList.none { model -> (model.data as? CartServices)?.id == serviceModel.id }) {
                                it.add(RecyclerViewModel(type = 100, data = serviceModel))
                            }
                        }
                    }
                    cartRecyclerList = list
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), "")
                }
            }
        }
    }

    private fun handleAMCNavigationView() {
        val isAmcInCart = isAmcItemExistInCart()
        // Members of the miles programme see neither icon. Others see the forward arrow while no
        // AMC item is in the cart and the cross once one is.
        binding.includeAmcStrip.ivForwardAMCCF.setVisibilityOnCondition(!(isMilesUser == true) && !isAmcInCart)
        binding.includeAmcStrip.ivCrossAMCCF.setVisibilityOnCondition(!(isMilesUser == true) && isAmcInCart)
    }

    private fun isAmcItemExistInCart(): Boolean {
        var isAmcInCart = false
        cartRecyclerList.forEach {
            (it.data as? CartServices)?.let { cartServices ->
                if (cartServices.isAmcInCart == true && (cartServices.count ?: 0) > 0) {
                    isAmcInCart = true
                }
            }
        }
        return isAmcInCart
    }

    private fun handleBackOnCartDataChange(shouldPopBackStack: Boolean) {
        // Runs on the main thread 500 ms later. goHomeIfCartEmpty checks isAdded because the
        // fragment may be detached by then.
        Handler(Looper.getMainLooper()).postDelayed({
            goHomeIfCartEmpty(shouldPopBackStack)
        }, 500L)
    }

    private fun goHomeIfCartEmpty(shouldPopBackStack: Boolean) {
        if (isAdded && shouldPopBackStack) {
            goToHome()
        }
    }


    private fun moveToListenRecording(view: View) {
        // The play view carries the recording path in its tag; without a String tag nothing opens
        // and no event is logged.
        val path = view.getTag(R.id.mTagValueComple) as? String
        path?.let {
            val bundle = Bundle()
            bundle.putBoolean("is_play", true)
            bundle.putString("filename", it)
            val fragRecordVoice = FragmentFactory.dialogFragment("voice_recording", bundle)
            fragRecordVoice?.show(requireActivity().supportFragmentManager, fragRecordVoice.fragmentTag())
            setPageEvent("play_voice_instructions", "cart_page")
        }
    }

    private fun onCouponChange() {
        showRoundProgressBar(true)
        // isToRemoveCoupon lets onCartLiveDataStatus show the removal toast for this request.
        isToRemoveCoupon = true
        (activity as BaseActivity<*>).hideKeyboard()
        getCartViewModel().onCouponChange("", true, true)
    }

    private fun onGoMCreditsSwitchChange() {
        showRoundProgressBar(true)
        getCartViewModel().onGoMCreditsSwitchChange(false)
    }

    private fun applyCouponCode(couponCode: String?, isRemoved: Boolean? = false) {
        // An empty or null code does nothing. Otherwise the next cart is handled, and
        // onCouponChange gets isRemoved true only when it was passed as true; the reward checkbox
        // passes true when it is unchecked.
        if (!couponCode.isNullOrEmpty()) {
            showLoading(true)
            KeyboardUtil.hideKeyboard(activity)
            isToRemoveCoupon = false
            isToObserveCart = true
            getCartViewModel().onCouponChange(couponCode, isRemoved == true)
        }
    }

    private fun onCartRefreshRequested() {
        // Re-arms the onCartData gate and registers the observer again; LiveData delivers its
        // current value to a newly added active observer, so the stored cart is read again.
        // Nothing happens when the fragment is not added.
        if (isAdded) {
            isToObserveCart = true
            getCartViewModel().cartData.observe(viewLifecycleOwner, this::onCartData)
        }
    }

    private fun openCouponScreen(gomAmount: Float) {
        val bundle: Bundle? = Bundle()
        FirebaseAnalyticsLog.trackFireBaseEventLog(
            "init_coupon",
            Bundle()
        )
        bundle?.putFloat("gomAmount", gomAmount)
        // The coupon screen receives the GoAppMoney balance, the payable amount truncated to Int
        // (989.9 becomes 989), whether GoAppMoney is in use, and the current coupon code.
        bundle?.putInt("ARG_CART_TOTAL_AMOUNT", totalAmount.toInt())
        bundle?.putBoolean(GO_APP_MONEY, useGoAppMoney)
        bundle?.putString("is_payment_offer", couponCode)
        addFragment("COUPON", bundle)
    }

    private fun addFirebaseEventForBoosters(servicesOne: ServiceDetails) {
        val bundle = Bundle()
        bundle.putString("service_id", servicesOne.id)
        FirebaseAnalyticsLog.trackFireBaseEventLog("add_frequent_item", bundle)
    }

    private fun radioSelected(ivView: AppCompatImageView, tvTextView: AppCompatTextView) {
        ImageLoader.loadDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.round_selected),ivView)
        tvTextView.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorPrimary
            )
        )
    }

    private fun radioUnSelected(ivView: AppCompatImageView, tvTextView: AppCompatTextView) {
        ImageLoader.loadDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.ic_un_selected_new),ivView)
        tvTextView.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.textGray
            )
        )
    }

    private fun razorPayWidget(totalAmount: Double, showWidgetBanner: Boolean) {
        val options = JSONObject()
        options.put("key", "RAZORPAY_KEY_ID")
        // The amount is converted to the currency's smallest unit by multiplying by 100 and
        // truncating: 989.5 becomes 98950. The widget stays hidden unless the cart asks for its
        // banner.
        options.put("amount", (totalAmount * 100).toInt())
        options.put("currency", "INR")
        binding.widgetCL.render(requireContext(), options)
        binding.widgetCL.makeVisibleIf(showWidgetBanner)
    }

    private fun showInfoMsg(tvInfoText: MaterialTextView, msg: String) {
        // Toggles the info text: a visible one is hidden; otherwise the closing overlay and the
        // message are shown.
        if (tvInfoText.visibility == View.VISIBLE) {
            tvInfoText.makeGone()
        } else {
            binding.viewPopClose.makeVisible()
            tvInfoText.text = msg
            tvInfoText.makeVisible()
        }
    }

    private fun removeCartItem(cartServices: CartServices): Job? {
        // Checkout is disabled first. If the home static content lists a removal pop-up for this
        // service id, a confirmation dialog opens and null is returned; otherwise the removal
        // starts at once and its job is returned. The dialog's answer comes back through
        // setFragmentResultObserver.
        updateCheckoutButton(false)
        return try {
            val homeStaticContentModel = getHomeViewModel().getHomeStaticContentModel().value as? HomeStaticContentModel

            val removedServicePopUp: RemovedServicePopUp? =
                homeStaticContentModel?.removedServicePopUp?.find { it.serviceId == cartServices.id }

            removedServicePopUp?.let { removedService ->
                val bundle = bundleOf(
                    "removedService" to removedService,
                    "service_type_id" to cartServices.serviceTypeId.toString()
                )
                val itemRemoveConfirmationDialog =
                    FragmentFactory.dialogFragment("ITEM_REMOVE_CONFIRMATION_DIALOG", bundle)
                itemRemoveConfirmationDialog?.show(requireActivity().supportFragmentManager, itemRemoveConfirmationDialog.fragmentTag())
                // No request has been sent yet, so checkout is enabled again while the dialog is
                // open.
                updateCheckoutButton(true)
                return null
            }

            removeCartItemAfterConfirmation(cartServices.serviceTypeId.toString(), cartServices.id)
        } catch (e: Exception) {
            crashException(e)
            null
        }
    }

    private fun removeCartItemAfterConfirmation(serviceTypeId: String, serviceId: String): Job? {
        // A confirmed removal may empty the cart, so the screen may close on success. The progress
        // bar and grey checkout stay until a cart answer arrives.
        allowPopBackStackForEmptyCart = true
        isToObserveCart = true
        updateCheckoutButton(false)
        showRoundProgressBar(true)
        return try {
            removeItemFromCart(serviceTypeId, serviceId)
        } catch (e: Exception) {
            crashException(e)
            null
        }
    }

    private fun disableAmcStrip() {
        // The membership strip stays inactive for 2500 ms after a cart change starts and is then
        // reactivated. The coroutine runs in the view's lifecycle scope, so it stops with the
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.includeAmcStrip.clMemberShipCF.setActiveState(
                false,
                alphaValue = 1.0f
            )
            delay(2500L)
            binding.includeAmcStrip.clMemberShipCF.setActiveState(
                true,
                alphaValue = 1.0f
            )
        }
    }

    //region :: Bill Detail
    private fun removeCouponDescription() {
        // Without a description the coupon title is centred vertically with bias 0.5;
        // setCouponDescription moves it up to 0.1 to make room for the line below.
        val params = binding.tvCoupon.layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = 0.5f
        binding.tvCoupon.layoutParams = params
        binding.tvCouponDes.makeGone()
    }

    private fun setCouponDescription(couponDescription: String?) {
        val params = binding.tvCoupon.layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = 0.1f
        binding.tvCoupon.layoutParams = params
        binding.tvCouponDes.makeVisible()
        binding.tvCouponDes.text = couponDescription
    }

    /**
     * Sets the neutral state with no coupon and no GoAppMoney: default title, buy icon, and the
     * coupon and GoAppMoney bill rows hidden.
     */
    private fun resetCouponApplyView() {
        val params = binding.tvCoupon.layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = 0.5f
        binding.tvCoupon.layoutParams = params
        binding.tvCouponDes.makeGone()
        binding.tvCoupon.text = getString(R.string.apply_coupon_amp_gocash)
        binding.includeBillSumarry.rlCoupon.makeGone()
        binding.ivRemoveCoupon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.buy_icon
            )
        )
        binding.includeBillSumarry.rlGoAppMoney.makeGone()
        binding.ivOfferCoupon.makeVisible()
    }

    private fun setCouponTitle(couponTitle: String?) {
        binding.ivRemoveCoupon.makeVisible()
        binding.includeBillSumarry.rlCoupon.makeVisible()
        binding.tvCoupon.text = couponTitle
        binding.ivRemoveCoupon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.cancel
            )
        )
        binding.ivOfferCoupon.makeGone()
    }

    private fun updateBillDetail(carData: Cart?) {
        // Recomputes all bill values from the cart. Subscription carts show the subscription
        // discount in place of the coupon area. Otherwise the coupon title comes from a coupon
        // code first, GoAppMoney second, and the neutral view last.
        resetValues()
        carData?.let { updateValues(it) }
        binding.includeBillSumarry.rlGoAppMoney.makeGone()
        binding.includeBillSumarry.tvInfoText.makeGone()
        val isSubscription = carData?.isSubscription == true
        if (isSubscription) {
            binding.rlApplyCoupon.makeGone()
            binding.subscriptionApply.makeVisible()
            binding.includeBillSumarry.rlGoAppMoney.makeGone()
            binding.includeBillSumarry.rlSubscriptionMoney.makeVisible()
            binding.includeBillSumarry.rlCoupon.makeGone()
            binding.includeBillSumarry.tvSubscriptionPrice.text = getString(
                R.string.cart_minus_item_price,
                carData?.subscriptionDiscount?.toFloat()?.let { Utils.numberToCurrencyString(it) }
            )
            binding.includeBillSumarry.tvItemYouPayPrice.text = getString(
                R.string.cart_item_price,
                Utils.numberToCurrencyString(totalAmount)
            )
        } else {
            binding.rlApplyCoupon.makeVisible()
            binding.subscriptionApply.makeGone()
            binding.includeBillSumarry.rlCoupon.makeVisible()
            binding.includeBillSumarry.rlSubscriptionMoney.makeGone()
            val isCouponApplied =
                if (couponCode.isNotBlank()) {
                    val couponTitle = getString(R.string.your_coupon_saves_rs, carData?.coupon ?: "")
                    setCouponTitle(couponTitle)
                    var isCouponDescriptionApplied: Boolean =
                        // Coupon Description from API
                        if (!carData?.newCouponText.isNullOrBlank()) {
                            val d = carData?.couponDiscount?.roundDecimal(0)
                            val couponDescription = carData?.newCouponText?.replace(
                                "{}",
                                (d ?: 0.0).toString()
                            )
                            setCouponDescription(couponDescription)
                            true
                        } else {
                            false
                        }

                    // Coupon Description with Coupon Message
                    if (!isCouponDescriptionApplied && couponMessage.isNotBlank()) {
                        setCouponDescription(carData?.coupon_message ?: "")
                        isCouponDescriptionApplied = true
                    }

                    // If Description is still not applied, remove it.
                    if (!isCouponDescriptionApplied) {
                        removeCouponDescription()
                    }
                    true
                } else {
                    false
                }

            if (!isCouponApplied) {
                // Any non-zero gomDiscount counts as GoAppMoney applied, and its description gets
                // "{}" replaced by the rounded GoAppMoney discount.
                val isGoMoneyApplied = if (gomAmount != 0.0) {
                    val couponTitle = getString(R.string.use_your_goappmoney)
                    setCouponTitle(couponTitle)
                    val isCouponDescriptionApplied: Boolean =
                        if (!carData?.gomDescription.isNullOrBlank()) {
                            setCouponDescription(carData?.gomDescription?.replace("{}", (carData.gomDiscount?.roundDecimal(0) ?: 0.0).toString()))
                            true
                        } else {
                            false
                        }

                    if (!isCouponDescriptionApplied) {
                        removeCouponDescription()
                    }

                    true
                } else {
                    false
                }


                if (!isGoMoneyApplied) {
                    resetCouponApplyView()
                }
            }
        }
        // These two lines override the row visibility set above: the coupon row shows only with a
        // coupon amount or message, and the GoAppMoney row only with a positive amount.
        binding.includeBillSumarry.rlCoupon.makeGoneIf(couponAmount == 0.0 && couponMessage.isEmpty())
        binding.includeBillSumarry.rlGoAppMoney.makeVisibleIf(gomAmount > 0.0)

        // Listeners are set again on every bill update so they capture the latest cart. A
        // logged-out user is sent to login, and while an AMC item is in the cart the tap does
        // nothing.
        binding.rlApplyCoupon.setOnClickListener {
            if (getCartViewModel().getSharedPreferencesString("access_token", "").isEmpty()) {
                redirectLoginToCart("cart")
            } else if (!isAmcItemExistInCart()) {
                if (binding.includeBillSumarry.tvInfoText.visibility == View.VISIBLE)
                    binding.includeBillSumarry.tvInfoText.makeGone()
                carData?.goAppMoney?.let { goAppMoneyAmount ->
                    openCouponScreen(goAppMoneyAmount.toFloat())
                }
            }
        }

        binding.ivRemoveCoupon.setOnClickListener {
            if (getCartViewModel().getSharedPreferencesString("access_token", "").isEmpty()) {
                redirectLoginToCart("cart")
            } else if (!isAmcItemExistInCart()) {
                isToObserveCart = true
                if (binding.includeBillSumarry.tvInfoText.visibility == View.VISIBLE) binding.includeBillSumarry.tvInfoText.makeGone()
                // The choice runs in this order: a coupon (amount or message) is removed first,
                // then GoAppMoney is switched off, and with neither the coupon screen opens.
                when {
                    couponAmount != 0.0 || couponMessage.isNotEmpty() -> {
                        val bundle = bundleOf("fire_screen" to "cart_page")
                        bundle.putString("coupon_code", carData?.coupon ?: "")
                        FirebaseAnalyticsLog.trackFireBaseEventLog("remove_coupon", bundle)
                        onCouponChange()
                    }
                    gomAmount > 0.0 -> {
                        val bundle = bundleOf("fire_screen" to "cart_page")
                        bundle.putString("gomAmount", gomAmount.toString())
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "remove_goapp_money",
                            bundle
                        )
                        onGoMCreditsSwitchChange()
                    }
                    else -> {
                        carData?.goAppMoney?.let { goAppMoneyAmount ->
                            openCouponScreen(goAppMoneyAmount.toFloat())
                        }
                    }
                }
            }
        }

        // totalAmount is overwritten here with the cart total, then reduced by totalSaving and by
        // the subscription discount when that discount is positive.
        totalAmount = (carData?.total ?: 0.0)
        binding.includeBillSumarry.tvItemTotalPrice.text = getString(
            R.string.cart_item_price,
            Utils.numberToCurrencyString(totalAmount)
        )

        carData?.subscriptionDiscount?.toFloat()?.let { subscriptionDiscountAmount ->
            totalAmount -= if (subscriptionDiscountAmount > 0.0F) {
                totalSaving + subscriptionDiscountAmount
            } else {
                totalSaving
            }
        }
            ?: run { totalAmount -= totalSaving }

        if (totalAmount == 0.0) {
            totalAmount = 1.0
        }
        // Example: total 1000, coupon 100, GoAppMoney 50 and no subscription give 850. Adding
        // taxAmt 30, surchargeAmt 20 and pickup 99, then subtracting an online discount of 10,
        // gives 989, which is shown as the payable amount and posted to totalAmountLiveData.
        totalAmount = surchargeAmt + taxAmt + pickupFees - onlineFees + totalAmount

        binding.includeBillSumarry.tvItemYouPayPrice.text = getString(
            R.string.cart_item_price,
            Utils.numberToCurrencyString(totalAmount)
        )

        binding.tvTotalCartAmountCF.text = binding.includeBillSumarry.tvItemYouPayPrice.text.toString()
        getCartViewModel().totalAmountLiveData.postValue(binding.includeBillSumarry.tvItemYouPayPrice.text.toString())

        binding.includeBillSumarry.tvGoAppMoneyText.setTag(R.id.mTagValueComple, gomMessage)
        binding.includeBillSumarry.tvGoAppMoneyText.setOnClickListener(this)
        binding.viewPopClose.setOnClickListener(this)
        binding.includeBillSumarry.tvSubscriptionText.setTag(
            R.id.mTagValueComple,
            resources.getString(R.string.subscription_des)
        )
        binding.includeBillSumarry.tvSubscriptionText.setOnClickListener(this)

        // The struck-through price is the cart total plus the AMC discount: 1000 and 200 show 1200
        // crossed out.
        val dis = (carData?.total ?: 0.0) + (carData?.amcDiscount ?: 0.0)
        binding.includeBillSumarry.tvItemStrikedTotalPrice.text = getString(R.string.cart_item_price, Utils.numberToCurrencyString(dis))
        binding.includeBillSumarry.tvItemStrikedTotalPrice.strikeThrough()

        // The payment widget gets the final payable amount computed above.
        razorPayWidget(totalAmount, carData?.showWidgetBanner ?: false)
    }

    private fun updateCartRewardUi() {
        // The reward row needs both reward data and showRewardSection true. The checkbox listener
        // is detached while isChecked is set, so showing the saved state does not send a coupon
        // request.
        val rewardsData = cartResponseUpdated?.rewardsData
        if (rewardsData != null && showRewardSection == true) {
            binding.clRewardsLF.makeVisible()
            binding.checkboxRewardsLF.setOnCheckedChangeListener(null)
            binding.checkboxRewardsLF.isChecked = cartResponseUpdated?.isRewardCouponApplied ?: false
            binding.tvRewardTextLF.text = rewardsData.title
            binding.checkboxRewardsLF.setTag(R.id.mTagValueComple, rewardsData)
            binding.checkboxRewardsLF.setOnCheckedChangeListener(this)
        } else {
            binding.clRewardsLF.makeGone()
        }
    }


    private fun resetValues() {
        // Zeroes the running totals before a new cart is read, so a cart with null fields does not
        // keep the previous cart's amounts.
        totalSaving = 0.0
        totalAmount = 0.0
        gomAmount = 0.0
        couponAmount = 0.0
        amcDiscount = 0.0
    }

    private fun updateValues(carData: Cart) {
        // totalSaving is couponDiscount plus gomDiscount, with nulls read as 0.0: 100 and 50 give
        // 150.
        totalSaving = (carData.couponDiscount ?: 0.0) + (carData.gomDiscount ?: 0.0)
        couponAmount = (carData.couponDiscount ?: 0.0)
        gomAmount = (carData.gomDiscount ?: 0.0)
        amcDiscount = (carData.amcDiscount ?: 0.0)
        couponMessage = carData.coupon_message ?: ""
        couponCode = carData.coupon ?: ""
        newCouponText = carData.newCouponText ?: ""
        gomDescription = carData.gomDescription ?: ""

        totalAmount -= gomAmount
        totalAmount -= couponAmount

        // A coupon with no discount amount shows its code in the price slot; otherwise the
        // discount is shown as a minus amount.
        if (couponAmount == 0.0 && couponCode.isNotEmpty()) {
            binding.includeBillSumarry.tvItemCouponPrice.text = couponCode
        } else {
            binding.includeBillSumarry.tvItemCouponPrice.text =
                getString(R.string.cart_minus_item_price, Utils.numberToCurrencyString(couponAmount))
        }
        binding.includeBillSumarry.tvGoAppMoneyPrice.text =
            getString(R.string.cart_minus_item_price, Utils.numberToCurrencyString(gomAmount))

        // Showing Surcharge Charges with Bill Summary.
        binding.includeBillSumarry.rlSurcharge.makeGone()
        taxAmt = 0.0
        // The surcharge row appears only when the key is non-empty and the amount string parses to
        // a positive number. Its pop-up model goes into the tag for onClick.
        carData.additionalAmountDisplayKey?.let { displayKey ->
            carData.additionalAmount?.let { additionalAmount ->
                if (displayKey.length > 0
                    && additionalAmount.length > 0
                    && additionalAmount.toDouble() > 0.0
                ) {
                    taxAmt = additionalAmount.toDouble()
                    binding.includeBillSumarry.rlSurcharge.makeVisible()
                    binding.includeBillSumarry.tvSurchargeText.text = displayKey
                    binding.includeBillSumarry.tvSurchargePrice.text =
                        getString(R.string.cart_item_price, Utils.numberToCurrencyString(taxAmt))
                    binding.includeBillSumarry.tvSurchargeText.setTag(R.id.mTagValueComple, carData.additionalAmountPopUp)
                    binding.includeBillSumarry.tvSurchargeText.setOnClickListener(this)
                }
            }
        } ?: binding.includeBillSumarry.rlSurcharge.makeGone()

        // Hiding Tax Draw
        binding.includeBillSumarry.rlTax.makeGone()
        surchargeAmt = 0.0
        // The extra amount follows the same rule and is shown in the tax row.
        carData.extraAmountDisplayKey?.let { displayKey ->
            carData.extraAmount?.let { extraAmount ->
                if (displayKey.length > 0
                    && extraAmount.length > 0
                    && extraAmount.toDouble() > 0.0
                ) {
                    surchargeAmt = extraAmount.toDouble()
                    binding.includeBillSumarry.rlTax.makeVisible()
                    binding.includeBillSumarry.tvTaxText.text = displayKey
                    binding.includeBillSumarry.tvTaxPrice.text =
                        getString(R.string.cart_item_price, Utils.numberToCurrencyString(surchargeAmt))
                    binding.includeBillSumarry.tvTaxText.setTag(R.id.mTagValueComple, carData.extraAmountPopUp)
                    binding.includeBillSumarry.tvTaxText.setOnClickListener(this)
                }
            }
        } ?: binding.includeBillSumarry.rlTax.makeGone()
    }
    //endregion :: Bill Detail

    //region Booster
    override fun handleBoostersView(response: PeopleAlsoBookResponseModel?) {
        // Besides the base handling, the response also fills the people-also-book section.
        super.handleBoostersView(response)
        setPeopleAlsoBookView(response)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView != null) {
            // The reward model is read from the tag set by updateCartRewardUi. Checking the box
            // applies its code and unchecking removes it; the tap is logged either way.
            val rewardModel: RewardsModel? = buttonView.getTag(R.id.mTagValueComple) as? RewardsModel
            rewardModel?.let {
                applyCouponCode(it.code, !isChecked)

                val bundle = bundleOf(
                    "fire_screen" to "cart",
                    "checkbox" to isChecked
                )
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_cyvirel_rewards", bundle)
            }
        }
    }
    //endregion

    override fun onPopBackStack(): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v ?: return
        when (v.id) {
            R.id.ivAddCountICF, R.id.ivMinusCountICF -> {
                (v.getTag(R.id.mTagValueComple) as? CartServices)?.let {
                    // Quantity buttons of a cart row. Minus at count 0 returns without change, and
                    // a null count is treated as 1.
                    val count = it.count ?: 1
                    val qty = if (v.id == R.id.ivMinusCountICF) {
                        if (count == 0) {
                            return
                        } else {
                            count - 1
                        }
                    } else {
                        count + 1
                    }
                    // With no redraw pending and a positive quantity, shouldUpdate is false, so
                    // the answer redraws the list only if its row count changed; the row itself is
                    // updated directly below. A drop to zero, or a tap while a redraw is pending,
                    // cancels that redraw and asks for a forced one with delay 2000.
                    updateController.delay =
                        if (qty > 0 && updateController.updateJob == null) 0L
                        else 2000L
                    updateController.shouldUpdate = qty <= 0 || updateController.updateJob != null
                    if (qty <= 0 || updateController.updateJob != null) {
                        updateController.updateJob?.cancel()
                        updateController.updateJob = null
                    }
                    disableAmcStrip()
                    isToObserveCart = true
                    // Any earlier add request is cancelled so that only the latest quantity is
                    // sent.
                    addToCartJob?.cancel()
                    updateCheckoutButton(false)
                    addToCartJob = addTyreToCart(it, qty)

                    /** For RecyclerView notification **/
                    if (v.getTag(R.id.position) is Int) {
                        cartAdapter.updateItem(
                            RecyclerViewModel(
                                100,
                                it.copy(count = qty, price = (it.price ?: 1) / (it.count?.coerceAtLeast(1) ?: 1) * qty.coerceAtLeast(1), strikeThroughPrice = (it.strikeThroughPrice ?: 1) / (it.count?.coerceAtLeast(1) ?: 1) * qty.coerceAtLeast(1))
                            )
                        )
                    }

                }
            }

            R.id.ivPlusTyre, R.id.tvPlusTyre, R.id.tvAddServiceICF -> {
                (v.getTag(R.id.mTagValueComple) as? CartServices)?.let {

                    // Adding a service is ignored while another request is pending. The row shows
                    // count 1 at once, and the list redraw is forced with delay 5000.
                    if (addToCartJob == null) {
                        isToObserveCart = true
                        allowPopBackStackForEmptyCart = false
                        updateController.delay = 5000L
                        updateController.shouldUpdate = true
                        updateController.updateJob?.cancel()
                        updateController.updateJob = null
                        disableAmcStrip()
                        addToCartJob = addTyreToCart(it, 1)
                        updateCheckoutButton(false)
                        /** For RecyclerView notification **/
                        cartAdapter.updateItem(
                            RecyclerViewModel(
                                100,
                                it.copy(count = 1)
                            )
                        )
                    }
                }
            }


            /** Checkout **/
            R.id.tvCheckOutCF -> {
                lifecycleScope.launch {
                    // When the latest response asks for the AMC pop-up, the miles reminder screen
                    // opens instead of payment.
                    if (cartResponseUpdated != null && cartResponseUpdated?.showAmcPopUpPage == true) {
                        addFragment(
                            "MilesReminder", bundleOf
                            (
                                "is_warranty_cart" to (isWarrantyCart ?: false)
                            )
                        )
                    } else {
                        // Grey text is the marker set by updateCheckoutButton(false), so checkout
                        // is refused while a cart change is in flight.
                        val isDisabled = binding.tvCheckOutCF.currentTextColor == ContextCompat.getColor(requireContext(), R.color.btnGray)
                        if (isDisabled) {
                            return@launch
                        }
                        val bundle = Bundle()
                        bundle.putBoolean("is_warranty_cart", isWarrantyCart ?: false)
                        addFragment("CART_PAYMENT", bundle)
                        // Clicks are blocked after the payment screen opens and re-enabled through
                        // launchInState with 2500L, which stops a quick second tap from adding
                        // another payment screen.
                        binding.tvCheckOutCF.isClickable = false
                        viewLifecycleOwner.launchInState(2500L) {
                            binding.tvCheckOutCF.isClickable = true
                        }
                    }
                }
            }

            R.id.tvGoAppMoneyText, R.id.tvSubscriptionText -> {
                val imgVal: String = v.getTag(R.id.mTagValueComple) as? String ?: ""
                val showInfo = binding.includeBillSumarry.tvInfoText
                showInfoMsg(showInfo, imgVal)
            }
            R.id.tvSurchargeText, R.id.tvTaxText -> {
                // The info buttons of the surcharge and tax rows open a bottom sheet with the
                // pop-up model stored by updateValues; a tag of another type shows nothing.
                setPageEvent("tap_i_button", "accessories_cart")
                (v.getTag(R.id.mTagValueComple) as? OilDescriptionModel)?.let { description ->
                    val bundle = bundleOf("description" to description)
                    FragmentFactory.bottomSheetFragment("ITEM_INFORMATION_DIALOG", bundle)?.let {
                        showBottomSheetDialog(requireActivity(), it)
                    }
                }
            }
            R.id.ivRemoveTyre, R.id.tvCartItemRemove ->{
                (v.getTag(R.id.mTagValueComple) as? CartServices)?.let {
                    // Removal needs no pending request and a removable item. Otherwise the
                    // not-removable message is shown, even when the only reason is a pending
                    // request.
                    if (addToCartJob == null && !it.notRemoveable) {
                        updateController.delay = 5000L
                        updateController.shouldUpdate = true
                        updateController.updateJob?.cancel()
                        updateController.updateJob = null
                        addToCartJob = removeCartItem(it)
                        // When removeCartItem opened a confirmation dialog it returned null, so
                        // the row keeps its count until the removal is confirmed.
                        if (addToCartJob != null) cartAdapter.updateItem(
                            RecyclerViewModel(
                                100,
                                it.copy(count = 0)
                            )
                        )
                    } else {
                        val notRemovableService = getString(R.string.not_remove_service)
                        Utils.showToast(requireActivity(), notRemovableService)
                    }
                }
            }

            R.id.ivBackITBS -> {
                popBackStack()
            }
            R.id.viewPopClose -> {
                binding.viewPopClose.makeGone()
                binding.includeBillSumarry.tvInfoText.makeGone()
                binding.includeBillSumarry.tvInfoTaxText.makeGone()
                binding.includeBillSumarry.tvInfoSurchargeText.makeGone()
            }
            /** Cart Items **/
            R.id.ivAddCountIRS, R.id.ivMinusCountIRS -> {
                // Buttons of the ServiceDetails rows. The list redraw is neither forced nor
                // delayed, and the add or minus handling is left to onAddCountClick and
                // onMinusCountClick.
                val item = v.getTag(R.id.mTagValueComple) as? ServiceDetails
                item?.let {
                    isToObserveCart = true
                    updateController.delay = 0L
                    updateController.shouldUpdate = false
                    when (v.id) {
                        R.id.ivMinusCountIRS -> {
                            // Closing on success is allowed only when the item's count is already
                            // below 1.
                            allowPopBackStackForEmptyCart = it.count < 1
                            onMinusCountClick(it)
                        }
                        R.id.ivAddCountIRS -> {
                            allowPopBackStackForEmptyCart = false
                            onAddCountClick(it)
                        }
                        else -> {
                            Utils.showToast(requireActivity(), "")
                        }
                    }
                }
            }
            R.id.ivAddItemCartRecycler -> {
                val item = v.getTag(R.id.mTagValueComple) as? ServiceDetails
                item?.let {
                    allowPopBackStackForEmptyCart = false
                    isToObserveCart = true
                    updateController.delay = 0L
                    updateController.shouldUpdate = false
                    onAddCountClick(it)
                }
            }
            R.id.ivMinusItemCartRecycler -> {
                val item = v.getTag(R.id.mTagValueComple) as? ServiceDetails
                item?.let {
                    isToObserveCart = true
                    updateController.delay = 0L
                    updateController.shouldUpdate = false
                    allowPopBackStackForEmptyCart = it.count < 1
                    onMinusCountClick(it)
                }
            }
            /** On Service Details Navigation **/
            R.id.clBooster -> {
                try {
                    (v.getTag(R.id.mTagValueComple) as? ServiceDetails)?.let {
                        redirectToServiceDetailPage(it)
                    }
                } catch (e: Exception) {
                    crashException(e)
                }
            }
            R.id.tvServiceDetail, R.id.tvViewDetail -> {
                (v.getTag(R.id.mTagValueComple) as? ServiceDetails)?.let {
                    redirectToServiceDetailPage(it)
                }
            }
            R.id.clRecommendServicesIRS -> {
                (v.getTag(R.id.mTagValueComple) as? ServiceDetails)?.let {
                    viewLifecycleOwner.lifecycleScope.launch { }
                    redirectToDetailPage(it)
                }
            }
            R.id.ivCartItem, R.id.ivCartItemImage -> {
                try {
                    (v.getTag(R.id.mTagValueComple) as? CartServices)?.let {
                        val bundle = Bundle()
                        bundle.putString("fire_screen", "cart_page")
                        bundle.putString("service_id", it.id)
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_cart_item", bundle)
                        redirectToServiceDetailPage(it)
                    }
                } catch (e: Exception) {
                    crashException(e)
                }
            }

            R.id.tvAddToCart, R.id.tvServicePriceIRS, R.id.tvAddServiceIRS -> {
                (v.getTag(R.id.mTagValueComple) as? ServiceDetails)?.let { item ->
                    if (addToCartJob == null) {
                        addFirebaseEventForBoosters(item)
                        isToObserveCart = true
                        updateController.delay = 0L
                        updateController.shouldUpdate = true
                        updateController.updateJob?.cancel()
                        updateController.updateJob = null
                        disableAmcStrip()
                        allowPopBackStackForEmptyCart = false
                        addToCartJob?.cancel()
                        addToCartJob = onAddClick(item)
                    }
                }
            }
            R.id.icDeleteCF -> {
                // Deletes the audio remark stored for the car in user_car_id;
                // onDeleteCartAudioRemarkStatus hides the progress bar and clears the saved file.
                showRoundProgressBar(true)
                val userCarIdReq = UserCarIdReqModel().also {
                    it.user_car_id = getHomeViewModel().getSharedPreferencesString("user_car_id", "")
                }
                getCartViewModel().deleteCartAudioRemarksApiAsync(userCarIdReq)
                setPageEvent("delete_voice_instructions", "cart_page")
            }
            R.id.icPlayCF -> {
                if (checkAudioPermission()) {
                    moveToListenRecording(v)
                } else {
                    // The view is remembered so that, once permission is granted,
                    // onPermissionResult plays this recording.
                    clickView = v
                    requestPermissionsFromUser(arrayListOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                }
            }
            R.id.clVoiceInstructionCF -> {
                // Logged-out users go to login. Otherwise the recorder opens, after asking for
                // microphone and storage permission when needed.
                if (viewModel.getSharedPreferencesString("access_token", "").isEmpty()) {
                    redirectLoginToCart("cart")
                } else {
                    if (checkAudioPermission()) {
                        setPageEvent("init_voice_instructions", "cart_page")
                        val fragRecordVoice = FragmentFactory.dialogFragment("voice_recording", null)
                        fragRecordVoice?.show(requireActivity().supportFragmentManager, fragRecordVoice.fragmentTag())
                    } else {
                        requestPermissionsFromUser(arrayListOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    }
                }
            }
            R.id.clMemberShipCF -> {
                // A missing tag is read as "" and opens the AMC screen, a non-empty String tag is
                // opened as a link, and a tag of another type does nothing.
                val amcLink = (v.getTag(R.id.mTagValueComple) ?: "") as? String
                if (amcLink != null) {
                    val bundle = Bundle()
                    bundle.putString("fire_screen", "cart_page")
                    bundle.putString("status", "forward")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_miles_membership", bundle)

                    if (amcLink.isNotEmpty()) {
                        redirectGeneralURL(amcLink)
                    } else {
                        addFragment("AMC_FRAGMENT", null)
                    }
                    // The next cart answer, after returning from the membership screen, redraws
                    // the list with no wait.
                    updateController.delay = 0
                    updateController.shouldUpdate = true
                    updateController.updateJob?.cancel()
                }
            }
            R.id.ivCrossAMCCF -> {
                val bundle = bundleOf("fire_screen" to "cart_page")
                bundle.putString("status", "cross")
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_miles_membership", bundle)
                // The first AMC row is removed through removeCartItem, so a confirmation dialog
                // may come first.
                val amcService = cartRecyclerList.find { (it.data as? CartServices)?.isAmcInCart == true }?.data as? CartServices
                amcService?.let {
                    removeCartItem(it)
                }

                updateController.delay = 0
                updateController.shouldUpdate = true
                updateController.updateJob?.cancel()
            }
            R.id.clPickUp -> {
                // A pending request blocks the tap. Otherwise the radios are switched and the
                // service_mode preference is written before the request is sent;
                // updatePickUpWalkin later sets both from the server's mode.
                if (addToCartJob == null) {
                    radioSelected(binding.ivPickUp, binding.tvPickUp)
                    radioUnSelected(binding.ivWalkin, binding.tvWalkin)
                    isToObserveCart = true
                    allowPopBackStackForEmptyCart = false
                    addToCartJob?.cancel()
                    getHomeViewModel().setSharedPreferences("service_mode", "pickup")
                    addToCartJob = addPickUpWalkInToCart()

                    val bundle = bundleOf("mode" to "pickup")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_service_mode", bundle)
                }

            }
            R.id.clWalkIn -> {
                if (addToCartJob == null) {
                    radioSelected(binding.ivWalkin, binding.tvWalkin)
                    radioUnSelected(binding.ivPickUp, binding.tvPickUp)
                    isToObserveCart = true
                    allowPopBackStackForEmptyCart = false
                    addToCartJob?.cancel()
                    getHomeViewModel().setSharedPreferences("service_mode", "walkin")
                    addToCartJob = addPickUpWalkInToCart()

                    val bundle = bundleOf("mode" to "walkin")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_service_mode", bundle)
                }
            }
            R.id.tvContinueWithLoginCF -> {
                redirectLoginToCart("cart")
            }
            R.id.ivThumbnailVideo -> {
                // A video URL in the tag opens the video screen; without one, the deeplink tag is
                // tried and logged.
                val videoUrl = (v.getTag(R.id.mTagValueComple) ?: "") as? String
                if (!videoUrl.isNullOrBlank()) {
                    addFragment(FragmentFactory.fragment("VIDEO", bundleOf("video_url" to videoUrl)))
                } else {
                    val deeplink = (v.getTag(R.id.mTagValueDeeplink) ?: "") as? String
                    if (!deeplink.isNullOrBlank()) {
                        FirebaseAnalyticsLog.trackFireBaseEventLog("cart_page", bundleOf("deeplink" to deeplink))
                        redirectGeneralURL(deeplink)
                    }
                }
            }
            else -> Utils.showToast(requireActivity(), "")
        }
    }

    private fun updateCheckoutButton(isActive: Boolean) {
        // Active means white text and no progress indicator. Inactive means grey text, the
        // progress indicator, and a new job that observes checkoutState; checkoutStateUpdate makes
        // the button active again on success.
        if (isActive) {
            binding.tvCheckOutCF.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.checkOutProgressCF.roundProgress.makeGone()
        } else {
            binding.tvCheckOutCF.setTextColor(ContextCompat.getColor(requireContext(), R.color.btnGray))
            checkOutJob?.cancel()
            checkOutJob = viewLifecycleOwner.launchInState {
                // repeatOnLifecycle reruns the block each time the lifecycle reaches RESUMED and
                // cancels it when the lifecycle drops below that state.
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    checkoutStateUpdate(viewLifecycleOwner)
                }
            }
            binding.checkOutProgressCF.roundProgress.makeVisible()
        }
    }

    private fun saveOtherIssueData() {
        // The remark is saved to the remarks preference when the field loses focus with non-empty
        // trimmed text, so clearing the field does not clear the saved remark.
        binding.includeCartItems.etOtherIssueCF.setOnFocusChangeListener { view, hasFocus ->
            onOtherIssueFocusChanged(view, hasFocus)
        }
        binding.includeCartItems.etOtherIssueCF.setText(
            viewModel.getSharedPreferencesString(
                "remarks",
                ""
            )
        )
    }

    private fun onOtherIssueFocusChanged(view: View, hasFocus: Boolean) {
        val text = binding.includeCartItems.etOtherIssueCF.text.toString().trim()
        if (!hasFocus && text.isNotEmpty()) {
            viewModel.setSharedPreferences("remarks", text)
            val bundle = Bundle()
            bundle.putString("text", text)
            FirebaseAnalyticsLog.trackFireBaseEventLog("add_cart_requirement", bundle)
        }
    }

    override fun progressAddToCart(show: Boolean) {
        // Mirrors the base class's add-to-cart progress onto the round progress bar.
        super.progressAddToCart(show)
        if (show) {
            showRoundProgressBar(true)
        } else {
            showRoundProgressBar(false)
        }
    }

    private fun setCartData(cartData: Cart) {
        showProgressBar(false)
        // Null services pops the screen. An empty list pops it only when this fragment is on top;
        // otherwise it is handled like a non-empty cart.
        val services = cartData.services
        if (services != null) {
            when {
                services.isEmpty() && Utils.getTopVisibleFragment(requireActivity()) is CartFragment -> {
                    popBackStack()
                }
                else -> {
                    isWarrantyCart = cartData.isWarrantyCart ?: false
                    // The list redraw is scheduled only when forced or when the row count differs,
                    // while the bill and AMC icons below update at once.
                    if (updateController.shouldUpdate || services.size != cartRecyclerList.size) {
                        updateController.updateJob = viewLifecycleOwner.launchInState(updateController.delay) {
                            // Cleared first, so a non-null updateJob means a redraw that has not
                            // started yet.
                            updateController.updateJob = null
                            updateCartView(cartData)
                            handleAMCNavigationView()
                        }
                    }
                    updateBillDetail(cartData)
                    handleAMCNavigationView()
                    fetchDataForPeoplePairBoosters(cartData)
                }
            }
        } else {
            popBackStack()
        }
    }

    private fun updateCartView(cartResponse: Cart) {
        // Rebuilds the rows from the cart's services and re-appends the first state in the
        // suggestion flow's replay cache, so suggestions survive the rebuild.
        cartRecyclerList = cartResponse.services?.map { RecyclerViewModel(100, it) } ?: listOf()

        val suggestedCartState = getCartViewModel().suggestedServicesFlow.replayCache.safeGetOrNull(0)
        suggestedCartState?.let { appendSuggestedCartItems(it) }

        cartAdapter.setData(cartRecyclerList)
    }

    private fun checkoutStateUpdate(lifecycleOwner: LifecycleOwner) {
        // Registers an observer on checkoutState. Success with a Cart runs setCartData and
        // re-enables checkout; failure shows the error and leaves the button grey.
        getCartViewModel().checkoutState.observe(lifecycleOwner) { state: ResultState? ->
            when (state) {
                is ResultState.Success -> {
                    state.data?.let {
                        if (it is Cart) {
                            setCartData(it)
                        }
                    }
                    updateCheckoutButton(true)
                }
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), state.errorMessage)
                }
                else -> {}
            }
        }
    }

    private fun setMilesSavingView(milesSavings: MilesSavings?) {
        if (milesSavings != null) {
            // Strip visibility follows showStrip, with null read as false; the title and amount
            // are combined by Utils.setBoldSpannableWithCurlyBraces.
            binding.clMilesSaveStrip.makeVisibleIf(milesSavings.showStrip ?: false)
            binding.tvMilesGreenStripText.text = Utils.setBoldSpannableWithCurlyBraces(
                milesSavings.newTitle ?: "",
                milesSavings.newAmount ?: ""
            )
        } else {
            binding.clMilesSavingTopViewCF.makeGone()
        }
    }

    override fun onMessageEvent(event: BaseEventBusModel) {
        // Handles app bus events: car change, cart refresh, address selection, city or car change,
        // and cart item updates.
        when (event) {
            is UpdateCar -> {
                val myCar = getCartViewModel().getSharedPreferencesString("selectedCar", "")
                setFuelType(myCar, binding.tvCarNameSOSF)
                val url = getCartViewModel().getSharedPreferencesString("selectedCarImage", "")
                ImageLoader.setCarImage(url, binding.icHomeCarSOSF)
            }
            is CartUpdateOnlyEventBus -> {
                onCartRefreshRequested()
            }
            is UpdateAddressEvent -> {
                // The address is saved only when the event's string equals the withAddress
                // resource.
                if (event.str == getString(R.string.withAddress)) {
                    getCartViewModel().setSharedPreferencesString("selectedAddressID", event.addressid)
                    getCartViewModel().setSharedPreferencesString("selectedAddressName", event.addressname)
                    getCartViewModel().setSharedPreferencesString("selectedAddressType", event.addrestype)
                }
            }
            is UpdateCityIdAndCarIDBus -> {
                // After a city or car change the cart is read again 1000 ms later on the main
                // thread; onCartRefreshRequested skips the work if the fragment is no longer
                // added.
                Handler(Looper.getMainLooper()).postDelayed({
                    onCartRefreshRequested()
                }, 1_000L)
            }
            is CartItemUpdateEvent -> {
                // A successful add or remove only re-arms onCartData; the cart itself arrives
                // through cartData.
                if (
                    event.str == getString(R.string.tcmRemoveSuccess) ||
                    event.str == getString(R.string.tcmAddSuccess)
                ) {
                    isToObserveCart = true
                }
            }
        }
    }
}
