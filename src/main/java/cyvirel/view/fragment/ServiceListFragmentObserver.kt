/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each change to it.
 */
package cyvirel.view.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ServiceListFragmentObserver<T>(
  private val function: (value: T?) -> Unit
) : Observer<T>, FunctionAdapter {
  override fun onChanged(value: T) {
    function.invoke(value)
  }

  /**
   * Returns the wrapped function, which equals and hashCode both use as this adapter's identity.
   */
  override fun getFunctionDelegate(): Function<*> = function

  // Two adapters are equal when they wrap the same function
  override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
      this.getFunctionDelegate() == other.getFunctionDelegate()

  /**
   * Hashes by the same delegate that equals compares, so equal adapters hash alike.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
