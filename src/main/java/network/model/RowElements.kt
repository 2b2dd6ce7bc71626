/*
 * Serializable row content; own has no default, so input must always supply the list of RowStyle
 * element wrappers.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.RowElements")
data class RowElements(val own: List<ElementWrapper<RowStyle>>)
