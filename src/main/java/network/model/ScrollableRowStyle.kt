/*
 * Optional styling groups for a scrollable row; each defaults to null, so input missing a group
 * still deserializes.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the serialized name, so it stays the same if the Kotlin class is renamed or
 * moved.
 */
@Serializable
@SerialName("com.raltetia.network.model.ScrollableRowStyle")
data class ScrollableRowStyle(
  val container: ContainerStylingProperties? = null,
  val background: Background? = null,
  val border: BorderStylingProperties? = null,
  val dimension: DimensionStylingProperties? = null,
  val flexChild: FlexChild? = null,
  val spacing: SpacingStylingProperties? = null,
)
