/*
 * Wraps a plain function as a LiveData Observer. Equality and hash come from the wrapped function,
 * so two wrappers around the same function are equal and hash alike.
 */
package cyvirel.view.fragment.order

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class OrderDetailPageFragmentSamObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    public override operator fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    public override fun getFunctionDelegate(): Function<*> = function

    public override fun hashCode(): Int = getFunctionDelegate().hashCode()

    public override fun onChanged(value: Any?): Unit = function.invoke(value)
}
