/*
 * Carries a nested item index, or -1 for the header itself, together with a SelectedState as a
 * RecyclerView change payload. Equality and hashing use both fields, so two payloads with the same
 * index and state compare equal.
 */
package cyvirel.view.adapter.cart

class PaymentMethodAdapterPayload(val position: Int, val selectedState: SelectedState) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodAdapterPayload) return false

        if (position != other.position) return false
        if (selectedState != other.selectedState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position.hashCode()
        result = 31 * result + selectedState.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentMethodAdapterPayload(position=$position, selectedState=$selectedState)"
    }

}
