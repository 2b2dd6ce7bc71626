/*
 * Sealed, polymorphic serializable entry transition whose only variant is FadeIn.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class InTransition {
    @Serializable
    @SerialName("FadeIn")
    data class FadeIn(
        val settings: FadeInTransitionSettings
    ) : InTransition()
}
