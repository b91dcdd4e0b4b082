/*
 * Shows a driver's streak rewards from an OBDCouponDataModel passed in the arguments under
 * "streak_coupon", as one list built from several adapters joined in a ConcatAdapter.
 * onViewCreated runs init, which fills the header and the adapters, and then initObserver, which
 * watches for claim results. A claim tap reaches onClick, which reads the coupon id from the
 * view's tag, logs an event and asks OBDViewModel to claim it. The progress indicator shown at
 * that point is hidden once the observer gets a result. A successful claim logs the coupon code
 * and opens a popup whose button copies the code.
 */
package cyvirel.view.fragment.obd.streak

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.roundDecimal
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentStreakCouponsBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.obd.driverRatingStreak.CurrentStreakAdapter
import cyvirel.view.adapter.obd.driverRatingStreak.StreakCouponAdapter
import cyvirel.view.adapter.obd.driverRatingStreak.StreakRewardsWonAdapter
import cyvirel.view.adapter.obd.driverRatingStreak.StreakStepsAvailAdapter
import cyvirel.view.model.model.remote.response.CouponRequestModel
import cyvirel.view.model.obd.OBDCouponDataModel
import cyvirel.view.model.obd.OBDStreakCouponResponse
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDStreakCoupons : BaseWrapperFragment<BaseViewModel>(),
    View.OnClickListener {

    /**
     * getViewModel returns this same instance, so the base class and this fragment share one
     * OBDViewModel.
     */
    override val obdViewModel: OBDViewModel by viewModel()

    override fun getViewModel() = obdViewModel

    /**
     * The list shows the adapters in the order init adds them: current streak, coupons, steps to
     * avail, rewards won.
     */
    private val conCatAdapter = ConcatAdapter()

    private val binding by viewBinding(FragmentStreakCouponsBinding::bind)
    override fun getLayoutRes(): Int = R.layout.fragment_streak_coupons

    /**
     * The progress shown here is hidden only by the claim observer, so every request must lead to
     * a result there.
     */
    private fun hitClaimNow(id: String) {
        showRoundProgressBar(true)
        getViewModel().obdclaimStreakCouponLiveData(CouponRequestModel(id))
    }

    private fun init() {
        binding.ivBackST.setOnClickListener(this)
        binding.root.findViewById<RecyclerView>(R.id.rv_streak_coupons_ST).adapter = conCatAdapter
        // Because the callback is tied to the view lifecycle, it goes away with the view and is
        // not added twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popBackStack()
        }

        arguments?.let { bundle ->
            val couponsData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed getParcelable is used. Older versions use the untyped call
                // with a safe cast, so a value of another type becomes null and nothing is filled.
                bundle.getParcelable("streak_coupon",OBDCouponDataModel::class.java)
            } else bundle.getParcelable<Parcelable>("streak_coupon") as? OBDCouponDataModel

            couponsData?.let {
                it.streak_info?.apply {
                    // A missing or non-numeric rating leaves this text null.
                    binding.tvRatingPointsST.text = rating?.toDoubleOrNull()?.roundDecimal(1)
                    binding.tvRatingTitleST.text = title
                    binding.tvRatingDescST.text = sub_title
                    // Inside apply, `this` is the streak info, so the fragment has to be named
                    // through the label.
                    conCatAdapter.addAdapter(CurrentStreakAdapter(this@OBDStreakCoupons, this))
                }

                // The coupon and step adapters are added only when their lists are non-null. The
                // rewards-won adapter is always added, whatever total_availed_coupons holds.
                it.coupons?.let { conCatAdapter.addAdapter(StreakCouponAdapter(this, it)) }
                it.avail_coupon_flow?.let { conCatAdapter.addAdapter(StreakStepsAvailAdapter(this, it)) }
                conCatAdapter.addAdapter(StreakRewardsWonAdapter(this, it.total_availed_coupons))


            }
        }

    }

    private fun initObserver() {
        getViewModel().obdclaimStreakCouponLiveData().observe(viewLifecycleOwner, EventObserver {
            // The progress is hidden before the result is checked, so failures and successes both
            // clear it.
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Failure -> Utils.showToast(
                    requireActivity(), it.errorMessage
                )
                is ResultState.Success -> {
                    it.data?.let { data ->
                        if (data is OBDStreakCouponResponse) {
                            val bundle = Bundle()
                            bundle.putString("coupon_code", data.couponCode)
                            bundle.putString("fire_screen", "obd_streak_coupon_screen")
                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                "copy_streak_coupon_success",
                                bundle
                            )
                            showCouponDialog(data.couponCode, data.couponDescription)
                        }
                    }
                }
            }
        })
    }

    // The claimed coupon's code and what it gives, in the success popup; its button copies the code.
    private fun showCouponDialog(couponCode: String?, couponDesc: String?){
        // Returns early when the fragment is not attached, because getString and requireActivity
        // below would throw in that state.
        if (!isAdded) return
        val (dialog, dialogBinding) = scanNotifySuccessDialog()
        dialogBinding.tvCongratsDSCN.text = getString(R.string.congratulations)
        dialogBinding.tvCouponDSCN.text = couponCode
        dialogBinding.tvCouponSubHeaderDSCN.text = couponDesc
        dialogBinding.tvExploreDSNS.makeGone()
        dialogBinding.tvOkThanksDCNS.text = getString(R.string.copy_code)
        dialogBinding.cvOkThanksDCNS.setOnClickListener {
            // A null code is copied as an empty string.
            copyToClipBoard(couponCode.orEmpty())
            Utils.showToast(requireActivity(), getString(R.string.copy_text_success))
            dialog.dismiss()
        }
        dialog.show()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initObserver()
    }

    override fun onClick(view: View?) {
        // The base handling runs first, and then this fragment's own ids are checked.
        super.onClick(view)
        when (view?.id) {
            R.id.iv_back_ST -> popBackStack()
            R.id.tvClaimNowST -> {
                (view.getTag(R.id.tag_id) as? String)?.let {
                    val bundle = Bundle()
                    bundle.putString("fire_screen", "obd_streak_coupon_screen")
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_reward_coupon",
                        bundle
                    )
                    hitClaimNow(it)
                }

            }
        }
    }
}
