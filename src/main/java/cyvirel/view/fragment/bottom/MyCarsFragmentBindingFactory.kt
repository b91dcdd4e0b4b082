/*
 * Maps an inflated root view to its FragmentMyCarBinding through the generated bind function.
 */
package cyvirel.view.fragment.bottom

import android.view.View
import cyvirel.retail.databinding.FragmentMyCarBinding

internal object MyCarsFragmentBindingFactory : (View) -> FragmentMyCarBinding by FragmentMyCarBinding::bind
