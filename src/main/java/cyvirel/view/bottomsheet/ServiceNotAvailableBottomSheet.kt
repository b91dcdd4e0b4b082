/*
 * Shows a cancelable bottom sheet with two options for when a service is unavailable. Each
 * option's text view asks FragmentFactory for a fragment by key, adds it to R.id.fragmentLayout in
 * the host activity with a back-stack entry, and then dismisses the sheet. Dialog creation only
 * registers a show listener. The sheet's behavior is set up once the dialog is shown, when its
 * container view can be looked up.
 */
package cyvirel.view.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyvirel.retail.R

import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.databinding.BottomServiceNotAvilableBinding
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.viewBinding

import cyvirel.view.viewmodel.CartViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ServiceNotAvailableBottomSheet :
    BaseBottomSheetDialogFragment<BaseViewModel>() {

    private val binding: BottomServiceNotAvilableBinding by viewBinding(
        BottomServiceNotAvilableBinding::bind)
    private val viewModel: CartViewModel by sharedViewModel()


    override fun getLayoutRes(): Int {
        return R.layout.bottom_service_not_avilable
    }

    /**
     * The cast assumes the base class builds a BottomSheetDialog. The behavior is adjusted in the
     * show listener because the design_bottom_sheet container is only searched for at that point.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                setupBottomSheet(it)
            }
        }
    }


    override fun onPreparationFinished(view: View) {
        super.onPreparationFinished(view)
        binding.tvChangeServiceAddress.setOnClickListener {

            FragmentFactory.fragment(
                "SEARCH_ADDRESS", Bundle()
            )?.let { fragment ->
                addFragmentNavigationWithBackStack(
                    requireActivity(), R.id.fragmentLayout,
                    fragment
                )
            }
            // Dismiss runs even when the factory returns null for the key, so the sheet can close
            // without any navigation.
            dismiss()

        }
        binding.tvRefferWorkshop.setOnClickListener {

            FragmentFactory.fragment(
                "REFER_WORKSHOP", Bundle()
            )?.let { fragment ->
                addFragmentNavigationWithBackStack(
                    requireActivity(), R.id.fragmentLayout,
                    fragment
                )
            }
            dismiss()

        }
    }


    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        isCancelable = true
    }


    /**
     * Starts the sheet collapsed. With skipCollapsed set, a sheet that has been expanded goes
     * straight to hidden when dragged down instead of stopping at the collapsed state. If the
     * container view is not found, nothing is changed.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_COLLAPSED
                    skipCollapsed = true
                }
            }
    }

}
