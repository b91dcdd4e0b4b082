/*
 * Gets a phone number from the user through Google Play services pickers and hands it to a
 * caller-supplied callback as a Tuple of number or exception. register keeps the activity and,
 * only for a ComponentActivity during onCreate, registers two result launchers.
 * showPhoneNumberHint then asks the Identity sign-in client for a hint intent on the UI thread and
 * launches it. If that request fails and fallback is set, the legacy Credentials hint picker is
 * shown instead. register must run before showPhoneNumberHint, because mActivity is lateinit.
 */
package com.prirador.utils

import android.app.Activity
import android.app.PendingIntent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.prirador.dto.Tuple
import com.prirador.main.PhoneHintLauncherType

class PriradorPhoneHintManagerImpl : PriradorPhoneHintManager {

    private lateinit var mActivity: Activity
    private lateinit var phoneNumberHintIntentResultLauncher
            : ActivityResultLauncher<IntentSenderRequest>
    private lateinit var fallbackPhoneNumberHintIntentResultLauncher
            : ActivityResultLauncher<IntentSenderRequest>
    /**
     * Holds only the latest callback, so a second request replaces the first, and any pending
     * result goes to the newer caller.
     */
    private var hintResultCallback: ((Tuple<String, Exception>) -> Unit)? = null

    override fun register(activity: Activity, isInOnCreate: Boolean) {
        mActivity = activity
        // AndroidX requires launchers to be registered before the activity is started. Otherwise
        // they stay uninitialized and the show paths fall back to startIntentSenderForResult,
        // whose results reach the activity's onActivityResult rather than this callback.
        if (activity is ComponentActivity && isInOnCreate) {
            phoneNumberHintIntentResultLauncher =
                activity.registerForActivityResult(
                    ActivityResultContracts.StartIntentSenderForResult(),
                ) { result ->
                    onPhoneNumberHintResult(activity, this, result)
                }

            fallbackPhoneNumberHintIntentResultLauncher =
                activity.registerForActivityResult(
                    ActivityResultContracts.StartIntentSenderForResult(),
                ) { result ->
                    onFallbackHintResult(this, result)
                }
        }
    }

    override fun showPhoneNumberHint(fallback: Boolean, callback: (Tuple<String, Exception>) -> Unit) {
        // Stored before posting, because result handlers and fallback errors reach the caller only
        // through this field.
        this.hintResultCallback = callback
        mActivity.runOnUiThread {
            showPhoneNumberHintOnUiThread(this, callback, fallback)
        }
    }

    /**
     * Only reached from the failure listener when fallback is true.
     */
    private fun showFallbackPhoneHint() {
        val hintRequest = HintRequest.Builder()
            .setPhoneNumberIdentifierSupported(true)
            .build()

        val options = CredentialsOptions.Builder()
            .forceEnableSaveDialog()
            .build()

        val credentialsClient: CredentialsClient = Credentials.getClient(mActivity, options)
        val intent = credentialsClient.getHintPickerIntent(hintRequest)
        try {
            // Same launcher-or-direct choice as the Identity path.
            if (::fallbackPhoneNumberHintIntentResultLauncher.isInitialized) {
                getPhoneNumberHintLauncher(PhoneHintLauncherType.GoogleCredential).launch(
                    IntentSenderRequest.Builder(intent.intentSender).build()
                )
            } else {
                // Uses a request code distinct from the Identity path's code.
                mActivity.startIntentSenderForResult(
                    intent.intentSender, 9767356,
                    null, 0, 0, 0
                )
            }
        } catch (e: Exception) {
            // Launch errors are reported with a null number.
            hintResultCallback?.invoke(Tuple(null, e))
        }
    }

    /**
     * GoogleIdentity maps to the primary launcher, and any other type maps to the fallback one.
     * Reading an uninitialized lateinit throws, so callers check isInitialized first.
     */
    internal fun getPhoneNumberHintLauncher(launcherType: PhoneHintLauncherType): ActivityResultLauncher<IntentSenderRequest> {
        return if (launcherType == PhoneHintLauncherType.GoogleIdentity) {
            phoneNumberHintIntentResultLauncher
        } else {
            fallbackPhoneNumberHintIntentResultLauncher
        }
    }

    companion object {

        private fun onPhoneNumberHintResult(
            activity: Activity,
            impl: PriradorPhoneHintManagerImpl,
            result: ActivityResult,
        ) {
            val intent = result.data
            // Any exception while extracting the number becomes the error half of the Tuple
            // instead of propagating.
            val callbackPair = try {
                val phone: String = Identity.getSignInClient(activity).getPhoneNumberFromIntent(intent)
                Tuple(phone, null)
            } catch (e: Exception) {
                Tuple(null, e)
            }
            impl.hintResultCallback?.invoke(callbackPair)
        }

        private fun onFallbackHintResult(
            impl: PriradorPhoneHintManagerImpl,
            result: ActivityResult?,
        ) {
            // The parser already returns a Tuple, which is passed through unchanged.
            val phone = Utility.parsePhoneNumberFromCredentialHintResult(result)
            impl.hintResultCallback?.invoke(phone)
        }

        /**
         * Launch and task errors go to the callback argument directly, while picker results arrive
         * later through the stored field.
         */
        private fun showPhoneNumberHintOnUiThread(
            impl: PriradorPhoneHintManagerImpl,
            callback: (Tuple<String, java.lang.Exception>) -> Unit,
            fallback: Boolean
        ) {
            val request: GetPhoneNumberHintIntentRequest = GetPhoneNumberHintIntentRequest.builder().build()
            val phoneHintIntentTask =
                Identity.getSignInClient(impl.mActivity).getPhoneNumberHintIntent(request)
            phoneHintIntentTask
                .addOnSuccessListener(
                    fun(t: PendingIntent) {
                        try {
                            if (impl::phoneNumberHintIntentResultLauncher.isInitialized) {
                                impl.getPhoneNumberHintLauncher(PhoneHintLauncherType.GoogleIdentity).launch(
                                    IntentSenderRequest.Builder(t.intentSender).build(),
                                )
                            } else {
                                impl.mActivity.startIntentSenderForResult(
                                    t.intentSender,
                                    9767355,
                                    null,
                                    0,
                                    0,
                                    0
                                )
                            }
                        } catch (e: Exception) {
                            // After logging, the failure is still delivered to the caller.
                            e.printStackTrace()
                            callback(Tuple(null, e))
                        }
                    }
                )
                .addOnFailureListener { e ->
                    // fallback hook to show credential dialog
                    if (fallback) {
                        // The Identity error is dropped here; only the legacy picker's own errors
                        // reach the callback.
                        impl.showFallbackPhoneHint()
                    } else {
                        callback(Tuple(null, e))
                    }
                }
        }
    }
}
