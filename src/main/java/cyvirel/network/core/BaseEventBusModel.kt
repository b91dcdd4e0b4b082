package cyvirel.network.core

/**
 * EventBus payload; getString() returns str unchanged. The events that carry no text pass null or
 * nothing, which reads as "".
 */
open class BaseEventBusModel(str: String?) {
    constructor() : this(null)

    val str: String = str ?: ""

    fun getString() = str
}
