/*
 * Serializable holder for one list of column-style element wrappers, under the key own.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class CarouselDistributionElements(
    val own: List<ElementWrapper<ColumnStyle>>
)
