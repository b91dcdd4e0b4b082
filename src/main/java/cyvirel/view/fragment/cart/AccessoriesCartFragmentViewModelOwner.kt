/*
 * Supplies a Koin ViewModelOwner scoped to the fragment itself, so resolved ViewModels belong to
 * this fragment.
 */
package cyvirel.view.fragment.cart

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class AccessoriesCartFragmentViewModelOwner(private val receiver: Fragment): Function0<ViewModelOwner> {
  override fun invoke(): ViewModelOwner = ViewModelOwner.from(receiver, receiver)
}
