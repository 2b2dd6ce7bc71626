/*
 * Serializable styling options for a z-stack container, covering alignment, shadow, overflow and
 * blur.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ZStackContainerStylingProperties")
data class ZStackContainerStylingProperties(
    val justifyContent: JustifyContent? = null,
    val alignItems: FlexAlignment? = null,
    val shadow: Shadow? = null,
    val overflow: Overflow? = null,
    val blur: Float? = null,
)
