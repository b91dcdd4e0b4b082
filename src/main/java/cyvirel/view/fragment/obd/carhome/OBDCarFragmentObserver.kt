/*
 * Adapts a function into an androidx Observer that forwards each changed value to it. It exposes
 * that function as its delegate, and hashCode follows the delegate so it agrees with equals.
 */
package cyvirel.view.fragment.obd.carhome

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class OBDCarFragmentObserver<T>(private val function: Function1<T?, Unit>) : Observer<T?>, FunctionAdapter {
    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Anything that is not both an Observer and a FunctionAdapter, including a plain Observer,
        // never compares equal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
