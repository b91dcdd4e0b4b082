/*
 * Supplies a Koin ViewModelOwner built from the fragment's host activity, which acts as both store
 * and state owner.
 */
package cyvirel.view.fragment.bottom

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentActivityOwner(
    private val fragment: Fragment,
) : () -> ViewModelOwner{
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
}
