/*
 * Resolves a HomeViewModel through Koin's getViewModel on the given fragment, packaged as a
 * no-argument function so the lookup can be deferred.
 */
package cyvirel.view.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import cyvirel.view.viewmodel.HomeViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ServiceListFragmentHomeViewModelProvider(private val `$receiver`: Fragment, private val
    `$qualifier`: Qualifier?, private val `$state`: (() -> Bundle)?, private
    val `$owner`: () -> ViewModelOwner, private val `$parameters`: (() -> ParametersHolder)?) : () ->
    ViewModel {
  /**
   * The qualifier, state and parameters pass through unchanged, and the owner function picks the
   * store that scopes the instance.
   */
  override fun invoke(): ViewModel = `$receiver`.getViewModel(`$qualifier`, `$state`,
      `$owner`, HomeViewModel::class, `$parameters`)
}
