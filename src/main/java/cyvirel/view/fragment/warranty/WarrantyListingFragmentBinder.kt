/*
 * Adapts the generated view binding's bind function into a plain one-argument function from View
 * to binding.
 */
package cyvirel.view.fragment.warranty

import android.view.View
import cyvirel.retail.databinding.FragmentWarrantyListingBinding

private object WarrantyListingFragmentBinder :
    Function1<View, FragmentWarrantyListingBinding> by FragmentWarrantyListingBinding::bind
