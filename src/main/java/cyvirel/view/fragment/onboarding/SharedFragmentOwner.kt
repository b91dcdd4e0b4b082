/*
 * Builds a Koin ViewModelOwner from the host activity, so fragments of that activity share view
 * models.
 */
package cyvirel.view.fragment.onboarding

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class SharedFragmentOwner(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        // requireActivity throws if the fragment is not attached when invoke runs.
        return ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
    }
}
