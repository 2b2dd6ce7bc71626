/*
 * Holds the own list of ElementWrapper<DataImageStyles>; it has no default, so the input must
 * include it.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.StaticImageElements")
data class StaticImageElements(
    val own: List<ElementWrapper<DataImageStyles>>,
)
