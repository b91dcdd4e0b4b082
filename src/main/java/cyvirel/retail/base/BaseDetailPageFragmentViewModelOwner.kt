/*
 * Supplies a ViewModelOwner scoped to this fragment, so each fragment instance gets its own
 * ViewModels.
 */
package cyvirel.retail.base

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

public class BaseDetailPageFragmentViewModelOwner public constructor(
  private val fragment: Fragment,
) : Function0<ViewModelOwner> {
  public open operator override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment,
      fragment)
}
