/*
 * Lets a plain function be registered as an androidx Observer, handing each onChanged value
 * straight to it. Two adapters around the same function compare equal and hash alike.
 */
package cyvirel.view.fragment.onboarding

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData Observer; equality follows the wrapped function.
internal class ObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun equals(other: Any?): Boolean {
        // A match also includes any other Observer that implements FunctionAdapter, even one that
        // is not an ObserverAdapter, as long as its delegate is equal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
