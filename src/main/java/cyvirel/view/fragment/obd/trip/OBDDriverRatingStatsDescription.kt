/*
 * Shows a rounded bottom sheet that explains how a driver rating is calculated, as a title
 * followed by a vertical list of steps. The rating model arrives as a parcelable under the
 * "calculate_rating" argument key. onViewCreated reads it with the getParcelable overload suited
 * to the API level and hands its steps to OBDDriverDescStepsAdapter. The close icon is wired in
 * onPreparationFinished and routed through onClick to dismiss. onCreateDialog builds its own
 * BottomSheetDialog so that, once shown, the sheet starts collapsed and skips the collapsed state
 * on later drags.
 */
package cyvirel.view.fragment.obd.trip

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.razorpay.checkout.wrapper.R
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.databinding.FragmentStatsDriverRatingDescBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.obd.OBDDriverRatingCalcModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDDriverRatingStatsDescription :
    BaseBottomSheetDialogFragment<BaseViewModel>() {

    private val viewModel by viewModel<OBDViewModel>()

    private val binding: FragmentStatsDriverRatingDescBinding by viewBinding(
        FragmentStatsDriverRatingDescBinding::bind
    )

    override fun getLayoutRes() = R.layout.fragment_stats_driver_rating_desc

    override fun getTheme(): Int = R.style.BottomSheetDialogThemeRounded

    override fun onPreparationFinished(view: View) {
        super.onPreparationFinished(view)

        binding.icCrossSD.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        super.onClick(view)

        // Only the close icon's id dismisses the sheet; other clicks stop after the base handler.
        if (view?.id == binding.icCrossSD.id) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is created but not returned; the dialog returned below uses this
        // fragment's theme.
        super.onCreateDialog(savedInstanceState)

        return BottomSheetDialog(requireActivity(), theme).apply {
            // The sheet's container view only exists once the dialog is shown, so its behavior is
            // adjusted in the show listener. If design_bottom_sheet is not found, the default
            // behavior stays.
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

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        // Lets the sheet be cancelled, for example with the back button, as well as through the
        // close icon.
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            var data:OBDDriverRatingCalcModel?=null
            // API 33 added the typed getParcelable overload. Older versions use the untyped call
            // with a safe cast, so a value of another type yields null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               data= it.getParcelable("calculate_rating", OBDDriverRatingCalcModel::class.java)
            } else {
               data= it.getParcelable<Parcelable>("calculate_rating") as? OBDDriverRatingCalcModel
            }

            // If the argument or the model is missing, the title and list stay as the layout
            // defines them.
            data?.let {
                binding.tvCalculationDS.text = it.title
                binding.rvDriverRatingDesc.layoutManager =
                    LinearLayoutManager(binding.rvDriverRatingDesc.context)

                binding.rvDriverRatingDesc.adapter =
                    OBDDriverDescStepsAdapter(it.steps)
            }
        }
    }
}
