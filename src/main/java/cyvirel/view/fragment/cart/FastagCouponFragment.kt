/*
 * Shows the coupons, payment offers and GoApp money offer that can be applied to a fastag cart,
 * and sends the chosen one to the cart view model. The GoApp money request starts in initData. Its
 * observer clears offerList, adds the GoApp money rows and only then requests payment offers. The
 * payment offer observer appends the coupon and payment sections and pushes the whole list to
 * PaymentOfferAdapter. A code can be applied from the text field (end icon or IME Done) or from
 * adapter clicks routed through onClick. All of these end in fastagCartLiveDataStatus, which
 * closes the screen on success and marks the clicked row on failure.
 */
package cyvirel.view.fragment.cart

import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseBottomSheetDialogFragment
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
import cyvirel.view.model.model.local.CouponCodeModel
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.CouponOfferModel
import cyvirel.view.model.model.remote.response.OffersListModel
import cyvirel.view.model.model.remote.response.OffersModel
import cyvirel.view.model.model.remote.response.PaymentOfferInfo
import cyvirel.view.model.remote.response.GoAppMoneyResponse
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.FastagViewModel
import cyvirel.view.viewmodel.ProfileViewModel
import cyvirel.view.viewmodel.VerifyReferralViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Generic over BaseViewModel, but getViewModel returns the CartViewModel, so every cart request
 * and its LiveData go through cartViewModel.
 */
class FastagCouponFragment : BaseWrapperFragment<BaseViewModel>(){
    private val binding by viewBinding(FragmentCouponBinding::bind)
    /**
     * Koin viewModel() scopes this, profileChildViewModel and verifyReferralViewModel to this
     * fragment. fastagViewModel uses sharedViewModel() and is scoped to the activity, so its
     * couponChangeLiveData is seen outside this screen.
     */
    private val cartViewModel: CartViewModel by viewModel()
    private val profileChildViewModel: ProfileViewModel by viewModel()

    /**
     * Starts as the "gomAmount" argument. A successful GoApp money response replaces it, becoming
     * 0.0f when the server value is null. On failure the argument value stays.
     */
    private var goAppMoney: Float = 0.0f
    /**
     * Nullable only by type: paymentOfferApi sends 0 when it is null, and initData sets it with a
     * default of 0.
     */
    private var totalAmount: Int? = 0
    private var isGoAppMoney: Boolean = false
    private var isFastTag: Boolean = false

    private var paymentOfferAdapter: PaymentOfferAdapter? = null
    private val fastagViewModel: FastagViewModel by sharedViewModel()
    private val verifyReferralViewModel: VerifyReferralViewModel by viewModel()

    /**
     * Holds every adapter row, as a section header (104) followed by its items. The GoApp money
     * observer replaces it with a new list, and the payment offer observer appends to it, so the
     * GoApp section always comes first.
     */
    private var offerList: ArrayList<OffersListModel> = ArrayList()
    private var couponCode: String = ""
    private var paymentOfferCode: String = ""

    /**
     * Adapter position of the row whose apply button started the last request; -1 means no row is
     * waiting for a result.
     */
    private var updatePosition: Int = -1
    override fun getViewModel() = cartViewModel

    /**
     * setProgressBar runs before init, so the progress view exists before initView shows it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setProgressBar()
        init()
    }

    override fun getLayoutRes() = R.layout.fragment_coupon

    /**
     * initView must run first: it creates paymentOfferAdapter, and the observers call addData
     * through ?., which would do nothing on a null adapter. The observers are registered before
     * initData starts the GoApp money request.
     */
    private fun init() {
        initView()
        setObserver()
        initData()
        initListeners()
    }


