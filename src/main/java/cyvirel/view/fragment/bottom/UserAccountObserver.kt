/*
 * Lets a Function1 serve as a LiveData Observer by passing each changed value to it.
 */
package cyvirel.view.fragment.bottom

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class UserAccountObserver(
    private val function: Function1<Any?, Any?>,
) : Observer<Any?>,
    FunctionAdapter{
    /**
     * Both wrappers must be Observer and FunctionAdapter to match. Equality and hash then follow
     * the wrapped function, so two wrappers of one function count as one observer.
     */
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
