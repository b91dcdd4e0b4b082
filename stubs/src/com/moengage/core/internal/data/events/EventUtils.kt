// Stand-in for com.moengage.core.internal.data.events.EventUtils (MoEngage SDK, not served).
package com.moengage.core.internal.data.events

import org.json.JSONObject

internal object EventUtils {
    /** The event as one JSON record: its name and its attributes. */
    fun getDataPointJson(name: String, attributes: JSONObject): JSONObject =
        JSONObject().put("name", name).put("attributes", attributes)
}
