/*
 * Names the ways a background image can be scaled, serialized as the lowercase strings "crop",
 * "fit" and "fill".
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.BackgroundImageScale")
enum class BackgroundImageScale(private val label: String) {
    @SerialName("crop") Crop("crop"),
    @SerialName("fit") Fit("fit"),
    @SerialName("fill") Fill("fill")
}
