package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

/**
 * An item of an offer's catalogue; both fields are required.
 */
@Serializable
data class NetworkCatalogItem(
    val catalogItemId: String,
    val title: String,
)
