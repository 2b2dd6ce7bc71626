/*
 * Wraps an optional ColumnStyle; a missing "own" key decodes as null.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.StaticLinkTransitions")
data class StaticLinkTransitions(val own: ColumnStyle? = null)
