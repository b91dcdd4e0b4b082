/*
 * Defines equality, hashing and toString entirely through the private lateinit string data, so two
 * instances match when their data strings are equal. Data must be assigned before hashCode,
 * toString or a comparison with another instance runs, or UninitializedPropertyAccessException is
 * thrown.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class GoAppMoneyUpdateEventBus protected constructor(): BaseEventBusModel() {
    private lateinit var data: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoAppMoneyUpdateEventBus) return false
        return data == other.data
    }

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String = "GoAppMoneyUpdateEventBus(data=$data)"
}
