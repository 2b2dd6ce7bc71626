/*
 * Serializable data holding a close button's styling groups; every group is nullable.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName fixes this class's serialized name, and the null defaults let any group be
 * missing from input.
 */
@Serializable
@SerialName("com.raltetia.network.model.CloseButtonStyles")
data class CloseButtonStyles(
    val container: ContainerStylingProperties? = null,
    val background: Background? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChild? = null,
    val spacing: SpacingStylingProperties? = null
)
