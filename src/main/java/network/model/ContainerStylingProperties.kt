/*
 * Carries optional container styling values, such as gap and blur, that kotlinx.serialization
 * decodes.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so any omitted key still decodes.
 */
@Serializable
@SerialName("com.raltetia.network.model.ContainerStylingProperties")
data class ContainerStylingProperties(
    val justifyContent: JustifyContent? = null,
    val alignItems: FlexAlignment? = null,
    val shadow: Shadow? = null,
    val overflow: Overflow? = null,
    val gap: Float? = null,
    val blur: Float? = null
)
