/*
 * Supplies a ViewModelOwner scoped to the fragment itself, serving as both store owner and state
 * registry owner.
 */
package cyvirel.view.fragment.bottom

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwner(
    private val fragment: Fragment,
) : () -> ViewModelOwner{
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
