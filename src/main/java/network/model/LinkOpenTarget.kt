/*
 * Serializable choice of where a link opens; each constant's wire name comes from its SerialName
 * annotation.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class LinkOpenTarget(private val serialName: String) {
    @SerialName("internally")
    Internally("internally"),

    @SerialName("externally")
    Externally("externally")
}
