package cyvirel.view.bottomsheet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards every change to the wrapped function; equality and hash code
 * follow the wrapped function.
 */
internal class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Equal whenever both wrap the same function, so a fresh wrapper matches one already
     * registered.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == (other as FunctionAdapter).functionDelegate

    /**
     * Kept consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
