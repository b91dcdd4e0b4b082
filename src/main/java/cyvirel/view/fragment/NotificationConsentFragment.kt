/*
 * Asks the user to opt in to notifications, and each button press ends by leaving the screen. Both
 * buttons route through the fragment's own onClick. The accept button logs an analytics event and
 * then either closes at once, when POST_NOTIFICATIONS is already granted or the device is below
 * API 33, or launches the system permission request. The skip button logs and closes. The
 * launcher's result callback shows a toast when permission is refused and then closes as well. The
 * launcher is registered as a field initializer so it exists before the fragment starts, as the
 * Activity Result API requires.
 */
package cyvirel.view.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.NotificationConsentBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationConsentFragment : BaseWrapperFragment<BaseViewModel>() {

    override val viewModel: CartViewModel by viewModel()
    private val binding by viewBinding(NotificationConsentBinding::bind)
    override fun getLayoutRes() = R.layout.notification_consent

    private val notificationRequest: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            // The callback's argument is the granted flag; any value other than true shows the
            // explanatory toast before closing.
            if (it != true) {
                Utils.showToast(requireActivity(), getString(R.string.notification_permission_msg))
            }
            popBackStack()
        }

    private fun init() {
        // Tied to viewLifecycleOwner so the callback is removed when the view is destroyed and
        // does not pile up if the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            popBackStack()
        }
        binding.apply {
            // The fragment itself is the listener, so both taps arrive in onClick below, which
            // dispatches on the view id.
            tvIAmIn.setOnClickListener(this@NotificationConsentFragment)
            tvSkipButton.setOnClickListener(this@NotificationConsentFragment)
        }
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, the screen
        // simply closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            // The when subject is the constant and the branch is the check result. For example, if
            // checkSelfPermission returns PERMISSION_GRANTED, the first branch matches and no
            // dialog is shown.
            when (PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) -> {
                    popBackStack()
                }
                else -> {
                    notificationRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        else popBackStack()
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.tvIAmIn -> {
                // The event is logged before the permission flow starts, so the tap is recorded
                // whatever the user then chooses in the dialog.
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_i_am_in",bundleOf("fire_screen" to "Notif_consent_screen"))
                requestNotificationPermission()
            }
            R.id.tvSkipButton -> {
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_skip",bundleOf("toggle" to "Notif_consent_screen"))
                popBackStack()
            }
        }


    }

    /**
     * init runs here because it reads the binding and uses viewLifecycleOwner, and both are only
     * available once the view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
}
