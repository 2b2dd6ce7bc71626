/*
 * Holds a required own list; with no default, input missing it fails decoding.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.StaticIconElements")
data class StaticIconElements(
    val own: List<ElementWrapper<StaticIconStyles>>
)
