/*
 * Supplies a Koin ViewModelOwner built from the host activity, so ViewModels resolved with it are
 * shared beyond this fragment. requireActivity throws if the fragment is not attached.
 */
package cyvirel.view.fragment.cart

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class AccessoriesCartFragmentSharedViewModelOwner(private val receiver: Fragment): Function0<ViewModelOwner> {
  override fun invoke(): ViewModelOwner = ViewModelOwner.from(receiver.requireActivity(), receiver.requireActivity())
}
