/*
 * Shows one OBD driving-alert type's explanation in a rounded bottom sheet, with the alert's icon
 * and title beside it. onViewCreated reads the alert thresholds JSON from shared preferences
 * through OBDViewModel and parses it with Gson. It then picks the description and icon from the
 * "alertsId" argument and takes the title from "alertsName". Tapping the close icon dismisses the
 * sheet.
 */
package cyvirel.view.fragment.obd.trip

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.razorpay.checkout.wrapper.R

import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.databinding.FragmentStatisticsDescAlertsBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.obd.OBDAlertStatic
import cyvirel.view.viewmodel.obd.OBDViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDStatisticsDescriptionAlerts : BaseBottomSheetDialogFragment<BaseViewModel>() {

    private val binding: FragmentStatisticsDescAlertsBinding by viewBinding { view ->
        FragmentStatisticsDescAlertsBinding.bind(
            view
        )
    }
    /**
     * Drawable resource chosen per alert type; 0 means no icon when passed to the left
     * compound-drawable slot.
     */
    private var alertDrawable = 0
    /**
     * Description text for the chosen alert; stays empty when the stored JSON lacks that field.
     */
    private var alertDesc: String = ""

    val viewModel: OBDViewModel by viewModel()

    override fun onClick(v: View?) {
        super.onClick(v)
        // Only the close icon dismisses the sheet; other clicks are left to the base class.
        if (v?.id == R.id.icCrossSD) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val dialog = BottomSheetDialog(requireActivity(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // The sheet view may not be found, so the behavior is set only when it exists.
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_COLLAPSED
                // With skipCollapsed set, a drag down from expanded hides the sheet directly
                // instead of stopping at collapsed.
                BottomSheetBehavior.from(it).skipCollapsed = true
            }
        }

        return dialog
    }

    override fun getLayoutRes(): Int = cyvirel.retail.R.layout.fragment_statistics_desc_alerts
    override fun getTheme(): Int = cyvirel.retail.R.style.BottomSheetDialogThemeRounded
    override fun onPreparationFinished(view: View) {
        super.onPreparationFinished(view)
        // Registers this fragment as the listener, so taps on the close icon reach onClick.
        binding.icCrossSD.setOnClickListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val gson = Gson()
        // Parsing can yield null when nothing is stored, so every branch below uses a safe call
        // with an empty fallback.
        val data: OBDAlertStatic? = gson.fromJson(
            viewModel.getSharedPreferencesString(
                "OBD_ALERTS_THRESHOLD", ""
            ), OBDAlertStatic::class.java
        )


        // alert type picks the description and the icon shown beside the title
        when (arguments?.getInt("alertsId") ?: 100) {
            100 -> {
                alertDesc = data?.harsh_braking_description ?: ""
                alertDrawable = R.drawable.ic_alert_harsh_braking
            }

            101 -> {
                alertDesc = data?.harsh_acceleration_description ?: ""
                alertDrawable = R.drawable.ic_alert_harsh_acceleration
            }

            105 -> {
                alertDesc = data?.over_revving_description ?: ""
                alertDrawable = R.drawable.ic_alert_over_revving
            }

            102 -> {
                alertDesc = data?.idle_time_description ?: ""
                alertDrawable = R.drawable.ic_alert_idle_time
            }

            106 -> {
                alertDesc = data?.sharp_turn_description ?: ""
                // Sharp turn reuses the harsh-acceleration icon. Ids with no branch keep the
                // previous values, which are 0 and empty on first use.
                alertDrawable = R.drawable.ic_alert_harsh_acceleration
            }

            104 -> {
                alertDesc = data?.fatigue_time_description ?: ""
                alertDrawable = R.drawable.ic_alert_fatigue
            }

        }


        binding.tvCalculationDS.setCompoundDrawablesWithIntrinsicBounds(alertDrawable, 0, 0, 0)
        // A missing "alertsName" argument leaves the title blank.
        binding.tvCalculationDS.text = arguments?.getString("alertsName") ?: ""
        binding.tvDistanceStatsSD.text = alertDesc
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        // Lets the back key or a tap outside close the sheet.
        isCancelable = true
    }


}
