/*
 * Supplies a Koin view-model owner backed by the host activity, so view models outlive this
 * fragment.
 */
package cyvirel.view.fragment.cart

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class CartFragmentSharedViewModelOwner(
    private val fragment: Fragment
) : Function0<ViewModelOwner> {
    override operator fun invoke(): ViewModelOwner {
        // requireActivity throws if the fragment is detached, so call this only while it is
        // attached.
        return ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
    }
}
