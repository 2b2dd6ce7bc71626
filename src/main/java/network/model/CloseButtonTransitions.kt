/*
 * Serializable wrapper for one optional close button style set, null when the field is absent.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.CloseButtonTransitions")
internal data class CloseButtonTransitions(
    val own: CloseButtonStyles? = null
)
