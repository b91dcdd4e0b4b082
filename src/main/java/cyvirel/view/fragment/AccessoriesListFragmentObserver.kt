/*
 * Wraps a one-argument function as a LiveData Observer, forwarding each changed value to that
 * function.
 */
package cyvirel.view.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AccessoriesListFragmentObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Equality and hashCode follow the wrapped function, so a second wrapper around the same
   * function matches the first.
   */
  public override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  public override fun hashCode(): Int = getFunctionDelegate().hashCode()

  public override fun onChanged(value: Any?): Unit = function.invoke(value)
}
