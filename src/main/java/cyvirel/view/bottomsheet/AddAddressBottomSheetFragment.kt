/*
 * Lets the user add an address from a bottom sheet, and expands the sheet fully as soon as it is
 * shown. Tapping one of four type tags highlights that tag and records a numeric code. Confirming
 * builds an AddAddressModel from the shown location, the typed detail fields and stored
 * shared-preference values, then hands it to AddressViewModel.addAddress. The result comes back
 * through addAddressStatus into handleAddAddressResult. On success it closes the sheet, logs an
 * analytics event and posts an UpdateAddressEvent on EventBus. On failure it shows the error and
 * re-enables the confirm button.
 */
package cyvirel.view.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.showShortToast
import cyvirel.retail.R
import cyvirel.retail.databinding.LayoutAddAdressBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.viewBinding
import cyvirel.view.bus.UpdateAddressEvent
import cyvirel.view.model.model.remote.response.AddAddressModel
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.viewmodel.AddressViewModel

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddAddressBottomSheetFragment :
    BaseBottomSheetDialogFragment<BaseViewModel>(), View.OnClickListener {
    /**
     * Codes set by the tag clicks are 1 Home, 2 Work, 3 Hotel and 4 Other. The default of 1
     * matches the Home tag highlighted in onViewCreated.
     */
    private var addressType: Int = 1
    val viewModel by viewModel<AddressViewModel>()
    private val binding by viewBinding(LayoutAddAdressBinding::bind)
    override fun getLayoutRes(): Int {
        return R.layout.layout_add_adress
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expansion happens in the show listener because the sheet's container view only exists
        // once the dialog is shown.
        dialog.setOnShowListener { expandBottomSheet(it) }
        return dialog
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        setRoundProgressBar()
        isCancelable = true

    }

    companion object {
        /**
         * Finds the sheet's container by the Material design_bottom_sheet id and sets it expanded
         * and hideable. If the view is not found, nothing changes.
         */
        private fun expandBottomSheet(d: DialogInterface) {
            (d as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?.let {
                    BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                    BottomSheetBehavior.from(it).isHideable = true
                    BottomSheetBehavior.from(it)
                }
        }

        /**
         * Takes the fragment as a parameter and runs in its scope through with. The progress bar
         * is hidden first, whatever the outcome.
         */
        private fun handleAddAddressResult(fragment: AddAddressBottomSheetFragment, resultState: ResultState) =
            with(fragment) {
                showRoundProgressBar(false)
                when (resultState) {
                    is ResultState.Success -> {
                        resultState.data?.let {
                            // Only AddressModel data acts here. Null data or another type leaves
                            // the sheet open, with the confirm button still disabled from the
                            // submit.
                            if (it is AddressModel) {
                                dismiss()
                                popBackStack()
                                val bundle = Bundle()
                                // The analytics name joins the two lines with a space, so
                                // address_1 "A" and a null address_2 give "A ".
                                bundle.putString("address_id", it.id.toString())
                                bundle.putString(
                                    "address_name",
                                    "${it.address_1 ?: ""} ${it.address_2 ?: ""}"
                                )
                                bundle.putString("address_type", it.addressType ?: "")
                                FirebaseAnalyticsLog.trackFireBaseEventLog("add_address", bundle)
                                // The event text uses no separator, so "A" and "B" give "AB", and
                                // a null address_1 becomes a single space.
                                EventBus.getDefault().post(
                                    UpdateAddressEvent(
                                        getString(R.string.label_add_address),
                                        it.id.toString(),
                                        (it.address_1 ?: " ") + (it.address_2 ?: ""),
                                        it.addressType ?: ""
                                    )
                                )
                            }
                        }
                    }
                    is ResultState.Failure -> {
                        context?.showShortToast(resultState.errorMessage)
                        // The button was disabled on submit, so turning it back on here is what
                        // allows a retry after an error.
                        binding.tvConfirmAddressAF.isEnabled = true
                    }
                }
            }
    }


    /**
     * Resets all four tags to gray. Callers follow this with enableTag, so that only one tag stays
     * highlighted.
     */
    private fun disableTag() {
        binding.tvHomeAF.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_corner_with_gray)
        binding.tvWorkAF.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_corner_with_gray)
        binding.tvHotelAF.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_corner_with_gray)
        binding.tvOtherAF.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_corner_with_gray)

        binding.tvHomeAF.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey))
        binding.tvWorkAF.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey))
        binding.tvHotelAF.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey))
        binding.tvOtherAF.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey))
    }

    private fun enableTag(view: AppCompatTextView) {
        view.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_corner_with_blue)
        view.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Resize mode lets the window shrink for the keyboard, so the input fields stay visible.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        binding.tvHomeAF.setOnClickListener(this)
        binding.tvWorkAF.setOnClickListener(this)
        binding.tvHotelAF.setOnClickListener(this)
        binding.tvOtherAF.setOnClickListener(this)
        binding.tvConfirmAddressAF.setOnClickListener(this)
        binding.icCrossAF.setOnClickListener(this)
        binding.tvChangeAF.setOnClickListener(this)

        enableTag(binding.tvHomeAF)

        // The "data" argument prefills the location line. If it is missing, the line stays empty
        // and confirm is blocked.
        arguments?.apply {
            binding.tvLocationAF.text = this.getString("data", "")
        }

        // The observer is bound to viewLifecycleOwner, so results stop arriving once the sheet's
        // view is destroyed.
        viewModel.addAddressStatus.observe(viewLifecycleOwner, EventObserver {
            handleAddAddressResult(this@AddAddressBottomSheetFragment, it)
        })

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Closing and changing the location both just dismiss the sheet.
            R.id.icCrossAF, R.id.tvChangeAF -> {
                dismiss()
            }
            R.id.tvHomeAF -> {
                disableTag()
                enableTag(binding.tvHomeAF)
                addressType = 1

            }
            R.id.tvWorkAF -> {
                disableTag()
                enableTag(binding.tvWorkAF)
                addressType = 2
            }
            R.id.tvHotelAF -> {
                disableTag()
                enableTag(binding.tvHotelAF)
                addressType = 3
            }
            R.id.tvOtherAF -> {
                disableTag()
                enableTag(binding.tvOtherAF)
                addressType = 4
            }
            R.id.tvConfirmAddressAF -> {
                // An empty location shows a toast and returns before any request is made.
                if (binding.tvLocationAF.text.toString().isEmpty()) {
                    activity?.let { it.showShortToast(getString(R.string.valid_address)) }

                    return
                } else {
                    // Latitude and longitude fall back to "0". A stored value that is not numeric
                    // would make toFloat throw a NumberFormatException. For address_2, a complete
                    // address of " 12 Main " and floor "3" give "12 Main 3": only the first field
                    // is trimmed.
                    var address = AddAddressModel(
                        object_id = viewModel.getSharedPreferencesString("user_id", "0"),
                        latitude = viewModel.getSharedPreferencesString("selectedCityLat", "0")
                            .toFloat(),
                        longitude = viewModel.getSharedPreferencesString("selectedCityLong", "0")
                            .toFloat(),
                        address_1 = binding.tvLocationAF.text.toString(),
                        address_2 = "${binding.etCompleteAddressAF.text.toString().trim()} ${binding.etFloorAF.text}",
                        city = viewModel.getSharedPreferencesString(
                            "selectedCity", "Gurgaon"
                        ),
                        state = viewModel.getSharedPreferencesString(
                            "selectedCity", "Gurgaon"
                        )
                    )
                    showRoundProgressBar(true)
                    // Disabling the button blocks repeat submissions while the request runs. Only
                    // the failure branch turns it back on.
                    binding.tvConfirmAddressAF.isEnabled = false
                    viewModel.addAddress(address)
                }

            }
        }
    }
}
