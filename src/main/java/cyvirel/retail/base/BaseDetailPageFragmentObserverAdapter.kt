/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value to it.
 */
package cyvirel.retail.base

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class BaseDetailPageFragmentObserverAdapter public constructor(
  private val function: Function1<Any?, Any>,
) : Observer<Any?>, FunctionAdapter {
  public open override fun getFunctionDelegate(): Function<*> =
    function

  public open override fun onChanged(value: Any?): Unit {
    function.invoke(value)
  }

  /**
   * Equality and hashCode go only by the wrapped function, so two adapters around the same
   * function count as the same observer, while a plain Observer is never equal.
   */
  public open override fun equals(other: Any?): Boolean {
    if (other !is Observer<*>) return false
    val otherAdapter = other as? FunctionAdapter ?: return false
    return functionDelegate == otherAdapter.functionDelegate
  }

  public open override fun hashCode(): Int = functionDelegate.hashCode()
}
