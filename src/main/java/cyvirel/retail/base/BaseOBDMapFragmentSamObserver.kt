/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and forwards each emitted value
 * to it. Equality and hash code follow the wrapped function, so two adapters around the same
 * function count as the same observer, for example when one is removed.
 */
package cyvirel.retail.base

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class BaseOBDMapFragmentSamObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun equals(other: Any?): Boolean {
        // An object must be both an Observer and a FunctionAdapter before the delegates are
        // compared; any other object is never equal.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        val thisFunctionDelegate = getFunctionDelegate()
        val otherFunctionDelegate = other.getFunctionDelegate()
        return thisFunctionDelegate == otherFunctionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
