/*
 * Wraps a Kotlin lambda as a LiveData Observer and forwards each changed value to it unchanged.
 */
package cyvirel.view.fragment.servicedetail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AccessoriesDetailObserver<T>(
  private val `function`: (t: T) -> Unit,
) : Observer<T>, FunctionAdapter {
  public override fun onChanged(value: T) {
    function.invoke(value)
  }

  public override fun getFunctionDelegate(): Function<*> = function

  /**
   * Equality and the hash both rest on the wrapped function, so two wrappers around the same
   * function object compare equal.
   */
  public override fun equals(other: Any?): Boolean =
      if (other is Observer<*> && other is FunctionAdapter) {
        getFunctionDelegate() == other.getFunctionDelegate()
      } else {
        false
      }

  public override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
