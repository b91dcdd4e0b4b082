/*
 * Lets the user pick or type a cart discount and applies it through CartViewModel. On view
 * creation the list is cleared and the observers are attached, then the wallet balance is
 * requested; the wallet result adds its rows and then triggers the payment-offer request, whose
 * result appends coupon and payment sections to the same offerList that PaymentOfferAdapter
 * renders. Taps are routed by view id and by tags stored on the tapped view. A successful cart
 * update closes the screen and hands the CartResponse to homeViewModel, while a failure is shown
 * as a toast and, for a tapped offer, on its row.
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
import cyvirel.view.adapter.cart.PaymentOfferAdapter
import cyvirel.view.bus.CartItemUpdateEvent
import cyvirel.view.model.model.local.CouponCodeModel
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.CouponOfferModel
import cyvirel.view.model.model.remote.response.OffersListModel
import cyvirel.view.model.model.remote.response.OffersModel
import cyvirel.view.model.model.remote.response.PaymentOfferInfo
import cyvirel.view.model.remote.response.GoAppMoneyResponse
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.ProfileViewModel
import cyvirel.view.viewmodel.VerifyReferralViewModel
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class CouponFragment : BaseWrapperFragment<BaseViewModel>() {
    private var paymentOfferAdapter: PaymentOfferAdapter? = null
    private val binding : FragmentCouponBinding by viewBinding(FragmentCouponBinding::bind)
    /**
     * Cart total read from the arguments; sent as total_amount when payment offers are requested,
     * with null sent as "0".
     */
    private var totalAmount: Int? = 0
    /**
     * Adapter row of the last offer applied from the list, or -1 when there is none; a failed cart
     * result writes its message into this row and resets it to -1.
     */
    private var updatePosition = -1
    override val viewModel: CartViewModel by viewModel()
    private val profileChildViewModel by viewModel<ProfileViewModel>()
    private val verifyReferralViewModel by viewModel<VerifyReferralViewModel>()
    /**
     * Rows are appended here and cleared only when the view is created again, so each section is
     * added in the order its data arrives.
     */
    private val offerList = ArrayList<OffersListModel>()
    private var couponCode = ""
    /**
     * Read from the arguments and passed with every addData call.
     */
    private var paymentOfferCode = ""

    /**
     * Starts as the "gomAmount" argument and is replaced by the balance in the wallet response.
     */
    private var goAppMoney = 0F
    /**
     * When true, Remove on a wallet row switches wallet credits off instead of clearing a coupon;
     * it is also passed to the adapter with every addData call.
     */
    private var isGoAppMoney = false

    /**
     * Both callers check that the field is non-empty first, so the apply_coupon event always
     * carries the code that was sent.
     */
    private fun applyCouponCode() {
        binding.etCouponCode.text.toString().apply {
            applyCouponCode(this)
            /*firebase event*/
            val bundle = Bundle()
            bundle.putString("coupon_code", this)
            FirebaseAnalyticsLog.trackFireBaseEventLog("apply_coupon", bundle)
        }
    }

    override fun getLayoutRes() = R.layout.fragment_coupon

    /**
     * Posts the updating loader event first; only a non-empty code then shows loading, hides the
     * keyboard and reaches the view model, whose result arrives in the cartLiveDataStatus
     * observer.
     */
    private fun applyCouponCode(couponCode: String) {
        EventBus.getDefault().post(CartItemUpdateEvent(getString(R.string.loader_message_updating), null))
        if (couponCode.isNotEmpty()) {
            showLoading(true)
            KeyboardUtil.hideKeyboard(activity)
            viewModel.onCouponChange(couponCode, false)
        }
    }

    private fun addGoAppMoneyOffers(goAppMoneyOffer : ArrayList<CouponCodeModel>?) {

        if(!goAppMoneyOffer.isNullOrEmpty()) {

            try {
                // Only the first model's price decides, truncated to Int: a balance of 12.7 gives
                // 12 and adds a header row (104) plus one wallet row (103) per model, while 0.4
                // gives 0 and adds nothing.
                if ((goAppMoneyOffer[0].price ?: 0.0).toInt() > 0) {

                    offerList.add(OffersListModel(getString(R.string.offers_for_you),viewType = 104))

                    goAppMoneyOffer.forEach {
                        offerList.add(OffersListModel(goAppCouponOffer = it, viewType = 103))
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }


            // Runs for any non-empty input, so the adapter is refreshed with the current list even
            // when no wallet rows were added.
            paymentOfferAdapter?.addData(offerList, isGoAppMoney, paymentOfferCode)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setProgressBar()
        init()
    }

    private fun init() {
        // Clearing first drops rows left from an earlier view, since every loader only appends;
        // setObserver runs before initData, which starts the requests.
        offerList.clear()
        initView()
        setObserver()
        initData()
        initListeners()
    }

    private fun initData() {
        arguments?.apply {
            // Reads the screen's arguments; missing keys fall back to 0, empty text or false.
            goAppMoney = getFloat("gomAmount",0F)
            totalAmount = getInt("ARG_CART_TOTAL_AMOUNT",0)
            couponCode = getString("is_coupon","")

            isGoAppMoney = getBoolean("is_goappmoney", false)

            paymentOfferCode = getString("is_payment_offer", "")
        }

        // Starts the loading chain: the wallet result adds its rows and then requests payment
        // offers.
        profileChildViewModel.getGoAppMoneyAsync(getCityCar())

        // The filter is set before setText, so pasted text is uppercased as well as typed text.
        binding.etCouponCode.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        // The clipboard text is offered as the code and the clipboard is then emptied, so the same
        // text is pre-filled only once.
        binding.etCouponCode.setText(getFromClipBoard())
        copyToClipBoard("")
    }

    override fun onClick(v: View?) {
        if(v != null){
            when(v.id){
                // Offer rows: a title tag equal to the localized Remove label clears the coupon;
                // otherwise a text tag of "payment" applies the PaymentOfferInfo offerName and any
                // other value applies the CouponOfferModel code.
                R.id.tv_apply_coupon_POA -> {
                    (v.getTag(R.id.title) as? String)?.apply {
                        if(this == getString(R.string.remove)){
                            removeCoupon()
                        }else{
                            (v.getTag(R.id.text) as? String)?.apply {
                                // Saved before applying so a failed result can be shown on this
                                // row; a missing tag leaves -1.
                                updatePosition = (v.getTag(R.id.position) as? Int?)?: -1
                                if(this == "payment"){
                                    (v.getTag(R.id.tag_model) as? PaymentOfferInfo)?.apply {
                                        applyCouponCode(offerName?:"")
                                    }
                                }else{
                                    (v.getTag(R.id.tag_model) as? CouponOfferModel)?.apply {
                                        applyCouponCode(code?:"")
                                    }
                                }

                            }
                        }

                    }
                }

                R.id.tv_referral -> {
                    val bundle = Bundle()
                    bundle.putBoolean("isBackEnable", true)
                    addFragment("REFERRAL", bundle)
                }
                // The title tag carries the referral code; the reply is handled by the
                // verifyReferralCode observer, which hides the progress bar.
                R.id.etEnterReferralCodeCF -> {
                    (v.getTag(R.id.title) as? String)?.apply {
                        val map = HashMap<String, String>()
                        map["ref_code"] = this
                        showRoundProgressBar(true)
                        verifyReferralViewModel.verifyReferralCode(map)
                    }

                }

                R.id.tv_coupon_detail_POA -> {

                    (v.getTag(R.id.text) as? String)?.apply {

                        val bundle = Bundle()
                        bundle.putString("title", this)

                        // A text tag of "1" marks a payment offer and any other value a coupon;
                        // the tag itself is also passed as the sheet's title.
                        if(this == "1"){

                            (v.getTag(R.id.tag_model) as? PaymentOfferInfo)?.apply {
                                bundle.putParcelable("data", this)
                            }
                        }else{

                            (v.getTag(R.id.tag_model) as? CouponOfferModel)?.apply {
                                bundle.putParcelable("data", this)
                            }
                        }

                        val bottomSheet = FragmentFactory.bottomSheetFragment("COUPON_DETAIL", bundle)
                        // The sheet is shown only when the factory returns one for COUPON_DETAIL.
                        if (bottomSheet != null) {
                            showBottomSheetDialog(requireActivity(), bottomSheet)
                        }
                    }

                }

                R.id.tvApplyCouponCF -> {
                    (v.getTag(R.id.tag_model) as? CouponCodeModel)?.apply {
                        (v.getTag(R.id.title) as? String)?.let { extraData ->
                            if(extraData == getString(R.string.remove)){
                                // With wallet credits applied, Remove switches them off through
                                // the view model instead of clearing a coupon.
                                if(isGoAppMoney) {
                                    EventBus.getDefault().post(CartItemUpdateEvent(getString(R.string.loader_message_updating), null))
                                    viewModel.onGoMCreditsSwitchChange(false)
                                }else {
                                    removeCoupon()
                                }
                            }else if(type == "couponTypeGoAppMoney") {
                                // A zero balance only shows a toast; any other price switches
                                // wallet credits on, and the outcome arrives in
                                // cartLiveDataStatus.
                                if(price == 0F){

                                    Utils.showToast(requireActivity(), resources.getString(R.string.you_have_no_walletamount))

                                }else {

                                    showLoading(true)

                                    /*firebase event*/
                                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                                        "select_goappmoney",
                                        bundleOf("couponAmount" to price)
                                    )

                                    EventBus.getDefault().post(
                                        CartItemUpdateEvent(
                                            getString(R.string.loader_message_updating),
                                            null
                                        )
                                    )
                                    viewModel.onGoMCreditsSwitchChange(true)
                                }
                            }else {
                                // Any other model applies its title as the code.
                                applyCouponCode(title?:"")
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initListeners() {
        // The callback is tied to this fragment's lifecycle, so it stops handling back presses
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
           popBackStack()
        }

        // Installs the keyboard Done handler on the code field.
        verifyReferralCode()
        binding.tilCouponCodeCF.setEndIconOnClickListener {
            // The end icon applies the typed code, or shows an invalid-code toast when the field
            // is empty.
            if(binding.etCouponCode.text?.isNotEmpty() == true){
                applyCouponCode()
            }else{
                Utils.showToast(requireActivity(), getString(R.string.coupon_code_is_not_valid))
            }
        }
        binding.customActionBarHeaderWithBackBtn.toolBarBack.setOnClickListener {
            popBackStack()
        }
    }

    private fun initView() {
        showTitle(getString(R.string.coupons_title))
        binding.rvCouponCode.hasFixedSize()
        binding.rvCouponCode.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvPaymentOffer.layoutManager = LinearLayoutManager(requireActivity())
        paymentOfferAdapter = PaymentOfferAdapter(this)
        binding.rvPaymentOffer.adapter = paymentOfferAdapter

        // Hidden again once the wallet or payment-offer result arrives.
        showRoundProgressBar(true)
    }

    private fun paymentOfferApi(){
        val map = getCityCar()
        // For example, a null total is sent as "0" and 1499 as "1499".
        map["total_amount"] = (totalAmount?:0).toString()
        viewModel.getPaymentOffers(map)
    }

    private fun removeCoupon(){
        EventBus.getDefault().post(CartItemUpdateEvent(getString(R.string.loader_message_updating), null))
        // An empty code with the removal flag; the result comes back through cartLiveDataStatus
        // like an apply, so success also closes the screen.
        viewModel.onCouponChange("", true)
    }

    private fun setObserver() {

        // Codes pushed from elsewhere through homeViewModel are applied here; empty values are
        // ignored.
        homeViewModel.getApplyCouponLiveData().observe(viewLifecycleOwner) { mCouponCode ->

            if (mCouponCode.isNotEmpty()) {
                showRoundProgressBar(true)
                applyCouponCode(mCouponCode)
            }
        }

        viewModel.getPaymentOfferLiveDataStatus().observe(viewLifecycleOwner){
            showRoundProgressBar(false)
            when(it){
                is ResultState.Success -> {
                    (it.data as? OffersModel)?.apply {
                        (this.couponAvailableOffers)?.takeIf {
                            it.isNotEmpty()
                        }?.apply {
                            // Sections are appended in a fixed order: available coupons (header
                            // 104, rows 101), payment offers (header with the response title and
                            // subTitle, rows 100), then unavailable coupons (header, rows 102); an
                            // empty list adds no header.
                            offerList.add(
                                OffersListModel(
                                    viewType = 104, title = getString(
                                        R.string.available_coupons
                                    )
                                )
                            )
                            forEach {data ->
                                offerList.add(OffersListModel(viewType = 101, availableCouponOffers = data))
                            }
                        }

                        (this.paymentOffers)?.takeIf {
                            it.isNotEmpty()
                        }?.apply {
                            offerList.add(OffersListModel(viewType = 104, title = title, subTitle = subTitle))
                            forEach {data ->
                                data.paymentOfferInfo?.let {
                                    // Copies the offer-level flag onto the info object the row
                                    // shows; offers without info add no row.
                                    it.isApplyEnable = data.isApplyEnable
                                    offerList.add(OffersListModel(viewType = 100, paymentOffers = it))
                                }
                            }
                        }

                        (this.couponUnAvailableOffers)?.takeIf {
                            it.isNotEmpty()
                        }?.apply {
                            offerList.add(OffersListModel(viewType = 104, title = getString(R.string.coupons)))
                            forEach {data ->
                                offerList.add(OffersListModel(viewType = 102, unAvailableCouponOffers = data))
                            }
                        }
                    }
                    // The adapter receives the wallet rows added earlier plus these sections; a
                    // Failure leaves the list and adapter unchanged.
                    paymentOfferAdapter?.addData(offerList, isGoAppMoney, paymentOfferCode)
                }
                is ResultState.Failure -> {

                }
            }
        }

        profileChildViewModel.goAppMoneyData().observe(viewLifecycleOwner, EventObserver {

            when(it){
                is ResultState.Success -> {
                    (it.data as? GoAppMoneyResponse)?.apply {
                        // A missing balance becomes 0, which addGoAppMoneyOffers then leaves out
                        // of the list.
                        goAppMoney = this.go_app_money?.toFloat() ?: 0.0f
                    }

                    // Exactly one wallet model is built, with its message and referral flag taken
                    // from shared preferences.
                    val getGomList = arrayListOf<CouponCodeModel>()
                    getGomList.add(
                        CouponCodeModel(
                            price = goAppMoney,
                            type = "couponTypeGoAppMoney",
                            desc = viewModel.getSharedPreferencesString("goAppMoneyCartMessage", ""),
                            referral_code_exist = viewModel.getSharedPreferencesString("referral_code_exist", "")
                        )
                    )

                    addGoAppMoneyOffers(getGomList)

                    // Payment offers are requested only after the wallet rows are added, so wallet
                    // rows precede the offer sections; a wallet failure still requests offers.
                    paymentOfferApi()

                    showRoundProgressBar(false)
                }

                is ResultState.Failure -> {
                    paymentOfferApi()
                    showRoundProgressBar(false)
                }
            }

        })

        viewModel.cartLiveDataStatus.observe(viewLifecycleOwner){
            showLoading(false)
            when(it){
                is ResultState.Success -> {
                    (it.data as? CartResponse)?.apply {
                        bundleOf().apply {
                            putString("coupon_code", coupon ?: "")
                            putString("couponAmount", couponDiscount.toString())
                            putString("gomAmount", gomDiscount.toString())
                            FirebaseAnalyticsLog.trackFireBaseEventLog("apply_coupon_success", this)
                        }
                        // The screen closes before the response is posted to homeViewModel for the
                        // cart to pick up.
                        popBackStack()
                        homeViewModel.isCouponAppliedLiveData().postValue(this)
                    }
                }
                is ResultState.Failure -> {
                    if (updatePosition != -1) {
                        paymentOfferAdapter?.updateData(it.errorMessage, updatePosition)
                        // Reset so a later failure from typed input does not mark a stale row.
                        updatePosition = -1
                    }
                    Utils.showToast(requireActivity(), it.errorMessage)

                }
            }
        }

        verifyReferralViewModel.verifyReferralCode.observe(viewLifecycleOwner, EventObserver{

            showRoundProgressBar(false)

            when(it){
                is ResultState.Success -> {
                    (it.data as? User)?.apply {
                        // Any errorCode other than 1, including a null one, is treated as success.
                        if (this.errorCode?.toInt() != 1) {

                            KeyboardUtil.hideKeyboard(requireActivity())

                            // Marks every wallet row as having a referral code, then re-renders
                            // the whole list.
                            offerList.forEachIndexed { index, offersListModel ->
                                if(offersListModel.viewType == 103){
                                    offersListModel.goAppCouponOffer?.apply {
                                        referral_code_exist = "true"
                                    }
                                }
                            }

                            paymentOfferAdapter?.addData(offerList, isGoAppMoney, paymentOfferCode)

                            Utils.showToast(
                                requireActivity(),
                                toastMessage ?: ""
                            )
                        } else {

                            Utils.showToast(requireActivity(), this.errorMessage ?: getString(R.string.something_went_wrong))
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }

        })
    }

    private fun verifyReferralCode() {
        // Done with text applies the code and Done on an empty field shows a toast; returning
        // false lets the default editor action still run.
        binding.etCouponCode.setOnEditorActionListener { v, actionId, _ ->
            if (binding.etCouponCode.text?.isNotEmpty() == true && actionId == EditorInfo.IME_ACTION_DONE) {
                applyCouponCode()
            } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.showToast(requireActivity(), getString(R.string.something_went_wrong))
            }
            false
        }


    }
}
