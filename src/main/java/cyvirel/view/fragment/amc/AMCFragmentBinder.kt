/*
 * Turns an already inflated root view into a FragmentAmcBinding by calling the binding class's
 * static bind method.
 */
package cyvirel.view.fragment.amc

import android.view.View

import cyvirel.retail.databinding.FragmentAmcBinding

internal object AMCFragmentBinder : Function1<View, FragmentAmcBinding> {

    public override fun invoke(view: View) = FragmentAmcBinding.bind(view)
}
