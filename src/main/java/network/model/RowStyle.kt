/*
 * Groups optional styling sections for a row; every field defaults to null, so serialized input
 * may omit any section.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
public data class RowStyle(
    val container: ContainerStylingProperties? = null,
    val background: Background? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChild? = null,
    val spacing: SpacingStylingProperties? = null
)
