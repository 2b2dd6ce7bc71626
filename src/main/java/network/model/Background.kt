package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A colour, an image or both; omitted keys decode as null.
 */
@Serializable
@SerialName("com.raltetia.network.model.Background")
data class Background(
    val backgroundColor: BorderColor? = null,
    val backgroundImage: BackgroundImage? = null,
)
