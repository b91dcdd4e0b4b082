/*
 * Supplies a Koin ViewModelOwner built from the fragment itself as store and state owner, so
 * models live with that fragment.
 */
package cyvirel.view.fragment.obd.trip

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

@Suppress("ktlint", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantBackticks")
internal class OBDTripHistoryFragmentViewModelOwner(private val fragment: Fragment): kotlin.Function0<ViewModelOwner> {
  public override fun invoke(): ViewModelOwner =
      ViewModelOwner.from(fragment, fragment)
}
