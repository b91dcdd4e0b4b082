/*
 * Supplies a ViewModelOwner built from the fragment for both arguments, so view models are scoped
 * to it.
 */
package cyvirel.view.fragment

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class ServiceListFragmentOwner(private val `$receiver`: Fragment) : () -> ViewModelOwner {
  override fun invoke(): ViewModelOwner = ViewModelOwner.Companion.from(`$receiver`, `$receiver`)
}
