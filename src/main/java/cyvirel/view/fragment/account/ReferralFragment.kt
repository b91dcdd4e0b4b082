/*
 * Runs the refer-and-earn screen: it fills the offer from stored text, loads the leaderboard, the
 * referral FAQ and the user's own code, and applies a friend's code. onViewCreated registers the
 * observers and then starts the three loads; each observer fills its part of the layout when its
 * result arrives. Sharing takes two steps: shareReferral raises awaitingShareImage and asks for
 * the stored image, and the image observer opens the chooser only while that flag is up. The
 * entered code goes through onClick to VerifyReferralViewModel. Its result is saved under
 * customer_referral, which showAppliedCode reads again on the next onViewCreated.
 */
package cyvirel.view.fragment.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.app.ShareCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentReferralBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.faq.FaqViewBinder
import cyvirel.view.model.QueryModel
import cyvirel.view.model.QuestionAnswerModel
import cyvirel.view.model.referral.LeaderBoardDataModel
import cyvirel.view.model.remote.response.GoAppMoneyResponse
import cyvirel.view.viewmodel.ReferralFragViewModel
import cyvirel.view.viewmodel.VerifyReferralViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Refer and earn (bottom tab 6, or pushed with isBackEnable): the referral offer, sharing it, the
 * Miles leaderboard strip and claim, entering a friend's referral code, and the referral FAQ.
 */
class ReferralFragment : BaseWrapperFragment<BaseViewModel>() {

    private val binding by viewBinding(FragmentReferralBinding::bind)
    private val referralViewModel: ReferralFragViewModel by viewModel()
    private val verifyReferralViewModel: VerifyReferralViewModel by viewModel()
    /**
     * Set in onViewCreated and null before that, so the FAQ observer and the FAQ clicks reach it
     * through safe calls.
     */
    private var faqViewBinder: FaqViewBinder? = null
    /**
     * Holds the last leaderboard result, or null after a failed or mistyped one. The view-all tap
     * does nothing while it is null.
     */
    private var leaderBoard: LeaderBoardDataModel? = null
    /**
     * Raised only by shareReferral when a stored image exists and cleared by the image observer.
     * LiveData hands its last uri to every new observer, so without this flag a recreated view
     * would open the chooser again with no tap.
     */
    private var awaitingShareImage = false

    override fun getViewModel(): ReferralFragViewModel = referralViewModel

    override fun getLayoutRes(): Int = R.layout.fragment_referral

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments and a missing key both give false; the == true comparison turns the
        // null from the safe call into false.
        val isBackEnable = arguments?.getBoolean("isBackEnable", false) == true
        binding.ivBackRF.makeVisibleIf(isBackEnable)
        if (isBackEnable) {
            // Registered only for the pushed case and tied to viewLifecycleOwner, so it is removed
            // with the view. As a bottom tab, back goes to whatever handler comes next.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { popBackStack() }
        }
        binding.tvReferScreenTitle.text = referralViewModel.getSharedPreferences("referralMessage")
        binding.tvYourEarning.text = referralViewModel.getSharedPreferences("referalStaticAmount")
        // A code passed in arguments only pre-fills the field; nothing is sent until the user taps
        // the avail button.
        arguments?.getString("refer_code")?.let { binding.etEnterReferralCode.setText(it) }
        // An empty stored customer_referral shows the entry group; any non-empty value is shown as
        // already applied.
        showAppliedCode(getHomeViewModel().getSharedPreferencesString("customer_referral", ""))

        faqViewBinder = FaqViewBinder(this, null, FaqViewBinder.FAQ_NORMAL_MODE_VIEW_TYPE, null, "referral")
        binding.includeReferralView.rvFAQSDP.layoutManager = LinearLayoutManager(requireContext())
        binding.includeReferralView.rvFAQSDP.adapter = faqViewBinder

