/*
 * Bundles optional styling sections for a static icon into one serializable value; each section
 * missing from the payload decodes to null.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This SerialName becomes the type's serial name in place of the Kotlin class name.
 */
@Serializable
@SerialName("com.raltetia.network.model.StaticIconStyles")
public data class StaticIconStyles(
    val text: TextStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChild? = null,
    val spacing: SpacingStylingProperties? = null,
    val background: Background? = null,
    val border: BorderStylingProperties? = null,
)
