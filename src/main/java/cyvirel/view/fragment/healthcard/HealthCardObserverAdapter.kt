/*
 * Wraps a function as an Observer and passes each changed value to it. Equality and hash code come
 * from the wrapped function, so two adapters around the same function are treated as equal.
 */
package cyvirel.view.fragment.healthcard

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class HealthCardObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thisFunction = getFunctionDelegate()
        val otherFunction = (other as? FunctionAdapter)?.getFunctionDelegate()
        return other is Observer<*>
                && other is FunctionAdapter
                && thisFunction == otherFunction
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
