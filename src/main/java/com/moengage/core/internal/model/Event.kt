/*
 * Models a tracked event whose derived values are all fixed at construction: a data-point JSON
 * string built from name and attributes, the creation time in milliseconds, and an interactive
 * flag evaluated from that string.
 */
package com.moengage.core.internal.model

import com.moengage.core.internal.CoreEvaluator
import com.moengage.core.internal.data.events.EventUtils
import com.moengage.core.internal.serializers.JSONObjectSerializer
import com.moengage.core.internal.utils.currentMillis
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import org.json.JSONObject

@Serializable
class Event(
    val name: String,
    @Serializable(with = JSONObjectSerializer::class)
    val attributes: JSONObject
) {
    /**
     * Left out of serialization and computed from name and attributes.
     */
    @Transient
    val dataPoint: String = EventUtils.getDataPointJson(name, attributes).toString()

    val time: Long = currentMillis()

    /**
     * Must stay below dataPoint, because property initializers run in declaration order.
     */
    val isInteractiveEvent: Boolean = CoreEvaluator().isInteractiveEvent(dataPoint)

    override fun toString(): String {
        return "Event{" +
                "name='" + name + '\''.toString() +
                ", attributes=" + attributes +
                ", isInteractiveEvent=" + isInteractiveEvent +
                '}'.toString()
    }
}
