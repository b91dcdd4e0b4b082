/*
 * Handles the push-token task only when it succeeded and the user is logged in or no token has
 * been handled yet. The first-open flag is set before the token is reported, so without a login
 * later completions skip it. Any exception is printed and recorded to Crashlytics.
 */
package cyvirel.view.fragment.bottom

import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.moengage.firebase.MoEFireBaseHelper

/**
 * Push-token callback of the bottom screen: sends the token to the backend and to the in-app
 * messaging SDK, as BottomFragment's own token request does.
 */
object BottomFragmentFirebaseToken {

    @JvmStatic
    fun handleTokenComplete(fragment: BottomFragment, task: Task<Any?>) {
        val viewModel = fragment.viewModel
        // A missing first-open flag reads as "false", so the very first completion always passes
        // this check.
        if (task.isSuccessful && (viewModel.getSharedPreferencesString("access_token", "").isNotEmpty() ||
            viewModel.getSharedPreferencesString("is_first_open_fbtoken", "false") == "false")
        ) {
            try {
                val token = task.result?.toString().orEmpty()
                viewModel.setSharedPreferences("is_first_open_fbtoken", "true")
                viewModel.updateToken(token, "", viewModel.getSharedPreferencesString("mobile", ""))
                // requireActivity throws once the fragment is detached, so isAdded is checked
                // first; an empty token still reaches updateToken but not the SDK.
                if (token.isNotEmpty() && fragment.isAdded) {
                    MoEFireBaseHelper.getInstance().passPushToken(fragment.requireActivity(), token)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
