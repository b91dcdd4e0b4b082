/*
 * Resolves an InsuranceViewModel through Koin on the given fragment as a deferred function, so
 * which store holds it depends on the owner function supplied.
 */
package cyvirel.view.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import cyvirel.view.viewmodel.InsuranceViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ServiceListFragmentSharedInsuranceViewModelProvider(private val `$receiver`: Fragment, private val
    `$qualifier`: Qualifier?, private val `$state`: (() -> Bundle)?, private
    val `$owner`: () -> ViewModelOwner, private val `$parameters`: (() -> ParametersHolder)?) : () ->
    ViewModel {
  /**
   * Nothing is resolved until invoke runs, and the owner, state and parameter functions are handed
   * to getViewModel without being evaluated here.
   */
  override fun invoke(): ViewModel = `$receiver`.getViewModel(`$qualifier`, `$state`,
      `$owner`, InsuranceViewModel::class, `$parameters`)
}
