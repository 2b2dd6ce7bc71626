/*
 * Serializable padding, margin and offset kept as unparsed strings, each null when the key is
 * absent.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class SpacingStylingProperties(
    val padding: String? = null,
    val margin: String? = null,
    val offset: String? = null,
)
