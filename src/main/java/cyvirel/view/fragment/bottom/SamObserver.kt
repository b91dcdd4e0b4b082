/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding every change to it, null included.
 */
package cyvirel.view.fragment.bottom

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class SamObserver<T>(
    private val function: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    /**
     * Two wrappers around the same function are equal and hash alike, so a wrapper rebuilt from
     * that function matches an earlier one in equality-based lookups.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
