/*
 * Shows a combo subscription screen from an RSAModel loaded through getComboSubsAsync, and lets
 * the user buy it or claim a service it includes. A successful load stacks a top image, a center
 * buy view, the included services and optional terms into one ConcatAdapter. A buy tap either
 * checks out directly when an access token is stored or adds the first service to the cart, and
 * sets isOpenFirst. The cartData observer clears that flag and opens the cart. A claim tap opens a
 * checkout bottom sheet for one service, and a completed payment is reported back with combo
 * subscription flags.
 */
package cyvirel.view.fragment.combosubs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseAddToCartFragment
import cyvirel.retail.databinding.FragmentRsaBinding
import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.room.entities.ComboSubsModel
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.combosubs.ComboSubsIncludeServiceAdapter
import cyvirel.view.adapter.combosubs.ComboSubsTermsConditionAdapter
import cyvirel.view.adapter.rsa.RSACenterViewAdapter
import cyvirel.view.adapter.rsa.RSATopImageAdapter
import cyvirel.view.model.rsa.RSAModel
import cyvirel.view.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Click handling, cart observation and payment completion come from BaseAddToCartFragment, and
 * this class fills in the screen-specific behaviour.
 */
class ComboSubscriptionFragment : BaseAddToCartFragment<CartViewModel>() {

    /**
     * The view model comes from sharedViewModel, so this screen shares cart state with other
     * fragments of the same activity.
     */
    override val viewModel: CartViewModel by sharedViewModel()
    private val binding: FragmentRsaBinding by viewBinding(FragmentRsaBinding::bind)
    /**
     * Set only by a buy tap, so a cartData emission opens the cart once for that tap and not for
     * emissions the tap did not cause.
     */
    private var isOpenFirst: Boolean = false
    /**
     * Holds the last successfully loaded model and stays null until then, so buy taps made before
     * the load finishes do nothing.
     */
    private var rsaModel: RSAModel? = null

    override fun getLayoutRes(): Int = R.layout.fragment_rsa

