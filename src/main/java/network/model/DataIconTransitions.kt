/*
 * Wraps an optional DataIconStyles as own, left null when decoded input omits it.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class DataIconTransitions(
    val own: DataIconStyles? = null,
)
