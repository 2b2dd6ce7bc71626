/*
 * Serializable styling for a grouped distribution, holding only a list of wrapped column styles
 * under own.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.GroupedDistributionElements")
data class GroupedDistributionElements(
    val own: List<ElementWrapper<ColumnStyle>>
)
