/*
 * Supplies an owner built from the fragment itself as both arguments, scoping view models to that
 * fragment.
 */
package cyvirel.view.fragment.obd.carhome

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
