/*
 * Represents one message exchanged with the web page and converts it to and from a JSON string.
 * toJson nests params as a JSON object. fromJson reads params back with their org.json value
 * types.
 */
package com.selviren.mobile.sdk.core.communication

import org.json.JSONObject

/**
 * A message between the web page and the native side. Params keep the JSON value types.
 */
internal data class WebViewMessage(
    val action: String,
    val target: String,
    val sender: String,
    val messageId: String,
    val params: Map<String, Any?>
) {
    /**
     * Wrapping params in a JSONObject makes them serialize as a nested object rather than a map's
     * string form.
     */
    fun toJson(): String = JSONObject(
        mapOf("action" to action, "target" to target, "sender" to sender, "messageId" to messageId, "params" to JSONObject(params))
    ).toString()

    companion object {
        // action is required, and getString throws JSONException when it is missing. The other
        // string fields fall back to an empty string.
        fun fromJson(json: String): WebViewMessage {
            val message = JSONObject(json)
            // A missing or non-object params field becomes an empty map.
            val params = message.optJSONObject("params") ?: JSONObject()
            // Nested values arrive as JSONObject, JSONArray or JSONObject.NULL, not as Kotlin
            // maps, lists or null.
            return WebViewMessage(
                action = message.getString("action"),
                target = message.optString("target"),
                sender = message.optString("sender"),
                messageId = message.optString("messageId"),
                params = params.keys().asSequence().associateWith { params.get(it) }
            )
        }
    }
}
