/*
 * Shows an anti-theft alert sheet where the user says whether they know about the alert, and sends
 * that answer through the shared OBDViewModel. Tapping either answer disables both answer views
 * and shows a progress bar. The feedback request carries the selected car's din and vin, read from
 * shared preferences. The observer registered in onViewCreated clears that busy state on any
 * result. On success it opens the reaction dialog with the returned flag, and on failure it closes
 * this screen and shows the error message.
 */
package cyvirel.view.fragment.obd.antitheft

import android.os.Bundle
import android.view.View

import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.BottomSheetAntitheftAlertBinding
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.obd.OBDAntiTheftFeedBackReqModel
import cyvirel.view.viewmodel.obd.OBDViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OBDAntiTheftPopUpFragment : BaseWrapperFragment<BaseViewModel>() {
    /**
     * sharedViewModel ties the OBDViewModel to the hosting activity, so the feedback live data and
     * its state are shared with other fragments in that activity.
     */
    override val viewModel: OBDViewModel by sharedViewModel()

    private val binding: BottomSheetAntitheftAlertBinding by viewBinding(
        BottomSheetAntitheftAlertBinding::bind
    )

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            val viewId = it.id
            when {
                // Tapping the notification container only closes the screen and sends no feedback.
                binding.clAnitTheftNotifABS.id == viewId -> {
                    popBackStack()
                }
                binding.tvKnowAlertABS.id == viewId -> {
                    // Both answer views are disabled before the request so a second tap cannot
                    // send duplicate feedback, and the result observer re-enables them.
                    viewEnable(binding.tvKnowAlertABS, binding.tvDntKnowAlertABS, false)
                    showRoundProgressBar(true)
                    viewModel.setAntiTheftFeedback(
                        obdQueryParam(), OBDAntiTheftFeedBackReqModel(true)
                    )
                }
                // Same flow as the known-alert branch, but it reports false.
                binding.tvDntKnowAlertABS.id == viewId -> {
                    viewEnable(binding.tvKnowAlertABS, binding.tvDntKnowAlertABS, false)
                    showRoundProgressBar(true)
                    viewModel.setAntiTheftFeedback(
                        obdQueryParam(), OBDAntiTheftFeedBackReqModel(false)
                    )
                }
            }
        }
    }

    /**
     * If no car has been selected, both parameters fall back to the given empty-string default
     * rather than being left out.
     */
    private fun obdQueryParam(): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            put("din", viewModel.getSharedPreferencesString(
                "selectCarObdDin", ""
            ))
            put("vin", viewModel.getSharedPreferencesString(
                "selectCarObdVin", ""
            ))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvKnowAlertABS.setOnClickListener(this)
        binding.clAnitTheftNotifABS.setOnClickListener(this)
        binding.tvDntKnowAlertABS.setOnClickListener(this)

        // It is observed with viewLifecycleOwner, so updates stop once this fragment's view is
        // destroyed.
        viewModel.antiTheftFeedbackLiveDataStatus().observe(viewLifecycleOwner, EventObserver {
            // Every delivered result clears the progress bar and re-enables the buttons before the
            // branch runs.
            showRoundProgressBar(false)
            viewEnable(binding.tvKnowAlertABS, binding.tvDntKnowAlertABS, true)
            when (it) {
                is ResultState.Success -> {
                    it.data?.let {
                        // A Success whose data is null or is not an OBDAntiTheftFeedBackReqModel
                        // is ignored without any message.
                        val value = it as? OBDAntiTheftFeedBackReqModel
                        value?.let {
                            val args = Bundle().apply {
                                // A null antitheftFeedback is passed on as false, so a model built
                                // with null yields flag=false.
                                putBoolean("flag", value.antitheftFeedback ?: false)
                            }
                            // The factory result is nullable, and when it is null no dialog is
                            // shown.
                            val navRes: BaseDialogFragment<*>? =
                                FragmentFactory.dialogFragment("OBD_ANTI_THEFT_ALERT_REACTION", args)
                            navRes?.show(
                                requireActivity().supportFragmentManager,
                                navRes.fragmentTag()
                            )
                        }
                    }
                }
                is ResultState.Failure -> {
                    // The sheet is dismissed first, and then the error toast is shown on the
                    // activity.
                    popBackStack()
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }
        })
    }

    /**
     * Setting both clickable and enabled stops the views from taking clicks and makes them look
     * inactive.
     */
    private fun viewEnable(view: View, view2: View, enable: Boolean) {
        view.apply {
            isClickable = enable
            isEnabled = enable
        }
        view2.apply {
            isClickable = enable
            isEnabled = enable
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.bottom_sheet_antitheft_alert
    }
}
