/*
 * Serializable message author with user id, role, client details, and a session id that is null
 * when absent.
 */
package app.messaging.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the serialized type name independent of this Kotlin package.
 */
@Serializable
@SerialName("zendesk.conversationkit.android.internal.rest.model.AuthorDto")
data class AuthorDto(
    val appUserId: String,
    val role: String,
    val client: ClientDto,
    val sessionId: String? = null
)
