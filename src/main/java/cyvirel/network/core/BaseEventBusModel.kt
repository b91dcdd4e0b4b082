package cyvirel.network.core

/**
 * EventBus payload; getString() returns str unchanged.
 */
open class BaseEventBusModel(val str: String) {
    fun getString() = str
}
