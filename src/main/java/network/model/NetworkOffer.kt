/*
 * Serializable offer linking a campaign ID to one creative and its catalog items.
 */
package network.model

import com.raltetia.modelmapper.model.NetworkCatalogItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input lacking catalogItems decodes to an empty list.
 */
@Serializable
@SerialName("com.raltetia.network.model.NetworkOffer")
data class NetworkOffer(
    val campaignId: String, 
    val creative: NetworkCreative,
    val catalogItems: List<NetworkCatalogItem> = emptyList()
)
