/*
 * Lists background image anchor positions, which kotlinx.serialization reads and writes as the
 * lowercase hyphenated strings in each @SerialName, such as "top-left".
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.BackgroundImagePosition")
enum class BackgroundImagePosition(
    private val label: String,
) {
    @SerialName("top") Top("top"),
    @SerialName("right") Right("right"),
    @SerialName("bottom") Bottom("bottom"),
    @SerialName("left") Left("left"),
    @SerialName("center") Center("center"),
    /**
     * Corners put the vertical side first, so the string "right-top" matches no entry.
     */
    @SerialName("top-right") TopRight("top-right"),
    @SerialName("top-left") TopLeft("top-left"),
    @SerialName("bottom-left") BottomLeft("bottom-left"),
    @SerialName("bottom-right") BottomRight("bottom-right"),
}
