/*
 * Supplies a ViewModelOwner built from the hosting activity, so view models are shared across its
 * fragments. requireActivity throws if the fragment is not attached.
 */
package cyvirel.view.fragment

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class ServiceListFragmentSharedOwner(private val `$receiver`: Fragment) : () -> ViewModelOwner {
  override fun invoke(): ViewModelOwner = ViewModelOwner.Companion.from(`$receiver`.requireActivity(),
      `$receiver`.requireActivity())
}
