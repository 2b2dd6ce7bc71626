/*
 * Serializable offer joining a campaign id with its creative; a missing catalogItems field decodes
 * as an empty list.
 */
package com.raltetia.modelmapper.model

import network.model.NetworkCreative
import kotlinx.serialization.Serializable

@Serializable
data class NetworkOfferLayout(
    val campaignId: String,
    val creative: NetworkCreative,
    val catalogItems: List<NetworkCatalogItem> = emptyList()
)
