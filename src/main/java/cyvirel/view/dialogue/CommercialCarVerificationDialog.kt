/*
 * Shows a short-lived confirmation dialog. When its view is created, it posts an
 * UpdateCityIdAndCarIDBus event with a localized message on the default EventBus, makes itself
 * cancelable over a transparent window, and schedules its own dismissal 4000 ms later on the main
 * thread.
 */
package cyvirel.view.dialogue

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.viewmodel.CartViewModel

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommercialCarVerificationDialog : BaseDialogFragment<BaseViewModel>()  {
    private val viewModel : CartViewModel by viewModel()
    override fun getLayoutRes()=R.layout.dailog_commericial_verification_sucess

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.ThemeOverlay_App_MaterialAlertDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().post(UpdateCityIdAndCarIDBus(getString(R.string.get_sucessuflly_verified_commercial)))
        this@CommercialCarVerificationDialog.setCancelable(true)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        if (isAdded) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                // CommercialCarVerificationDialog gets dismissed here..
                if (isAdded) {
                    dismiss()
                }
            }, 4000)
        }
    }
}
