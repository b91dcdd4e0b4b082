/*
 * Runs a FASTag recharge cart screen for one vehicle. onViewCreated reads the provider list, the
 * chosen provider and the cart from the arguments, fills the views and then registers observers.
 * An amount the user types or picks goes through putCart to FastagViewModel.putFastagCartData; the
 * result replaces cartModel and is drawn by setCartValue. Coupon and GoApp Money changes come back
 * through CartViewModel and homeViewModel. Those observers copy the new figures into the same
 * cartModel and redraw it, so cartModel is the state every handler reads for totals, analytics and
 * checkout.
 */
package cyvirel.view.fragment.fastag

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentFasttagCartBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.adapter.fastag.FastagRechargeAdapter
import cyvirel.view.adapter.warranty.WarrantyInNumbersViewsAdapter
import cyvirel.view.model.fastag.FastagAddCartModel
import cyvirel.view.model.fastag.FastagAmountModel
import cyvirel.view.model.fastag.FastagCartModel
import cyvirel.view.model.fastag.FastagProviderAndPartnerModel
import cyvirel.view.model.fastag.FastagProviderModel
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.FastagViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FastagCartFragment : BaseWrapperFragment<BaseViewModel>() {

    /**
     * Provider list, popular amounts and warranty data from the "model" argument; replaced by an
     * empty model when the argument is absent.
     */
    private var fastTagModel: FastagProviderAndPartnerModel? = null
    /**
     * Provider whose name and billerCode go into every putCart request; it changes through the
     * provider bottom sheet's result.
     */
    private var selectedProviders: FastagProviderModel? = null
    /**
     * Current cart state. putFastagCartStatus replaces it whole, while the coupon and GoApp Money
     * observers change its fields in place.
     */
    private var cartModel: FastagCartModel? = null

    /**
     * Scoped to the activity through Koin, so values that other screens of the same activity post
     * to its LiveData reach this fragment's observers.
     */
    override val viewModel: FastagViewModel by sharedViewModel(owner = {
        ViewModelOwner.from(requireActivity(), requireActivity())
    })

   /**
    * Also activity-scoped; supplies coupon and GoApp Money changes and the shared-preferences text
    * for the info popup.
    */
   private val cartViewModel: CartViewModel by sharedViewModel(owner = {
        ViewModelOwner.from(requireActivity(), requireActivity())
    })

   override fun getLayoutRes(): Int = R.layout.fragment_fasttag_cart
    /**
     * Bound to the view inflated from the layout given by getLayoutRes, so it can only be used
     * while that view exists.
     */
    private val binding by viewBinding(FragmentFasttagCartBinding::bind)

    /**
     * Every click listener set in onViewCreated points here. Any id without its own branch, the
     * toolbar back button included, pops the back stack.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) return
        when (v.id) {
            R.id.imAmountSubmitFastTag -> {
                // on submit of recharge amount
                val amountStr = binding.etAmountFastTag.text.toString()
                // An empty field only shows a toast. A non-empty value is sent as typed, with no
                // numeric check here.
                if (amountStr.isNotEmpty()) {
                    Utils.hideKeyboard(requireActivity())
                    binding.etAmountFastTag.clearFocus()
                    binding.imAmountSubmitFastTag.makeGone()
                    // The typed amount may match no recommended chip, so every chip is deselected
                    // before the cart is updated.
                    cartModel?.recommendedRechargeList?.forEach {
                        it?.isSelected = false
                    }
                    putCart(amountStr)
                    setEvents("fastag_amount_change", amountStr)
                } else {
                    Utils.showToast(requireActivity(), getString(R.string.please_enter_valid_amount))
                }
            }

            R.id.tvCheckOutCF -> {
                val bundle = Bundle().apply {
                    putBoolean("is_fastag", true)
                    // Sends the cart total, which is the amount last put into the cart.
                    putString("amount", cartModel?.total.orEmpty())
                }
                addFragment("CART_PAYMENT", bundle)
                setEvents("click_proceed", cartModel?.total.orEmpty())
                // Clicks on checkout are blocked for 2500 ms so a quick double tap cannot add the
                // payment fragment twice. If the delayed re-enable throws, the exception goes to
                // crashException instead of crashing the app.
                binding.tvCheckOutCF.isClickable = false
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        binding.tvCheckOutCF.isClickable = true
                    } catch (e: Exception) {
                        crashException(e)
                    }
                }, 2500)
            }

            // on provider change
            R.id.cvServiceProviderFastTag -> {
                // The bottom sheet opens only when there are providers to list. An empty or
                // missing list shows the empty-response toast instead.
                if (fastTagModel?.providers?.isNotEmpty() == true) {
                    setEvents("tap_fastag_provider", cartModel?.total.orEmpty())
                    FragmentFactory.bottomSheetFragment(
                        "FAST_TAG_PROVIDERS_BOTTOMSHEET_FRAGMENT",
                        bundleOf("data" to fastTagModel?.providers)
                    )?.also {
                        showBottomSheetDialog(requireActivity(), it)
                    }
                } else {
                    Utils.showToast(requireActivity(), getString(R.string.error_empty_response))
                }
            }

            R.id.ivRemoveCoupon -> {
                // The checks below follow setCartValue's branches, which choose the icon on
                // ivRemoveCoupon. With no coupon discount and no coupon message, the icon is a
                // close sign only when GoApp Money is applied, so the tap removes it; otherwise
                // the arrow opens the coupon screen. In every other case the tap removes the
                // coupon.
                isToObserveCart = true

                if (binding.tvInfoText.visibility == View.VISIBLE) {
                    binding.tvInfoText.visibility = View.GONE
                }
                // A null couponDiscount counts as "0.0", so a cart with no coupon data takes the
                // first branch.
                if ((cartModel?.couponDiscount ?: "0.0").toDouble() == 0.0 && cartModel?.couponMessage.isNullOrEmpty()) {
                    if (cartModel?.gomDiscount?.toDouble() ?: 0.0 > 0.0) {
                        // Remove GoApp Money

                        val params = Bundle()
                        params.putString("fire_screen", "cart_page")
                        params.putString("gomAmount", cartModel?.gomDiscount ?: "0.0")
                        FirebaseAnalyticsLog.trackFireBaseEventLog("remove_goapp_money", params)
                        onGoMCreditsSwitchChange()
                    } else {
                        // Open the coupon screen
                        openCouponScreen((cartModel?.gomDiscount ?: "0").toFloat())
                    }

                } else {

                    val params = Bundle()
                    params.putString("fire_screen", "cart_page")
                    params.putString("coupon_code", cartModel?.coupon ?: "")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("remove_coupon", params)
                    onCouponChange()
                }
            }


            // Both the apply row and the applied-coupon card open the same coupon screen, after
            // closing the info popup if it is open.
            R.id.rlApplyCoupon, R.id.cvCouponApplied -> {
                if (binding.tvInfoText.visibility == View.VISIBLE) {
                    binding.tvInfoText.visibility = View.GONE
                }
                openCouponScreen((cartModel?.gomDiscount ?: "0").toFloat())

            }

            // Toggles the GoApp Money info popup. viewPopClose is made visible with it so a tap
            // outside can dismiss both views.
            R.id.tv_go_app_money_text -> {
                if (binding.tvInfoText.visibility == View.VISIBLE) {
                    binding.tvInfoText.visibility = View.GONE
                } else {
                    binding.viewPopClose.visibility = View.VISIBLE
                    // The message comes from shared preferences under "goAppMoneyCartMessage";
                    // when it is missing the popup shows an empty string.
                    binding.tvInfoText.text = cartViewModel.getSharedPreferencesString("goAppMoneyCartMessage" , "")
                    binding.tvInfoText.visibility = View.VISIBLE
                }
            }

            R.id.view_pop_close -> {
                binding.viewPopClose.visibility = View.GONE
                binding.tvInfoText.visibility = View.GONE
            }

            // The recharge chip carries its FastagAmountModel as a view tag under R.id.model. A
            // click with no such tag does nothing.
            R.id.clRechargeItemFastTAg -> {
                (v.getTag(R.id.model) as? FastagAmountModel)?.also { model ->
                    binding.etAmountFastTag.setText(model.amount)
                    cartModel?.recommendedRechargeList?.forEach {
                        it?.isSelected = false
                    }
                    // Marks as selected the recommended entry whose amount equals the tapped one,
                    // so the chip row reflects the amount sent by putCart on the next line.
                    cartModel?.recommendedRechargeList?.first {it?.amount == model.amount}?.isSelected = true

                    putCart(model.amount ?: "0")
                    setEvents("recharge_amount_banner", model.amount ?: "")
                }
            }

            R.id.ivBrandingSDPF -> {
                // The branding icon stores its target URL as a String tag. A missing or empty tag
                // makes the tap do nothing.
                val url = v.getTag(R.id.tag_object) as? String
                if (!url.isNullOrEmpty()) {
                    redirectGeneralURL(url)
                }
            }

            else -> {
                popBackStack()
            }
        }
    }

    private var rechargeAdapter : FastagRechargeAdapter?= null

    /**
     * Set to true when a coupon is removed, and to the value posted on couponChangeLiveData.
     */
    private var isToObserveCart = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageEvent("init_fastag_cart", "fastag_cart")

        // The callback is tied to this fragment's lifecycle, so system back pops the back stack
        // only while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this){
            popBackStack()
        }
        // API 33 and later use the typed getParcelable; older versions cast the untyped result.
        // Each of the three arguments falls back to an empty model, so later code always sees an
        // object, even if its fields are empty.
        fastTagModel = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments?.getParcelable("model", FastagProviderAndPartnerModel::class.java)
                else arguments?.getParcelable<Parcelable>("model") as? FastagProviderAndPartnerModel
                ) ?: FastagProviderAndPartnerModel()

        selectedProviders = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments?.getParcelable("data1", FastagProviderModel::class.java)
                else arguments?.getParcelable<Parcelable>("data1") as? FastagProviderModel
                )  ?: FastagProviderModel()

        cartModel =   (     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        arguments?.getParcelable("data2", FastagCartModel::class.java)
    else
        arguments?.getParcelable<Parcelable>("data2") as? FastagCartModel
            )  ?: FastagCartModel()

        binding.tvVechicleFastTagCart.text = cartModel?.carData?.regNo ?: ""
        binding.tvBalanceFastTagCart.text = cartModel?.fastagBalance ?: "0"

        binding.includeHeader.toolBarHeaderText.text = getString(R.string.cart)
        binding.includeHeader.ivBrandingSDPF.makeVisible()

        binding.ivCarTextFastTag.text = getString(
            R.string.name_with_brand,cartModel?.carData?.brand ?: "",cartModel?.carData?.model ?: ""
            )
        ImageLoader.setCarFastTagImage(cartModel?.carData?.carIcon ?: "", binding.ivCarFastTag)

        // A provider passed in with a name wins. Otherwise the first provider in the list is
        // selected and shown, and when the list is empty nothing is shown.
        if (!selectedProviders?.name.isNullOrEmpty()) {
            binding.tvSelectedProviderFastTag.text = selectedProviders?.name ?: ""
            ImageLoader.setImageWithBlank(selectedProviders?.icon ?: "", binding.ivSelectedProviderFastTag)
        } else {
            if (fastTagModel?.providers?.isNotEmpty() == true) {
                selectedProviders = fastTagModel?.providers?.get(0) ?: selectedProviders
                binding.tvSelectedProviderFastTag.text = fastTagModel?.providers?.get(0)?.name ?: ""
                ImageLoader.setImageWithBlank(fastTagModel?.providers?.get(0)?.icon ?: "", binding.ivSelectedProviderFastTag)
            }
        }

        // Prefills the amount field with the cart total, e.g. a total of "500" shows 500 and marks
        // a recommended chip of "500" as selected below.
        binding.etAmountFastTag.setText(cartModel?.total.orEmpty())

        setEvents("fastag_preselect_amt_auto", cartModel?.total.orEmpty())

        binding.cvCouponApplied.makeVisibleIf(cartModel?.isCouponSectionEnable ?: false)

        // The value is cleared after handling. Because the LiveData lives at activity scope, a new
        // observer would otherwise receive the old provider again when the view is recreated; the
        // null check skips the cleared value.
        viewModel.providerChangeLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null){
                binding.tvSelectedProviderFastTag.text = it.name ?: ""
                ImageLoader.setImageWithBlank(it.icon ?: "", binding.ivSelectedProviderFastTag)
                selectedProviders=it
                viewModel.providerChangeLiveData.postValue(null)
                setEvents("change_fastag_provider", cartModel?.total ?: "")
            }
        })

        binding.rvRechargerAmtFastTag.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val models = emptyList<FastagAmountModel?>()
            // Preselects the recommended amount equal to the current total. firstOrNull leaves
            // every chip unselected when none matches.
            if (cartModel?.recommendedRechargeList?.isNotEmpty() == true) {
                cartModel?.recommendedRechargeList?.firstOrNull {it?.amount == cartModel?.total.orEmpty()}?.isSelected = true
            }
            rechargeAdapter = FastagRechargeAdapter(
                this@FastagCartFragment,
                models,
                fastTagModel?.popularAmount.orEmpty()
            )
            // Called with true and the recommended list, as the putFastagCartStatus observer does
            // after each cart update; putCart calls it with false while a request is pending.
            rechargeAdapter!!.disableClick(true, cartModel?.recommendedRechargeList ?: emptyList())
            adapter = rechargeAdapter
        }

        // The warranty section appears only when the warranty model has a non-empty list;
        // otherwise it keeps its layout default.
        fastTagModel?.warrantyNumbers?.also { warranty ->
            warranty.list?.also { list ->
                if (list.isNotEmpty()) {
                    binding.rvGomecAssuranceFastTag.makeVisible()
                    binding.layoutWarranty.tvTitleIWIN.text = warranty.title
                    binding.layoutWarranty.rvDetailsIWIN.addItemDecoration(
                        SpaceItemDecorator(
                            rightSpace = requireActivity().getDimensionSize(R.dimen.padding_12)
                        )
                    )
                    with(binding.layoutWarranty.rvDetailsIWIN) {
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        adapter = WarrantyInNumbersViewsAdapter(this@FastagCartFragment, list)
                    }
                }
            }
        }


        binding.includeHeader.toolBarBack.setOnClickListener(this)
        binding.cvServiceProviderFastTag.setOnClickListener(this)
        binding.cvCouponApplied.setOnClickListener(this)
        binding.ivRemoveCoupon.setOnClickListener(this)
        binding.rlApplyCoupon.setOnClickListener(this)
        binding.tvGoAppMoneyText.setOnClickListener(this)
        binding.viewPopClose.setOnClickListener(this)
        binding.tvCheckOutCF.setOnClickListener(this)
        binding.imAmountSubmitFastTag.setOnClickListener(this)


        // The initial cart is drawn before the observers are registered, so the screen shows the
        // argument's figures until the first update arrives.
        setCartValue(cartModel)
        // The submit icon is visible only while the amount field has focus. Submitting clears
        // focus, which hides the icon too.
        binding.etAmountFastTag.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.imAmountSubmitFastTag.makeVisible()
            } else {
                binding.imAmountSubmitFastTag.makeGone()
            }
        }
        // Observers are set last, after cartModel, selectedProviders and rechargeAdapter are
        // initialised, because their callbacks read all three.
        setObserver()
    }


    /**
     * The cart total is cut to an Int for the coupon screen, e.g. "499.9" becomes 499.
     * is_goappmoney is true only when gomDiscount is above zero.
     */
    private fun openCouponScreen(enterAltPrice : Float){
        val args = Bundle()
        val firebaseBundle = Bundle()

        FirebaseAnalyticsLog.trackFireBaseEventLog("init_coupon", firebaseBundle)
        args.putFloat("gomAmount", enterAltPrice)
        args.putInt("ARG_CART_TOTAL_AMOUNT", (cartModel?.total ?: "0").toDouble().toInt())
        args.putBoolean("is_goappmoney", (cartModel?.gomDiscount ?: "0.0").toDouble() > 0.0)
        args.putBoolean("is_fastag", true)
        args.putString("is_payment_offer", cartModel?.coupon ?: "0")
        addFragment("FASTAG_COUPON", args)
    }

    /**
     * The amount payable is total minus GoApp Money minus coupon discount, with missing values
     * read as zero, e.g. total "500", gomDiscount "20" and couponDiscount "30" give 450. The item
     * total shows the raw total string, not a formatted number.
     */
    private fun setCartValue(it: FastagCartModel?) {
        with(binding) {
            val amountAdded = it?.couponMessage ?: ""
            val total = (it?.total ?: "0.0").toDouble()
            val coupon = it?.coupon ?: ""
            val couponAmount = (it?.couponDiscount ?: "0.0").toDouble()
            val goAppMoneyAmount = (it?.gomDiscount ?: "0.0").toDouble()
            val payableAmount = total - goAppMoneyAmount - couponAmount

            // A coupon code with a zero discount shows the code itself in the coupon price field
            // instead of a rupee amount.
            if (couponAmount == 0.0 && coupon.isNotEmpty()) {
                tvItemCouponPrice.text = coupon
            } else {
                tvItemCouponPrice.text = getString(R.string.rupees_x, Utils.numberToCurrencyString(couponAmount))
            }
            tvTotalCartAmountCF.text = getString(R.string.rupees_x, Utils.numberToCurrencyString(payableAmount))
            tvItemYouPayPrice.text = getString(R.string.rupees_x, Utils.numberToCurrencyString(payableAmount))
            tvItemTotalPrice.text = getString(R.string.rupees_x, it?.total ?: "0.0")
            tvGoAppMoneyPrice.text = getString(R.string.rupees_x, Utils.numberToCurrencyString((it?.gomDiscount ?: "0.0").toDouble()))
            // With no coupon discount and no coupon message the row offers to apply a coupon. If
            // GoApp Money is applied, the row shows it with a close icon instead, matching the
            // removal branch in onClick.
            if (couponAmount == 0.0 && amountAdded.isEmpty()) {
                tvCoupon.layoutParams = (tvCoupon.layoutParams as ConstraintLayout.LayoutParams).apply {
                    verticalBias = 0.5f
                }
                tvCouponDes.visibility = View.GONE
                tvCoupon.text = getString(R.string.apply_coupon)
                rlCoupon.visibility = View.GONE
                ivRemoveCoupon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_right_arrow_brand_color))
                if (goAppMoneyAmount > 0.0) {
                    ivRemoveCoupon.visibility = View.VISIBLE
                    rlGoAppMoney.visibility = View.VISIBLE
                    tvCoupon.text = getString(R.string.apply_go_app_money)
                    ivRemoveCoupon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_coupon_close))
                    ivOfferCoupon.makeGone()
                } else {
                    tvCoupon.text = getString(R.string.apply_coupon)
                    rlGoAppMoney.visibility = View.GONE
                    ivRemoveCoupon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_right_arrow_brand_color))
                    ivOfferCoupon.makeVisible()
                }
            } else {
                // A coupon is applied. The description line appears only when there is a coupon
                // message, and the title moves up (bias 0.1) to make room for it.
                ivRemoveCoupon.visibility = View.VISIBLE
                rlCoupon.visibility = View.VISIBLE
                tvCoupon.text = getString(R.string.coupon_applied, it?.coupon ?: "")
                if (it?.couponMessage?.isNotEmpty() == true) {
                    tvCoupon.layoutParams = (tvCoupon.layoutParams as ConstraintLayout.LayoutParams).apply {
                        verticalBias = 0.1f
                    }
                    tvCouponDes.visibility = View.VISIBLE
                    tvCouponDes.text = it.couponMessage ?: ""
                } else {
                    tvCoupon.layoutParams = (tvCoupon.layoutParams as ConstraintLayout.LayoutParams).apply {
                        verticalBias = 0.5f
                    }
                    tvCouponDes.visibility = View.GONE
                }
                ivRemoveCoupon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_coupon_close))
                ivOfferCoupon.makeGone()
            }

        }
    }

    /**
     * Sets isToRemoveCoupon before the request so that the removal toast in the
     * fastagCartLiveDataStatus observer is shown only for a removal started here.
     */
    private fun onCouponChange() {
        showRoundProgressBar(true)
        isToRemoveCoupon = true
        KeyboardUtil.hideKeyboard(activity)
        cartViewModel.onFastagCouponChange("", true, true)
    }

    /**
     * The progress bar shown here is hidden by the fastagCartLiveDataStatus observer, which hides
     * it on every emission.
     */
    private fun onGoMCreditsSwitchChange() {
        showRoundProgressBar(true)
        cartViewModel.onFastagGoMCreditsSwitchChange(false)
    }


    /**
     * True from a coupon removal request until its toast is shown. It stays true if the response
     * carries no removeCouponToast.
     */
    private var isToRemoveCoupon = false

    /**
     * Builds the add-to-cart request from the vehicle's registration number and the selected
     * provider's name and billerCode. It then blocks checkout, the coupon card and the chip row
     * until the putFastagCartStatus observer re-enables them.
     */
    private fun putCart(amt: String) {
        val model = FastagAddCartModel().apply {
            regNo = cartModel?.carData?.regNo ?: ""
            selectedProvider = selectedProviders?.name ?: ""
            billerCode = selectedProviders?.billerCode ?: ""
            amount = amt
        }
        showRoundProgressBar(true)
        disableView(false)
        rechargeAdapter?.disableClick(false, cartModel?.recommendedRechargeList ?: emptyList())
        viewModel.putFastagCartData(model)
    }

    /**
     * True enables and false disables checkout, the coupon card and the recharge list together.
     */
    private fun disableView(isFlag : Boolean){
        binding.tvCheckOutCF.apply {
            isEnabled = isFlag
            isClickable = isFlag
        }
        binding.cvCouponApplied.apply {
            isEnabled = isFlag
            isClickable = isFlag
        }
        binding.rvRechargerAmtFastTag.apply {
            isEnabled = isFlag
            isClickable = isFlag
        }
    }

    /**
     * Every event carries the vehicle registration number, the given amount and the fastag_cart
     * screen name.
     */
    private fun setEvents(eventName: String, amt: String) {
        FirebaseAnalyticsLog.trackFireBaseEventLog(
            eventName, bundleOf(
                "registration_number" to cartModel?.carData?.regNo.orEmpty(),
                "fastag_preselect_amt" to amt,
                "fire_screen" to "fastag_cart"
            )
        )
    }

    private fun setObserver() {
        // The progress bar and the disabled views are restored before the result is checked, so
        // both success and failure unblock the screen.
        viewModel.putFastagCartStatus.observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            disableView(true)
            rechargeAdapter?.disableClick(true, cartModel?.recommendedRechargeList ?: emptyList())

            when (it) {
                is ResultState.Success -> {
                    // A successful result replaces cartModel whole. A result of any other type
                    // leaves the cart and the screen unchanged.
                    val result = (it.data as? FastagCartModel)
                    result?.also {
                        cartModel = result
                        setCartValue(cartModel)
                    }
                }
                is ResultState.Failure ->{
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }
        })

        // Copies the posted flag into isToObserveCart, then clears the LiveData so the same value
        // is not handled again.
        viewModel.couponChangeLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null){
                isToObserveCart = it
                viewModel.couponChangeLiveData.postValue(null)
            }
        })

        cartViewModel.fastagCartLiveDataStatus.observe(viewLifecycleOwner, Observer {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    // A response that is not a CartResponse stops handling here after the progress
                    // bar is hidden.
                    val data = it.data as? CartResponse ?: return@Observer
                    if (data.removeCouponToast?.isNotEmpty() == true && isToRemoveCoupon) {
                        isToRemoveCoupon = false
                        Utils.showToast(requireActivity(), data.removeCouponToast)
                    }
                    // Only the coupon and money fields change; vehicle data and the recommended
                    // list in cartModel are kept. Null amounts become "0.0" and a null total "0",
                    // so setCartValue always parses a number.
                    cartModel?.also {cart ->
                        cart.couponMessage = data.couponMessage
                        cart.couponDiscount = (data.couponDiscount ?: 0.0).toString()
                        cart.gomDiscount = (data.gomDiscount ?: 0.0).toString()
                        cart.total = (data.total ?: 0).toString()
                        cart.coupon = data.coupon
                        setCartValue(cart)
                    }
                }

                is ResultState.Failure -> {
                    showRoundProgressBar(false)
                }
            }
        })

        // A success dialog appears when the applied result has a coupon code or, without one, a
        // GoApp Money discount above zero. The figures are then merged into cartModel the same way
        // as in the fastagCartLiveDataStatus observer.
        homeViewModel.isFastagCouponAppliedLiveData().observe(viewLifecycleOwner,Observer{
            if (it != null){
                if ((it.coupon?:"").isNotEmpty())
                        showSuccessDialog("", it)
                else {
                    if ((it.gomDiscount ?: 0.0) > 0.0) {
                        showSuccessDialog("", it)
                    }
                }
                cartModel?.also {cart ->
                    cart.couponMessage = it.couponMessage
                    cart.couponDiscount = (it.couponDiscount ?: 0.0).toString()
                    cart.gomDiscount = (it.gomDiscount ?: 0.0).toString()
                    cart.total = (it.total ?: 0).toString()
                    cart.coupon = it.coupon
                    setCartValue(cart)
                }
                // Cleared after a delivered result, so an applied coupon result is handled only once.
                homeViewModel.isFastagCouponAppliedLiveData().postValue(null)
            }
        })
    }

}
