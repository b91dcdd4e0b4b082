/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value; equality and hash
 * follow the wrapped function, so wrappers of one function match.
 */
package cyvirel.retail.base

import androidx.lifecycle.Observer

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class BaseAddToCartFragmentObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value);
    }

    override fun equals(other: Any?): Boolean {
        val thisFunctionDelegate = functionDelegate;
        // Other observers match only if they too expose a function delegate.
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return thisFunctionDelegate.equals(other.functionDelegate)
        } else {
            return false;
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode();
    }

    override fun getFunctionDelegate(): Function<*> =
        function
}
