package cyvirel.network.common

/**
 * Content posted through LiveData that is handled once: after getContentIfNotHandled has
 * returned it, later reads return null. peekContent always returns it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content

    companion object {
        fun <T> deliver(content: T): Event<T> = Event(content)
    }
}
