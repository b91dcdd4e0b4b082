/*
 * Adapts a Kotlin function to a LiveData Observer, passing each changed value straight to it.
 */
package cyvirel.view.fragment.cart

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AccessoriesCartFragmentSamObserver<T>(private val function: Function1<T, Unit>): Observer<T>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(p0: T) {
    function.invoke(p0)
  }

  /**
   * Two observers are equal when they wrap equal functions, so removing one built around the same
   * function finds the registered observer. hashCode uses the same delegate to stay consistent
   * with equals.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
