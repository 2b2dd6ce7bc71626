/*
 * Serializable holder of optional styling groups for an image; each group defaults to null, so
 * omitted keys still decode.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class DataImageStyles(
    val background: Background? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChild? = null,
    val spacing: SpacingStylingProperties? = null,
)
