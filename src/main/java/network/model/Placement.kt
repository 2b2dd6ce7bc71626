package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A placement of the experience response; every field is required.
 */
@Serializable
@SerialName("com.raltetia.network.model.Placement")
data class Placement(
    val id: String,
    val instanceGuid: String,
    val token: String,
    val layoutVariant: NetworkLayoutVariantV2,
    val offers: List<NetworkOffer>,
)
