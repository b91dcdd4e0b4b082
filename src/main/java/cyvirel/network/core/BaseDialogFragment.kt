/*
 * Gives plain dialogs the same inflate-then-prepare sequence as the bottom-sheet base, plus
 * name-based fragment navigation and page-event logging. Unlike that base, it sets no theme,
 * leaves cancelability at its default, and does no EventBus or keyboard handling.
 */
package cyvirel.network.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import cyvirel.retail.R
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.FragmentNavigation

abstract class BaseDialogFragment<VM : ViewModel> : DialogFragment(),
    FragmentNavigation {

    @LayoutRes
    abstract fun getLayoutRes(): Int

    open fun viewInitialization(view: View) {

    }

    open fun onPreparationFinished(view: View) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onPreparationFinished can rely on work done in viewInitialization.
        viewInitialization(view)
        onPreparationFinished(view)
    }

    /**
     *@return tag based on the fragment's class name
     **/
    fun fragmentTag(): String {
        return this::class.java.simpleName
    }

    fun addFragment(fragmentStr: String, bundle: Bundle?) {
        val fragment = FragmentFactory.fragment(fragmentStr, bundle)

        if (fragment != null) {
            addFragmentNavigationWithBackStack(
                requireActivity() as BaseActivity<*>,
                R.id.fragmentLayout,
                fragment
            )
        }
    }

    override fun addFragmentNavigationWithBackStack(
        activity: FragmentActivity,
        @IdRes contentId: Int,
        fragment: BaseFragment<*>,
        enterAnimation: Int?,
        exitAnimation: Int?
    ) {
        // Only forwards to the FragmentNavigation default.
        super.addFragmentNavigationWithBackStack(
            activity,
            contentId,
            fragment,
            enterAnimation,
            exitAnimation
        )
    }

    override fun showBottomSheetDialog(activity: FragmentActivity, fragment: BaseBottomSheetDialogFragment<*>) {
        super.showBottomSheetDialog(activity, fragment)
    }

    fun setPageEvent(eventName: String, keyName: String) {
        val bundle = Bundle()
        // fire_screen is the only parameter sent with the event.
        bundle.putString("fire_screen", keyName)

        FirebaseAnalyticsLog.trackFireBaseEventLog(eventName, bundle)
    }
}
