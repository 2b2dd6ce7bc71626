package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An address for light mode and, optionally, another for dark mode.
 */
@Serializable
@SerialName("com.raltetia.network.model.Url")
data class Url(
    val light: String,
    val dark: String? = null,
)
