/*
 * Loads an RSA offer for the current car and city, builds a vertical list from it, and lets the
 * user buy it, apply a coupon, open FAQ items or start a dial intent. onViewCreated attaches the
 * observers and then calls getRSAAsync; a successful response builds the list and triggers the FAQ
 * request using the first service entry's ids. rsaModel is the shared state: coupon results, from
 * either the "rsa_coupon" fragment result or rsaApplyCouponAsync, write its coupon, couponDis and
 * banner text, and the buy handler reads them when starting checkout. The isOpenFirst flag ties a
 * buy tap to the next cartData emission, which then pops this screen and opens CART.
 */
package cyvirel.view.fragment.rsa

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseAddToCartFragment
import cyvirel.retail.databinding.FragmentRsaBinding
import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.faq.FaqViewBinder
import cyvirel.view.adapter.rsa.RSACenterViewAdapter
import cyvirel.view.adapter.rsa.RSACouponViewAdapter
import cyvirel.view.adapter.rsa.RSAIncludeServiceAdapter
import cyvirel.view.adapter.rsa.RSATopImageAdapter
import cyvirel.view.model.QueryModel
import cyvirel.view.model.QuestionAnswerModel
import cyvirel.view.model.rsa.RSAApplyCouponModel
import cyvirel.view.model.rsa.RSACouponRequestModel
import cyvirel.view.model.rsa.RSAModel
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.faq.FaqViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RSAFragment : BaseAddToCartFragment<BaseViewModel>() {

    /**
     * Obtained through Koin's sharedViewModel, so the instance is scoped to the host activity
     * rather than this fragment; it serves the RSA and coupon requests and their LiveData.
     */
    override val viewModel: CartViewModel by sharedViewModel()

    private val binding: FragmentRsaBinding by viewBinding(FragmentRsaBinding::bind)

    /**
     * Null until the first successful RSA response. Click handlers reach it through ?.let, so buy
     * and coupon taps before loading do nothing. Coupon results change it in place.
     */
    private var rsaModel: RSAModel? = null

    private var serviceData: List<CartServices>? = null

    /**
     * Set by a buy tap and cleared by the cart observer, so only the first cart update after a tap
     * navigates to the cart.
     */
    private var isOpenFirst = false

    /**
     * Stays null when the response's activation_status is not false; coupon updates then reach no
     * coupon row.
     */
    private var couponAdapter: RSACouponViewAdapter? = null

    private var centerAdapter: RSACenterViewAdapter? = null
    /**
     * Assigned in onViewCreated before setObserver runs, because the RSA success branch adds it to
     * the list.
     */
    private lateinit var faqViewBinder: FaqViewBinder
    private val faqViewModel: FaqViewModel by sharedViewModel()

    /**
     * The same list instance is cleared and refilled on each FAQ result and handed to
     * faqViewBinder again.
     */
    private var mQuestionModel: ArrayList<QuestionAnswerModel>? = arrayListOf()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_rsa
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolBarBack.setOnClickListener(this)

        // Registered with this fragment as lifecycle owner, so the callback is removed with the
        // fragment; back press pops this fragment instead of the activity's default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        // Built in normal FAQ mode with the "service_detail_page" label; it is empty until FAQ
        // data arrives.
        faqViewBinder = FaqViewBinder(this, null, FaqViewBinder.FAQ_NORMAL_MODE_VIEW_TYPE, null, "service_detail_page")
        setObserverForActivateWarranty()

        // Stays visible until RSAStatusStatus emits; the observer hides it for success and failure
        // alike.
        showRoundProgressBar(true)

        // The inherited cityCar map is read into a local and sent as the RSA request parameters.
        val cityCar = cityCar

        // Observers are attached before the request is fired.
        setObserver()
        viewModel.getRSAAsync(cityCar)
        FirebaseAnalyticsLog.trackFireBaseEventLog(
            "open_top_assist",
            Bundle()
        )

        // Receives a coupon chosen elsewhere under the "rsa_coupon" key and applies it exactly as
        // a successful RSACouponLiveData result does.
        setFragmentResultListener("rsa_coupon") { key: String, bundle: Bundle ->
            if (key == "rsa_coupon") {
                // From API 33 the typed getParcelable is used; older versions use the deprecated
                // untyped call, and as? turns a wrong type into null.
                val data =
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                        bundle.getParcelable(
                            "rsa_coupon",
                            cyvirel.view.model.rsa.RSAApplyCouponModel::class.java
                        )
                    else @Suppress("DEPRECATION") bundle.getParcelable("rsa_coupon") as? cyvirel.view.model.rsa.RSAApplyCouponModel

                // A missing or mistyped parcel leaves the model and rows unchanged.
                data?.let {
                    rsaModel?.bottom_banner?.text = it.bottom_banner_text ?: ""
                    rsaModel?.coupon = it.top_assist_coupon_code ?: ""
                    // A null or empty discount is stored as "0.0"; for example "" gives "0.0" and
                    // "50" stays "50".
                    rsaModel?.couponDis = if ((it.coupon_discount ?: "").isEmpty()) {
                        "0.0"
                    } else {
                        it.coupon_discount ?: ""
                    }
                    rsaModel?.bottom_banner?.let { it1 -> centerAdapter?.updateData(it1) }
                    // An empty code resets the row to the apply prompt with the flag true; a code
                    // shows it with the success text and the flag false.
                    if ((it.top_assist_coupon_code ?: "").isEmpty()) {
                        couponAdapter?.updateData(
                            getString(R.string.apply_coupon), getString(
                                R.string.see_all_coupons
                            ), true
                        )
                    } else {
                        couponAdapter?.updateData(
                            it.top_assist_coupon_code ?: "",
                            getString(R.string.activated_successfully),
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * After the base handling, reports the payment: the order id comes from the incoming bundle
     * (empty when bundle or key is missing), the razorpay order and insurance ids come from
     * paymentBundleRzp, and the address comes from the selectedAddressID preference.
     */
    override fun updateSuccessPayment(bundle: Bundle?, paymentMode: String) {
        super.updateSuccessPayment(bundle, paymentMode)
        cartViewModel.successPaymentAsync(
            true,
            null,
            null,
            cartViewModel.getSharedPreferencesString("selectedAddressID", ""),
            gateWayRzp,
            "0",
            false,
            0,
            "",
            bundle?.getString("orderId", "") ?: "",
            paymentMode,
            paymentBundleRzp.getString("razorpayOrderId", ""),
            paymentBundleRzp.getString("insurance_order_id", ""),
            false,
            true,
            true
        )
    }

    /**
     * Attaches four observers, all bound to viewLifecycleOwner so they stop when the view is
     * destroyed.
     */
    private fun setObserver() {
        // The elvis branch reports a failed add-to-cart status whenever the let block yields null,
        // which includes cartApi() returning null.
        cartViewModel.cartData.observe(viewLifecycleOwner) { status ->
            cartViewModel.cartApi()?.let {
                // The flag is cleared before navigating, so later cart emissions on this screen do
                // not open the cart again.
                if (isOpenFirst) {
                    isOpenFirst = false
                    popBackStack()
                    addFragment("CART", null)
                }
            } ?: amcAddToCartStatus(false)
        }

        viewModel.RSAStatusStatus.observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            if (it is ResultState.Success) {
                val data = it.data
                // Data of any type other than RSAModel is ignored.
                data?.let { value: Any? ->
                    if (value is RSAModel) {

                        rsaModel = value

                        // The order of addAdapter calls is the on-screen order: top image, banner,
                        // optional coupon row, inclusions, FAQ.
                        val adapter = ConcatAdapter()
                        // The activation fields are copied from the top-level model onto
                        // bottom_banner, because centerAdapter receives only bottom_banner.
                        value.bottom_banner?.activation_status =
                            value.activation_status
                        value.bottom_banner?.activation_bg_image =
                            value.activation_bg_image
                        value.bottom_banner?.activation_title =
                            value.activation_title
                        value.bottom_banner?.activation_icon =
                            value.activation_icon

                        value.bottom_banner?.activation_text =
                            value.activation_text

                        centerAdapter =
                            RSACenterViewAdapter(
                                this,
                                value.bottom_banner,
                                value.button_text ?: ""
                            )
                        adapter.addAdapter(
                            RSATopImageAdapter(
                                this,
                                value.top_banner_image ?: ""
                            )
                        )
                        centerAdapter?.let { it1 ->
                            adapter.addAdapter(it1)
                        }
                        // The coupon row is added only when activation_status is exactly false;
                        // true or null leaves it out.
                        if (value.activation_status == false) {
                            couponAdapter = RSACouponViewAdapter(
                                this,
                                getString(R.string.apply_coupon),
                                getString(R.string.see_all_coupons),
                                true
                            )
                            couponAdapter?.let { it1 ->
                                adapter.addAdapter(
                                    it1
                                )
                            }
                        }
                        adapter.addAdapter(
                            RSAIncludeServiceAdapter(
                                this,
                                value.inclusions ?: emptyList(),
                                value.title ?: ""
                            )
                        )

                        // Added last; its rows fill in when the FAQ observer calls updateData.
                        adapter.addAdapter(faqViewBinder)

                        val rv = binding.rvList
                        rv.layoutManager = LinearLayoutManager(rv.context)
                        rv.adapter = adapter
                        val cityCar = cityCar

                        // The FAQ request reuses the cityCar map plus car_id from preferences. It
                        // also takes category_id and service_id from the first service_data entry,
                        // or "" when service_data is null or empty.
                        cityCar["car_id"] =
                            viewModel.getSharedPreferencesString("selectedCarId", "")

                        cityCar["category_id"] =
                            value.service_data?.firstOrNull()?.serviceTypeId ?: ""

                        cityCar["service_id"] =
                            value.service_data?.firstOrNull()?.id ?: ""

                        faqViewModel.faqData(cityCar)
                    }
                }
            } else {
                Utils.showToast(requireActivity(), "")
            }
        })

        // A success whose list is null leaves the previous FAQ content as it was.
        faqViewModel.faqStatus().observe(viewLifecycleOwner, EventObserver {
            if (it is ResultState.Success) {
                val data = it.data
                data?.let { value: Any ->
                    if (value is QueryModel) {
                        value.list?.let {
                            mQuestionModel?.clear()
                            mQuestionModel?.addAll(it)

                            val drawable = faqInfo()

                            faqViewBinder.updateData(mQuestionModel, drawable)
                        }
                    }
                }
            } else {
                Utils.showToast(requireActivity(), "")
            }
        })

        // Result of rsaApplyCouponAsync. Success mirrors the fragment-result handling, Failure
        // shows errorMessage, and every other state only hides the progress.
        viewModel.RSACouponLiveData.observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            if (it is ResultState.Success) {
                val data = it.data
                data?.let { value: Any? ->
                    if (value is RSAApplyCouponModel) {
                        rsaModel?.bottom_banner?.text = value.bottom_banner_text ?: ""
                        // Unlike the fragment-result path, a null code is stored as null; the buy
                        // and coupon handlers fall back to "" when reading it.
                        rsaModel?.coupon = value.top_assist_coupon_code
                        rsaModel?.couponDis = if ((value.coupon_discount ?: "").isEmpty()) {
                            "0.0"
                        } else {
                            value.coupon_discount ?: ""
                        }
                        rsaModel?.bottom_banner?.let { it1 -> centerAdapter?.updateData(it1) }
                        if ((value.top_assist_coupon_code ?: "").isEmpty()) {
                            couponAdapter?.updateData(
                                getString(R.string.apply_coupon),
                                getString(R.string.see_all_coupons),
                                true
                            )
                        } else {
                            couponAdapter?.updateData(
                                value.top_assist_coupon_code ?: "",
                                getString(R.string.activated_successfully),
                                false
                            )
                        }
                    }
                }
            } else if (it is ResultState.Failure) {
                val error = it.errorMessage
                Utils.showToast(requireActivity(), error)
            }
        })
    }

    /**
     * Handles taps from the toolbar and from the list adapters, each of which was given this
     * fragment as its listener.
     */
    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.toolBarBack -> {
                    popBackStack()
                }

                // These views (the banner's buy button too) start the same purchase. Nothing happens until the RSA model and its
                // service_data are loaded.
                R.id.tvFreeServicePrice, R.id.buyNow, R.id.tvRSABuyNow -> {
                    rsaModel?.let { it1 ->
                        it1.service_data?.let { it2 ->
                            serviceData = it2
                            showRoundProgressBar(true)
                            // Arms the cart observer so the next cart update moves to the cart
                            // screen.
                            isOpenFirst = true
                            val accessToken =
                                viewModel.getSharedPreferencesString("access_token", "")
                            // A non-empty access token counts as signed in: checkout starts
                            // directly with the whole service list and coupon. Otherwise the first
                            // service goes through onAmcAdd.
                            if (accessToken.isNotEmpty()) {
                                FirebaseAnalyticsLog.trackFireBaseEventLog(
                                    "top_assist_buy_now",
                                    Bundle()
                                )
                                // Without a stored coupon the code is sent as "" and the discount
                                // as "0.0".
                                cartViewModel.checkOutWithoutCartAsync(
                                    pickUp = true,
                                    "",
                                    "",
                                    addressId = homeViewModel.getSharedPreferencesString(
                                        "selectedAddressID",
                                        "0"
                                    ),
                                    "razorpay",
                                    "0",
                                    false,
                                    0,
                                    "",
                                    "",
                                    "",
                                    true,
                                    false,
                                    it2,
                                    true,
                                    null,
                                    couponCode = rsaModel?.coupon ?: "",
                                    couponDis = rsaModel?.couponDis ?: "0.0"
                                )
                            } else {
                                try {
                                    // first() throws NoSuchElementException on an empty list; the
                                    // catch turns that into a toast.
                                    val first = it2.first()
                                    onAmcAdd(
                                        first.id,
                                        first.subCategoryId.toString(),
                                        first.serviceTypeId.toString(),
                                        false
                                    )
                                } catch (e: Exception) {
                                    Utils.showToast(requireActivity(), "")
                                }
                            }
                        }
                    }
                }

                R.id.llRsaCall -> {
                    try {
                        // ACTION_DIAL only opens the dialer with the number filled in and needs no
                        // call permission; a missing dialer app throws, and the catch only logs
                        // it.
                        val callCenterNumberIntent = Intent(Intent.ACTION_DIAL)
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "click_call_top_assist",
                            Bundle()
                        )
                        callCenterNumberIntent.data =
                            Uri.parse("tel:+910000000000")
                        requireActivity().startActivity(
                            callCenterNumberIntent
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                R.id.model -> {
                    // The isModel tag is read from the tapped view. Only a Boolean true scrolls
                    // the list down by the _80dp dimension after a 200 ms delay. Because the
                    // coroutine runs in viewLifecycleOwner's scope, it is cancelled if the view is
                    // destroyed first.
                    it.getTag(R.id.isModel)?.let { isTag ->
                        if (isTag is Boolean) {
                            if (isTag) {
                                // let the FAQ item expand before scrolling it into view
                                viewLifecycleOwner.lifecycleScope.launch {
                                    delay(200)
                                    binding.rvList.smoothScrollBy(
                                        0,
                                        requireContext().resources.getDimension(R.dimen._80dp)
                                            .toInt()
                                    )
                                }
                            }
                        }
                    }
                    // Runs on every FAQ tap, right away and ahead of the delayed scroll.
                    faqViewBinder.updateOpenState()
                }

                R.id.clRSACouponApply -> {
                    // With no coupon yet, the coupon bottom sheet opens. With one, the stored code
                    // is sent to rsaApplyCouponAsync along with car, city and user car ids that
                    // default to "1", and the response comes back through RSACouponLiveData.
                    if ((rsaModel?.coupon ?: "").isEmpty()) {
                        val fragment =
                            FragmentFactory.bottomSheetFragment(
                                "RSA_COUPON_BOTTOMSHEET",
                                Bundle()
                            )
                        fragment?.let { fragment1 ->
                            showBottomSheetDialog(
                                requireActivity(),
                                fragment1
                            )
                        }
                    } else {
                        showRoundProgressBar(true)
                        viewModel.rsaApplyCouponAsync(
                            RSACouponRequestModel(
                                viewModel.getSharedPreferencesString("selectedCarId", "1"),
                                viewModel.getSharedPreferencesString("selectedCityId", "1"),
                                rsaModel?.coupon ?: "",
                                true,
                                viewModel.getSharedPreferencesString("selectedUserCarId", "1")
                            )
                        )
                    }
                }

                else -> {
                    Utils.showToast(requireActivity(), "")
                }
            }
        }
    }
}
