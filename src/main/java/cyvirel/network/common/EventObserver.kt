package cyvirel.network.common

import androidx.lifecycle.Observer

/**
 * Calls onEventUnhandledContent only for events not handled yet, so a screen that observes again
 * (after rotation or on return) does not act on an old event twice.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
