/*
 * Wraps the fragment as a Koin ViewModelOwner, using it as both store and saved-state registry, so
 * view models are scoped to that fragment.
 */
package cyvirel.view.fragment.amc

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class AMCFragmentFaqOwnerProvider(private val fragment: Fragment) :
    Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(
            fragment,
            fragment,
        )
    }
}
