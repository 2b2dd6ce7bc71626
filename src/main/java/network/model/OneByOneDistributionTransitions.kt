/*
 * Wraps an optional Transition in own, which decodes as null when the key is absent.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.OneByOneDistributionTransitions")
data class OneByOneDistributionTransitions(
    val own: Transition? = null
)
