/*
 * Serializable plugin configuration holding an instance GUID, a token, an outer layout schema and
 * network slots.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * SerialName replaces the default package-based type name in the serial descriptor.
 */
@Serializable
@SerialName("com.raltetia.network.model.NetworkPluginConfigV2")
data class NetworkPluginConfigV2(
    val instanceGuid: String,
    val token: String,
    val outerLayoutSchema: String,
    val slots: List<NetworkSlot>,
    // Not part of the serialized form; null after decoding.
    @Transient var displayPreset: LayoutDisplayPreset? = null
)