    override fun onClick(v: View?) {
        v?.let { view ->
            when (view.id) {
                // The center image and the buy-now text both start a purchase.
                R.id.ivRSACenterImageBG, R.id.tvRSABuyNow -> {
                    // When service_data is null the tap is ignored, and no progress bar is shown.
                    rsaModel?.service_data?.let { list ->
                        showRoundProgressBar(true)
                        isOpenFirst = true
                        // A non-empty stored token selects direct checkout with all listed
                        // services. The address ID falls back to "0" when none has been selected.
                        if(getViewModel().getSharedPreferencesString("access_token","").isNotEmpty()) {
                            getCartViewModel().checkOutWithoutCartAsync(
                                true,
                                pickUpDate = "",
                                timeSlot = "",
                                addressId = getHomeViewModel().getSharedPreferencesString(
                                    "selectedAddressID",
                                    "0"
                                ),
                                paymentMode = "razorpay", slotAmount = "0", isTokenApplicable = false,
                                tokenAmount = 0,  subPaymentMode = "", orderId = "",
                                paymentType = "", comboSubscriptionClaim = true,
                                services = list, isRepeat = true, preApprovedWarranty = true,
                                isAccessories = false, address = null, warrantyJoinNowFlow = null,
                                couponCode = "", couponDis = "0.0"
                            )
                        }else{
                            // Without a token, only the first service is added to the cart. The
                            // add result then arrives through the cartData observer in
                            // setObserver.
                            list[0]?.apply {
                                onAmcAdd(
                                    serviceId = id,
                                    subCatId = subCategoryId.toString(),
                                    parentId = serviceTypeId.toString(),
                                    isJoinNow = false
                                )
                            }

                        }
                    }
                }
                R.id.toolBarBack -> {
                    popBackStack()
                }
                R.id.callButton -> {
                    try {
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed.
                        val intentCall = Intent(Intent.ACTION_DIAL, Uri.parse("tel:+910000000000"))
                        requireActivity().startActivity(intentCall)
                    } catch (e: Exception) {
                        // The exception is caught, for example when no app can handle the dial
                        // intent, so a failed dial leaves the screen running.
                        e.printStackTrace()
                    }
                }
                // The claim button's tag must hold a ComboSubsModel. Any other tag makes the tap
                // do nothing.
                R.id.tvClaimCSI ->{
                    // The clicked view carries its ComboSubsModel as a keyed tag
                    (view.getTag(R.id.tag_data) as? ComboSubsModel)?.let { data ->
                        val serviceList = arrayListOf<CartServices>()
                        // A one-item cart list is built that carries only the service ID, which
                        // becomes "" when missing. Every other positional field is empty, zero or
                        // false.
                        serviceList.add(
                            CartServices(
                                data.service_id ?: "", "", "", 0, 0.0, 0, "", 0, "", "", "", "", 0,
                                "", "", "", "", false, false, false, 0
                            )
                        )
                        // The same bundle is logged as the analytics event and passed as the
                        // bottom sheet's arguments, so the sheet receives the list under "data".
                        val bundle = bundleOf("fire_screen" to "combo_subs", "data" to serviceList)
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "book_warranty_claim",
                            bundle
                        )
                        // If the factory returns null for this key, no sheet is shown.
                        FragmentFactory.bottomSheetFragment("WARRANTY_CLAIM_CHECKOUT", bundle)?.let {
                            showBottomSheetDialog(requireActivity(), it)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolBarBack.setOnClickListener(this)
        // The callback is tied to this fragment's lifecycle, so system back behaves like the
        // toolbar back only while this screen exists.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        setObserverForActivateWarranty()
        // The progress bar shown here is hidden by the comboSubsStatusStatus observer on both
        // success and failure.
        showRoundProgressBar(true)
        setObserver()
        getViewModel().getComboSubsAsync(getCityCar().apply {
            // If the arguments are missing or lack the key, the fallback ID is used. The ID is
            // added to the map returned by getCityCar().
            this["combo_service_id"] = arguments?.getString("combo_service_id","8216")?:"8216"
        })
    }

    private fun setObserver() {
        // A non-null cartApi() counts as success. The flag is cleared before navigating, then this
        // screen is popped and the cart is added. A null value reports a failed add through
        // amcAddToCartStatus(false).
        getCartViewModel().cartData.observe(viewLifecycleOwner, {
            if (getCartViewModel().cartApi() != null) {
                if (isOpenFirst) {
                    isOpenFirst = false
                    popBackStack()
                    addFragment("CART", null)
                }
            } else {
                amcAddToCartStatus(false)
            }
        })

        // Results are wrapped in EventObserver, so each load result is handled as one event.
        getViewModel().comboSubsStatusStatus.observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    (it.data as? RSAModel)?.apply model@{
                        rsaModel = this
                        val concatAdapter = ConcatAdapter()
                        // The activation fields are copied from the model into bottom_banner,
                        // because the center adapter receives only the banner. This step is
                        // skipped when the banner is null.
                        bottom_banner?.apply {
                            activation_status = this@model.activation_status
                            activation_bg_image = this@model.activation_bg_image
                            activation_title = this@model.activation_title
                            activation_icon = this@model.activation_icon
                            activation_text = this@model.activation_text
                        }
                        // The order of addAdapter calls sets the vertical order: top image, center
                        // view, included services, then terms.
                        concatAdapter.addAdapter(
                            RSATopImageAdapter(
                                this@ComboSubscriptionFragment,
                                this.top_banner_image ?: ""
                            )
                        )
                        concatAdapter.addAdapter(
                            RSACenterViewAdapter(
                                this@ComboSubscriptionFragment,
                                this.bottom_banner,
                                this.button_text ?: "",
                                true
                            )
                        )
                        concatAdapter.addAdapter(
                            ComboSubsIncludeServiceAdapter(
                                listener = this@ComboSubscriptionFragment,
                                list = this.services_included ?: emptyList(),
                                title = this.title ?:""
                            )

                        )

                        // The list is attached before the terms section is added. ConcatAdapter
                        // reports added adapters to the RecyclerView, so the terms still appear
                        // last.
                        binding.rvList.apply {
                            layoutManager = LinearLayoutManager(this.context)
                            adapter = concatAdapter
                        }

                        // Terms are optional. When they are null, no terms section is added.
                        this.terms_and_conditions?.apply {
                            concatAdapter.addAdapter(
                                ComboSubsTermsConditionAdapter(
                                    listener = this@ComboSubscriptionFragment,
                                    list = this
                                )
                            )
                        }
                    }
                }
                is ResultState.Failure -> {

                    Utils.showToast(requireActivity(), "")
                }
            }
        })

    }

    /**
     * After the base class handles the payment, the order is confirmed on the server as a
     * pre-approved combo subscription.
     */
    override fun updateSuccessPayment(
        bundle: Bundle?,
        paymentMode: String
    ) {
        super.updateSuccessPayment(bundle, paymentMode)
        // paymentMode is sent as the gateway value, and the caller's mode goes in paymentType. The
        // gateway order IDs are read from the inherited paymentBundleRzp, and the address defaults
        // to "" here instead of "0".
        getCartViewModel().successPaymentAsync(
            pickUp = true,
            pickUpDate = null,
            timeSlot = null,
            addressId = getCartViewModel().getSharedPreferencesString(
                "selectedAddressID",
                ""
            ),
            paymentMode = gateWayRzp,
            slotAmount = "0",
            isTokenApplicable = false,
            tokenAmount = 0,
            subPaymentMode = "",
            orderId = bundle?.getString("orderId", "") ?: "",
            paymentType = paymentMode,
            razorPayOrderId = paymentBundleRzp.getString("razorpayOrderId", ""),
            insuranceOrderId = paymentBundleRzp.getString("insurance_order_id", ""),
            isAccessories = false,
            isCombSubs = true,
            isPreApprovedWarranty = true
        )
    }
}
