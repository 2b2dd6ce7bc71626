/*
 * Two optional column styles, own and wrapper, both defaulting to null when omitted.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class OverlayTransitions(
    val own: ColumnStyle? = null,
    val wrapper: ColumnStyle? = null
)
