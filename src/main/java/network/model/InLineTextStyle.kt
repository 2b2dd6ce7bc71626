/*
 * Serializable wrapper holding a single required TextStylingProperties value.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class InLineTextStyle(
    val text: TextStylingProperties,
)
