/*
 * Serializable overflow mode with two values, Hidden and Visible.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.Overflow")
public enum class Overflow(
    private val `value`: kotlin.String,
) {
    /**
     * Encoded data uses the SerialName string rather than the constant's Kotlin name.
     */
    @SerialName(value = "hidden")
    Hidden("hidden"),
    @SerialName(value = "visible")
    Visible("visible"),
}
