/*
 * Serializable layout settings with a single closeOnComplete flag, which is null when the input
 * omits it.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.LayoutSettings")
data class LayoutSettings(val closeOnComplete: Boolean? = null)
