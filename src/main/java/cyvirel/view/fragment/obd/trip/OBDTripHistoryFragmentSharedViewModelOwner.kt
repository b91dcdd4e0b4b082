/*
 * Supplies a Koin ViewModelOwner built from the fragment's activity as both store and state owner.
 * requireActivity throws if the fragment is detached.
 */
package cyvirel.view.fragment.obd.trip

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

@Suppress("ktlint", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantBackticks")
internal class OBDTripHistoryFragmentSharedViewModelOwner(private val fragment: Fragment): kotlin.Function0<ViewModelOwner> {
  public override fun invoke(): ViewModelOwner =
      ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
}
