/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value, null included, to
 * that function, while equality and hash code follow the wrapped function so two wrappers around
 * the same function compare equal.
 */
package cyvirel.view.fragment.warranty

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class WarrantyListingFragmentObserver<T>(private val function: Function1<T?, Unit>) :
    Observer<T?>, FunctionAdapter {
    operator override fun equals(other: Any?): Boolean {
        val thisFun = getFunctionDelegate()
        // Anything that is not an Observer exposing a function delegate compares unequal.
        val thatFun = if (other is Observer<*>) (other as? FunctionAdapter)?.getFunctionDelegate() else null
        return if (thatFun == null) false else thisFun.equals(thatFun)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

}
