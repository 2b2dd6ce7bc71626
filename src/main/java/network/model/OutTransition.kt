/*
 * Exit transitions, serialized polymorphically so that each variant is picked by its serial name.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.OutTransition")
sealed class OutTransition {
    /**
     * Selected when the class discriminator reads FadeOut.
     */
    @Serializable
    @SerialName("FadeOut")
    data class FadeOut(
        val settings: FadeInTransitionSettings
    ) : OutTransition()
}
