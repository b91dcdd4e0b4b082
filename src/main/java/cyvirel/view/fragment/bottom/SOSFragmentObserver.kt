/*
 * Wraps a function as a LiveData Observer whose equality and hash come from the wrapped function.
 * Two wrappers around one function therefore count as the same observer, for example when one is
 * removed or added again.
 */
package cyvirel.view.fragment.bottom

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SOSFragmentObserver(
  private val function: (Any?) -> Any?,
) : Observer<Any?>, FunctionAdapter {
  public override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  public override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter)
      functionDelegate == other.functionDelegate
    else false
  }

  public override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }

  private val functionDelegate: Function<*>

  public override fun getFunctionDelegate(): Function<*> = functionDelegate

  init {
    this.functionDelegate = this@SOSFragmentObserver.function
  }
}
