/*
 * Serializable background image with a required url; position and scale default to null when
 * missing from the payload.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.BackgroundImage")
public data class BackgroundImage(
    val url: Url,
    val position: BackgroundImagePosition? = null,
    val scale: BackgroundImageScale? = null,
)
