/*
 * Shows a referral leaderboard, taking the ranked list, the viewer's own standing and the rules
 * from the fragment arguments or, when the argument list is absent, from a request made through
 * ReferralFragViewModel. Both paths end in setAdapter, which fills the user status card, splits
 * the list into a podium and a ranked remainder, and stacks them in one RecyclerView. The back
 * press, the toolbar back button, an unusable response and any exception while reading arguments
 * all pop the back stack. Tapping the subtitle opens a rules bottom sheet, and each setAdapter
 * call logs an analytics event.
 */
package cyvirel.view.fragment.account

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentLeaderboardBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.account.LeaderBoardHeaderAdapter
import cyvirel.view.adapter.account.LeaderBoardRankAdapter
import cyvirel.view.adapter.account.LeaderBoardTopAdapter
import cyvirel.view.adapter.home.HomeBlankViewBinder
import cyvirel.view.model.referral.LeaderBoardDataModel
import cyvirel.view.model.referral.LeaderBoardRulesModel
import cyvirel.view.model.referral.LeaderModel
import cyvirel.view.model.referral.TopLeaderBoardModel
import cyvirel.view.viewmodel.ReferralFragViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LeaderBoardFragment: BaseWrapperFragment<BaseViewModel>() {
    private val binding by viewBinding(FragmentLeaderboardBinding::bind)
    /**
     * Overrides the base property with the narrower ReferralFragViewModel type, so
     * leaderBoardStatus and getLeaderBoard can be called without a cast.
     */
    override val viewModel: ReferralFragViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_leaderboard
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing the fragment as lifecycle owner ties the callback to this fragment's lifecycle,
        // so back presses pop the stack only while it is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        arguments?.let {
            try {
                // API 33 and later use the typed getter; older releases fall back to the untyped
                // form, and the later parcelables are narrowed with a safe cast that yields null
                // on a type mismatch.
                val leaderBoardList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList("data", LeaderModel::class.java)
                } else 
                    it.getParcelableArrayList<LeaderModel>("data")
                // Only the "data" list picks the path; "data1" and "data2" may still be null,
                // which leaves the status card hidden and the rules sheet empty.
                if (leaderBoardList != null) {
                    val userStatus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("data1", LeaderModel::class.java)
                    } else {
                        it.getParcelable<Parcelable>("data1") as? LeaderModel
                    }
                    val rules = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("data2", LeaderBoardRulesModel::class.java)
                    } else {
                        it.getParcelable<Parcelable>("data2") as? LeaderBoardRulesModel
                    }
                    setAdapter(leaderBoardList, userStatus, rules)
                } else {
                    // The spinner shows and the bottom area stays hidden until a response arrives;
                    // every response then hides the spinner first.
                    makeVisible(binding.progressAmc.root)
                    makeGone(binding.clBottomLBF)
                    viewModel.leaderBoardStatus().observe(viewLifecycleOwner, EventObserver {
                        makeGone(binding.progressAmc.root)
                        when (it) {
                            is ResultState.Success -> {
                                // A success with null data, a payload that is not
                                // LeaderBoardDataModel, or a leaderboardData that is not an
                                // ArrayList closes the screen instead of rendering.
                                it.data?.apply {
                                    val data = it.data as? LeaderBoardDataModel
                                    val leaderBoardList = data?.leaderboardData as? ArrayList<LeaderModel>
                                    if (data != null && leaderBoardList != null)
                                        setAdapter(
                                            leaderBoardList,
                                            data.userData,
                                            data.leaderboardRules
                                        )
                                    else popBackStack()
                                } ?: popBackStack()
                            }

                            is ResultState.Failure -> {
                                // On failure the spinner is gone but the bottom area stays hidden
                                // and the screen stays open.
                                Utils.showToast(requireActivity(), "")
                            }

                        }
                    })
                    // The request is sent only after the observer is attached.
                    viewModel.getLeaderBoard()
                }
            } catch (e: Exception) {
                popBackStack()
            }

        }

    }

    /**
     * Indexes 0 to 2 fill the top three; a missing entry leaves its podium slot empty.
     */
    private fun setAdapter(
        data: ArrayList<LeaderModel>,
        userModel: LeaderModel?,
        leaderBoardRulesModel: LeaderBoardRulesModel?
    ) {
        // The status card is shown only when a user model exists; null placement fields and rank
        // become empty text.
        if(userModel != null){
            binding.tvLeaderBoardTitleLBF.text = userModel.userPlacementTitle?:""
            binding.tvLeaderBoardSubTitleLBF.text = userModel.userPlacementText?:""
            binding.tvRankValueLBF.text = userModel.userRank?:""
            binding.tvNameValueLBF.text = userModel.name
            binding.tvPointsValueLBF.text = userModel.referralPoints
            makeVisible(binding.cvUserStatusLBF)
        }

        makeVisible(binding.clBottomLBF)
        // With 2 entries, first and sec are set and third is null; with 5 entries, indices 3 and 4
        // go to the rank list.
        val top3model = TopLeaderBoardModel()
        top3model.first = data.getOrNull(0)
        top3model.sec = data.getOrNull(1)
        top3model.third = data.getOrNull(2)
        // Entries after the top three go to the rank list
        val rest = ArrayList<LeaderModel>()
        data.forEachIndexed { i, model ->
            if(i>2)rest.add(model)
        }

        // Rows appear in this order: podium, header, remaining ranks, then a blank spacer of the
        // _55sdp height at the bottom.
        val adapter = ConcatAdapter(
            LeaderBoardTopAdapter(top3model),
            LeaderBoardHeaderAdapter(),
            LeaderBoardRankAdapter(rest),
            HomeBlankViewBinder(requireActivity().resources.getDimensionPixelOffset(R.dimen._55sdp))
        )
        binding.rvLeaderBoardLBF.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvLeaderBoardLBF.adapter = adapter
        // Each setAdapter call replaces the previous click listeners rather than adding more.
        binding.tbBackLBF.setOnClickListener { popBackStack() }
        binding.llSubtitleLBF.setOnClickListener {
            val rulesData = Bundle()
            // The rules model may be null and is put into the bundle as is.
            rulesData.putParcelable("data", leaderBoardRulesModel)
            val fragment = FragmentFactory.bottomSheetFragment(
                "LEADER_BOARD_RULES",
                rulesData
            )
            // The factory may return null, in which case the tap does nothing.
            fragment?.apply {
                requireActivity().showBottomSheetDialog(this)
            }
        }
        val params = Bundle()
        // The whole list's toString is logged under "top_10" whatever its length, and a missing
        // user model is logged as the text "null".
        params.putString("top_10", data.toString())
        params.putString("user_status", userModel.toString())
        FirebaseAnalyticsLog.trackFireBaseEventLog("view_leaderboard", params)
    }
}
