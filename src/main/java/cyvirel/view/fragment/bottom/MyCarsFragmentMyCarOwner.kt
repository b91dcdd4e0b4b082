/*
 * Gives Koin a ViewModelOwner whose store and saved-state registry are both the fragment, so view
 * models live only as long as it does.
 */
package cyvirel.view.fragment.bottom

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class MyCarsFragmentMyCarOwner(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
