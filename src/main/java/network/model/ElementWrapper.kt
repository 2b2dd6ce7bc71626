package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One element style; default is required.
 */
@Serializable
@SerialName("com.raltetia.network.model.ElementWrapper")
data class ElementWrapper<Style>(
    val default: Style,
)
