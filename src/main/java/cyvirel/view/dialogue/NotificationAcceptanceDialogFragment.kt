/*
 * Asks the user whether to allow notifications in a transparent, title-less dialog. A tap on
 * either button logs the event "tap_notif_permission", with the chosen option "allow" or "deny",
 * and dismisses the dialog. Only the allow button also posts true to notifPermissionData on the
 * CartViewModel obtained with sharedViewModel.
 */
package cyvirel.view.dialogue

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.databinding.NotificationAcceptanceDialogBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.MyCarViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationAcceptanceDialogFragment : BaseDialogFragment<BaseViewModel>() {

    private val binding by viewBinding(NotificationAcceptanceDialogBinding::bind)
    private val viewModel by viewModel<MyCarViewModel>()
    private val cartViewModel by sharedViewModel<CartViewModel>()

    override fun getLayoutRes(): Int = R.layout.notification_acceptance_dialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The dialog is null when the fragment is not shown as a dialog, so the window setup is
        // skipped then.
        dialog?.also {
            val window: Window? = it.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature must run before the content view is set, which is why it comes before
            // super.onCreateView.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            tvAllowNotification.setOnClickListener {
                // postValue hands the value to the main thread asynchronously, so observers may
                // see it after the dismiss below.
                cartViewModel.notifPermissionData.postValue(true)
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_notif_permission", Bundle().apply {
                    putString("tap_option", "allow")
                })
                dismiss()
            }

            // Deny posts nothing to notifPermissionData; it only logs the choice and closes the
            // dialog.
            tvDntAllowNotification.setOnClickListener {
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_notif_permission", Bundle().apply {
                    putString("tap_option", "deny")
                })
                dismiss()
            }
        }
    }
}
