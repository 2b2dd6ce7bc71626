package app.messaging.dto

import kotlinx.serialization.Serializable

/**
 * The client that an author writes from; only id is required.
 */
@Serializable
data class ClientDto(
    val id: String,
    val platform: String? = null,
    val integrationId: String? = null
)