    /**
     * Missing arguments fall back to 0, empty strings and false. Without any arguments, all fields
     * keep their declared defaults.
     */
    private fun initData() {
        arguments?.let {
            goAppMoney = it.getFloat("gomAmount", 0.0f)
            totalAmount = it.getInt("ARG_CART_TOTAL_AMOUNT", 0)
            couponCode = it.getString("is_coupon", "")
            isGoAppMoney = it.getBoolean("is_goappmoney", false)
            isFastTag = it.getBoolean("is_fastag", false)
            paymentOfferCode = it.getString("is_payment_offer", "")
        }
        // Starts the request chain: its result leads to paymentOfferApi, so payment offers are
        // never requested before this call returns.
        profileChildViewModel.getGoAppMoneyAsync(getCityCar())
        // The AllCaps filter is set before setText because TextView applies input filters on
        // setText, so the text from the clipboard is uppercased too; for example, "save10" becomes
        // "SAVE10".
        binding.etCouponCode.filters = arrayOf(InputFilter.AllCaps())

        // The clipboard must be read before copyToClipBoard is called with an empty string on the
        // next line.
        binding.etCouponCode.setText(getFromClipBoard())
        copyToClipBoard("")

    }

    private fun initListeners() {
        // Tied to this fragment's lifecycle, so the back press override is removed with the
        // fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        verifyReferralCode()

        // The end icon acts as an apply button. Null or empty text shows the enter-code toast
        // instead of sending a request.
        binding.tilCouponCodeCF.setEndIconOnClickListener {
            val length = binding.etCouponCode.text?.length
            if (length != null && length > 0)
                applyCouponCode()
            else
                Utils.showToast(requireActivity(), getString(R.string.enter_coupon_code))
        }

        binding.customActionBarHeaderWithBackBtn.toolBarBack.setOnClickListener {
            popBackStack()
        }

    }

    private fun initView() {
        showTitle(getString(R.string.my_coupons))
        binding.rvCouponCode.hasFixedSize()
        binding.rvCouponCode.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvPaymentOffer.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvPaymentOffer.addItemDecoration(SpaceItemDecorator(requireContext().resources.getDimension(R.dimen.dp_16).toInt()))
        // The second argument is passed as true; the adapter calls back into this fragment's
        // onClick for every row button.
        paymentOfferAdapter = PaymentOfferAdapter(this, true)
        binding.rvPaymentOffer.adapter = paymentOfferAdapter
        // The spinner stays up until the GoApp money or payment offer observer hides it.
        showRoundProgressBar(true)
    }

    /**
     * The request reuses the map from getCityCar and adds two string fields. For example,
     * totalAmount 450 and isFastTag true add "450" and "true"; a null totalAmount sends "0".
     */
    private fun paymentOfferApi() {
        val cityCar = getCityCar()
        cityCar["total_amount"] = (totalAmount ?: 0).toString()
        cityCar["is_fastag"] = isFastTag.toString()
        getViewModel().getPaymentOffers(cityCar)
    }

