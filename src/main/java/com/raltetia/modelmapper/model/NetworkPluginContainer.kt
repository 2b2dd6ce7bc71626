package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable
import network.model.NetworkPluginConfigV2

/**
 * A plugin of the experience response and its configuration; every field is required.
 */
@Serializable
data class NetworkPluginContainer(
    val id: String,
    val name: String,
    val targetElementSelector: String,
    val config: NetworkPluginConfigV2,
)
