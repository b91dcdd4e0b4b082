/*
 * Supplies a Koin ViewModelOwner built from the fragment's host activity, so view models resolve
 * in the activity's scope.
 */
package cyvirel.view.fragment.servicedetail

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class ActivityViewModelOwner(
  private val fragment: Fragment,
) : Function0<ViewModelOwner> {
  public override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment.requireActivity(),
      fragment.requireActivity())
}
