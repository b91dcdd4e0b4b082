/*
 * Resolves a CartViewModel through Koin for a fragment, keeping the qualifier, saved-state
 * supplier, owner and parameters until invoke() so the lookup happens only when the provider is
 * called.
 */
package cyvirel.view.fragment.bottom

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cyvirel.view.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SOSFragmentCartViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val state: (() -> Bundle)?,
  private val owner: () -> ViewModelOwner,
  private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
  /**
   * The owner function is always required; the qualifier, state and parameters may be null and are
   * passed through as given.
   */
  public override fun invoke(): ViewModel = fragment.getViewModel(qualifier, state,
      owner, CartViewModel::class, parameters)
}
