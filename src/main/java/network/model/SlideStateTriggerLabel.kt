/*
 * Serializable label whose value defaults to null when absent from the input.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.SlideStateTriggerLabel")
data class SlideStateTriggerLabel(
    val value: String? = null
)
