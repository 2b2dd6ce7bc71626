package app.messaging.dto

import kotlinx.serialization.Serializable

/**
 * A button of a message item; text and uri may be null.
 */
@Serializable
data class MessageAction(
    val id: String,
    val type: String,
    val text: String? = null,
    val uri: String? = null
)
