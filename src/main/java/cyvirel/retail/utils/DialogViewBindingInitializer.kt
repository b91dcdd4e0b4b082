/*
 * Wraps a binding factory as a no-argument function that inflates against the dialog fragment's
 * layout inflater each time it is called.
 */
package cyvirel.retail.utils

import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/** Creates a binding from the dialog fragment's layout inflater. */
class DialogViewBindingInitializer(private val factory: (LayoutInflater) -> ViewBinding, private val dialogFragment: DialogFragment) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // The inflater is fetched at invoke time, not at construction.
        val layoutInflater = dialogFragment.layoutInflater
        return factory.invoke(layoutInflater)
    }
}
