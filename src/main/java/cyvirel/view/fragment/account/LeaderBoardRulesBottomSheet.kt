/*
 * Shows a bottom sheet listing leaderboard rules that arrive through the fragment arguments.
 * onCreateDialog builds the dialog and adds a show listener that adjusts the sheet's behavior.
 * After base preparation, onPreparationFinished reads the "data" parcelable and passes its rules
 * to setAdapter. setAdapter wires the close button, fills the list and logs an analytics event,
 * and it only runs when a LeaderBoardRulesModel is present.
 */
package cyvirel.view.fragment.account

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.databinding.FragmentLeaderBoardRulesBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.account.LeaderBoardRulesAdapter
import cyvirel.view.model.referral.LeaderBoardRuleDesModel
import cyvirel.view.model.referral.LeaderBoardRulesModel
import cyvirel.view.viewmodel.ReferralFragViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LeaderBoardRulesBottomSheet : BaseBottomSheetDialogFragment<BaseViewModel>() {

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        // Lets a back press or an outside tap dismiss the sheet.
        isCancelable = true
    }

    private val binding: FragmentLeaderBoardRulesBinding by viewBinding(FragmentLeaderBoardRulesBinding::bind)
    override fun getLayoutRes(): Int = R.layout.fragment_leader_board_rules

    private val viewModel by viewModel<ReferralFragViewModel>()

    /**
     * The superclass dialog is not used; a new BottomSheetDialog with this fragment's theme is
     * returned, so the listener below applies to it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = BottomSheetDialog(requireActivity(), theme)

        bottomSheetDialog.setOnShowListener { dialog -> hideSheet(dialog) }
        return bottomSheetDialog
    }

    /**
     * Runs on each show. It returns early if the dialog is not a BottomSheetDialog or has no
     * design_bottom_sheet view. Setting skipCollapsed makes a downward drag from expanded go
     * straight to hidden.
     */
    private fun hideSheet(di: DialogInterface) {
        val d = di as? BottomSheetDialog ?: return
        val bottomSheet = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
        }
    }

    override fun onPreparationFinished(view: View) {
        super.onPreparationFinished(view)
        arguments?.let {

            // API 33 and up uses the typed overload; older versions use the untyped call with a
            // safe cast, so a value of another type yields null.
            val leaderBoardRulesModel: LeaderBoardRulesModel? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("data", LeaderBoardRulesModel::class.java)
                else
                    it.getParcelable<Parcelable>("data") as? LeaderBoardRulesModel

            // A null rules list becomes empty, so the list shows no rows.
            leaderBoardRulesModel?.let { item ->
                setAdapter(item.rules ?: listOf())
            }
        }
    }

    /**
     * The dismiss handler on the cross icon is set only here, so without a valid model it has
     * none. The event is logged on each call with an empty parameter bundle.
     */
    private fun setAdapter(data: List<LeaderBoardRuleDesModel>) {
        binding.icCrossLBBS.setOnClickListener { dismiss() }
        binding.rvRulesBBS.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = LeaderBoardRulesAdapter(data)
        }
        FirebaseAnalyticsLog.trackFireBaseEventLog("view_leaderboard_rules", Bundle())
    }
}
