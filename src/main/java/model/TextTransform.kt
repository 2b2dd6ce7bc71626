/*
 * Text case transforms, each decoded from and encoded as the lower-case name in its @SerialName.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.TextTransform")
enum class TextTransform(private val label: String) {
    @SerialName("uppercase") Uppercase("uppercase"),
    @SerialName("lowercase") Lowercase("lowercase"),
    @SerialName("capitalize") Capitalize("capitalize"),
    @SerialName("none") None("none"),
}
