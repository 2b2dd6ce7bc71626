/*
 * Holds optional styling groups for a data icon; each defaults to null, so decoded input lacking a
 * key still succeeds.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class DataIconStyles(
    val text: TextStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChild? = null,
    val spacing: SpacingStylingProperties? = null,
    val background: Background? = null,
    val border: BorderStylingProperties? = null,
)
