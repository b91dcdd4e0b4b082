/*
 * Supplies a Koin ViewModelOwner that uses the fragment itself as store and state registry owner,
 * so view models resolved with it live as long as that fragment.
 */
package cyvirel.view.fragment.amc

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

public class AMCFragmentViewModelOwner(val fragment: Fragment) : Function0<ViewModelOwner> {

    public override fun invoke() = ViewModelOwner.from(this.fragment, this.fragment)
}
