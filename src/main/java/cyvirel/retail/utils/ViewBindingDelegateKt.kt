/*
 * Provides a fragment property delegate that builds a view binding from the fragment's view on
 * first read. It caches the binding against the view lifecycle and drops it when that lifecycle is
 * destroyed, so the next read builds it again.
 */
@file:JvmName("ViewBindingDelegateKt")

package cyvirel.retail.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): ReadOnlyProperty<Fragment, T> =
    ViewBindingProperty(factory, this)

private class ViewBindingProperty<T : ViewBinding>(private val factory: (View) -> T, private val fragment: Fragment) : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val binding = this.binding
        if (binding != null) {
            return binding
        }
        // This throws if the property is read before the fragment has a view or after the view is
        // gone.
        val view = fragment.requireView()
        val created = factory.invoke(view)
        // Cache only while tied to the view lifecycle, so the binding is cleared on destroy
        if (fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            fragment.viewLifecycleOwner.lifecycle.addObserver(this)
            this.binding = created
        }
        return created
    }

    // This runs through the observer registered in getValue, and clearing the field makes the next
    // read build a fresh binding.
    override fun onDestroy(owner: LifecycleOwner) {
        binding = null
    }
}
