package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This object represents the default styling properties to be applied to the visual element.
 */
@Serializable
@SerialName("com.raltetia.network.model.RichTextStyle")
data class RichTextStyle(
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChild? = null,
    val spacing: SpacingStylingProperties? = null,
    val background: Background? = null,
    val text: TextStylingProperties? = null
)
