/*
 * Shows the offers that can be applied to an accessories cart and applies or removes the one the
 * user picks. On view creation the adapter is built, observers are attached, and the GoAppMoney
 * balance is requested. That result, whether it succeeds or fails, triggers the payment offer
 * request. Both results append sections to the shared offerList, which is handed whole to the
 * adapter each time, so the GoAppMoney section comes first. Clicks arrive in onClick, which reads
 * the clicked view's tags, posts a CartItemUpdateEvent and calls the cart view model. A successful
 * cart response closes the screen, while updatePosition decides whether a failure shows in a row
 * or as a toast.
 */
package cyvirel.view.fragment.cart

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentCouponBinding
import cyvirel.retail.room.entities.User
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.adapter.cart.PaymentOfferAdapter
import cyvirel.view.bus.CartItemUpdateEvent
import cyvirel.view.model.model.local.CouponCodeModel
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import cyvirel.view.model.model.remote.response.CouponOfferModel
import cyvirel.view.model.model.remote.response.OffersListModel
import cyvirel.view.model.model.remote.response.OffersModel
import cyvirel.view.model.model.remote.response.PaymentOfferInfo
import cyvirel.view.model.remote.response.GoAppMoneyResponse
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.ProfileViewModel
import cyvirel.view.viewmodel.VerifyReferralViewModel

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Declared with BaseViewModel, but getViewModel() is narrowed to CartViewModel, so every
 * getViewModel() call in this class reaches CartViewModel methods.
 */
class AccessoriesCouponFragment : BaseWrapperFragment<BaseViewModel>() {

    /**
     * Read from the ARG_CART_TOTAL_AMOUNT argument and sent as total_amount. A null value is sent
     * as "0".
     */
    private var totalAmount: Int? = 0
    private var couponCode = ""
    /**
     * Read from the is_goappmoney argument and passed to the adapter on every refresh. In onClick
     * it makes a remove action switch GoAppMoney credits off instead of removing a coupon.
     */
    private var isGoAppMoney=false
    /**
     * Starts from the gomAmount argument and is overwritten by the balance in a successful
     * GoAppMoney response. It becomes the price of the GoAppMoney row, and a price of 0 makes
     * onClick show a toast instead of applying.
     */
    private var goAppMoney = 0F
    /**
     * Read from the is_payment_offer argument and passed unchanged to the adapter with each
     * addData call.
     */
    private var paymentOfferCode = ""
    /**
     * Adapter position of the offer row being applied, or -1 when none is. It is set in onClick
     * before an apply, and reset to -1 after a failure message has been given to that row.
     */
    private var updatePosition: Int = -1
    private val profileChildViewModel: ProfileViewModel by viewModel()
    private val binding by viewBinding(FragmentCouponBinding::bind)
    private var paymentOfferAdapter: PaymentOfferAdapter? = null


