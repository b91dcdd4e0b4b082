/*
 * Uses the host activity as both store owner and state owner, so view models resolved with it are
 * shared across that activity; requireActivity throws when detached.
 */
package cyvirel.view.fragment.order

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class OrderDetailPageFragmentSharedViewModelOwner(
    private val thisSharedViewModel: Fragment
) : Function0<ViewModelOwner> {
    public override operator fun invoke(): ViewModelOwner = ViewModelOwner.from(thisSharedViewModel.requireActivity(), thisSharedViewModel.requireActivity())
}
