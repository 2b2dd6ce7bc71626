/*
 * Border line styles; kotlinx.serialization encodes each entry as its lowercase @SerialName
 * string, "solid" or "dashed".
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.BorderStyle")
enum class BorderStyle(private val value: String) {
    @SerialName("solid")
    Solid("solid"),

    @SerialName("dashed")
    Dashed("dashed")
}
