/*
 * Gives Koin a ViewModelOwner built from the host activity, so every fragment of that activity
 * gets the same view model. requireActivity throws if the fragment is not attached.
 */
package cyvirel.view.fragment.bottom

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class MyCarsFragmentSharedCartOwner(private val fragment: Fragment) :
    Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(
            fragment.requireActivity(),
            fragment.requireActivity(),
        )
    }
}
