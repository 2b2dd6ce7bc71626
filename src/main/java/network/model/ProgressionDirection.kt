/*
 * Serializable enum with two directions.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
enum class ProgressionDirection(private val label: String) {
    Forward("Forward"),
    Backward("Backward")
}
