/*
 * Holds a column's optional styling sections as one serializable value.
 */
package network.model

import kotlinx.serialization.Serializable

/**
 * Each section defaults to null, so input that omits it still decodes.
 */
@Serializable
data class ColumnStyle(
    val container: ContainerStylingProperties? = null,
    val background: Background? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChild? = null,
    val spacing: SpacingStylingProperties? = null,
)
