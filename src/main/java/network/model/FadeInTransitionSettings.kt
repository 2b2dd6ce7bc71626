/*
 * Serializable fade-in setting with one required integer duration and no default.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class FadeInTransitionSettings(
    val duration: Int
)
