/*
 * Scopes Koin view models to the fragment's activity; invoke must run only while the fragment is
 * attached to an activity.
 */
package cyvirel.retail.base

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityOwnerFactory5(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
}
