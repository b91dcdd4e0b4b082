/*
 * Shows a full-screen bill breakdown dialog for either a service cart (Cart) or an accessories
 * cart (AccessoriesCart); the "is_accessories" argument picks which one. onViewCreated sets up the
 * list adapter and observes the matching LiveData. On each emission it fetches the cart again and
 * passes it to an updateCartView overload. That overload refreshes the adapter and then the price
 * rows. The price method works out the payable amount from the cart's discounts, the bundle's slot
 * and token amounts, and two extra charges. Info buttons carry their popup text as view tags, and
 * onClick reads those tags back.
 */
package cyvirel.view.fragment.cart

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textview.MaterialTextView
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.setTextWithCondition
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.network.extension.strikeThrough
import cyvirel.retail.R
import cyvirel.retail.databinding.FragmentBillDetailPopBinding
import cyvirel.retail.room.entities.AccessoriesCart
import cyvirel.retail.room.entities.Cart
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.cart.BillDetailCartServiceAdapter
import cyvirel.view.model.model.remote.response.homeCategories.OilDescriptionModel
import cyvirel.view.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The dialog is its own click listener, so every info label and the close overlay register `this`,
 * and onClick tells them apart by view id.
 */
class BillDetailDialog : BaseDialogFragment<BaseViewModel>() , View.OnClickListener{

    private val binding by viewBinding(FragmentBillDetailPopBinding::bind)
    /**
     * Stays null until onViewCreated builds it, so the safe calls in updateCartView do nothing
     * before then.
     */
    private var cartAdapter: BillDetailCartServiceAdapter?=null
    /**
     * Reset on every bill update; together with couponPrice it decides whether the coupon row is
     * shown.
     */
    private var couponMessage = ""
    /**
     * Read from shared preferences once per view creation and attached as the go-app-money label's
     * info tag.
     */
    private var gomMessage = ""
    /**
     * Holds the parsed additionalAmount, which is shown in the rlSurcharge row. It is reset to
     * zero on each update and added to the final amount after the zero-to-one adjustment.
     */
    private var taxAmt = 0.0
    /**
     * Holds the parsed extraAmount, which is shown in the rlTax row, and follows the same
     * reset-then-add rule as taxAmt.
     */
    private var surchargeAmt = 0.0
    /**
     * Koin supplies this CartViewModel, separate from the BaseViewModel type argument, and all
     * cart and preference reads go through it.
     */
    val viewModel : CartViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_bill_detail_pop

    /**
     * Overloads are picked by cart type. A null services list leaves the adapter's current rows in
     * place, but the price rows are still recomputed.
     */
    private fun updateCartView(cartResponse: Cart) {
        cartResponse.services?.let {
            cartAdapter?.setData(it)
        }
        updateBillDetail(cartResponse)
    }

    private fun updateCartView(cartResponse: AccessoriesCart) {
        cartResponse.services?.let {
            cartAdapter?.setAccData(it)
        }
        updateAccBillDetail(cartResponse)
    }

