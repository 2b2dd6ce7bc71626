/*
 * Groups the optional styling sections for an indicator; every property defaults to null, so
 * decoded input may leave out any of them.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name separates the encoded type name from this Kotlin package.
 */
@SerialName("com.raltetia.network.model.IndicatorStyles")
@Serializable
data class IndicatorStyles(
    val container: ContainerStylingProperties? = null,
    val background: Background? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChild? = null,
    val spacing: SpacingStylingProperties? = null,
    val text: TextStylingProperties? = null
)
