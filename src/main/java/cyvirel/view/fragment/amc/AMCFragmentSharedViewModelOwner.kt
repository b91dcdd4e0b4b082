/*
 * Supplies a Koin ViewModelOwner that uses the host activity as both store owner and state
 * registry owner, so view models resolved with it are shared across that activity's fragments.
 */
package cyvirel.view.fragment.amc

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

public class AMCFragmentSharedViewModelOwner(val fragment: Fragment) :
    Function0<ViewModelOwner> {

    public override fun invoke() = ViewModelOwner.from(this.fragment.requireActivity(), this.fragment.requireActivity())
}
