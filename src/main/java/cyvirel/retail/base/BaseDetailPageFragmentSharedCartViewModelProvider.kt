/*
 * Wraps a Koin lookup of CartViewModel as a zero-argument function. The view model is resolved
 * only when the function is invoked, against whatever store the owner lambda returns at that
 * moment.
 */
package cyvirel.retail.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cyvirel.view.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class BaseDetailPageFragmentSharedCartViewModelProvider public constructor(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val state: (() -> Bundle)?,
  private val owner: () -> ViewModelOwner,
  private val parameters: (() -> ParametersHolder)?,
) : Function0<ViewModel> {
  /**
   * Each call asks Koin again. The qualifier, saved-state bundle supplier and parameters are
   * passed through unchanged.
   */
  public open operator override fun invoke(): ViewModel = fragment.getViewModel(qualifier,
      state, owner, CartViewModel::class, parameters)
}
