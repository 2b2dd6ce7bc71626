/*
 * Serializable enum of text decorations, each encoded as a lowercase string.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.TextDecoration")
enum class TextDecoration(private val label: String) {
    @SerialName("underline")
    Underline("underline"),
    /**
     * The encoded text is hyphenated, unlike the constant name StrikeThrough.
     */
    @SerialName("strike-through")
    StrikeThrough("strike-through"),
    @SerialName("none")
    None("none");
}
