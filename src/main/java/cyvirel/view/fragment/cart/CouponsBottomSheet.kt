/*
 * Shows a bottom sheet with the terms of either a cart coupon or a payment offer, both read from
 * the fragment arguments. onPreparationFinished picks the kind from the "title" argument, reads
 * the "data" parcelable, sets which header views show and passes the terms to setAdapter. For a
 * coupon, the apply button carries the model as a view tag, and onClick reads it back, dismisses,
 * posts the code to homeViewModel's apply-coupon LiveData and logs an analytics event.
 * onCreateDialog opens the sheet expanded, and onMessageEvent hides the spinner and dismisses on
 * an AddToCartEventBus event.
 */
package cyvirel.view.fragment.cart

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.razorpay.checkout.wrapper.R
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.databinding.FragmentCouponDetailViewBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.adapter.cart.CouponDetailsAdapter
import cyvirel.view.bus.AddToCartEventBus
import cyvirel.view.model.model.remote.response.CouponOfferModel
import cyvirel.view.model.model.remote.response.PaymentOfferInfo
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.ReferralFragViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CouponsBottomSheet : BaseBottomSheetDialogFragment<BaseViewModel>() {
    /**
     * Binds the inflated layout from getLayoutRes through the viewBinding delegate.
     */
    private val binding: FragmentCouponDetailViewBinding by viewBinding(
        FragmentCouponDetailViewBinding::bind
    )

    private val viewModel: ReferralFragViewModel by viewModel()
    private val cartViewModel: CartViewModel by sharedViewModel()

    private fun setAdapter(terms: List<String>) {
        // The terms list sits inside the included rvRulesBBS layout, so its views are reached
        // through that binding.
        with(binding.rvRulesBBS) {
            with(rvTermsPOA) {
                makeVisible()
                layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                adapter =
                    CouponDetailsAdapter(terms)
                // Spacing between terms rows comes from the stroke_dimen dimension, converted to
                // whole pixels.
                addItemDecoration(
                    SpaceItemDecorator(
                        requireContext().resources.getDimensionPixelSize(
                            R.dimen.stroke_dimen
                        )
                    )
                )
            }
        }
    }

    override fun getLayoutRes() = R.layout.fragment_coupon_detail_view

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            when (it.id) {
                R.id.tv_apply_coupon_ICB -> {
                    // The spinner is shown here and hidden in onMessageEvent when an
                    // AddToCartEventBus event arrives.
                    binding.progressBar.roundProgress.visibility = View.VISIBLE
                    // The coupon is stored on the view under this tag key
                    val data: CouponOfferModel? = v.getTag(R.id.tag_data) as? CouponOfferModel
                    data?.let {
                        // The sheet is dismissed before the code is posted, and postValue hands
                        // the value to observers on the main thread later.
                        dismiss()
                        // A null coupon code is posted as an empty string.
                        homeViewModel.getApplyCouponLiveData().postValue(data.code.orEmpty())
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_apply_coupons",
                            bundleOf(
                                "coupon_code" to data.code,
                                "service_id" to (arguments?.getString("service_id") ?: ""),
                                "fire_screen" to "COUPON_DETAIL",
                            )
                        )
                    }
                }
                R.id.icCrossLBBS -> {
                    dismiss()
                    // Only the coupon branch of onPreparationFinished tags the close icon, so
                    // closing a payment-offer sheet finds no model and logs no event.
                    val data: CouponOfferModel? = it.getTag(R.id.tag_data) as? CouponOfferModel
                    data?.let {
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_close",
                            bundleOf(
                                "coupon_code" to data.code,
                                "service_id" to (arguments?.getString("service_id") ?: ""),
                                "fire_screen" to "COUPON_DETAIL",
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog built by super is discarded, and a new BottomSheetDialog with this fragment's
        // theme is returned.
        super.onCreateDialog(savedInstanceState)
        val thisDialog = BottomSheetDialog(requireActivity(), theme)
        // The show listener is used because the sheet container is looked up through the dialog
        // only once the dialog is shown.
        thisDialog.setOnShowListener { dialog ->
            (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                    // The sheet starts expanded, then skipCollapsed is set so later state changes
                    // bypass the collapsed state.
                    BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                    BottomSheetBehavior.from(it).skipCollapsed = true
                }
            }
        }
        return thisDialog
    }

    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        // Other event types fall through to the base handling only.
        if (event is AddToCartEventBus) {
            binding.progressBar.roundProgress.visibility = View.GONE
            dismiss()
        }
    }

    override fun onPreparationFinished(view: View) {
        super.onPreparationFinished(view)
        arguments?.let {
            binding.icCrossLBBS.setOnClickListener(this)
            // A "title" argument of "1" selects the payment-offer branch, and a missing title
            // reads as "" and selects the coupon branch.
            val isPOAOffer = (it.getString("title", "") ?: "") == "1"
            if (!isPOAOffer) {
                // From API 33 the typed getParcelable overload is used, and older versions read an
                // untyped Parcelable and cast it safely, so a wrong type yields null and nothing
                // is set up.
                val model: CouponOfferModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("data", CouponOfferModel::class.java)
                } else {
                    it.getParcelable<Parcelable>("data") as? CouponOfferModel
                }
                model?.let {
                    // Tagging the close icon lets onClick log the coupon code when the sheet is
                    // closed.
                    binding.icCrossLBBS.setTag(R.id.tag_data, model)
                    binding.rvRulesBBS.apply {
                        // For a coupon only the terms and the apply button stay visible.
                        tvCouponCodeICB.makeGone()
                        tvCouponTitleICB.makeGone()
                        tvCouponDetailICB.makeGone()
                        divider1.makeGone()
                        tvApplyCouponICB.apply {
                            // The apply button is set enabled and fully opaque, whatever state the
                            // included layout starts in.
                            isEnabled = true
                            alpha = 1F
                        }
                    }
                    model.terms?.let { terms ->
                        setAdapter(terms)
                    }
                    with(binding.rvRulesBBS.tvApplyCouponICB) {
                        // The click handler reads the coupon back from this tag, so the tag must
                        // be set before a click can happen.
                        setTag(R.id.tag_data, model)
                        setOnClickListener(this@CouponsBottomSheet)
                    }
                }
            } else {
                val model: PaymentOfferInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("data", PaymentOfferInfo::class.java)
                } else {
                    it.getParcelable<Parcelable>("data") as? PaymentOfferInfo
                }
                model?.let {
                    binding.rvRulesBBS.apply {
                        tvCouponTitleICB.makeGone()
                        tvCouponDetailICB.makeGone()
                        // The offer name is shown only when it is neither null nor blank, and
                        // otherwise the code row is hidden.
                        if (!model.offerName.isNullOrBlank()) {
                            tvCouponCodeICB.text = model.offerName
                            tvCouponCodeICB.makeVisible()
                            divider1.makeGone()
                        } else {
                            divider1.makeGone()
                            tvCouponCodeICB.makeGone()
                        }
                        // Payment offers cannot be applied from this sheet, so the apply button is
                        // hidden.
                        tvApplyCouponICB.makeGone()
                    }
                    // A null description becomes an empty string.
                    binding.rvRulesBBS.tvCouponDetailICB.text = model.offer_discription.orEmpty()
                    model.terms?.let { terms ->
                        setAdapter(terms)
                    }
                }
            }
        }
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        // With cancelable set, a back press or a touch outside the sheet dismisses it.
        isCancelable = true
    }
}
