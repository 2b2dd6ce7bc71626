package network.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts input missing any of them.
 */
@Serializable
data class ProgressIndicatorTransitions(
    val own: OwnProgressElement? = null,
    val indicator: Indicator? = null,
    val activeIndicator: Indicator? = null,
    val seenIndicator: Indicator? = null,
)
