/*
 * Wraps an optional StaticIconStyles; when own is missing from the input, it decodes as null.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.StaticIconTransitions")
data class StaticIconTransitions(
    val own: StaticIconStyles? = null,
)
