/*
 * Serializable set of one optional ColumnStyle and three optional IndicatorStyles; fields absent
 * from input default to null.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class ProgressIndicatorTransitions(
    val own: ColumnStyle? = null,
    val indicator: IndicatorStyles? = null,
    val activeIndicator: IndicatorStyles? = null,
    val seenIndicator: IndicatorStyles? = null,
)
