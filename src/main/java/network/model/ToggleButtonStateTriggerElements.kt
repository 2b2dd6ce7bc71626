/*
 * Serializable holder of a required list of ColumnStyle-typed ElementWrapper entries.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class ToggleButtonStateTriggerElements(
    val own: List<ElementWrapper<ColumnStyle>>,
)
