/*
 * Gives Koin a view-model owner scoped to the fragment itself, unlike the activity-scoped owners.
 */
package cyvirel.retail.base

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentOwnerFactory(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(fragment, fragment)
}
