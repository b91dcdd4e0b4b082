/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, forwarding each changed value to
 * it.
 */
package cyvirel.view.fragment.cart

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class CartPaymentFragmentObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        return function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and hash both follow the wrapped function, so any Observer that is also a
     * FunctionAdapter with an equal delegate compares equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
