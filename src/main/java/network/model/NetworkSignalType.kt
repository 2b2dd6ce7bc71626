/*
 * Serializable enum with two signal kinds, encoded by constant name since entries lack serial
 * names.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkSignalType")
enum class NetworkSignalType {
    SignalResponse,
    SignalGatedResponse,
}
