/*
 * Shows a fixed statistics description in a rounded bottom sheet; no data is bound to it.
 * viewInitialization looks up the close view ivClearSearchET and registers this fragment as its
 * click listener. onClick dismisses the sheet when that id is clicked. onCreateDialog returns its
 * own BottomSheetDialog, whose show listener sets the sheet to collapsed with skipCollapsed on, as
 * in OBDDriverRatingStatsDescription.
 */
package cyvirel.view.fragment.obd.trip

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.razorpay.checkout.wrapper.R
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.view.viewmodel.MyCarViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDStatisticsDescription : BaseBottomSheetDialogFragment<BaseViewModel>() {

    private val viewModel by viewModel<MyCarViewModel>()

    override fun getLayoutRes() = R.layout.fragment_stats_description
    override fun getTheme(): Int = R.style.BottomSheetDialogThemeRounded


    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        isCancelable = true
        // The layout must contain ivClearSearchET, because the lookup result is used without a
        // null check.
        view.findViewById<View>(R.id.ivClearSearchET).setOnClickListener(this)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is created but not returned; the sheet uses the dialog built below with
        // this fragment's theme.
        super.onCreateDialog(savedInstanceState)

        return BottomSheetDialog(requireActivity(), theme).apply {
            // Runs on every show, so the collapsed state and skipCollapsed are applied again each
            // time the dialog appears.
            this.setOnShowListener { dialogInterface ->
                val bottomSheetDialog =
                    dialogInterface as? BottomSheetDialog ?: return@setOnShowListener
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
                    BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
                }
            }
        }
    }
    override fun onClick(view: View?) {
        super.onClick(view)

        // The id is compared with the resource constant directly, since this fragment holds no
        // view binding.
        if (view?.id == R.id.ivClearSearchET) {
            dismiss()
        }
    }

    override fun onPreparationFinished(view: View) {
        super.onPreparationFinished(view)

    }

}
