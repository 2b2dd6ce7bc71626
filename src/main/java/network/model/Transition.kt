/*
 * Sealed hierarchy of transition types, serialized polymorphically by variant name; FadeInOut is
 * the only variant and requires its settings.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.Transition")
sealed class Transition {
    @Serializable
    @SerialName("FadeInOut")
    data class FadeInOut(
        val settings: FadeInTransitionSettings
    ) : Transition()
}
