/*
 * Builds a Koin ViewModelOwner from the fragment's host activity, scoping view models to that
 * activity. requireActivity throws if the fragment is unattached.
 */
package cyvirel.view.bottomsheet

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class SharedViewModelOwnerProvider(
    private val fragment: Fragment,
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        val owner = fragment.requireActivity()
        return ViewModelOwner.from(owner, fragment.requireActivity())
    }
}
