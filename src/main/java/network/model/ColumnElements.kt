/*
 * Serializable holder for a list of column styles, each wrapped in ElementWrapper.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ColumnElements")
data class ColumnElements(
    val own: List<ElementWrapper<ColumnStyle>>,
)
