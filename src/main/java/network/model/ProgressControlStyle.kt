/*
 * Serializable bundle of optional styling groups for a progress control; each defaults to null, so
 * a missing field decodes without error.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ProgressControlStyle")
data class ProgressControlStyle(
    val container: ContainerStylingProperties? = null,
    val background: Background? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChild? = null,
    val spacing: SpacingStylingProperties? = null
)
