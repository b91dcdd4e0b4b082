/*
 * Gives Koin the fragment as both view model store owner and saved-state registry owner.
 */
package cyvirel.view.fragment.obd.carhome

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class OBDCarFragmentViewModelOwner(private val fragment: Fragment) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)

}
