/*
 * Sets up the Json instance for the messaging models and the serializer for their untyped metadata
 * values. Message.metadata is declared as `Map<String, @Contextual Any>`. The contextual
 * registration in messagingJson sends each of those values through AnyValueSerializer. That
 * serializer converts between Kotlin values and JsonElement trees in both directions.
 */
package app.messaging.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.modules.SerializersModule

/**
 * The Json that the messaging REST layer reads and writes its models with: `Any` metadata values
 * go through [AnyValueSerializer]; keys the models don't know are skipped.
 */
val messagingJson: Json = Json {
    ignoreUnknownKeys = true
    // Without this contextual entry, no serializer would be found for the `@Contextual Any` values
    // in Message.metadata.
    serializersModule = SerializersModule { contextual(Any::class, AnyValueSerializer) }
}

/**
 * Reads and writes strings, numbers, booleans, null, lists and maps as plain JSON values.
 */
object AnyValueSerializer : KSerializer<Any> {
    /**
     * Values are written and read as JSON elements, so the descriptor is borrowed from
     * JsonElement.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    /**
     * The cast requires a Json encoder, so this serializer works only with the Json format; any
     * other encoder fails with ClassCastException.
     */
    override fun serialize(encoder: Encoder, value: Any) {
        (encoder as JsonEncoder).encodeJsonElement(toJson(value))
    }

    /**
     * The return type is non-null, so a top-level JSON null comes back as the JsonNull object.
     * Nulls nested inside maps or lists come back as Kotlin null.
     */
    override fun deserialize(decoder: Decoder): Any =
        fromJson((decoder as JsonDecoder).decodeJsonElement()) ?: JsonNull

    private fun toJson(value: Any?): JsonElement = when (value) {
        // JsonNull is matched here as well, so a value that is already JsonNull (as deserialize
        // returns) writes back as null.
        null, JsonNull -> JsonNull
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
        is Iterable<*> -> JsonArray(value.map(::toJson))
        else -> throw IllegalArgumentException("Unsupported metadata value: ${value::class}")
    }

    private fun fromJson(element: JsonElement): Any? = when (element) {
        JsonNull -> null
        is JsonPrimitive -> when {
            // Quoted primitives always stay strings. Bare ones are tried as Boolean, then Long,
            // then Double. For example, 12 becomes Long 12, 1.5 becomes Double 1.5 and 1e3 becomes
            // Double 1000.0.
            element.isString -> element.content
            else -> element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull
        }
        is JsonObject -> element.mapValues { fromJson(it.value) }
        is JsonArray -> element.map(::fromJson)
    }
}
