/*
 * Supplies an AccessoriesHomeViewModel on demand by passing the stored qualifier, optional state
 * bundle, owner function and optional parameters to Koin's getViewModel for the given fragment, so
 * it can serve as a lazy factory.
 */
package cyvirel.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import cyvirel.view.viewmodel.AccessoriesHomeViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class AccessoriesListFragmentAccessoriesHomeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : Function0<AccessoriesHomeViewModel> {
  /**
   * Each call resolves again through the ViewModelStore that the owner function yields, so
   * repeated calls for the same owner get that store's instance.
   */
  override fun invoke(): AccessoriesHomeViewModel = fragment.getViewModel(qualifier,
      state, owner, AccessoriesHomeViewModel::class, parameters)
}
