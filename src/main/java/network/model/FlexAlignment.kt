/*
 * Lists the flex alignment values, each encoded and decoded by its lowercase hyphenated name from
 * @SerialName.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.FlexAlignment")
enum class FlexAlignment(private val wireName: String) {
    @SerialName("center")
    Center("center"),

    /**
     * Read and written as the string "flex-start".
     */
    @SerialName("flex-start")
    FlexStart("flex-start"),

    @SerialName("flex-end")
    FlexEnd("flex-end"),

    @SerialName("stretch")
    Stretch("stretch"),
}
