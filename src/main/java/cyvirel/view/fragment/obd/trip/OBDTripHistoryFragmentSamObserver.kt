/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each value to it. Equality and hash
 * code follow the wrapped function, so two wrappers of the same function count as the same
 * observer.
 */
package cyvirel.view.fragment.obd.trip

@Suppress("ktlint", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantBackticks")
private class OBDTripHistoryFragmentSamObserver<T>(
  private val function: kotlin.Function1<T?, kotlin.Unit>
) : androidx.lifecycle.Observer<T?>, kotlin.jvm.internal.FunctionAdapter {
  public override fun onChanged(p0: T?): kotlin.Unit = function(p0)

  public override fun equals(other: kotlin.Any?): kotlin.Boolean = other is
      androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
      functionDelegate == other.functionDelegate

  public override fun hashCode(): kotlin.Int = functionDelegate.hashCode()

  public override fun getFunctionDelegate(): kotlin.Function<*> = function
}
