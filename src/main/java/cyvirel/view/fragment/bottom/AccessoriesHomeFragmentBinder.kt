/*
 * Wraps an already inflated view in the home screen's generated binding.
 */
package cyvirel.view.fragment.bottom

import android.view.View

internal fun AccessoriesHomeFragmentBinder(view: View): cyvirel.retail.databinding.FragmentHomeBinding = cyvirel.retail.databinding.FragmentHomeBinding.bind(view)
