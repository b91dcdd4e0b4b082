/*
 * Turns a view into its FragmentServicesBinding through a single reusable function object.
 */
package cyvirel.view.fragment

import android.view.View

import cyvirel.retail.databinding.FragmentServicesBinding

internal object ServiceListFragmentBinder : (View) -> FragmentServicesBinding {
  override fun invoke(p1: View): FragmentServicesBinding = FragmentServicesBinding.bind(p1)
}
