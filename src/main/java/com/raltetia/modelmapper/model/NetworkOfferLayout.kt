package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

/**
 * catalogItems defaults to empty, so payloads omitting it still decode.
 */
@Serializable
data class NetworkOfferLayout(
    val campaignId: String,
    val creative: NetworkCreativeLayout,
    val catalogItems: List<NetworkCatalogItem> = emptyList()
)
