/*
 * Six text justification modes; kotlinx.serialization maps each entry to its lowercase @SerialName
 * string, so "start" and "left" decode to distinct values.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.FontJustification")
enum class FontJustification(private val value: String) {
    @SerialName("left")
    Left("left"),

    @SerialName("right")
    Right("right"),

    @SerialName("center")
    Center("center"),

    @SerialName("start")
    Start("start"),

    @SerialName("end")
    End("end"),

    @SerialName("justify")
    Justify("justify")
}
