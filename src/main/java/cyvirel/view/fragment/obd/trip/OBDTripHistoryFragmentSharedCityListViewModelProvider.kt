/*
 * Lazily resolves a CityListViewModel through Koin's getViewModel with the stored qualifier, state
 * supplier, owner supplier and parameters. Nothing is resolved until invoke runs, and whether the
 * model is shared depends only on the owner supplier passed in.
 */
package cyvirel.view.fragment.obd.trip

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cyvirel.view.viewmodel.CityListViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Suppress("ktlint", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantBackticks")
internal class OBDTripHistoryFragmentSharedCityListViewModelProvider(private val fragment: Fragment,private val qualifier: Qualifier?,private val state: kotlin.Function0<android.os.Bundle>?,private val owner: kotlin.Function0<ViewModelOwner>,private val parameters: ParametersDefinition?): kotlin.Function0<ViewModel> {
  public override fun invoke(): ViewModel = fragment.getViewModel(qualifier, state,
      owner, CityListViewModel::class, parameters)
}
