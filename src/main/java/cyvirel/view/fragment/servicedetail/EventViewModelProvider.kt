/*
 * Resolves the EventViewModel through Koin's getViewModel when invoked, passing along the
 * fragment, an optional qualifier, optional state and parameter suppliers, and an owner supplier
 * such as ActivityViewModelOwner, which decides the scope the instance is shared in.
 */
package cyvirel.view.fragment.servicedetail

import android.os.Bundle
import androidx.fragment.app.Fragment
import cyvirel.retail.base.EventViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class EventViewModelProvider(
  private val fragment: Fragment,
  private val `qualifier`: Qualifier?,
  private val `state`: (() -> Bundle)?,
  private val `owner`: () -> ViewModelOwner,
  private val `parameters`: (() -> ParametersHolder)?,
) : Function0<EventViewModel> {
  public override fun invoke(): EventViewModel = fragment.getViewModel(`qualifier`,
      `state`, `owner`, EventViewModel::class, `parameters`)
}
