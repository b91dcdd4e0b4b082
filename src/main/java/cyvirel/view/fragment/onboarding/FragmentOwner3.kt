/*
 * Builds a Koin ViewModelOwner using this fragment as both view model store and saved-state
 * registry.
 */
package cyvirel.view.fragment.onboarding

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentOwner3(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
