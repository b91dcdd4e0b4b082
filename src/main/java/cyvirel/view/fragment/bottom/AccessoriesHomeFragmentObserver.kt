/*
 * Wraps a plain Kotlin function as a LiveData Observer that passes each value to it. Equality and
 * hash follow the wrapped function, so two wrappers around the same function compare equal.
 */
package cyvirel.view.fragment.bottom

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AccessoriesHomeFragmentObserver(
    private val function: (Any?) -> kotlin.Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
