/*
 * Gives Koin a ViewModelOwner that uses the one fragment as both the store owner and the
 * saved-state owner.
 */
package cyvirel.view.fragment

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

public class AccessoriesListFragmentViewModelOwner(
    private val fragment: Fragment
) : Function0<ViewModelOwner> {
  override fun invoke(): ViewModelOwner = ViewModelOwner.Companion.from(fragment,
      fragment)
}
