/*
 * Adapts FragmentSosBinding.bind to a function from a root view to its binding.
 */
package cyvirel.view.fragment.bottom

import android.view.View
import cyvirel.retail.databinding.FragmentSosBinding

internal object SOSFragmentBinder : (View) -> FragmentSosBinding {
  public override fun invoke(view: View): FragmentSosBinding = FragmentSosBinding.bind(view)
}
