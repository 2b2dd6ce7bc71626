/*
 * Serializable network options holding one required flag for diagnostic events.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkOptions")
data class NetworkOptions(
    val useDiagnosticEvents: Boolean
)
