/*
 * Applies an address lookup result to the cart screen. A non-empty address becomes the preferred
 * address, and the checkout area switches to its ready-to-order state with the delivery address
 * shown and clickable.
 */
package cyvirel.view.fragment.cart

import androidx.core.content.ContextCompat
import cyvirel.network.common.ResultState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setActiveState
import cyvirel.network.extension.underline
import cyvirel.retail.R
import cyvirel.retail.utils.Utils
import cyvirel.view.model.model.remote.response.AddressModel

/**
 * Only Success and Failure are handled; any other ResultState leaves the screen as it was.
 */
internal suspend fun AccessoriesCartFragment.collectAddressState(state: ResultState) {
        when (state) {
            is ResultState.Success -> {
                val model = state.data as? AddressModel
                // Data of another type, or a value equal to a default AddressModel, counts as no
                // address, so the checkout text and the delivery views keep their current state.
                if (model != null && model != AddressModel()) {
                    preferredAddress = model
                    updatePreferredAddressText(model)

                    // The checkout button and both address controls are activated together, so the
                    // user can place the order or change the address.
                    binding.tvCheckOutCF.text = getString(R.string.place_your_order)
                    binding.tvCheckOutCF.setActiveState(true)
                    binding.tvChangeAddressFC.setActiveState(true)
                    binding.viewDeliveryClickFC.setActiveState(true)
                    // The delivery message is built from the string resource with the address type
                    // filled in.
                    binding.tvDeliverMessageFC.text = getString(R.string.your_order_will_be_delivered_here, model.addressType)

                    // The address group and the top address line are shown while topViewLine is
                    // hidden, so only one line sits at the top of the sheet.
                    binding.groupDeliveryAddressFC.makeVisible()
                    binding.topAddressLineFC.makeVisible()
                    binding.topViewLine.makeGone()

                    // Both address views send their clicks to the fragment's own onClick.
                    binding.tvChangeAddressFC.setOnClickListener(this)

                    binding.viewDeliveryClickFC.setOnClickListener(this)

                    binding.tvChangeAddressFC.underline()
                    binding.clBottomSheetViewCF.background = ContextCompat.getDrawable(requireContext(), R.drawable.edittext_hover_border_red)
                }
            }

            is ResultState.Failure -> {
                // A failed lookup only shows a toast, and the address views keep their previous
                // state.
                Utils.showToast(requireActivity(), "")
            }
        }
    }
