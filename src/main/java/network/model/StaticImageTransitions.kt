/*
 * Wraps one optional image style set, own, which defaults to null when absent.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticImageTransitions(
    val own: DataImageStyles? = null
)
