/*
 * Shows a bottom sheet dialog with a disclaimer text passed in the fragment arguments, which
 * closes from its close icon. onCreate applies the theme, and onCreateDialog builds the dialog.
 * When the dialog is shown, a listener sets up the sheet behavior and calls init, which fills the
 * text and routes the close icon's taps to onClick.
 */
package cyvirel.view.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.databinding.BottomSheetTrafficRulesDisclaimerBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.HomeViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class TrafficRulesDisclaimerBottomSheetFragment : BaseBottomSheetDialogFragment<BaseViewModel>(),
    View.OnClickListener {
    private val viewModel: HomeViewModel by viewModel()
    private val binding : BottomSheetTrafficRulesDisclaimerBinding by viewBinding(BottomSheetTrafficRulesDisclaimerBinding::bind)

    override fun getLayoutRes(): Int = R.layout.bottom_sheet_traffic_rules_disclaimer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog so that super.onCreateDialog
        // picks up this theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DisclaimerBottomSheetDialogTheme)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // This work waits for the show event so the sheet view exists and the binding can be read;
        // as a result, init runs again on every show.
        dialog.setOnShowListener { dialogInterface ->
            this@TrafficRulesDisclaimerBottomSheetFragment.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the container id BottomSheetDialog uses for its content; if
            // it is not found, the behavior setup is skipped but init still runs.
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
                BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
            }
            init()
        }
        return dialog
    }
    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        isCancelable = true
    }

    private fun init() {
        val bundle = arguments
        if (bundle != null) {
            // With no arguments the layout's own text stays, while a bundle lacking the
            // "disclaimer" key sets a null text, which shows as empty.
            binding.tvDisclaimerTRDBSF.text = bundle.getString("disclaimer")
        }
        binding.ivCloseTRDBSF.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close_TRDBSF -> dismiss()
            else -> {}
        }
    }
}
