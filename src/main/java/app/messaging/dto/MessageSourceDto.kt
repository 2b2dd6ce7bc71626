/*
 * Serializable message source with a required type and a nullable id and sessionId.
 */
package app.messaging.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.internal.rest.model.MessageSourceDto")
data class MessageSourceDto(
    val id: String?,
    val type: String,
    val sessionId: String?
)
