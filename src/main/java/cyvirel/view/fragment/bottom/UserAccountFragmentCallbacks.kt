/*
 * Adapts one fragment to a Play Services task listener and an activity-result callback, forwarding
 * each event to a static handler.
 */
package cyvirel.view.fragment.bottom

import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import cyvirel.retail.base.BaseWrapperFragment

class UserAccountFragmentCallbacks(
    private val fragment: BaseWrapperFragment<*>,
) : OnCompleteListener<Any?>,
    ActivityResultCallback<Any?>{
    /**
     * The cast throws ClassCastException unless the fragment is a BottomFragment.
     */
    override fun onComplete(task: Task<Any?>) = BottomFragmentFirebaseToken.handleTokenComplete(fragment as BottomFragment, task)

    /**
     * Needs a UserAccountFragment and a Boolean result. A null or non-Boolean value throws at the
     * cast.
     */
    override fun onActivityResult(value: Any?) = UserAccountFragment.handleActivityResult(fragment as UserAccountFragment, result = value as Boolean)
}