    // View types: 100 payment offer, 101 available coupon, 102 unavailable coupon,
    // 103 GoApp money offer, 104 section header
    private fun setObserver() {

        // Any result hides the spinner. On success each non-empty section adds a header and its
        // rows, in this order: available coupons, payment offers, unavailable coupons. An empty or
        // null section adds nothing.
        getViewModel().getPaymentOfferLiveDataStatus().observe(viewLifecycleOwner) {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { data ->
                        (data as? OffersModel)?.let { offerModel ->

                            offerModel.couponAvailableOffers?.let { availableList ->
                                if (availableList.isNotEmpty()) {
                                    offerList.add(
                                        OffersListModel(
                                            getString(R.string.available_coupons),
                                            viewType = 104
                                        )
                                    )
                                    for (offer in availableList) {
                                        offerList.add(
                                            OffersListModel(
                                                availableCouponOffers = offer,
                                                viewType = 101
                                            )
                                        )
                                    }
                                }
                            }
                            offerModel.paymentOffers?.let { paymentList ->
                                if (paymentList.isNotEmpty()) {
                                    offerList.add(
                                        OffersListModel(
                                            offerModel.title,
                                            offerModel.subTitle,
                                            viewType = 104

                                        )
                                    )
                                    for (offer in paymentList) {
                                        // Payment offers without paymentOfferInfo are skipped. The
                                        // adapter receives only the info object, so the wrapper's
                                        // isApplyEnable flag is copied onto it first.
                                        if (offer.paymentOfferInfo != null) {
                                            offer.paymentOfferInfo?.isApplyEnable =
                                                offer.isApplyEnable
                                            offerList.add(
                                                OffersListModel(
                                                    paymentOffers = offer.paymentOfferInfo,
                                                    viewType = 100

                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            offerModel.couponUnAvailableOffers?.let { unAvailableList ->
                                if (unAvailableList.isNotEmpty()) {
                                    offerList.add(
                                        OffersListModel(
                                            getString(R.string.un_available_coupons),
                                            viewType = 104
                                        )
                                    )
                                    for (offer in unAvailableList) {
                                        offerList.add(
                                            OffersListModel(
                                                unAvailableCouponOffers = offer,
                                                viewType = 102
                                            )
                                        )
                                    }
                                }
                            }

                        }

                    }
                    // Passes the whole list, including the GoApp rows added earlier, together with
                    // isGoAppMoney and paymentOfferCode from the arguments.
                    paymentOfferAdapter?.addData(
                        offerList,
                        isGoAppMoney,
                        paymentOfferCode
                    )
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }
        }


        // Runs before the payment offer request exists. Resetting offerList here means a repeated
        // response rebuilds the list from empty instead of adding a second GoApp section.
        profileChildViewModel.goAppMoneyData().observe(viewLifecycleOwner, EventObserver {
            offerList = ArrayList()
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { goAppMoneyResponse ->
                        (goAppMoneyResponse as? GoAppMoneyResponse)?.let { model ->
                            goAppMoney = model.go_app_money?.toFloat() ?: 0.0f
                        }
                    }
                    // Builds exactly one GoApp money row. Its text and referral flag come from
                    // shared preferences, with "" when a key is missing, and its type is the
                    // marker that onClick checks.
                    val listCode = arrayListOf<CouponCodeModel>()
                    listCode.add(
                        CouponCodeModel(
                            desc = getViewModel().getSharedPreferencesString(
                                "goAppMoneyCartMessage", ""
                            ),
                            price = goAppMoney,
                            type = "couponTypeGoAppMoney",
                            referral_code_exist = getViewModel().getSharedPreferencesString(
                                "referral_code_exist", ""
                            )
                        )
                    )
                  // Rows are added before paymentOfferApi, so the GoApp section is at the top of
                  // the list.
                  addGoAppMoneyOffers(listCode)
                  paymentOfferApi()
                }

                is ResultState.Failure -> {
                    // A failed balance request skips the GoApp section but still loads payment
                    // offers, so the screen is filled either way.
                    paymentOfferApi()
                }
            }
            showRoundProgressBar(false)
        })

        // Receives the result of every apply or remove request started from this screen, whether
        // by code, coupon or GoApp money credits.
        getViewModel().fastagCartLiveDataStatus.observe(viewLifecycleOwner) {
            showLoading(false)
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { data ->
                        val cartResponse = (data as? CartResponse)
                        cartResponse?.let { response ->
                            val bundle = Bundle().apply {
                                putString(
                                    "coupon_code",
                                    response.coupon ?: ""
                                )
                                putString(
                                    "couponAmount",
                                    response.couponDiscount.toString()
                                )
                                putString(
                                    "gomAmount",
                                    response.gomDiscount.toString()
                                )
                            }
                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                "apply_coupon_success",
                                bundle
                            )
                            // The screen closes first; the response is then posted to the home
                            // view model, where postValue delivers it on the main thread later.
                            popBackStack()
                            getHomeViewModel().isFastagCouponAppliedLiveData().postValue(
                                response
                            )


                        }

                    }
                }

                is ResultState.Failure -> {
                    // Only a failure started from an add_coupon row has a position. The error is
                    // shown on that row, and the position is reset so a later failure from the
                    // text field or GoApp toggle does not mark the same row.
                    if (updatePosition != -1) {
                        paymentOfferAdapter?.updateData(it.errorMessage, updatePosition)
                        updatePosition = -1
                    }

                    Utils.showToast(
                        requireActivity(),
                        it.errorMessage
                    )
                }
            }
        }

        // The progress spinner shown by the iv_amount click is hidden on any result.
        verifyReferralViewModel.verifyReferralCode.observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { data ->
                        (data as? User)?.let { user ->
                            if (user.errorCode != null && user.errorCode == 1) {
                                Utils.showToast(
                                    requireActivity(),
                                    user.errorMessage ?: getString(R.string.alert_something_went_wrong)
                                )
                            } else {
                                KeyboardUtil.hideKeyboard(requireActivity())

                                // A verified referral marks every GoApp money row (103) with
                                // referral_code_exist "true". The list is then pushed again so the
                                // adapter redraws those rows.
                                offerList.forEachIndexed { _, offer ->
                                    if (offer.viewType == 103) {
                                        offer.goAppCouponOffer?.referral_code_exist =
                                            "true"
                                    }

                                }
                                paymentOfferAdapter?.addData(
                                    offerList,
                                    isGoAppMoney,
                                    paymentOfferCode
                                )

                                Utils.showToast(
                                    requireActivity(), user.toastMessage ?: ""
                                )
                            }
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(
                        requireActivity(),
                        it.errorMessage
                    )
                }
            }
        })
    }

    /**
     * Null or empty input adds nothing and does not refresh the adapter. Otherwise it adds one
     * header and then one 103 row per model; the shown caller always passes a single model.
     */
    private fun addGoAppMoneyOffers(listCode: ArrayList<CouponCodeModel>?) {
        listCode?.let {
            if (listCode.isNotEmpty()) {
                offerList.add(
                    OffersListModel(
                        getString(R.string.go_app_money),
                        viewType = 104
                    )
                )
                for (offer in listCode) {
                    offerList.add(
                        OffersListModel(
                            goAppCouponOffer = offer,
                            viewType = 103
                        )

                    )
                }
                paymentOfferAdapter?.addData(offerList, isGoAppMoney, paymentOfferCode)
            }
        }
    }

    /**
     * Despite the name, the listener applies a coupon; it does not verify a referral code.
     */
    private fun verifyReferralCode() {
        binding.etCouponCode.setOnEditorActionListener { view, i, keyEvent ->
            verifyReferralCodeAction(view, i, keyEvent)
        }
    }

    /**
     * Removing a coupon uses the same cart call as applying one, with an empty code and true as
     * the second argument. Applying passes the code and false.
     */
    private fun removeCoupon() {
        fastagViewModel.couponChangeLiveData.postValue(true)
        getViewModel().onFastagCouponChange("",true)

    }

    /**
     * Returns false in every case so the action is not consumed and the editor's default handling
     * for the key still runs.
     */
    private fun verifyReferralCodeAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val length = binding.etCouponCode.text?.length
        // Only the Done action with non-empty text applies the code; Done on an empty field shows
        // a prompt.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (length != null && length > 0)
                applyCouponCode()
            else
                Utils.showToast(requireActivity(), getString(R.string.enter_coupon_code))
        }
        return false
    }

    private fun applyCouponCode() {
        // Uses the field's current text, not any code from the arguments. The analytics event is
        // logged right after the request is sent, whatever the result.
        val couponCode = binding.etCouponCode.text.toString()
        applyCouponCode(couponCode)
        val bundle = bundleOf("coupon_code" to couponCode)
        FirebaseAnalyticsLog.trackFireBaseEventLog("apply_coupon", bundle)
    }

    /**
     * couponChangeLiveData is posted before the empty check. An empty code, such as a payment
     * offer without offerName, still posts the flag but sends no request and shows no loading.
     */
    private fun applyCouponCode(couponCode: String) {
        fastagViewModel.couponChangeLiveData.postValue(true)
        if (couponCode.isNotEmpty()) {
            showLoading(true)
           KeyboardUtil.hideKeyboard(activity)
           getViewModel().onFastagCouponChange(couponCode, false)
        }
    }

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                // Works only when the button carries both a CouponCodeModel and a type string tag.
                // The type equal to the remove label switches the action from apply to remove.
                R.id.tv_apply_coupon -> {
                    (it.getTag(R.id.data) as? CouponCodeModel)?.let { codeModel ->
                        (it.getTag(R.id.tag_coupon_type) as? String)?.let { type ->
                            if (type == getString(R.string.remove_coupon)) {
                                // isGoAppMoney comes only from the arguments, so removal here
                                // turns GoApp credits off when the screen opened with them
                                // applied, and removes the coupon otherwise.
                                if (isGoAppMoney) {
                                    fastagViewModel.couponChangeLiveData.postValue(true)
                                    getViewModel().onFastagGoMCreditsSwitchChange(false)
                                } else
                                    removeCoupon()
                            } else if (codeModel.type == "couponTypeGoAppMoney") {
                                // A zero balance, for example when the GoApp money response had no
                                // value, cannot be applied, so only a toast is shown.
                                if (codeModel.price == 0.0f) {
                                    Utils.showToast(
                                        requireActivity(),
                                        resources.getString(R.string.gom_cant_apply)
                                    )
                                } else {
                                    showLoading(true)
                                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                                        "select_goappmoney",
                                        bundleOf("couponAmount" to codeModel.price)
                                    )
                                    fastagViewModel.couponChangeLiveData.postValue(true)
                                    getViewModel().onFastagGoMCreditsSwitchChange(true)
                                }
                            } else {
                                // Any other row type applies the model's title as the code; a null
                                // title posts the change flag without a request.
                                applyCouponCode(codeModel.title ?: "")
                            }
                        }
                    }
                }

                R.id.view_info -> {
                    // The item type comes from a tag keyed by an id from the Razorpay library's
                    // resources. "1" means the data tag holds a PaymentOfferInfo; any other value
                    // is read as a CouponOfferModel.
                    val itemType = it.getTag(com.razorpay.R.id.text) as? String
                    itemType?.let { type ->
                        val bundle = bundleOf("title" to type)
                        if (type == "1") {
                            (it.getTag(R.id.data) as? PaymentOfferInfo)?.let { model ->
                                bundle.putParcelable("data", model)
                            }
                        } else {
                            (it.getTag(R.id.data) as? CouponOfferModel)?.let { model ->
                                bundle.putParcelable("data", model)
                            }
                        }
                        // The bottom sheet gets the type as "title" and the model as "data". If
                        // the factory returns null, nothing is shown.
                        val fragment: BaseBottomSheetDialogFragment<*>? =
                            FragmentFactory.bottomSheetFragment(
                                "COUPON_DETAIL",
                                bundle
                            )
                        fragment?.let { frag ->
                            showBottomSheetDialog(requireActivity(), frag)
                        }
                    }
                }

                // Remove here always calls removeCoupon, without the GoApp money branch used by
                // tv_apply_coupon.
                R.id.add_coupon -> {
                    (it.getTag(R.id.tag_coupon_type) as? String)?.let { type ->
                        if (type == getString(R.string.remove_coupon)) {
                            removeCoupon()
                        } else {
                            (it.getTag(R.id.tag_type) as? String)?.let { applyType ->
                                updatePosition = (it.getTag(com.razorpay.checkout.wrapper.R.id.position) as? Int) ?: -1
                                if (applyType == "payment")
                                    (it.getTag(R.id.data) as? PaymentOfferInfo)?.let { model ->
                                        applyCouponCode(model.offerName ?: "")
                                    }
                                else
                                    (it.getTag(R.id.data) as? CouponOfferModel)?.let { model ->
                                        applyCouponCode(model.code ?: "")
                                    }
                            }
                        }
                    }
                }
                R.id.btnRefer -> {
                    // Opens the referral screen with a back button enabled.
                    val bundle = Bundle().apply {
                        putBoolean("isBackEnable", true)
                    }
                    addFragment("REFERRAL", bundle)
                }

                // Here the tag_coupon_type tag carries the referral code and not a coupon type.
                // The code is sent as "ref_code", and the spinner stays up until the
                // verifyReferralCode observer hides it.
                R.id.iv_amount -> {
                    (it.getTag(R.id.tag_coupon_type) as? String)?.let { referralCode ->
                        val paramsMap: HashMap<String, String> =
                            HashMap()
                        paramsMap["ref_code"] = referralCode
                        showRoundProgressBar(true)
                        verifyReferralViewModel.verifyReferralCode(paramsMap)
                    }
                }

                else -> {
                    Utils.showToast(requireActivity(), "")
                }
            }
        }
    }

}
