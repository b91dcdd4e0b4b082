/*
 * Gives Koin a view-model owner scoped to the fragment's host activity; requireActivity throws if
 * the fragment is detached.
 */
package cyvirel.retail.base

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityOwnerFactory1(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
}