        // All six views route to this fragment's onClick, where view ids pick the action.
        listOf(binding.ivBackRF, binding.llReferFriendFR, binding.tvWhatsAppCode, binding.tvAvailReferralCode,
            binding.tvMilesViewAllRF, binding.tvClaimMemberShipRF).forEach { it.setOnClickListener(this) }
        // Observers are registered before the loads below start, so each load's result is handled
        // when it arrives.
        setObservers()
        // The shimmer stays until the leaderboard observer hides it, which it does for success and
        // failure alike.
        binding.shimmerMilesRF.makeVisible()
        referralViewModel.getLeaderBoard()
        referralViewModel.faqData()
        profileViewModel.getGoAppMoneyAsync(getCityCar())
        // The flag is removed after one use because arguments outlive the view; a recreated view
        // would otherwise start the share again on its own.
        if (arguments?.getBoolean("isReferBtnClick", false) == true) {
            arguments?.remove("isReferBtnClick")
            shareReferral()
        }
    }

    private fun setObservers() {
        // The user's own code to share is the account's customer code (shared with the Account tab, so peeked).
        profileViewModel.goAppMoneyData().observe(viewLifecycleOwner) { event ->
            ((event.peekContent() as? ResultState.Success)?.data as? GoAppMoneyResponse)?.let { binding.tvReferCode.text = it.customer_code }
        }
        // Every leaderboard result first ends the shimmer, then either fills the strip or hides
        // it.
        referralViewModel.leaderBoardStatus().observe(viewLifecycleOwner, EventObserver { result ->
            binding.shimmerMilesRF.makeGone()
            // A failure, or success data of another type, gives null. That clears leaderBoard,
            // hides the strip and stops before any text is set.
            val data = (result as? ResultState.Success)?.data as? LeaderBoardDataModel
            leaderBoard = data
            binding.clMilesRF.makeVisibleIf(data != null)
            data ?: return@EventObserver
            binding.tvMilesHeaderRF.text = data.titleText
            binding.tvMilesSubHeaderRF.text = data.contentText
            binding.tvMilesViewAllRF.text = data.navigationText
            // The rank row shows only when userData exists, so the rank and points texts may be
            // set to null while hidden.
            binding.clMilesUserRankRF.makeVisibleIf(data.userData != null)
            binding.tvRankValueRF.text = data.userData?.userRank
            binding.tvReferralValueRF.text = data.userData?.referralPoints
            // The claim block needs canClaimMembership to be exactly true; false and null both
            // hide it.
            binding.clLeaderBoardMemberRF.makeVisibleIf(data.canClaimMembership == true)
            binding.ivMilesMemberTitleRF.text = data.claimTitle
            binding.ivMilesMemberSubTitleRF.text = data.claimText
            binding.tvClaimMemberShipRF.text = data.buttonText
        })
        referralViewModel.faqReferralStatus().observe(viewLifecycleOwner, EventObserver { result ->
            val list = ((result as? ResultState.Success)?.data as? QueryModel)?.list
            // The FAQ block is hidden for a failure, a null list or an empty list; the binder
            // still gets an empty list in those cases.
            binding.includeReferralView.root.makeVisibleIf(!list.isNullOrEmpty())
            faqViewBinder?.updateData(ArrayList<QuestionAnswerModel>(list.orEmpty()), faqInfo())
        })
        referralViewModel.getReferralShareImageLiveData().observe(viewLifecycleOwner) { uri ->
            if (uri == null || !awaitingShareImage) return@observe
            // Cleared before the chooser starts, so a later emission of the same LiveData cannot
            // open a second chooser.
            awaitingShareImage = false
            val shareIntent = ShareCompat.IntentBuilder(requireActivity())
                .setText(shareText()).setType("text/plain").setStream(uri).createChooserIntent()
            // These flags open the chooser as its own document task in recents instead of inside
            // this activity's task.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            startActivity(shareIntent)
        }
        verifyReferralViewModel.updateUserDetails.observe(viewLifecycleOwner, EventObserver { result ->
            showRoundProgressBar(false)
            when (result) {
                is ResultState.Success -> {
                    // The stored code is read from the input field again when the answer arrives,
                    // then saved and shown as applied.
                    val code = binding.etEnterReferralCode.text.toString().trim()
                    verifyReferralViewModel.setSharedPreferences("customer_referral", code)
                    showAppliedCode(code)
                }
                is ResultState.Failure -> Utils.showToast(requireActivity(), result.errorMessage ?: "")
                else -> Unit
            }
        })
    }

    /**
     * The entry group and the applied block are mutually exclusive: "" shows entry, "ABC" shows
     * the applied block with ABC.
     */
    private fun showAppliedCode(code: String) {
        binding.groupVerifyReferral.makeVisibleIf(code.isEmpty())
        binding.clAppliedReferralCode.makeVisibleIf(code.isNotEmpty())
        binding.tvAppliedRefCode.text = code
    }

    /**
     * Because of trim, a blank or whitespace-only referralMessage falls back to the share_message
     * string.
     */
    private fun shareText(): String =
        referralViewModel.getSharedPreferences("referralMessage").trim().ifEmpty { getString(R.string.share_message) }

    /**
     * Shares the referral image with the text once the image is stored; without an image only the
     * text goes out.
     */
    private fun shareReferral() {
        // Logged on every share attempt, including the automatic one triggered by the
        // isReferBtnClick argument.
        FirebaseAnalyticsLog.trackFireBaseEventLog("click_refer_and_earn", Bundle())
        val image = referralViewModel.getSharedPreferences("referral_share_image")
        if (image.isNotEmpty()) {
            awaitingShareImage = true
            // The stored image reference goes to the view model; the uri it later posts on
            // getReferralShareImageLiveData is what opens the chooser.
            referralViewModel.image(image)
        } else {
            // Without an image the text-only chooser starts at once, without the document flags
            // that the image path adds.
            startActivity(ShareCompat.IntentBuilder(requireActivity()).setText(shareText()).setType("text/plain").createChooserIntent())
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view is ignored after the base class has handled the click.
        val view = v ?: return
        when (view.id) {
            binding.ivBackRF.id -> popBackStack()
            binding.llReferFriendFR.id, binding.tvWhatsAppCode.id -> shareReferral()
            binding.tvAvailReferralCode.id -> {
                KeyboardUtil.hideKeyboard(requireActivity())
                val code = binding.etEnterReferralCode.text.toString().trim()
                // An empty or whitespace-only entry shows a toast and sends nothing, so the
                // progress never appears.
                if (code.isEmpty()) {
                    Utils.showToast(requireActivity(), getString(R.string.enter_valid_referral_code))
                } else {
                    showRoundProgressBar(true)
                    // The code is sent under the key ref_code; the updateUserDetails observer
                    // handles the answer.
                    verifyReferralViewModel.updateUserDetails(hashMapOf("ref_code" to code))
                }
            }
            binding.tvMilesViewAllRF.id -> leaderBoard?.let {
                val bundle = Bundle()
                // Null entries are dropped before the list is put in the bundle; a null
                // leaderboardData puts null under "data".
                bundle.putParcelableArrayList("data", it.leaderboardData?.filterNotNull()?.let { list -> ArrayList(list) })
                bundle.putParcelable("data1", it.userData)
                bundle.putParcelable("data2", it.leaderboardRules)
                addFragment("LEADER_BOARD", bundle)
            }
            // A null from the factory means no sheet is shown.
            binding.tvClaimMemberShipRF.id -> FragmentFactory.bottomSheetFragment("REFERRAL_OTP", null)
                ?.let { showBottomSheetDialog(requireActivity(), it) }
            // These ids belong to FAQ rows; the binder toggles its open state.
            R.id.llFaqHeader, R.id.model -> faqViewBinder?.updateOpenState()
        }
    }
}
