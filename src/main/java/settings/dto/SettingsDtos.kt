package settings.dto

import kotlinx.serialization.Serializable

/**
 * The application that the settings belong to.
 */
@Serializable
data class App(
    val id: String,
    val status: String,
    val name: String? = null
)

/**
 * The REST base URL for Android.
 */
@Serializable
data class BaseUrl(
    val android: String
)

/**
 * The integration that this client uses.
 */
@Serializable
data class Integration(
    val id: String,
    val canUserCreateMoreConversations: Boolean = false
)

/**
 * Retry intervals in seconds, grown by the backoff multiplier, up to maxRetries tries.
 */
@Serializable
data class RestRetryPolicy(
    val intervals: List<Int>,
    val backoffMultiplier: Int,
    val maxRetries: Int
)

/**
 * One integration of the app, by id and type.
 */
@Serializable
data class IntegrationEntry(
    val id: String,
    val type: String
)
