package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing own key decodes to null.
 */
@Serializable
@SerialName("com.raltetia.network.model.RowTransitions")
data class RowTransitions(
    val own: RowStyle? = null,
)
