/*
 * Wraps a binding factory as a no-argument function that inflates against the activity's layout
 * inflater each time it is called.
 */
package cyvirel.retail.utils

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/** Creates a binding from the activity's layout inflater. */
class ActivityViewBindingInitializer(private val factory: (LayoutInflater) -> ViewBinding, private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        // Nothing is cached here, so each invoke runs the factory again.
        return factory.invoke(layoutInflater)
    }
}
