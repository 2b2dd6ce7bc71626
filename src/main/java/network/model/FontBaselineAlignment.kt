/*
 * Vertical baseline shifts for text, serialized as "super", "sub" or "baseline";
 * kotlinx.serialization rejects any other string when decoding.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.FontBaselineAlignment")
enum class FontBaselineAlignment(private val value: String) {
    @SerialName("super")
    Super("super"),

    @SerialName("sub")
    Sub("sub"),

    @SerialName("baseline")
    Baseline("baseline")
}
