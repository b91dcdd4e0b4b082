/*
 * Shows a title, subtitle and optional logo, read from the arguments "title", "sub_title" and
 * "title_img", in a bottom sheet with a close icon. onCreate applies the sheet theme before the
 * dialog is built. onCreateDialog installs a show listener. Once the dialog is on screen, that
 * listener sets resize-on-keyboard, configures the sheet behaviour and then calls init to fill the
 * views.
 */
package cyvirel.view.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.BottomSheetInformationBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.razorpay.checkout.wrapper.R as CheckoutR

class InformationBottomSheetFragment : BaseBottomSheetDialogFragment<BaseViewModel>(),
    View.OnClickListener {

    private val viewModel: HomeViewModel by viewModel()

    private val binding by viewBinding(BottomSheetInformationBinding::bind)

    override fun getLayoutRes(): Int = R.layout.bottom_sheet_information

    override fun onClick(v: View?) {
        // Only the close icon is handled; clicks from any other view are ignored.
        when (v?.id) {
            R.id.iv_close_IBSF -> dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Binding is deferred to the show listener, which runs after the fragment's view exists.
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).setOnShowListener { dialogInterface ->
            this.dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(CheckoutR.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_COLLAPSED
                // With skipCollapsed set, dragging down from expanded hides the sheet instead of
                // stopping at the collapsed height.
                BottomSheetBehavior.from(it).skipCollapsed = true
            }

            init()
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must come before onCreateDialog for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        isCancelable = true
    }

    private fun init() {
        arguments?.let {
            binding.tvTitleIBSF.text = it.getString("title")
            binding.tvSubTitleIBSF.text = it.getString("sub_title")
            // The "" default turns a missing key into an empty string, so the logo is only shown
            // and loaded when a value is given.
            if (it.getString("title_img", "").isNotEmpty()) {
                binding.ivLogoIBSF.makeVisible()
                ImageLoader.loadImage(binding.ivLogoIBSF, it.getString("title_img", ""))
            }
        }
        // Runs on each show, so the listener is re-attached every time the dialog appears.
        binding.ivCloseIBSF.setOnClickListener(this)
    }
}
