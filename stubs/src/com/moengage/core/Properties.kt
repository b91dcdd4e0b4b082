// Stand-in for com.moengage.core.Properties (MoEngage SDK, not served).
package com.moengage.core

/** The attributes of one tracked event. */
class Properties {
    internal val attributes = LinkedHashMap<String, Any?>()

    fun addAttribute(name: String, value: Any?): Properties = apply { attributes[name] = value }
}
