/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each changed value to it.
 */
package cyvirel.view.fragment.cart

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CartFragmentObserver(
    private val function: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {
    /**
     * Equality and hash both come from the wrapped function, so two wrappers around the same
     * function compare as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && (functionDelegate == other.functionDelegate)
    }

    override fun getFunctionDelegate(): Function<*> {
            return function
        }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
