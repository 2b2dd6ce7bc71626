/*
 * Serializable list of messages whose nullable hasPrevious and hasNext flags let null differ from
 * false.
 */
package app.messaging.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.internal.rest.model.MessageListResponseDto")
data class MessageListResponseDto(
    val messages: List<Message>,
    val hasPrevious: Boolean?,
    val hasNext: Boolean?
)
