/*
 * Supplies a ViewModelOwner scoped to the host activity, so fragments in that activity share
 * ViewModels; requireActivity() throws when detached.
 */
package cyvirel.retail.base

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

public class BaseDetailPageFragmentSharedOwner public constructor(
  private val fragment: Fragment,
) : Function0<ViewModelOwner> {
  public open operator override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment.requireActivity(),
      fragment.requireActivity())
}
