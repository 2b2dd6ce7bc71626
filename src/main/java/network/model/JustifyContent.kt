/*
 * Main-axis arrangements, decoded from the keywords in @SerialName.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding compares names exactly, so "Center" or "SPACE-BETWEEN" fails where "center" and
 * "space-between" succeed.
 */
@Serializable
@SerialName("com.raltetia.network.model.JustifyContent")
enum class JustifyContent(private val label: String) {
    @SerialName("center") Center("center"),
    @SerialName("flex-start") FlexStart("flex-start"),
    @SerialName("flex-end") FlexEnd("flex-end"),
    @SerialName("space-between") SpaceBetween("space-between"),
    @SerialName("space-around") SpaceAround("space-around"),
    @SerialName("space-evenly") SpaceEvenly("space-evenly"),
}
