// Stand-in for com.moengage.core.internal.serializers.JSONObjectSerializer (MoEngage SDK, not served).
package com.moengage.core.internal.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.json.JSONObject

/** Writes a JSONObject as its JSON text and reads it back. */
object JSONObjectSerializer : KSerializer<JSONObject> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("JSONObject", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: JSONObject) = encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): JSONObject = JSONObject(decoder.decodeString())
}
