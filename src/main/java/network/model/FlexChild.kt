package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How an element sits in its parent row or column; omitted keys decode as null.
 */
@Serializable
@SerialName("com.raltetia.network.model.FlexChild")
data class FlexChild(
    val weight: Float? = null,
    val alignSelf: FlexAlignment? = null,
)
