/*
 * Gives Koin a ViewModelOwner that uses the fragment both as its store owner and as its
 * saved-state registry owner.
 */
package cyvirel.view.fragment.bottom

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class SOSFragmentViewModelOwner(
  private val fragment: Fragment,
) : () -> ViewModelOwner {
  public override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
