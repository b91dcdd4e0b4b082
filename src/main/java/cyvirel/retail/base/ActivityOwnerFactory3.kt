/*
 * Builds a Koin owner from the host activity, so view models live as long as that activity; needs
 * an attached fragment.
 */
package cyvirel.retail.base

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityOwnerFactory3(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
}
