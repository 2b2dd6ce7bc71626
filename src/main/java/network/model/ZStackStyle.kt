/*
 * Collects optional styling groups; every property defaults to null, so an empty JSON object
 * decodes.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ZStackStyle")
public data class ZStackStyle(
    public val container: ZStackContainerStylingProperties? = null,
    public val background: Background? = null,
    public val border: BorderStylingProperties? = null,
    public val dimension: DimensionStylingProperties? = null,
    public val flexChild: FlexChild? = null,
    public val spacing: SpacingStylingProperties? = null,
)
