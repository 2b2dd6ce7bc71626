/*
 * Serializable wrapper for a list of transition elements; "own" has no default, so decoding
 * requires it.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class OneByOneDistributionElements(
    val own: List<ElementWrapper<Transition>>,
)
