/*
 * Carries a decoded experience response: session id, token, page context, optional placements and
 * plugins, options and a success flag.
 */
package network.model

import com.raltetia.modelmapper.model.NetworkPluginContainer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("com.raltetia.network.model.PartnerExperienceResponse")
data class PartnerExperienceResponse(
    val sessionId: String,
    val token: String,
    val pageContext: NetworkPlacementContext,
    val placements: List<Placement>? = null,
    val plugins: List<NetworkPluginContainer>? = null,
    // Local state, not part of the serialized form
    @Transient var experienceTypeHeader: String? = null,
    val options: NetworkOptions = NetworkOptions(true),
    val success: Boolean = true,
    @Transient var fromCache: Boolean = false
)