    /**
     * Works as a toggle: a second tap on any info label hides the text, and viewPopClose stays as
     * it was. A tap while the text is hidden shows the close overlay and sets the new message.
     */
    private fun showInfoMsg(view: MaterialTextView,msg: String){
        if (view.visibility == View.VISIBLE) view.makeGone()
        else {
            binding.viewPopClose.makeVisible()
            view.text = msg
            view.makeVisible()
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when(v.id){
                R.id.tvSurchargeText, R.id.tvTaxText, R.id.tvGoAppMoneyText->{
                    setPageEvent("tap_i_button","BILL_DETAIL")
                    // Reads the tag stored under the R.id.tvInfoText key. A missing tag or one
                    // that is not a String shows empty text.
                    showInfoMsg(view = binding.tvInfoText, msg = (v.getTag(R.id.tvInfoText) as? String) ?: "")
                }
                // These labels instead carry an OilDescriptionModel tag, which is handed in a
                // bundle to a bottom sheet. If the tag is not that type, or the factory returns
                // null, nothing opens.
                R.id.tvItemDepositInfo,R.id.tvItemYouPayTextInfo->{
                    setPageEvent("tap_i_button","BILL_DETAIL")
                    (v.getTag(R.id.tvInfoText) as? OilDescriptionModel)?.let { model->
                        FragmentFactory.bottomSheetFragment("ITEM_INFORMATION_DIALOG", bundleOf("description" to model))?.let {
                            showBottomSheetDialog(requireActivity(), it)
                        }
                    }
                }
                R.id.viewPopClose->{
                    // Closing hides the overlay and all three info text views together, whichever
                    // of them was open.
                    binding.viewPopClose.makeGone()
                    binding.tvInfoText.makeGone()
                    binding.tvInfoTaxText.makeGone()
                    binding.tvInfoSurchargeText.makeGone()
                }
                else -> {
                    Utils.showToast(requireActivity(), "")
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate and not in onViewCreated.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        // Makes the window background transparent so that only the layout's own drawing shows
        // around the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        gomMessage = viewModel.getSharedPreferencesString("goAppMoneyCartMessage", "")
        // The adapter gets the same is_accessories flag that picks the observed LiveData below, so
        // its row type matches the setData or setAccData call it will receive.
        cartAdapter = BillDetailCartServiceAdapter(arguments?.getBoolean("is_accessories",false)?:false)
        binding.rvCartServiceBDP.let {
            it.layoutManager = LinearLayoutManager(activity)
            it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL))
            it.adapter = cartAdapter
        }
        if (arguments?.getBoolean("is_accessories",false) == true) {
            // The emitted value is ignored; each emission triggers accessoriesCartApi(), and a
            // null result skips the update.
            viewModel.accessoriesCartData.observe(viewLifecycleOwner) {
                viewModel.accessoriesCartApi()?.let {
                    updateCartView(it)
                }
            }
        } else {
            viewModel.cartData.observe(viewLifecycleOwner) {
                viewModel.cartApi()?.let {
                    updateCartView(it)
                }
            }
        }
        FirebaseAnalyticsLog.trackFireBaseEventLog("view_bill_detail", Bundle())
    }

    /**
     * The final amount is total − (coupon + gom + positive subscription discount) + bundle
     * "amount" − bundle "token_amount", raised to 1 if exactly 0, plus both extra charges. For
     * example, total 1000, coupon 100, gom 50 and subscription 20 give 830. Slot "30" makes 860,
     * token "200" makes 660, and additionalAmount "18" with extraAmount "5" makes 683.
     */
    private fun updateAccBillDetail(carData: AccessoriesCart?) {
        var amount = 0.0
        amount = (carData?.couponDiscount?:0.0) + (carData?.gomDiscount?: 0.0)
        val couponPrice = carData?.couponDiscount?:0.0
        val goAppMoneyPrice = carData?.gomDiscount?:0.0
        couponMessage = carData?.couponMessage ?: ""
        binding.tvItemCouponPrice.text = getString(R.string.minus_rupees,Utils.numberToCurrencyString(couponPrice))
        try {
            // With a zero discount but a non-empty coupon string, the coupon text itself is shown
            // in place of a "−amount" value; any exception falls back to the formatted amount.
            if (couponPrice == 0.0 && ((carData?.coupon?:"").length > 0)){
                binding.tvItemCouponPrice.text = (carData?.coupon?:"")
            }else{
                binding.tvItemCouponPrice.text = getString(R.string.minus_rupees,Utils.numberToCurrencyString(couponPrice))
            }
        }catch (e: Exception){
            binding.tvItemCouponPrice.text = getString(R.string.minus_rupees,Utils.numberToCurrencyString(couponPrice))
        }
        val total = carData?.total?:0.0
        val amcDiscount = carData?.amcDiscount?: 0.0

        // The struck-through figure is total plus amcDiscount, so a total of 900 with 100 AMC
        // discount shows 1000 crossed out.
        binding.tvItemStrikedTotalPrice.text = getString(R.string.rupees,Utils.numberToCurrencyString(total+amcDiscount))
        binding.tvItemStrikedTotalPrice.strikeThrough()
        // Always zero or negative: gom 50 and coupon 100 give −150. It is used only in the
        // subscription branch below.
        val subscriptionPayAmount = 0.0 - goAppMoneyPrice - couponPrice
        binding.tvGoAppMoneyPrice.text = getString(R.string.minus_rupees,Utils.numberToCurrencyString(goAppMoneyPrice))

        binding.tvGoAppMoneyText.setTag(R.id.tvInfoText,gomMessage)
        binding.tvGoAppMoneyText.setOnClickListener (this)
        binding.viewPopClose.setOnClickListener(this)
        binding.rlSurcharge.makeGone()
        // Both charges are cleared first so that a charge from an earlier emission cannot be added
        // when the new cart no longer has it.
        taxAmt = 0.0
        surchargeAmt = 0.0
        // The row appears only when the label and amount are both non-null and non-empty and the
        // amount parses as a number greater than zero; the amount string must be numeric for this
        // check.
        if (carData?.additionalAmountDisplayKey != null && carData?.additionalAmount != null &&
            carData.additionalAmountDisplayKey!!.isNotEmpty() && carData.additionalAmount!!.isNotEmpty()
            && carData.additionalAmount!!.toDouble() > 0) {
            taxAmt = carData.additionalAmount!!.toDouble()
            binding.rlSurcharge.makeVisible()
            binding.tvSurchargeText.text = carData.additionalAmountDisplayKey
            binding.tvSurchargePrice.text =
                getString(R.string.rupees, Utils.numberToCurrencyString(taxAmt))
            binding.tvSurchargeText.setTag(R.id.tvInfoText,carData.additionalAmountInfo)
            binding.tvSurchargeText.setOnClickListener(this)
        }

        binding.rlTax.makeGone()
        if (carData?.extraAmountDisplayKey != null && carData.extraAmount != null &&
            carData.extraAmountDisplayKey!!.isNotEmpty() && carData.extraAmount!!.isNotEmpty()
            && carData.extraAmount!!.toDouble() > 0) {

            surchargeAmt = carData.extraAmount!!.toDouble()
            binding.rlTax.makeVisible()
            binding.tvTaxText.text = carData.extraAmountDisplayKey
            binding.tvTaxPrice.text =
                getString(R.string.rupees, Utils.numberToCurrencyString(surchargeAmt))
            // In the accessories bill, the tax row's info popup shows the display key itself as
            // its text.
            binding.tvTaxText.setTag(R.id.tvInfoText,carData.extraAmountDisplayKey)
            binding.tvTaxText.setOnClickListener(this)
        }

        binding.rlGoAppMoney.makeGone()
        binding.tvInfoText.makeGone()
        // Runs before the subscription and coupon checks, so their later makeVisible and makeGone
        // calls on rlCoupon win over the one made in showMilesBillsInfo.
        showMilesBillsInfo(carData?.isAmcInCart ?: false, carData?.couponDiscount?:0.0, carData?.amcDiscount?:0.0)

        if(carData?.isSubscription == true){
            binding.rlGoAppMoney.makeGone()
            binding.rlSubscriptionMoney.makeVisible()
            binding.rlCoupon.makeGone()
            binding.tvSubscriptionPrice.text = getString(R.string.minus_rupees,carData.subscriptionDiscount?.let { Utils.numberToCurrencyString(it.toFloat()) })
            // The last line of this method sets tvItemYouPayPrice again, so the text shown at the
            // end is finalAmount.
            binding.tvItemYouPayPrice.text = getString(R.string.rupees,Utils.numberToCurrencyString(subscriptionPayAmount))
        }else{
            binding.rlCoupon.makeVisible()
            binding.rlSubscriptionMoney.makeGone()
        }
        // The coupon row is hidden only when there is no discount and no message. Only in that
        // case can the go-app-money row appear, and only when its value is above zero; otherwise
        // it stays gone from the earlier makeGone.
        if ((couponPrice == 0.0 && couponMessage.isEmpty())){
            binding.rlCoupon.makeGone()
            binding.rlGoAppMoney.setVisibilityOnCondition(goAppMoneyPrice > 0)
        }else{
            binding.rlCoupon.makeVisible()
        }
        val mrp = carData?.total ?: 0.0
        binding.tvItemTotalPrice.text = getString(R.string.rupees,Utils.numberToCurrencyString(mrp))
        // Only a positive subscription discount is added to the deductions; zero or negative
        // values leave amount unchanged.
        if (carData?.subscriptionDiscount != null) {
            val dis = carData.subscriptionDiscount!!.toFloat()
            if (dis > 0) {
                amount += dis.toDouble()
            }
        }
        var finalAmount = mrp - amount
        arguments?.let { bundle->
            val slotDiscount = bundle.getString("amount","")
            val token = bundle.getString("token_amount","")
            if (slotDiscount.isNotEmpty()){
                try {
                    binding.tvItemSlotDiscountPrice.text = getString(R.string.rupees,Utils.numberToCurrencyString(bundle.getString("amount","").toDouble()))
                    finalAmount += bundle.getString("amount","").toDouble()
                    binding.rlItemSlotDiscount.visibility = View.VISIBLE
                }catch (e: Exception){
                    BaseFragment.crashException(e,"BillDeatilDialog")
                }
            }
            // A token of exactly "0" is treated as absent. Other strings that parse to zero still
            // show the pre-pay row.
            if (token.isNotEmpty() && token != "0"){
                try {
                    binding.tvItemYouPayText.text = getString(R.string.you_pay)
                    binding.tvPrePayTokenPrice.text = getString(R.string.rupees,Utils.numberToCurrencyString(bundle.getString("token_amount","").toDouble()))
                    finalAmount -= bundle.getString("token_amount","").toDouble()
                    binding.rlPrePayToken.visibility = View.VISIBLE
                }catch (e: Exception){
                    BaseFragment.crashException(e,"BillDeatilDialog")
                }
            }
        }
        // The check is exact equality before charges: total 150 with coupon 150 becomes 1. Adding
        // 18 in charges then gives 19, and a result like 0.5 is not changed.
        if (finalAmount == 0.0) {
            finalAmount = 1.0
        }
        finalAmount += (taxAmt + surchargeAmt)
        binding.tvItemYouPayPrice.text = getString(R.string.rupees,Utils.numberToCurrencyString(finalAmount))
    }

    /**
     * Same calculation and row logic as updateAccBillDetail. The differences: the coupon label
     * switches text on isAmcInCart, the info tags use the additionalAmountPopUp and
     * extraAmountPopUp fields, and showMilesBillsInfo runs before rlGoAppMoney and tvInfoText are
     * hidden.
     */
    private fun updateBillDetail(carData: Cart?) {
        var amount = 0.0
        amount = (carData?.couponDiscount?:0.0) + (carData?.gomDiscount?: 0.0)
        val couponPrice = carData?.couponDiscount?:0.0
        val goAppMoneyPrice = carData?.gomDiscount?:0.0
        couponMessage = carData?.coupon_message ?: ""
        // Shows the AMC-coupon label when AMC is in the cart and the plain discount label
        // otherwise.
        binding.tvItemCouponPriceText.setTextWithCondition(carData?.isAmcInCart ?: false,getString(R.string.amc_coupon_applied_available),getString(R.string.discount_text))
        try {
            if (couponPrice == 0.0 && ((carData?.coupon?:"").length > 0)){
                binding.tvItemCouponPrice.text = (carData?.coupon?:"")
            }else{
                binding.tvItemCouponPrice.text = getString(R.string.minus_rupees,Utils.numberToCurrencyString(couponPrice))
            }
        }catch (e: Exception){
            binding.tvItemCouponPrice.text = getString(R.string.minus_rupees,Utils.numberToCurrencyString(couponPrice))
        }
        val total = carData?.total?:0.0
        val amcDiscount = carData?.amcDiscount?: 0.0

        binding.tvItemStrikedTotalPrice.text = getString(R.string.rupees,Utils.numberToCurrencyString(total+amcDiscount))
        binding.tvItemStrikedTotalPrice.strikeThrough()
        val subscriptionPayAmount = 0.0 - goAppMoneyPrice - couponPrice
        binding.tvGoAppMoneyPrice.text = getString(R.string.minus_rupees,Utils.numberToCurrencyString(goAppMoneyPrice))

        binding.tvGoAppMoneyText.setTag(R.id.tvInfoText,gomMessage)
        binding.tvGoAppMoneyText.setOnClickListener (this)
        binding.viewPopClose.setOnClickListener(this)
        binding.rlSurcharge.makeGone()
        taxAmt = 0.0
        surchargeAmt = 0.0
        if (carData?.additionalAmountDisplayKey != null && carData?.additionalAmount != null &&
            carData.additionalAmountDisplayKey!!.isNotEmpty() && carData.additionalAmount!!.isNotEmpty()
            && carData.additionalAmount!!.toDouble() > 0) {
            taxAmt = carData.additionalAmount!!.toDouble()
            binding.rlSurcharge.makeVisible()
            binding.tvSurchargeText.text = carData.additionalAmountDisplayKey
            binding.tvSurchargePrice.text =
                getString(R.string.rupees, Utils.numberToCurrencyString(taxAmt))
            binding.tvSurchargeText.setTag(R.id.tvInfoText,carData.additionalAmountPopUp)
            binding.tvSurchargeText.setOnClickListener(this)
        }
        binding.rlTax.makeGone()
        if (carData?.extraAmountDisplayKey != null && carData.extraAmount != null &&
            carData.extraAmountDisplayKey!!.isNotEmpty() && carData.extraAmount!!.isNotEmpty()
            && carData.extraAmount!!.toDouble() > 0) {

            surchargeAmt = carData.extraAmount!!.toDouble()
            binding.rlTax.makeVisible()
            binding.tvTaxText.text = carData.extraAmountDisplayKey
            binding.tvTaxPrice.text =
                getString(R.string.rupees, Utils.numberToCurrencyString(surchargeAmt))
            binding.tvTaxText.setTag(R.id.tvInfoText,carData.extraAmountPopUp)
            binding.tvTaxText.setOnClickListener(this)
        }
        // Any rlCoupon change made here is overridden by the subscription and coupon visibility
        // checks that follow.
        showMilesBillsInfo(carData?.isAmcInCart ?: false, carData?.couponDiscount?:0.0, carData?.amcDiscount?:0.0)
        binding.rlGoAppMoney.makeGone()
        binding.tvInfoText.makeGone()
        if(carData?.isSubscription == true){
            binding.rlGoAppMoney.makeGone()
            binding.rlSubscriptionMoney.makeVisible()
            binding.rlCoupon.makeGone()
            binding.tvSubscriptionPrice.text = getString(R.string.minus_rupees,carData.subscriptionDiscount?.let { Utils.numberToCurrencyString(it.toFloat()) })
            binding.tvItemYouPayPrice.text = getString(R.string.rupees,Utils.numberToCurrencyString(subscriptionPayAmount))
        }else{
            binding.rlCoupon.makeVisible()
            binding.rlSubscriptionMoney.makeGone()
        }
        if ((couponPrice == 0.0 && couponMessage.isEmpty())){
            binding.rlCoupon.makeGone()
            binding.rlGoAppMoney.setVisibilityOnCondition(goAppMoneyPrice > 0)
        }else{
            binding.rlCoupon.makeVisible()
        }
        val mrp = carData?.total ?: 0.0
        binding.tvItemTotalPrice.text = getString(R.string.rupees,Utils.numberToCurrencyString(mrp))
        if (carData?.subscriptionDiscount != null) {
            val dis = carData.subscriptionDiscount!!.toFloat()
            if (dis > 0) {
                amount += dis.toDouble()
            }
        }
        var finalAmount = mrp - amount
        arguments?.let { bundle->
            val slotDiscount = bundle.getString("amount","")
            val token = bundle.getString("token_amount","")
            if (slotDiscount.isNotEmpty()){
                try {
                    binding.tvItemSlotDiscountPrice.text = getString(R.string.rupees,Utils.numberToCurrencyString(bundle.getString("amount","").toDouble()))
                    finalAmount += bundle.getString("amount","").toDouble()
                    binding.rlItemSlotDiscount.visibility = View.VISIBLE
                }catch (e: Exception){
                    BaseFragment.crashException(e,"BillDeatilDialog")
                }
            }
            if (token.isNotEmpty() && token != "0"){
                try {
                    binding.tvItemYouPayText.text = getString(R.string.you_pay)
                    binding.tvPrePayTokenPrice.text = getString(R.string.rupees,Utils.numberToCurrencyString(bundle.getString("token_amount","").toDouble()))
                    finalAmount -= bundle.getString("token_amount","").toDouble()
                    binding.rlPrePayToken.visibility = View.VISIBLE
                }catch (e: Exception){
                    BaseFragment.crashException(e,"BillDeatilDialog")
                }
            }
        }
        if (finalAmount == 0.0) {
            finalAmount = 1.0
        }
        finalAmount += (taxAmt + surchargeAmt)
        binding.tvItemYouPayPrice.text = getString(R.string.rupees,Utils.numberToCurrencyString(finalAmount))
    }

    /**
     * When AMC is in the cart, the coupon row is hidden and the coupon amount is shown as a
     * negative member discount instead. Otherwise amcDiscount is shown only when it is positive
     * and the "isAmc" preference is the string "true".
     */
    private fun showMilesBillsInfo(isMilesInCart: Boolean,couponAmount: Double,amcDiscount: Double) {
        if (isMilesInCart) {
            binding.rlCoupon.makeGone()
            binding.rlAmcDiscount.setVisibilityOnCondition(couponAmount > 0)
            binding.tvAmcDiscountValue.text = getString(R.string.minus_rupees, Utils.numberToCurrencyString(couponAmount))
        } else{
            binding.rlAmcDiscount.setVisibilityOnCondition(amcDiscount > 0 && viewModel.getSharedPreferencesString("isAmc","false") == "true")
            binding.tvAmcDiscountValue.text = getString(R.string.rupees, Utils.numberToCurrencyString(amcDiscount))
        }
        // The struck-through original total follows the same rule: it is shown only for a positive
        // AMC discount when the "isAmc" preference is "true".
        binding.tvItemStrikedTotalPrice.makeVisibleIf(amcDiscount > 0 && viewModel.getSharedPreferencesString("isAmc","false") == "true")
        // The label text comes from the "AMC_BILL_DETAIL_TEXT" preference, passed through
        // handleEmptyWithText along with the members_savings string.
        binding.tvAmcDiscountText.text = viewModel.getSharedPreferencesString("AMC_BILL_DETAIL_TEXT", "").handleEmptyWithText(requireContext().resources.getString(R.string.members_savings))
    }

}
