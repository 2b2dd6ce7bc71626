package app.messaging.dto

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One message of a conversation: its author, where it came from and its content. The id is kept
 * under the wire key _id.
 */
@Serializable
data class Message(
    @SerialName("_id")
    val id: String,
    val author: AuthorDto,
    val received: Double,
    val source: MessageSourceDto? = null,
    val type: String,
    val text: String? = null,
    val items: List<MessageItemDto>? = null,
    val metadata: Map<String, @Contextual Any>? = null
)
