/*
 * Shows a confirmation dialog built from its layout resource. Tapping the okay text closes the
 * dialog and then posts a submit event carrying the localized "ok" string on the default EventBus,
 * so subscribers elsewhere can react without a reference to this fragment. The dialog style is set
 * in onCreate, before the dialog is built.
 */
package cyvirel.view.fragment.cart

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.databinding.DialogWorkshopReferBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.bus.WorkshopReferSubmitEvent
import cyvirel.view.viewmodel.CartViewModel
import org.greenrobot.eventbus.EventBus

class WorkshopReferDialogFragment : BaseDialogFragment<BaseViewModel>() {

    private val binding by viewBinding(DialogWorkshopReferBinding::bind)

    private val viewModel: CartViewModel by viewModels()

    override fun getLayoutRes(): Int = R.layout.dialog_workshop_refer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, so it is done here in onCreate
        // rather than once the view exists.
        setStyle(STYLE_NORMAL, R.style.FullScreenWrapDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvOkay.setOnClickListener {
                dismiss()
                // The event is posted after dismiss and carries the resolved text of str_ok, not
                // the resource id.
                EventBus.getDefault().post(WorkshopReferSubmitEvent(getString(R.string.str_ok)))
            }
        }
    }

    private val layoutParams = WindowManager.LayoutParams()
}
