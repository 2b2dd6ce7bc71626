/*
 * Optional border styling properties for serialization; each field defaults to null when it is
 * missing.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name keeps the encoded type name stable if the class moves.
 */
@Serializable
@SerialName("com.raltetia.network.model.BorderStylingProperties")
data class BorderStylingProperties(
    val borderRadius: Float? = null,
    val borderColor: BorderColor? = null,
    val borderWidth: String? = null,
    val borderStyle: BorderStyle? = null,
)
