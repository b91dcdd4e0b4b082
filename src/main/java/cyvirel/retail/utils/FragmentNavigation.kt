package cyvirel.retail.utils

import android.os.Handler
import android.os.Looper
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseFragment
import cyvirel.retail.R

/**
 * Default methods, so any implementer gets this navigation without overriding.
 */
interface FragmentNavigation {

    fun addFragmentNavigationWithBackStack(
        activity: FragmentActivity,
        @IdRes contentId: Int,
        newFragment: BaseFragment<*>,
        enterAnim: Int? = android.R.animator.fade_in,
        exitAnim: Int? = android.R.animator.fade_out
    ) {
        // Posting to the main looper runs the transaction on the main thread after the current
        // message, even when called from another thread.
        Handler(Looper.getMainLooper()).post {
            val fragment: Fragment? =
                activity.supportFragmentManager.findFragmentByTag(newFragment.fragmentTag())
            val fragmentTransaction: FragmentTransaction =
                activity.supportFragmentManager.beginTransaction()
            // If either animation is null, both fall back to the fade pair.
            if (enterAnim != null && exitAnim != null) {
                fragmentTransaction.setCustomAnimations(enterAnim, exitAnim)
            } else
                fragmentTransaction.setCustomAnimations(
                    android.R.animator.fade_in,
                    android.R.animator.fade_out
                )
            // attach returns the transaction itself, so a fragment already holding this tag is
            // re-attached and nothing new is added or stacked.
            if (fragment != null && fragmentTransaction.attach(fragment) != null) {
                // do nothing
            } else {
                fragmentTransaction.add(contentId, newFragment)
                fragmentTransaction.addToBackStack(newFragment.javaClass.name)
            }
            // Commits even after state is saved instead of throwing; the change can be lost if the
            // activity is restored.
            fragmentTransaction.commitAllowingStateLoss()
        }

    }

    fun replaceToBackStack(activity: FragmentActivity, @IdRes containerId: Int, fragment: BaseFragment<*>) {
        // A null name with INCLUSIVE pops every entry. It is queued before this commit, so the new
        // fragment ends up as the only back stack entry.
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val fragmentTransaction: FragmentTransaction =
            activity.supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(containerId, fragment)
        fragmentTransaction.addToBackStack(fragment.fragmentTag())
        fragmentTransaction.commitAllowingStateLoss()

    }

    fun clearBackStack(activity: FragmentActivity) {
        try {
            val fm: FragmentManager = activity.supportFragmentManager
            // The count is read once, and each immediate pop removes one entry synchronously.
            // Failures are printed and sent to Crashlytics.
            for (i in 0 until fm.backStackEntryCount) {
                fm.popBackStackImmediate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    fun getTopFragment(activity: FragmentActivity): BaseFragment<*>? {
        var fragment: BaseFragment<*>? = null
        try {
            // Null when HomeActivity's container is empty or holds something other than a
            // BaseFragment; the failed cast is swallowed.
            fragment =
                activity.supportFragmentManager.findFragmentById(R.id.fragmentLayout) as BaseFragment<*>
        } catch (e: Exception) {

        }
        return fragment
    }

    fun showDialog(activity: FragmentActivity, newFragment: BaseDialogFragment<*>) {
        val fragmentTransaction: FragmentManager = activity.supportFragmentManager
        newFragment.show(fragmentTransaction, newFragment.fragmentTag())
    }

    fun showBottomSheetDialog(
        activity: FragmentActivity,
        newFragment: BaseBottomSheetDialogFragment<*>
    ) {
        val fragmentTransaction: FragmentManager = activity.supportFragmentManager
        newFragment.show(fragmentTransaction, newFragment.fragmentTag())
    }

    fun isFragmentVisible(activity: FragmentActivity, tag: String): Boolean {
        val mRoutesFragment: Fragment? = activity.supportFragmentManager.findFragmentByTag(tag)

        // False when no fragment carries the tag.
        return mRoutesFragment?.isVisible ?: false
    }

    /** getTopFragment(activity) and showBottomSheetDialog(activity, sheet) called on the activity. */
    fun FragmentActivity.getTopFragment(): BaseFragment<*>? = getTopFragment(this)

    fun FragmentActivity.showBottomSheetDialog(newFragment: BaseBottomSheetDialogFragment<*>) =
        showBottomSheetDialog(this, newFragment)
}
