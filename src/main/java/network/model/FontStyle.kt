/*
 * Serializable font style enum; each constant is encoded as its lowercase SerialName text.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.FontStyle")
enum class FontStyle(private val label: String) {
    @SerialName("normal")
    Normal("normal"),
    @SerialName("italic")
    Italic("italic");
}
