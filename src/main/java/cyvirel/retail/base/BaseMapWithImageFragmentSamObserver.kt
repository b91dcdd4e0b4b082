/*
 * Adapts a Function1 to a LiveData Observer, passing each emitted value to it; equality and hash
 * come from the wrapped function, so observers around the same function match.
 */
package cyvirel.retail.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics

internal class BaseMapWithImageFragmentSamObserver : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        val result: Boolean
        // Anything not both an Observer and a FunctionAdapter is unequal, even when it wraps the
        // same function.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            result = false
        } else {
            result = Intrinsics.areEqual(functionDelegate, (other as FunctionAdapter).functionDelegate)
        }

        return result
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    constructor(function: Function1<Any?, Any?>) {
        this.function = function
    }

    private val function: Function1<Any?, Any?>
}
