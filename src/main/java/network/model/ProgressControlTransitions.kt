package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing own key decodes to null.
 */
@Serializable
@SerialName("com.raltetia.network.model.ProgressControlTransitions")
data class ProgressControlTransitions(
    val own: ProgressControlStyle? = null,
)