    private val cartViewModel: CartViewModel by viewModel()
    private val verifyReferralViewModel: VerifyReferralViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_coupon
    }

    /**
     * Narrowed return type, so callers here can use the cart-specific request and LiveData methods
     * without casting.
     */
    override fun getViewModel(): CartViewModel = cartViewModel

    // View types: 100 payment offer, 101 available coupon, 102 unavailable coupon,
    // 103 GoAppMoney, 104 section title
    private val offerList = arrayListOf<OffersListModel>()

    /**
     * Shows the progress bar before init so it is visible while the first requests run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setProgressBar()

        init()
    }

    /**
     * Clearing offerList first keeps sections from doubling when the view is recreated while this
     * fragment instance, and its list, survive.
     */
    private fun init() {
        offerList.clear()
        initView()
        // Observers are attached before initData starts getGoAppMoneyAsync, because
        // goAppMoneyData() creates the LiveData that its result is posted to.
        setObserver()
        initData()
        initListeners()
    }


    /**
     * With no arguments bundle, every field keeps its initial value. Each key also has its own
     * default when it is absent.
     */
    private fun initData() {
        arguments?.let {

            goAppMoney = it.getFloat("gomAmount", 0f)
            totalAmount = it.getInt("ARG_CART_TOTAL_AMOUNT", 0)
            couponCode = it.getString("is_coupon", "")
            isGoAppMoney= it.getBoolean("is_goappmoney", false)
            paymentOfferCode = it.getString("is_payment_offer", "")
        }
        // The observer for this request calls paymentOfferApi, so payment offers are only fetched
        // after the balance request ends, and GoAppMoney rows always come before them in
        // offerList.
        profileChildViewModel.getGoAppMoneyAsync(getCityCar())
        // Typed letters are uppercased as they are entered, so codes read from this field are sent
        // in capitals.
        binding.etCouponCode.filters = arrayOf(InputFilter.AllCaps())
    }

    /**
     * Applies the typed code and logs an apply_coupon analytics event with it. Both callers check
     * that the field is not empty first.
     */
    private fun applyCouponCode() {
        val couponCode = binding.etCouponCode.text.toString()
        applyCouponCode(couponCode)

        val bundle = Bundle()
        bundle.putString("coupon_code", couponCode)
        FirebaseAnalyticsLog.trackFireBaseEventLog(
            "apply_coupon",
            bundle
        )
    }

    /**
     * The event is posted on every call, even for an empty code. Only a non-empty code hides the
     * keyboard, shows loading and sends the change request, and the loading is hidden in the
     * accessories cart observer.
     */
    private fun applyCouponCode(couponCode: String) {


        EventBus.getDefault()
            .post(CartItemUpdateEvent(getString(R.string.ignore_cart_refresh), null))
        if (couponCode.isNotEmpty()) {
            showLoading(true)
            KeyboardUtil.hideKeyboard(activity)
            getViewModel().onAccessoriesCouponChange(couponCode, false)
        }

    }

    /**
     * Appends one section header (type 104) and then one type 103 row per model. For a single
     * model the list grows by two. A null or empty list adds nothing and leaves the adapter
     * untouched.
     */
    private fun addGoAppMoneyOffers(goAppMoneyOffer: ArrayList<CouponCodeModel>?) {

        if (!goAppMoneyOffer.isNullOrEmpty()) {
            offerList.addAll(
                listOf(
                    OffersListModel(
                        title = getString(R.string.go_app_money),
                        viewType = 104
                    )
                )
            )
            goAppMoneyOffer.forEach { goAppMoney ->
                offerList.addAll(listOf(OffersListModel(goAppCouponOffer = goAppMoney, viewType = 103)))
            }
            // The whole accumulated list is passed, not just the rows added here.
            paymentOfferAdapter?.addData(
                offerList,
                isGoAppMoney,
                paymentOfferCode
            )
        }

    }


    /**
     * The back-press callback is registered with this fragment as its lifecycle owner, so it stops
     * receiving presses once the fragment is destroyed. The toolbar back button does the same pop.
     */
    private fun initListeners() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        verifyReferralCode()
        // A non-empty field applies the code. An empty one only shows a toast.
        binding.tilCouponCodeCF.setEndIconOnClickListener {
            if ((binding.etCouponCode.text?.length ?: 0) > 0) {
                applyCouponCode()
            } else {
                Utils.showToast(requireActivity(), getString(R.string.enter_valid_referral_code))
            }
        }
        binding.customActionBarHeaderWithBackBtn.toolBarBack.setOnClickListener {
            popBackStack()
        }
    }

    /**
     * The adapter is created here, before any observer can fire, so the addData calls in the
     * observers find it set.
     */
    private fun initView() {

        showTitle(getString(R.string.apply_coupon_code))
        binding.rvCouponCode.hasFixedSize()
        binding.rvCouponCode.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvPaymentOffer.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvPaymentOffer.addItemDecoration(
            SpaceItemDecorator(
                requireContext().resources.getDimension(R.dimen._6sdp).toInt()
            )
        )
        paymentOfferAdapter = PaymentOfferAdapter(this)
        binding.rvPaymentOffer.adapter = paymentOfferAdapter
        // This spinner stays up until the GoAppMoney result or the payment offer result hides it.
        showRoundProgressBar(true)

    }

    /**
     * Adds the accessories flag and the cart total to the city parameters from getCityCar. For
     * example, a totalAmount of 1500 is sent as total_amount "1500".
     */
    private fun paymentOfferApi() {

        val params = getCityCar()

        params["is_accessories"] = "true"
        params["total_amount"] = (totalAmount ?: 0).toString()


        getViewModel().getPaymentOffers(params)


    }

    /**
     * Sends an empty code with the removal flag set. Its result reaches the same cart observer as
     * an apply, so a successful removal also closes this screen.
     */
    private fun removeCoupon() {

        EventBus.getDefault()
            .post(CartItemUpdateEvent(getString(R.string.ignore_cart_refresh), null))
        getViewModel().onAccessoriesCouponChange("", true)


    }

    /**
     * Must run before initData, because the results of the requests started there are only handled
     * by the observers registered here.
     */
    private fun setObserver() {

        // Appends up to three sections after any GoAppMoney rows: available coupons (101), payment
        // offers (100) and unavailable coupons (102). Each section gets a 104 header only when its
        // source list is non-empty. For example, 2 available, 0 payment and 1 unavailable append
        // 2+1+1+1 = 5 rows.
        getViewModel().getPaymentOfferLiveDataStatus().observe(viewLifecycleOwner) { response ->
            showRoundProgressBar(false)

            when (response) {
                is ResultState.Success -> {
                    val response = response.data as? OffersModel

                    response?.let {
                        if (!it.couponAvailableOffers.isNullOrEmpty()) {
                            offerList.addAll(
                                listOf(
                                    OffersListModel(
                                        title = getString(R.string.title_coupon_code),
                                        viewType = 104
                                    )
                                )
                            )
                            it.couponAvailableOffers.forEach {

                                offerList.addAll(listOf(OffersListModel(availableCouponOffers = it, viewType = 101)))
                            }
                        }
                        if (!it.paymentOffers.isNullOrEmpty()) {
                            offerList.addAll(
                                listOf(
                                    OffersListModel(
                                        title = it.title,
                                        subTitle = it.subTitle,
                                        viewType = 104
                                    )
                                )
                            )
                            it.paymentOffers.forEach {

                                // Only the info object goes into the row, so the offer's
                                // isApplyEnable is copied onto it first. An offer with null info
                                // adds no row, though its section header is still added.
                                it.paymentOfferInfo?.isApplyEnable = it.isApplyEnable
                                it.paymentOfferInfo?.let { info ->
                                    offerList.addAll(
                                        listOf(
                                            OffersListModel(
                                                paymentOffers = info,
                                                viewType = 100
                                            )
                                        )
                                    )
                                }


                            }
                        }
                        if (!it.couponUnAvailableOffers.isNullOrEmpty()) {
                            offerList.addAll(
                                listOf(
                                    OffersListModel(
                                        title = getString(R.string.other_offers),
                                        viewType = 104
                                    )
                                )
                            )
                            it.couponUnAvailableOffers.forEach {

                                offerList.addAll(
                                    listOf(
                                        OffersListModel(
                                            unAvailableCouponOffers = it,
                                            viewType = 102
                                        )
                                    )
                                )
                            }
                        }
                    }
                    // Called even when the data is not an OffersModel, which just re-sends the
                    // unchanged list.
                    paymentOfferAdapter?.addData(
                        offerList,
                        isGoAppMoney,
                        paymentOfferCode
                    )


                }

                is ResultState.Failure -> {
                    // On failure only a toast is shown. The list keeps whatever GoAppMoney rows it
                    // already has.
                    Utils.showToast(requireActivity(), response.errorMessage)
                }
            }

        }

        profileChildViewModel.goAppMoneyData()
            .observe(viewLifecycleOwner, EventObserver { response ->

                when (response) {
                    is ResultState.Success -> {
                        val goAppMoneyResponse = response.data as? GoAppMoneyResponse
                        goAppMoneyResponse?.let {
                            // A null go_app_money is read as "0.0", giving 0f. A non-numeric
                            // string makes toFloat throw NumberFormatException. If the data is not
                            // a GoAppMoneyResponse, the argument value is kept.
                            goAppMoney = (it.go_app_money ?: "0.0").toFloat()

                        }
                        // Builds a single GoAppMoney row. Its text and referral flag come from
                        // shared preferences, and its price is the balance just read.
                        val offers= ArrayList<CouponCodeModel>()
                        offers.add(
                            CouponCodeModel(
                                desc = getViewModel().getSharedPreferencesString(
                                    "goAppMoneyCartMessage",
                                    ""
                                ),
                                type = "couponTypeGoAppMoney",
                                price = goAppMoney,
                                referral_code_exist = getViewModel().getSharedPreferencesString(
                                    "referral_code_exist",
                                    ""
                                )
                            )
                        )
                        addGoAppMoneyOffers(offers)
                        // Both branches start the payment offer request. On failure there is
                        // simply no GoAppMoney section.
                        paymentOfferApi()
                        showRoundProgressBar(false)
                    }

                    is ResultState.Failure -> {
                        paymentOfferApi()
                        showRoundProgressBar(false)
                    }
                }
            })
        // Hides loading for every result. A success carrying an AccessoriesCartResponse logs the
        // applied coupon and its discount, closes this screen and hands the cart to the home view
        // model.
        getViewModel().getAccessoriesCartLiveDataStatus().observe(viewLifecycleOwner) { response ->
            showLoading(false)

            when (response) {
                is ResultState.Success -> {
                    val response = response.data as? AccessoriesCartResponse

                    response?.let {
                        val bundle = Bundle()
                        bundle.putString(
                            "coupon_code",
                            it.coupon ?: ""
                        )
                        bundle.putString(
                            "couponAmount",
                            it.couponDiscount.toString()
                        )

                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "apply_coupon_success",
                            bundle
                        )

                        popBackStack()
                        // postValue delivers on the main thread later, so the home observers get
                        // the cart after the pop has been requested.
                        getHomeViewModel().isAccessoriesCouponAppliedLiveData().postValue(it)
                    }

                }

                is ResultState.Failure -> {
                    // A failure from an offer row is shown inside that row and the position is
                    // cleared. Any other failure becomes a toast.
                    if (updatePosition != -1) {
                        paymentOfferAdapter?.updateData(response.errorMessage, updatePosition)
                        updatePosition = -1
                    } else {
                        activity?.let {
                            Utils.showToast(
                                it,
                                response.errorMessage
                            )
                        }
                    }
                }
            }
        }
        // Handles referral code checks started from text_view_apply. Every result hides the round
        // progress bar first.
        verifyReferralViewModel.verifyReferralCode
            .observe(viewLifecycleOwner, EventObserver { response ->
                showRoundProgressBar(false)

                when (response) {

                    is ResultState.Success -> {
                        val data = response.data as? User
                        data?.let { user ->
                            if (user.errorCode == 1) {
                                activity?.let {
                                    Utils.showToast(it, user.errorMessage ?: getString(R.string.some_wrong))
                                }
                            } else {
                                KeyboardUtil.hideKeyboard(requireActivity())
                                // Rebuilds the GoAppMoney row with the current balance and freshly
                                // read preferences. The referral flag here defaults to "false".
                                val offers= ArrayList<CouponCodeModel>()
                                offers.add(
                                    CouponCodeModel(
                                        desc = getViewModel().getSharedPreferencesString(
                                            "goAppMoneyCartMessage",
                                            ""
                                        ),
                                        type = "couponTypeGoAppMoney",
                                        price = goAppMoney,
                                        referral_code_exist = getViewModel().getSharedPreferencesString(
                                            "referral_code_exist",
                                            "false"
                                        )
                                    )
                                )


                                // An existing GoAppMoney row is replaced in place; otherwise the
                                // section is appended after the rows already there.
                                val index = offerList.indexOfFirst { it.viewType == 103 }
                                // Replacing in place keeps the existing 104 header. Appending
                                // through addGoAppMoneyOffers adds a new header with the row.
                                if (index != -1) {
                                    offerList[index] = OffersListModel(goAppCouponOffer = offers[0], viewType = 103)
                                    paymentOfferAdapter?.addData(
                                        offerList,
                                        isGoAppMoney,
                                        paymentOfferCode
                                    )
                                } else {
                                    addGoAppMoneyOffers(offers)
                                }


                            }
                        }


                    }

                    is ResultState.Failure -> {

                        // Same routing as the cart observer: the pending row gets the message,
                        // otherwise a toast is shown.
                        if (updatePosition != -1) {
                            paymentOfferAdapter?.updateData(response.errorMessage, updatePosition)
                            updatePosition = -1
                        } else {
                            Utils.showToast(requireActivity(), response.errorMessage)
                        }


                    }
                }
            })


    }


    /**
     * Handles the keyboard Done action on the coupon field. A non-empty field applies the code, an
     * empty one shows a toast, and other actions are ignored. Returning false leaves the event
     * unconsumed, so the default editor handling still runs.
     */
    private fun verifyReferralCode() {
        binding.etCouponCode.setOnEditorActionListener { _, actionId, _ ->
            if ((binding.etCouponCode.text?.length ?: 0) > 0 && actionId == EditorInfo.IME_ACTION_DONE) {
                applyCouponCode()
            } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.showToast(requireActivity(), getString(R.string.some_wrong))
            }
            false
        }
    }


    /**
     * Dispatches on the clicked view's id. The offer data comes from the view's tags, and a
     * missing or wrongly typed tag makes that branch do nothing.
     */
    override fun onClick(view: View?) {
        view?.apply {
            when (id) {
                // Opens the referral screen with back navigation enabled.
                R.id.text_refer_action -> {
                    val bundle = Bundle()
                    bundle.putBoolean("isBackEnable", true)
                    addFragment("REFERRAL", bundle)
                }
                R.id.button_apply -> {
                    // A tag_object_type equal to the remove string means removal. The
                    // fragment-level isGoAppMoney, not the row, decides whether that switches
                    // credits off or removes the coupon.
                    val offerModel = getTag(R.id.tag_data) as? CouponCodeModel
                    offerModel?.apply {
                        (getTag(R.id.tag_object_type) as? String)?.let { couponType ->
                            if (couponType == getString(R.string.remove)) {
                                if (isGoAppMoney) {
                                    EventBus.getDefault().post(
                                        CartItemUpdateEvent(
                                            getString(R.string.ignore_cart_refresh),
                                            null
                                        )
                                    )
                                    getViewModel().onGoMCreditsSwitchChangeAccessories(false)
                                } else {
                                    removeCoupon()
                                }
                            } else if (offerModel.type=="couponTypeGoAppMoney"){
                                // A zero balance cannot be applied, so only a toast is shown and
                                // no request is sent.
                                if (price==0.0f){
                                    activity?.let {
                                        Utils.showToast(
                                            it,
                                            this@AccessoriesCouponFragment.resources.getString(R.string.go_money_credit)
                                        )
                                    }
                                }else{
                                    showLoading(true)
                                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                                        "select_goappmoney",
                                        bundleOf("couponAmount" to offerModel.price)
                                    )

                                    EventBus.getDefault()
                                        .post(
                                            CartItemUpdateEvent(
                                                getString(R.string.ignore_cart_refresh),
                                                null
                                            )
                                        )
                                    getViewModel().onGoMCreditsSwitchChangeAccessories(true)
                                }
                            } else {
                                // Any other coupon type is applied by its title, and a null title
                                // becomes an empty code.
                                applyCouponCode(offerModel.title ?: "")
                            }
                        }
                    }

                }
                // Removal here always removes the coupon. Otherwise the row's position is saved
                // and its code is applied.
                R.id.button_apply_offer -> {

                    (getTag(R.id.tag_object_type) as? String)?.let { couponType ->
                        if (couponType == getString(R.string.remove)) {

                            removeCoupon()


                        } else {
                            (getTag(R.id.tag_action_type) as? String)?.let {
                                // The position is saved before the apply so that a failure
                                // reported through the cart observer can be shown in this row.
                                updatePosition = getTag(R.id.position) as? Int ?: -1
                                // A "payment" action applies the payment offer's offerName. Any
                                // other action applies the coupon offer's code.
                                if (it == "payment") {
                                    (getTag(R.id.tag_data) as? PaymentOfferInfo)?.let { info ->
                                        applyCouponCode(info.offerName ?: "")

                                    }
                                } else {
                                    (getTag(R.id.tag_data) as? CouponOfferModel)?.let { offer ->
                                        applyCouponCode(offer.code ?: "")

                                    }
                                }
                            }
                        }
                    }
                }

                // The text tag is put in the bundle as the title, and "1" marks the data as a
                // PaymentOfferInfo rather than a CouponOfferModel. A data tag of the wrong type
                // leaves "data" out of the bundle.
                R.id.offer_details -> {
                    (getTag(R.id.text) as? String)?.let {
                        val bundle = Bundle()
                        bundle.putString("title", it)

                        if (it == "1") {
                            (getTag(R.id.tag_data) as? PaymentOfferInfo)?.let { info ->
                                bundle.putParcelable("data", info)
                            }
                        } else {
                            (getTag(R.id.tag_data) as? CouponOfferModel)?.let { offer ->
                                bundle.putParcelable("data", offer)
                            }
                        }

                        // A null sheet from the factory means nothing is shown.
                        FragmentFactory.bottomSheetFragment(
                            fragmentName = "COUPON_DETAIL",
                            params = bundle
                        )?.let { sheet ->
                            showBottomSheetDialog(
                                requireActivity(),
                                sheet
                            )
                        }
                    }
                }
                // The object-type tag holds the referral code, sent as ref_code. The spinner shown
                // here is hidden by the verifyReferralCode observer.
                R.id.text_view_apply -> {
                    (getTag(R.id.tag_object_type) as? String)?.let { referralCode ->
                        val params = HashMap<String, String>()
                        params["ref_code"] = referralCode
                        showRoundProgressBar(true)
                        verifyReferralViewModel.verifyReferralCode(params)
                    }
                }
                else -> Utils.showToast(requireActivity(), "")
            }
        }
    }
}
